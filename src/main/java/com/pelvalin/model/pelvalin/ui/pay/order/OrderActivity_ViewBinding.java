/*
 * Looks up the order screen's views under one root view and stores each in the matching field of
 * an OrderActivity, then clears those fields again in unbind. Every lookup goes through
 * ButterKnife's Utils.findRequiredViewAsType, which throws if the id is absent or the view has
 * another type. The quoted description names the field in that error. A binding can be unbound
 * only once, and a second call throws.
 */
package com.pelvalin.model.pelvalin.ui.pay.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class OrderActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity; setting it to null in unbind is what marks the
     * binding as cleared.
     */
    private OrderActivity target;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // The window's decor view holds the whole window, so every id from the activity's layout
        // is found as long as the content view was set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id below; it can be any view that contains the order
     * layout.
     */
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.address_user_name, "field 'userName'", TextView.class);
        target.userNumber = Utils.findRequiredViewAsType(source, R.id.address_user_number, "field 'userNumber'", TextView.class);
        target.userShAddres = Utils.findRequiredViewAsType(source, R.id.address_user_addres, "field 'userShAddres'", TextView.class);
        target.imgOrderP1 = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_product, "field 'imgOrderP1'", ImageView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvOrderName'", TextView.class);
        target.ordrSpprice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'ordrSpprice'", TextView.class);
        // Field and id names differ here: ordrSpprices is filled from tv_item_count, not from a
        // price view.
        target.ordrSpprices = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'ordrSpprices'", TextView.class);
        target.tvBuyerWord = Utils.findRequiredViewAsType(source, R.id.tv_buyer_word, "field 'tvBuyerWord'", EditText.class);
        target.expressageName = Utils.findRequiredViewAsType(source, R.id.expressage_name, "field 'expressageName'", TextView.class);
        target.expressagePf = Utils.findRequiredViewAsType(source, R.id.expressage_pf, "field 'expressagePf'", TextView.class);
        target.linKuaidi = Utils.findRequiredViewAsType(source, R.id.lin_kuaidi, "field 'linKuaidi'", LinearLayout.class);
        target.goods_total_price = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'goods_total_price'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvAmountActivity = Utils.findRequiredViewAsType(source, R.id.tv_amount_activity, "field 'tvAmountActivity'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.orderOK = Utils.findRequiredViewAsType(source, R.id.order_OK, "field 'orderOK'", Button.class);
        target.wenhao = Utils.findRequiredViewAsType(source, R.id.wenhao, "field 'wenhao'", ImageView.class);
        target.allOrder = Utils.findRequiredViewAsType(source, R.id.all_order, "field 'allOrder'", TextView.class);
        // rl_add_address is bound to the rl_no_address container, so code using this field acts on
        // the no-address layout.
        target.rl_add_address = Utils.findRequiredViewAsType(source, R.id.rl_no_address, "field 'rl_add_address'", RelativeLayout.class);
        target.rel_address = Utils.findRequiredViewAsType(source, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // The target is copied and nulled before the fields are cleared, so a repeated unbind
        // fails fast with IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the activity can no
        // longer use them once the layout is torn down.
        target.img_return = null;
        target.userName = null;
        target.userNumber = null;
        target.userShAddres = null;
        target.imgOrderP1 = null;
        target.tvOrderName = null;
        target.ordrSpprice = null;
        target.ordrSpprices = null;
        target.tvBuyerWord = null;
        target.expressageName = null;
        target.expressagePf = null;
        target.linKuaidi = null;
        target.goods_total_price = null;
        target.tvFreight = null;
        target.tvAmountActivity = null;
        target.tvTotal = null;
        target.orderOK = null;
        target.wenhao = null;
        target.allOrder = null;
        target.rl_add_address = null;
        target.rel_address = null;
    }
}
