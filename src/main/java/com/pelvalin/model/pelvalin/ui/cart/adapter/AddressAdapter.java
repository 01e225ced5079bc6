/*
 * Shows a list of saved addresses in a RecyclerView, one layout_address row per AddressListBean,
 * with the name, phone, address text plus detail, and a checkbox that is ticked when the bean's
 * state is "1". The delete button, edit icon, edit text and whole row all report through the same
 * ClickListener.onClickItem call with the row position, so the host tells them apart by the view
 * it receives. Checkbox taps go to onCheck instead. setDatas installs the list and addDatas
 * appends to it, so setDatas has to run first.
 */
package com.pelvalin.model.pelvalin.ui.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

import java.util.List;

/**
 * 地址列表
 */


public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ClockViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ClickListener clickListener;
    private List<AddAddressBean.AddressListBean> data;
    private boolean isMoney = true;

    public AddressAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows only when items is non-empty. Null or empty input leaves the current list
     * and screen unchanged, so this cannot clear the list. The caller's list object itself is
     * kept, not a copy.
     */
    public void setDatas(List<AddAddressBean.AddressListBean> items) {
        if (items != null && items.size() > 0) {
            this.data = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the list installed by setDatas, which must already be non-null. Example: with 3
     * rows, adding 2 items notifies an insertion at position 3 with count 2, so only the two new
     * rows are bound.
     */
    public void addDatas(List<AddAddressBean.AddressListBean> items) {
        if (items != null && items.size() > 0) {
            int size = this.data.size();
            this.data.addAll(items);
            notifyItemRangeInserted(size, items.size());
        }
    }

    /**
     * Row callback. onClickItem passes the tapped view, so one handler can route delete, edit and
     * row taps by view id.
     */
    public interface ClickListener {
        void onClickItem(View view, int position);

        void onCheck(CheckBox view, boolean isCheck, int position);
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_address, parent, false);
        return new ClockViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ClockViewHolder holder, final int position) {
        // Each bind installs fresh listeners on the recycled holder, so the position they report
        // is the one this bind received. The null check allows binding before
        // setOnItemClickListener is called.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        holder.item_iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        holder.item_tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        holder.rl_viewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });


        // Uses a click listener rather than a checked-change listener, so the setChecked call
        // during binding below never fires onCheck. isChecked is read after the tap has already
        // toggled the box.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (clickListener != null) {

                    clickListener.onCheck(((CheckBox) v), holder.checkBox.isChecked(), position);

                }

            }

        });

        // Any exception from the bean is only logged. Fields after the
        // failing one keep whatever the recycled holder showed.
        try {
            if (data != null && data.size() > 0) {
                AddAddressBean.AddressListBean bean = data.get(position);
                holder.user_name.setText(bean.getUserName());
                holder.user_number.setText(bean.getPhone());
                holder.user_addres.setText(bean.getAddressStr() + " " + bean.getDetail());
                // Ticked only when the state is exactly "1". Null or any other value unticks the
                // box, which also resets a recycled holder's state.
                holder.checkBox.setChecked("1".equals(bean.getState()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler that reports a position fixed at construction to onClickItem, the same way the
     * inline listeners do.
     */
    private class OnClickListen implements View.OnClickListener {
        private int position;

        public OnClickListen(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClickItem(v, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so binding is never asked for a position in that
        // case.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up every row view once per inflated layout, so later binds reuse the references
     * instead of searching the view tree.
     */
    class ClockViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_edit, user_name, user_number, user_addres;
        ImageView item_iv_edit;
        CheckBox checkBox;
        View itemview;
        Button btn_delete;
        private RelativeLayout rl_viewgroup;

        public ClockViewHolder(View itemView) {
            super(itemView);
            itemview = itemView;
            item_tv_edit = (TextView) itemView.findViewById(R.id.item_tv_edit);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            user_number = (TextView) itemView.findViewById(R.id.user_number);
            user_addres = (TextView) itemView.findViewById(R.id.user_addres);
            item_iv_edit = (ImageView) itemView.findViewById(R.id.item_iv_edit);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_address);
            btn_delete = (Button) itemView.findViewById(R.id.btnDelete);
            rl_viewgroup = (RelativeLayout) itemView.findViewById(R.id.rl_viewgroup);
        }
    }


    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns the adapter's own list, so changes the caller makes show up on the next notify.
     */
    public List<AddAddressBean.AddressListBean> getDatas() {
        return this.data;
    }
}
