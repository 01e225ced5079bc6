/*
 * Fills each system-message row with its content, type name and time. An empty string is written
 * wherever a field is null or empty, so a recycled row never keeps an earlier item's text.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.mymessage.bean.SystemMessageInfo;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageInfo, BaseViewHolder> {

    public SystemMessageAdapter() {
        super(R.layout.item_system_message, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SystemMessageInfo item, final int position) {
        helper.setText(R.id.item_tv_message_content, (!TextUtils.isEmpty(item.getContent()))?item.getContent():"") ;
        helper.setText(R.id.item_tv_type_name, (!TextUtils.isEmpty(item.getTypeName()))?item.getTypeName():"") ;
        // The time string is parsed as a long timestamp only when it is non-empty. A missing time
        // therefore shows blank instead of reaching Long.parseLong with an empty string.
        helper.setText(R.id.item_time, (!TextUtils.isEmpty(item.getTime())) ? "" + DateUtils.stampToDate(Long.parseLong(item.getTime())) : "");
    }
}
