/*
 * Pages through the logged-in member's after-sale records. It shows each record with the same item
 * layout and holder that Order2Pager uses for orders. addDatas wraps every record in an
 * Order2Model that has exactly one detail, the record itself. A click on the row or on any goods
 * inside it opens AfterSaleActivity for that detail.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemOrder2BD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.AfterSaleActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderAfterSalePager extends BaseListPager<Order2Pager.OrderHoler, AfterSaleModel.Info, Order2Model> {
    private String mOrderStatus;

    @Override
    public BasePager setTitle(String title) {
        // The raw status code passed in is kept, while the title actually shown is the display
        // text that HttpParameters returns for that code.
        mOrderStatus = title;
        return super.setTitle(HttpParameters.getOrderStatusText(title));
    }

    @Override
    public Order2Pager.OrderHoler getHolder(ViewDataBinding binding, int position) {
        return new Order2Pager.OrderHoler((ItemOrder2BD) binding);
    }

    @Override
    public int getItemLayoutID(int viewType) {
        return R.layout.item_order2;
    }

    @Override
    public void OnItemBind(Order2Pager.OrderHoler holder, int position, Order2Model item) {
        holder.updata(item, false, null, null);
        // A click on any inner goods item opens the after-sale detail of the whole order
        holder.getAdapter().setOnItemClickListener((innerHolder, innerPosition, innerItem) -> onItemClick(holder, position, item));
    }

    @Override
    public void onItemClick(Order2Pager.OrderHoler holder, int position, Order2Model item) {
        Intent intent = new Intent(FCUtils.getContext(), AfterSaleActivity.class);
        // get(0) relies on addDatas giving every wrapper exactly one detail, so the uuid is the
        // after-sale record's own.
        intent.putExtra("afterSaleDetailUuid", item.getOrderDetailList().get(0).getUuid());
        toActivity(intent);
    }

    @Override
    public Observable<MS2Entity<MSListWCEntity<AfterSaleModel.Info>>> getLoadingObservable() {
        // The member id comes from the stored user info, and page and size come from the base
        // pager's paging state.
        return RetrofitFactory.getInstence().API()
                .getOrderAfterSaleList(UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                        getPage(),
                        getSize());
    }

    @Override
    public void addDatas(List<AfterSaleModel.Info> datas) {
        // Each record becomes a one-detail Order2Model so OrderHoler can bind it like an order.
        // The order number, price, point price, after-sale type and audit state are copied over,
        // and the status is set to "101" for every entry.
        List<Order2Model> list = new ArrayList<>();
        for (AfterSaleModel.Info item : datas) {
            Order2Model o2m = new Order2Model();
            o2m.setOrderDetailList(new ArrayList<OrderGoodsModel>());
            // The record object itself is stored as the order detail, so AfterSaleModel.Info has
            // to be an OrderGoodsModel for this to compile.
            o2m.getOrderDetailList().add(item);
            o2m.setSerTheme(item.getSerOrderNo());
            o2m.setSerOrderStatus("101");
            o2m.setSerTotalFee(item.getPrice());
            o2m.setSerTotalPointFee(item.getSerPointPrice());
            o2m.setSerAfterSaleType(item.getSerAfterSaleType());
            o2m.setSerAuditState(item.getSerAuditState());
            list.add(o2m);
        }
        getAdapter().addDatas(list);
    }
}
