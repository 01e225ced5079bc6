/*
 * Shows a list of type names and highlights one row. convert writes each item's type name and uses
 * the color_d0b887 colour only for the row whose position matches the stored selection; every
 * other row gets gray_333333. setPosition moves the highlight.
 */
package com.pelvalin.model.pelvalin.ui.store.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.store.bean.AllTypeInfo;

public class MenuAdapter extends BaseQuickAdapter<AllTypeInfo.ResultBean.OneTypeListBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * selection is made.
     */
    private int position = 0;

    public MenuAdapter() {
        super(R.layout.item_menu, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTypeInfo.ResultBean.OneTypeListBean item, int position) {

        TextView item_name = helper.getView(R.id.item_name);
        item_name.setText(item.getTypeName());

        // For example, after setPosition(2), row 2 is drawn in color_d0b887 and rows 0, 1 and 3 in
        // gray.
        if (this.position == position) {
            item_name.setTextColor(mContext.getResources().getColor(R.color.color_d0b887));
        } else {
            item_name.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // A full rebind is needed because both the old and the new highlighted rows must be
        // redrawn.
        notifyDataSetChanged();
    }
}
