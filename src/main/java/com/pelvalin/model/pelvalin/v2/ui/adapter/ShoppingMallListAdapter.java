/*
 * Binds store goods rows for a BaseQuickAdapter list: each item becomes either a bottom marker
 * that shows only the no-more label, or a goods card with a cover image, a sold-out overlay and
 * text chosen by the item's business type. The business type picks the price format: points rows
 * show the whole-number price with a suffix and no brand, the two currency types prefix
 * SystemUtils.getYen() with one adding a per-day suffix, and anything else shows the raw price.
 * Visibility is set explicitly in each path because rows are recycled.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DensityHelper;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;

public class ShoppingMallListAdapter extends BaseQuickAdapter<TzwItemListBeanX, BaseViewHolder> {

    private int pageCount;

    public ShoppingMallListAdapter() {
        super(R.layout.v2_item_store_goods, -1);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TzwItemListBeanX item, int position) {
        helper.itemView.setTag(-2);

        // Bottom-marker rows return early, so none of the goods fields below are touched; the next
        // bind of a goods row at this view restores both visibilities.
        if (item.getIsBottom()) {
            helper.getView(R.id.tv_no_more).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_content).setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.tv_no_more).setVisibility(View.GONE);
        helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
        ImageView goodsImg = helper.getView(R.id.img_logo);
        ImageView goodsImge1 = helper.getView(R.id.big_img);
        TextView goodName = helper.getView(R.id.tv_goodName);
        TextView brandName = helper.getView(R.id.tv_brandName);
        TextView tv_price = helper.getView(R.id.tv_price);

        RelativeLayout rl_picture = helper.getView(R.id.rl_picture);

        // The small image is always shown and the large one always hidden, undoing whatever a
        // recycled row held.
        goodsImg.setVisibility(View.VISIBLE);
        goodsImge1.setVisibility(View.GONE);


        ShowImgeUtils.showImg(mContext, item.getTzwItemP2(), goodsImg, R.drawable.placeholder_banner_z375_z450);


        // A fresh RelativeLayout.LayoutParams of 180 by 270 dp replaces the image's params from
        // the layout file, so any layout rules set there are dropped; the margins are then chosen
        // by position parity.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) DensityHelper.dp2px(mContext, 180),
                (int) DensityHelper.dp2px(mContext, 270)
        );
        params.rightMargin = 0;
        params.leftMargin = 0;
        if (position % 2 == 0) {
            //偶数 - 向左看
            params.leftMargin = (int) DensityHelper.dp2px(mContext, 6);
            params.rightMargin = 0;
        } else {
            //奇数 - 向右看
            params.rightMargin = (int) DensityHelper.dp2px(mContext, 6);
            params.leftMargin = 0;
        }

        goodsImg.setLayoutParams(params);

        String itemName = "未知";
        String itemBrand = "示例";
        String itemPrice = "0";
        String businessType = "";
        // Stock of zero or below draws the sold-out foreground; otherwise the foreground is
        // cleared so a recycled card does not keep it.
        if (item.getTzwItemStock() <= 0) {
            goodsImg.setForeground(FCUtils.getDrawable(R.drawable.fg_item_goods_stay));
        } else {
            goodsImg.setForeground(null);
        }
        // Name, brand and price keep their fallback text unless the item's value is non-empty;
        // TextUtils.isEmpty treats null and an empty string alike.
        if (!TextUtils.isEmpty(item.getTzwItemName())) {
            itemName = item.getTzwItemName();
        }
        if (!TextUtils.isEmpty(item.getTzwItemBrand())) {
            itemBrand = item.getTzwItemBrand();
        }
        if (!TextUtils.isEmpty(item.getSerNonmemberLeasePriceStr())) {
            itemPrice = item.getSerNonmemberLeasePriceStr();
        }
        // businessType starts as an empty string, so the equals checks below never run on null.
        if (!TextUtils.isEmpty(item.getSerBusinessType())) {
            businessType = item.getSerBusinessType();
        }
        // Any other business type, including empty, shows the name, brand and plain price.
        if (businessType.equals("JIFEN")) {
            // Points prices drop everything from the first dot on, e.g. "120.50" becomes "120"
            // before the suffix is added; a price with no dot is used as is.
            if (itemPrice.contains(".")) {
                String[] strArray = itemPrice.split("[.]");
                itemPrice = strArray[0];
            }
            goodName.setText(itemName);
            tv_price.setText(itemPrice + "积分");
            brandName.setVisibility(View.GONE);


        } else if (businessType.equals("ZHULIN")) {
            if (!TextUtils.isEmpty(item.getSerNonmemberLeasePriceStr())) {
                itemPrice = item.getSerNonmemberLeasePriceStr();
            }
            // Brand visibility is reset in every non-points branch because the points branch hides
            // it on a view that may be reused.
            brandName.setVisibility(View.VISIBLE);
            brandName.setText(itemBrand);
            goodName.setText(itemName);
            tv_price.setText(SystemUtils.getYen() + itemPrice + "/天");

        } else if (businessType.equals("XIAOSHOU")) {
            brandName.setVisibility(View.VISIBLE);
            brandName.setText(itemBrand);
            goodName.setText(itemName);
            tv_price.setText(SystemUtils.getYen() + itemPrice);
        } else {
            brandName.setVisibility(View.VISIBLE);
            brandName.setText(itemBrand);
            goodName.setText(itemName);
            tv_price.setText(itemPrice);
        }
    }
}
