/*
 * Declares the view and presenter of an order-return detail screen. The presenter reads the
 * Intent, fills the title widgets and adds rows to a LinearLayout, while the view receives the
 * detail list and closes itself through finishs.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;

import java.util.List;

public class OrderReturnDetailsContract {

    public interface View extends BaseView {

        void finishs();

        void getRequestData(List<ReturnOrderModel.ReturnOrderDetailListBean> returnList);
    }

    public interface Presenter extends BasePresenter {

        void init(Intent intent);

        void initTextTitle(TextView tvOrderDetailCancel, ImageView ivOrderDetailLogoCancel);


        void addItem(LinearLayout llOrderDetailInfo, Context context);

        /**
         * Spelled out as android.view.View because the nested View interface shadows that name
         * inside this class.
         */
        void hangAround(android.view.View v);

    }
}
