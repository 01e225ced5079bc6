/*
 * Shows the address list with BaseQuickAdapter, using the same layout_address row and the same
 * callback split as AddressAdapter. The delete button, edit icon, edit text and row area report
 * through onClickItem with the position given to convert, and the checkbox reports through
 * onCheck. Null or empty names and phones show as blank, and the box is ticked only when the state
 * is "1".
 */
package com.pelvalin.model.pelvalin.ui.cart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

public class VFirstAddressAdapter extends BaseQuickAdapter<AddAddressBean.AddressListBean, BaseViewHolder> {
    private ClickListener clickListener;
    public VFirstAddressAdapter() {
        super(R.layout.layout_address, -1);
    }

    /**
     * onClickItem gets the tapped view so the host can route by view id. onCheck gets the
     * checkbox, its state after the tap, and the position.
     */
    public interface ClickListener {
        void onClickItem(View view, int position);
        void onCheck(CheckBox view, boolean isCheck, int position);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddAddressBean.AddressListBean item, int position) {
        // Each convert replaces the listeners left from the row's previous item, so the position
        // reported matches the current bind. The null check allows binding before a listener is
        // set.
        helper.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        helper.getView(R.id.item_iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        helper.getView(R.id.item_tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        helper.getView(R.id.rl_viewgroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        CheckBox cb_address = (CheckBox)helper.getView(R.id.cb_address);
        // A click listener rather than a checked-change listener, so the setChecked call at the
        // end of convert never triggers onCheck.
        cb_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCheck(((CheckBox) v), cb_address.isChecked(), position);
                }
            }
        });
        ((TextView)helper.getView(R.id.user_name)).setText(TextUtils.isEmpty(item.getUserName())?"":item.getUserName());
        ((TextView)helper.getView(R.id.user_number)).setText(!TextUtils.isEmpty(item.getPhone())?item.getPhone():"");
        ((TextView)helper.getView(R.id.user_addres)).setText(item.getAddressStr() + " " + item.getDetail());
        // Exactly "1" ticks the box; null or any other state unticks it, which also resets a
        // recycled row.
        cb_address.setChecked("1".equals(item.getState()));
    }
}
