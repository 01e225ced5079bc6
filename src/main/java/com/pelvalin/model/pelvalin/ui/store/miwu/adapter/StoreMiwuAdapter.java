/*
 * Binds each TzwItemListBeanX in a list to an item_store_goods row that shows the product image, a
 * formatted price, the name and the brand. BaseQuickAdapter calls convert for each row it binds.
 * The price text depends on the item's int type and its business type. Missing name, brand or
 * price becomes an empty string, so no view is given null text.
 */
package com.pelvalin.model.pelvalin.ui.store.miwu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;

/*
*功能描述:米务页面的adapter
* */
public class StoreMiwuAdapter extends BaseQuickAdapter<TzwItemListBeanX, BaseViewHolder> {
    public StoreMiwuAdapter() {
        super(R.layout.item_store_goods, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TzwItemListBeanX item, int position) {
        ImageView img_sp = helper.getView(R.id.img_sp);
        ShowImgeUtils.showImg(mContext, item.getTzwItemP1(), img_sp, R.drawable.placeholder_square_z150_z150);
        String price = "";
        if (!TextUtils.isEmpty(item.getTzwItemPrice1())) {
            price = item.getTzwItemPrice1();
        }
        int type = item.getType();
        String valuePrice = DateUtils.addComma(price);
        // For type 1 the fractional part is cut off after the comma formatting. For example, a
        // formatted "1,234.50" is split on the dot and keeps "1,234".
        if (type == 1) {
            if (valuePrice.contains(".")) {
                valuePrice = valuePrice.split("[.]")[0];
            }
        }
        // Only type 2 gets the SystemUtils.getYen() prefix. Every other type, 1 included, gets the
        // "积分" suffix, so the type 1 example above shows "1,234积分".
        String currency = (type == 2) ? (SystemUtils.getYen() + valuePrice) : (valuePrice + "积分");

        String serBusinessType = TextUtils.isEmpty(item.getSerBusinessType()) ? "" : item.getSerBusinessType();
        // The rent prefix is added last, so it goes in front of either the yen form or the points
        // form.
        if (serBusinessType.equals("ZHULIN")) {
            currency = "租金: " + currency;
        }
        helper.setText(R.id.tv_spprice, currency);
        String name = TextUtils.isEmpty(item.getTzwItemName()) ? "" : item.getTzwItemName();
        helper.setText(R.id.tv_spname, name);
        String brand = item.getTzwItemBrand();
        if (TextUtils.isEmpty(brand)) {
            brand = "";
        }
        helper.setText(R.id.tv_brand, brand);

    }
}
