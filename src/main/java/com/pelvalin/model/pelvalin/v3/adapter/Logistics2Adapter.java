/*
 * Binds each logistics route entry to an item_logistics row, showing its remark and accept time,
 * and shows the line view only on the final row.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.model.LogisticsBean;

public class Logistics2Adapter extends BaseQuickAdapter<LogisticsBean.RouteListBean, BaseViewHolder> {

    public Logistics2Adapter() {
        super(R.layout.item_logistics, -1);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsBean.RouteListBean model, int pos) {
        ImageView ivLogisticsLine = baseViewHolder.getView(R.id.item_logistics_iv);
        // Null or empty remarks and times become an empty string, so a recycled row never keeps
        // the previous entry's text.
        baseViewHolder.setText(R.id.item_logistics_desc, TextUtils.isEmpty(model.getRemark()) ? "" : model.getRemark());
        baseViewHolder.setText(R.id.item_logistics_time, !TextUtils.isEmpty(model.getAcceptTime()) ? model.getAcceptTime() : "");

        // With 4 entries, only position 3 shows the line. Every other row sets GONE, which also
        // resets recycled rows.
        baseViewHolder.getView(R.id.line).setVisibility(pos == getItemCount() - 1 ? View.VISIBLE : View.GONE);

    }


}
