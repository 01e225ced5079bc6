/*
 * Declares the MVP pair for an order-return screen. The presenter is started with the launching
 * Intent through init, then runs the attention and application requests and resolves logistics
 * companies. It hands its results back through the view callbacks for the return list, the
 * attention title and content, and the logistics companies. Both halves extend the shared BaseView
 * and BasePresenter interfaces.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.model.WuLiuCompanyModel;

import java.util.List;

public class OrderReturnContract {

    public interface View extends BaseView {

        void getOrderReturnListData(List<ReturnOrderModel> serverModelsList);

        void finishs();

        void getLogisticsCompany(String wuLiuID);

        /**
         * Receives the company entries nested inside WuLiuCompanyModel, not the outer model
         * itself.
         */
        void getLogisticsCompanyList(List<WuLiuCompanyModel.WuliuCompanyInfoBean> wuliuCompanyInfo);

        void attentionData(String serTitle, String serContent);

    }

    public interface Presenter extends BasePresenter {


        void init(Intent intent);

        /**
         * 新人服务
         */
        void initRequestAttention();

        /**
         * 申请表服务
         */
        void initRequestData();

        /**
         * 事件回调
         */
        BaseQuickAdapter.OnItemClickListener getOnItemClickListener();

        /**
         * 跳转到逾期详情界面
         */
        void goOverdueDetails();

        /**
         * 联系服务器
         */
        void contactServer();

        /**
         * 获取用户物流单号和单位
         *
         * @param edUserLogisticsSingle
         */
        void writeLogisticsInfo(String edUserLogisticsSingle, String tvUserLogisticsCompany);

        /**
         * 根据编号获取物流公司
         *
         * @param wuLiuID
         */
        void getLogisticsCompany(String wuLiuID);
    }
}
