/*
 * Binds each plain string in the list to one activities-message row, writing the whole string
 * unchanged into the content text view and setting nothing else.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;

public class ActivitiesMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActivitiesMessageAdapter() {
        super(R.layout.item_activities_message, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, final int position) {
        helper.setText(R.id.item_tv_message_content, item);
    }
}
