/*
 * Pairs a member-purchase presenter, set up from the launching Intent and asked to buy from a
 * clicked view, with a view that receives member levels together with a page-change listener for
 * their ViewPager.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.v2.model.MemberBuyInfo;

import java.util.List;

public class MemberBuyContract {
    public interface Presenter extends BasePresenter {
        void goBuyMember(android.view.View view, Context context);
        void init(Intent intent);
    }

    public interface View extends BaseView {
        void getMemberInfoData(List<MemberBuyInfo.MemLevelListBean> info, ViewPager.OnPageChangeListener onPageChangeListener);
        Context getContexts();
    }
}
