/*
 * Binds shopping-cart items priced in points into shopcar_child_item rows through
 * BaseQuickAdapter. It hides the price icon, shows only the integer part of the comma-formatted
 * price followed by "积分", and loads the product image. Check, delete, increase and decrease taps
 * go to the callback interfaces declared in ShopcartExpandableListViewAdapter. Every call passes
 * group 0 and the row position as the child index, so a receiver written for the expandable cart
 * treats this flat list as a single group. All three interfaces must be set before rows are
 * tapped.
 */
package com.pelvalin.model.pelvalin.ui.cart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.bean.CartGoodsInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class IntergralCartAdapter extends BaseQuickAdapter<CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean, BaseViewHolder> {

    private ShopcartExpandableListViewAdapter.CheckInterface checkInterface;
    private  ShopcartExpandableListViewAdapter.ModifyCountInterface modifyCountInterface;
    private  ShopcartExpandableListViewAdapter.DeleteInterface deleteInterface;

    public IntergralCartAdapter() {
        super(R.layout.shopcar_child_item, -1);
    }

    public void setCheckInterface(ShopcartExpandableListViewAdapter.CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setDeleteInterface(ShopcartExpandableListViewAdapter.DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    public void setModifyCountInterface(ShopcartExpandableListViewAdapter.ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper,  CartGoodsInfo.ResultBean.ShoppingCarListBean.ShoppingCarItemListBean product, int position) {
        helper.getView(R.id.iv_price).setVisibility(View.GONE); //积分不显示
        // Registers forward_layout with the base adapter's child-click mechanism, so taps on the
        // product area reach the adapter's item-child-click listener rather than a handler in this
        // class.
        helper.addOnClickListener(helper.getView(R.id.forward_layout));
        helper.setText(R.id.tv_product_name,TextUtils.isEmpty(product.getSerGoodsName())?"":product.getSerGoodsName());
        // split takes a regex, hence "[.]": a bare "." would match every character. If addComma
        // returned "1,200.00", only "1,200" is kept and the row reads "1,200积分". An empty or null
        // result becomes "", so the row shows just "积分".
        String price = DateUtils.addComma(product.getSerGoodsPricel());
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(".")) {
                price = price.split("[.]")[0];
            }
        } else {
            price = "";
        }
        helper.setText(R.id.tv_product_price, price+"积分");
        TextView tv_product_number = (TextView)helper.getView(R.id.tv_product_number);
        tv_product_number.setText(""+product.getCount()+"");
        CheckBox cb_product = (CheckBox)helper.getView(R.id.cb_product);
        cb_product.setChecked(product.isChoosed());
        ImageView view = (ImageView)helper.getView(R.id.iv_shopcar_product);
        ShowImgeUtils.showImg(mContext, product.getSerGoodsP2(),  view, R.drawable.placeholder_square_z150_z150);
        // Writes the new state into the bean before reporting it, so a row rebound after scrolling
        // shows the same tick. Reports group 0, this row's position and the item uuid.
        cb_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox view = (CheckBox) v;
                product.setChoosed(view.isChecked());
                cb_product.setChecked(view.isChecked());
                checkInterface.checkChild(0, position, view.isChecked(),product.getUuid());

            }
        });
        TextView btnDelete = (TextView) helper.getView(R.id.btnDelete);
        // Passes an empty uuid and group 0. deleteShoppingCar forwards only the two positions.
        btnDelete.setOnClickListener(v -> {
            deleteShoppingCar("",0,position);
        });
        TextView btn_add = (TextView) helper.getView(R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the count TextView so the receiver can update the shown number,
                // together with the current tick state.
                modifyCountInterface.doIncrease(0,position,tv_product_number,cb_product.isChecked());
            }
        });
        TextView btn_reduce = (TextView) helper.getView(R.id.btn_reduce);
        btn_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 modifyCountInterface.doDecrease(0,position,tv_product_number,cb_product.isChecked());
            }
        });
    }

    /**
     * Forwards only the positions to DeleteInterface.delete; the uuid argument does not reach it.
     */
    public void deleteShoppingCar(String uuid,int groupPosition,int childPosition) {
            deleteInterface.delete(groupPosition,childPosition);
    }

}
