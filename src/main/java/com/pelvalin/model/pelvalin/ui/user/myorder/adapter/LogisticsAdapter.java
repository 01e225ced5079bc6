/*
 * Binds logistics tracking entries into rows of the item_logistics layout, one entry per row, with
 * each entry's description and time shown as text and a null or empty value shown as blank.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsInfo.ResultBean.WuliuListBean, BaseViewHolder> {

    public LogisticsAdapter() {
        super(R.layout.item_logistics, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInfo.ResultBean.WuliuListBean item, int position) {
        ImageView logistics_iv = helper.getView(R.id.item_logistics_iv);

        helper.setText(R.id.item_logistics_desc, TextUtils.isEmpty(item.getContext()) ? "" : item.getContext());
        helper.setText(R.id.item_logistics_time, TextUtils.isEmpty(item.getFtime()) ? "" : item.getFtime());
        // Only the final row shows the line view: when getItemCount() returns 4, position 3 gets
        // VISIBLE and positions 0 to 2 get GONE.
        helper.getView(R.id.line).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

    }
}
