/*
 * Declares a second main screen as plain interfaces over BasePresenter and BaseView. The presenter
 * handles navigation by list and by group or child position, sign-in, logout, version queries,
 * user messages and a RecyclerView scroll listener. The view takes home-data requests by business
 * type and menu code, sign and version results, confirm dialogs, a permission callback and its
 * root height.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.PermissionUtil;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;

import java.util.List;

public class MainSecondContract {

    public interface Presenter extends BasePresenter {
    void initSystemTime();

        void groupGoto(List<NewHomeInfo.ListBean> beanList, int position);

        void childGoto(List<NewHomeInfo.ListBean> beanList, int groupPosition, int childPosition);

        void sign();

        void loginOut();

        void setRecyclerViewScrollListener(RecyclerView recyclerView);

        void questVersionUpgrades();

        void getUserMessage();
    }

    public interface View extends BaseView {
        void getHomeData(String businessType, String secMenuCode);

        void signSucess(String messag, String s);

        Context getContext();

        void setPermissionGrant(PermissionUtil.PermissionGrant grant);

        void initConfirmCancelDialog(String message, String code, String confirmType, int requestCode);

        void findLastVersionSucess(String version);

        int getRootHeight();

    }
}
