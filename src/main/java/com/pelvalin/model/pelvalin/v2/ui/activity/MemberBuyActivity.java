/*
 * Shows the membership purchase screen: a ViewModel bound to the layout, a lifecycle-observing
 * presenter that loads membership levels, and a looping card carousel of those levels. The
 * presenter delivers levels through getMemberInfoData, which refills the cards and hands its page
 * listener to the card layout manager. Buying goes through the presenter only after the agreement
 * checkbox is ticked, and a "pay_result" EventBus message reloads the data and refreshes the
 * stored user info.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.ActivityMemberBuyDataBinding;
import com.pelvalin.model.pelvalin.databinding.ItemMemberBuyBD;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.CardSnapHelper;
import com.pelvalin.model.pelvalin.v2.manager.CardLayoutManager;
import com.pelvalin.model.pelvalin.v2.model.MemberBuyInfo;
import com.pelvalin.model.pelvalin.v2.module.MemberBuyModel;
import com.pelvalin.model.pelvalin.v2.mvp.MemberBuyContract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.presenter.MemberBuyPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 购买会员页面
 */
public class MemberBuyActivity extends BaseActivity implements MemberBuyContract.View {

    private ActivityMemberBuyDataBinding dataBinding;
    private MemberBuyPresenter presenter;
    private CardAdapter mCardAdapter;
    private CardLayoutManager mCardLayoutManager;
    private CardSnapHelper mCardSnapHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("test","时间："+ DateUtils.getTodayDateTime());

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_buy);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        //初始化ViewModel
        MemberBuyModel model = new ViewModelProvider(this, factory).get(MemberBuyModel.class);
        //初始化databing
        dataBinding.setViewModel(model);
        //初始化Presenter,并执行
        presenter = new MemberBuyPresenter(this, model);
        // The presenter is added as a lifecycle observer so it receives this activity's lifecycle
        // callbacks.
        getLifecycle().addObserver(presenter);
        //初始化View
        dataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    private void initView() {
        dataBinding.layoutTitle.tvTitle.setText("开通会员\t尊享专属优惠");
        dataBinding.layoutTitle.imgReturn.setOnClickListener(this::finishs);
    }

    private void initData() {
        //初始化 会员信息数据
        presenter.init(getIntent());
        // The presenter reads the intent before loading data; initData then builds the card
        // adapter and layout manager.
        presenter.initData();
        mCardAdapter = new CardAdapter();
        dataBinding.cards.setAdapter(mCardAdapter);
        // The card layout manager is built with 3 and 0.5f, and the snap helper later also gets 3.
        mCardLayoutManager = new CardLayoutManager(3, 0.5f);
        dataBinding.cards.setLayoutManager(mCardLayoutManager);
    }

    @Override
    public void showProgressDialog() {
        showProcessDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissProcessDialog();
    }

    @Override
    public void getMemberInfoData(List<MemberBuyInfo.MemLevelListBean> mamber, ViewPager.OnPageChangeListener listener) {
        initBanner(mamber, listener);
        mCardAdapter.clearData();
        mCardAdapter.addDatas(mamber);
        // Starts near the middle of the virtual card list: with 3 levels the offset is 2999, which
        // modulo 3 is the last level.
        int mCurrentItemOffset = (mamber.size() * 1000) - 1;
        // Jumps to one card before the target and then smooth-scrolls the last step, so the first
        // card slides into place.
        dataBinding.cards.scrollToPosition(mCurrentItemOffset - 1);
        dataBinding.cards.smoothScrollToPosition(mCurrentItemOffset);
        mCardLayoutManager.setMinPosition(mCurrentItemOffset);
        // The snap helper is created and attached on the first delivery only, since later reloads
        // reuse the same RecyclerView.
        if (mCardSnapHelper == null) {
            mCardSnapHelper = new CardSnapHelper(3);
            mCardSnapHelper.attachToRecyclerView(dataBinding.cards);
        }
        mCardLayoutManager.setPageChangeListener(listener);
    }


    /**
     * Called when level data arrives; it closes the progress dialog that the loading step opened.
     */
    private void initBanner(List<MemberBuyInfo.MemLevelListBean> data, ViewPager.OnPageChangeListener listener) {
        dismissProgressDialog();
    }

    public void refresh(View view) {
        presenter.initData();
    }

    public void goBuyMember(View view) {
        // The purchase goes ahead only with the agreement box ticked; otherwise a toast asks the
        // user to read and accept it.
        if (dataBinding.check.isChecked()) {
            presenter.goBuyMember(view, this);
        } else {
            FCUtils.showToast("请阅读并同意《会员卡购买协议》");
        }
    }

    public void finishs(View view) {
        finish();
    }

    @Override
    public void Event(MessageEvent messageEvent) {
        super.Event(messageEvent);
        try {
            // Only the "pay_result" message is handled: it shows the result text, reloads the
            // levels, refreshes user info from the network and posts "getuserinfo" so other
            // screens reload it; any exception is caught and printed.
            if (messageEvent.getMessage().equals("pay_result")) {
                showToast(messageEvent.getMessage_());
                presenter.initData();
                UserInfoUtils.updateUserInfoForNet();
                EventBus.getDefault().post("getuserinfo");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flips the checkbox so a tap on the view bound to this method also toggles agreement.
     */
    public void check(View view) {
        dataBinding.check.setChecked(!dataBinding.check.isChecked());
    }

    public void toProtocol(View view) {
        MS2FC.toWeb(HttpConstant.H5_VIP_BUY_PROTOCOL, "《会员卡购买协议》");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and dropping the binding releases its views once the activity is gone.
        if (dataBinding != null) {
            dataBinding.unbind();
            dataBinding = null;
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public void startToActivity(Class<?> c, Bundle bundle) {

    }

    /**
     * Repeats the membership levels endlessly by reporting a huge count and reducing each position
     * modulo the real list size.
     */
    class CardAdapter extends BaseRecyclerAdapter<MemberBuyInfo.MemLevelListBean, BaseHolder<ItemMemberBuyBD>> {

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_cycle_viewpager;
        }

        @Override
        public int getRealPosition(BaseHolder holder) {
            // Maps the holder's layout position to a real level index, e.g. position 2999 with 3
            // levels gives 2.
            return holder.getLayoutPosition() % getDatas().size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            super.onBindViewHolder(holder, position % getDatas().size());
        }

        @Override
        public int getItemCount() {
            // Two or more levels loop as Integer.MAX_VALUE items; zero or one level is shown
            // without looping.
            return getDatas().size() < 2 ? getDatas().size() : Integer.MAX_VALUE;
        }

        @Override
        public void bindData(BaseHolder<ItemMemberBuyBD> holder, int position, MemberBuyInfo.MemLevelListBean model) {
            Log.d("bind","初始化數據："+model.getMemLevelName());
            holder.getBinding().setUrl(model.getBackImgUrl());
        }

        @Override
        protected BaseHolder onCreate(ViewDataBinding binding, int viewType) {
            return new BaseHolder<>(binding);
        }
    }
}
