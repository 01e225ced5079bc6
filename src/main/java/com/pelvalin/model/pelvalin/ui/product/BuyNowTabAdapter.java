/*
 * Draws the attribute chips of a grid. The chip at the stored position gets white text on a dark
 * background, and all the others get grey styling. The type given to the constructor picks the
 * label: types 0 and 1 show the fixed text "常规", type 2 shows the item string, and any other type
 * leaves the text unchanged. changeBg moves the highlight and redraws every row.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;

public class BuyNowTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0, so the first chip is highlighted before any
     * changeBg call.
     */
    private int position = 0;

    private int type;

    public BuyNowTabAdapter(int type) {
        super(R.layout.item_goods_attrs, -1);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        TextView tab = helper.getView(R.id.tv_attrs);
        tab.setSelected(false);
        if (position == this.position) {
            tab.setTextColor(Color.WHITE);
            tab.setBackgroundResource(R.color.black_31);
        } else {
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setBackgroundResource(R.color.gray_f9);
        }

        switch (type) {
            case 0: {
                if (position % 2 == 0) {
                    tab.setText("常规");
                } else {
                    tab.setText("常规");
                }
                break;
            }
            case 1: {
                tab.setText("常规");
                break;
            }
            case 2: {
                tab.setText(item);
                break;
            }
        }
    }

    public void changeBg(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
