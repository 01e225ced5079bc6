/*
 * Adapter that renders an order list mixing store headers, product rows and a remarks box, each
 * type with its own layout. convert fills a row according to its view type. Product rows format
 * the price differently for points items (item type 1) unless the draw flag is set. The remarks
 * box reports every text change, with the item's position, to a callback set through
 * setITextWatcher.
 */
package com.pelvalin.model.pelvalin.ui.pay.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.pay.bean.MultiOrderInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.util.List;

/**
 * 多种布局
 */
public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultiOrderInfo, BaseViewHolder> {
    /**
     * Receives the remark text; while it is null, typed remarks are dropped.
     */
    private ITextWatcher  iTextWatcher;
    /**
     * When true, product rows always show the price icon and never the points suffix; it is set
     * through setDraw.
     */
    private boolean isDraw=false;
    public MultipleItemQuickAdapter(List data) {
        super(data);
        // Maps each item type value to a layout; the value an item carries selects which case of
        // convert runs.
        addItemType(1, R.layout.shopcar_group_item);
        addItemType(2, R.layout.item_multi_child);
        addItemType(3, R.layout.item_multi_other);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiOrderInfo item, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_storeName, item.getTitle());
                break;
            case 2:
                holder.setText(R.id.tv_product_name,item.getTzwItemName());
                // For points items the fractional part is cut at the first dot, so a formatted
                // value such as 1,200.50 becomes 1,200; an empty or null result becomes an empty
                // string.
                String num =DateUtils.addComma(item.getTzwItemPrice1());
                if (item.getType()==1) {
                    if (!TextUtils.isEmpty(num)){
                        if (num.contains(".")){
                            num=num.split("[.]")[0];
                        }
                    }else {
                        num="";
                    }
                }
                if (isDraw){
                    holder.getView(R.id.iv_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_product_price, num );
                }else {
                    // Points items hide the price icon and append the points suffix, so 1,200
                    // becomes 1,200积分; other items show the icon and the bare number.
                    holder.getView(R.id.iv_price).setVisibility(item.getType() == 1 ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.tv_product_price, item.getType() == 1 ? num + "积分" : num);
                }
                holder.setText(R.id.tv_item_count,"x"+item.getCount());
                ShowImgeUtils.showImg(mContext,item.getTzwItemP1(),(ImageView) holder.getView(R.id.iv_shopcar_product),R.drawable.placeholder_square_z150_z150);
                break;
            case 3:
                EditText editText= holder.getView(R.id.edit_add_remarks);
                // Recycled rows keep their previous watcher in a tag. Removing it first stops a
                // reused box from reporting under an old position and stops watchers from piling
                // up on each rebind.
                Object oldWatcher = editText.getTag(R.id.edit_add_remarks);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The position comes from the item itself, not from the row's adapter position.
                MyTextWatcher watcher = new MyTextWatcher(item.getPosition());
                editText.addTextChangedListener(watcher);
                editText.setTag(R.id.edit_add_remarks, watcher);
                break;
        }

    }

    /**
     * Forwards the finished text of one remarks box, together with the position the watcher was
     * created for.
     */
    class MyTextWatcher implements TextWatcher{
        private int position;
        public MyTextWatcher(int position){
            this.position=position;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is forwarded too, so clearing the box reports an empty remark.
            if (null!=s) {
                if (null != iTextWatcher)
                    iTextWatcher.getEdittextContent(s.toString(), position);
            }
        }
    }
    public void setITextWatcher(ITextWatcher iTextWatcher) {
        this.iTextWatcher = iTextWatcher;
    }
    /**
     * Callback for remark text, keyed by the item position given to MyTextWatcher.
     */
    interface ITextWatcher {
        void getEdittextContent(String content, int position);
    }

    /**
     * Does not refresh the list; the flag applies only to rows bound after the call.
     */
    public void setDraw(boolean draw) {
        isDraw = draw;
    }
}
