/*
 * Pairs an order-details presenter with an abstract activity view bound to ActOrderDetailsBD. The
 * presenter fills a NoSlideListView, reacts to left and right item clicks, and declares cancel,
 * confirm and logistics-check actions. The view updates button state per position, builds extra
 * rows from a title and content, and shows logistics entries and an open-box dialog.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.databinding.ActOrderDetailsBD;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;

import java.util.List;

public class OrderDetailsCotract {

    /**
     * M is handed in with the view and passed straight to MSPresenter, rather than chosen through
     * a getModuleClass override as in the MSPresenter2 contracts.
     */
    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View, M> {

        public Presenter(View view, M m) {
            super(view, m);
        }

        public abstract void initAdapter(NoSlideListView lv);

        public abstract void onItemLeftCilck(int position);

        public abstract void onItemRightCilck(int position);

        //联系小秘
        public abstract void jumpVideo();

        //cancelOrder 取消订单
        public abstract void cancelOrder();

        //confirmOrder 确认订单
        public abstract void confirmOrder();
        //校验物流信息
        public abstract void checkLogistics();
    }

    public static abstract class View extends MSAcitvity<ActOrderDetailsBD> {

        public abstract void changeButtonClickState(int position, String text, boolean canClick);


        public abstract android.view.View getItemOtherView(int position, String title, String content);

        public abstract void showLogisticsView(List<LogisticsInfo.ResultBean.WuliuListBean> wuliuList);

        public abstract void showOpenBoxDialog();
    }
}
