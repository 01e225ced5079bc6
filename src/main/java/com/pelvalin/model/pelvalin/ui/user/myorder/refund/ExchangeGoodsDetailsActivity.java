/*
 * Shows the exchange details screen for an order item: onCreate sets the layout, binds the views
 * with ButterKnife and then runs initView. initView sets the title text, shows the right-hand icon
 * with a customer-service image, hides the item count and shows the goods number instead. Clicks
 * on the back image and the product image both arrive at onClick, which chooses a branch by view
 * id.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;

/**
 * 换货详情
 */

public class ExchangeGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_review_status)
    TextView tv_review_status;
    @BindView(R.id.tv_type_title)
    TextView tv_type_title;
    @BindView(R.id.iv_shopcar_product)
    ImageView iv_shopcar_product;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_attrs01)
    TextView tv_attrs01;
    @BindView(R.id.tv_attrs02)
    TextView tv_attrs02;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_item_count)
    TextView tv_item_count;
    @BindView(R.id.tv_goods_status)
    TextView tv_goods_status;
    /**
     * The field named tv_refund_reason is bound to the R.id.tv_exchange_reason view, not to a
     * refund reason id.
     */
    @BindView(R.id.tv_exchange_reason)
    TextView tv_refund_reason;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_refund_code)
    TextView tv_refund_code;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_return_mode)
    TextView tv_return_mode;
    @BindView(R.id.tv_waybill_number)
    TextView tv_waybill_number;
    @BindView(R.id.tv_logistics_company)
    TextView tv_logistics_company;
    /**
     * Bound here, but initView does not change its visibility, so it keeps whatever visibility the
     * layout gives it.
     */
    @BindView(R.id.ll_refund_sucess)
    LinearLayout ll_refund_sucess;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_item_apply_after_sale)
    TextView tv_item_apply_after_sale;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_details);
        // Binding must come after setContentView and before initView, because initView
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        tv_title.setText("换货详情");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.ic_kefu3x);
        // tv_item_count is hidden and tv_goods_num shown, so only the goods number row appears for
        // the product on this screen.
        tv_item_count.setVisibility(View.GONE);
        tv_goods_num.setVisibility(View.VISIBLE);

    }


    /**
     * ButterKnife sends clicks on both listed ids to this one method, so the switch on getId is
     * what tells them apart.
     */
    @OnClick({R.id.img_return, R.id.iv_shopcar_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shopcar_product:

                break;
            case R.id.img_return:
                break;
        }
    }
}
