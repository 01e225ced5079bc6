/*
 * Binds one home-zone goods item into item_common_goods: its name, price, image and price icon. A
 * type flag of "1" marks a points item: the price loses its decimals, gets 积分 appended and has its
 * icon hidden. Any other flag shows the formatted price with the icon.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class HomeNewGoodsAdapter extends BaseQuickAdapter<NewHomeInfo.ListBean
        .IndZoneItemListBean,
        BaseViewHolder> {

    public HomeNewGoodsAdapter() {
        super(R.layout.item_common_goods, R.id.ll_viewgroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeInfo.ListBean.IndZoneItemListBean bean, int position) {
        helper.setText(R.id.tv_spname, bean.getSerGoodsName());
        String itemPrice = DateUtils.addComma(bean.getSerGoodsPrice());
        // A null or empty formatted price becomes "" so that the checks and the concatenation
        // below never work on null; with flag "1", 88.00 is shown as 88积分.
        if(TextUtils.isEmpty(itemPrice)){itemPrice="";}
        if(bean.getSerGoodsTypeFlag().equals("1")){//积分
            if(itemPrice.contains(".")){
                itemPrice = itemPrice.split("[.]")[0];
            }
        }
        helper.setText(R.id.tv_spprice, bean.getSerGoodsTypeFlag().equals("1")?itemPrice+"积分":itemPrice);
        ShowImgeUtils.showImg(mContext,bean.getSerImgUrl(),(ImageView)helper.getView(R.id.img_sp),R.drawable.placeholder_square_z150_z150);
        helper.getView(R.id.iv_price).setVisibility(bean.getSerGoodsTypeFlag().equals("1")?View.GONE:View.VISIBLE);
    }
}
