/*
 * Binds each prize entry from the home activity data to a card by loading its prize image into
 * iv_item_bg through GlideUtils and setting its prize name as the title. Each bind also logs the
 * prize name under the tag "HomeFragmentA".
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v3.module.HomeActivityDataBean;

import java.util.List;

public class HomeFragmentActivityItemAdapter extends BaseQuickAdapter<HomeActivityDataBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * layoutResId is the item layout; layoutResId2 is passed on as the base adapter's third
     * argument.
     */
    public HomeFragmentActivityItemAdapter(int layoutResId, List<HomeActivityDataBean.DataBean.ListBean> data, int layoutResId2) {
        super(layoutResId, data, layoutResId2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeActivityDataBean.DataBean.ListBean item,final int position) {
        // The holder is marked non-recyclable, so RecyclerView does not reuse it for another entry
        // while this flag is false.
        helper.setIsRecyclable(false);
        Log.i("HomeFragmentA", "convert: "+item.getPrizeName());
        ImageView iv_item_bg = helper.itemView.findViewById(R.id.iv_item_bg);
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);

        GlideUtils.getInstance().loadImage(mContext,iv_item_bg,item.getPrizeImgUrl());
        tv_title.setText(item.getPrizeName());
    }
}
