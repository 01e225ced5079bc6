/*
 * Shows each string in the list as the text of item_tv in an item_dialog_select row, one row per
 * option, with nothing else bound.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;

public class SelectDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectDialogAdapter() {
        super(R.layout.item_dialog_select, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int pos) {
        helper.setText(R.id.item_tv, item);
    }
}
