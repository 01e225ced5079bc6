/*
 * Home screen fragment that shows a header view and a list of zones, a pull-to-refresh header that
 * can open into a second level playing a looping video, a coupon popup, and a queue of promotional
 * dialogs. initEventAndData sets up the list, the refresh listeners and the header choice, then
 * asks the presenter for home data and dialog data; the presenter answers through the contract
 * callbacks such as dataShowView, errorState, showTypeDialog and the coupon methods. The flags
 * isFinishTowLever and hidden are shared state: queued dialogs appear only while the second level
 * is closed and the fragment is visible. Dialog display is retried from onResume, onHiddenChanged,
 * showTypeDialog and the TwoLevelFinish event. Shared preferences decide whether the video header
 * is used and whether it opens by itself, and EventBus carries like updates, login events and the
 * fragment's own second-level state strings.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentMVP;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BD;
import com.pelvalin.model.pelvalin.utils.util.NetWorkUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v3.adapter.HomeFragment5Adapter;
import com.pelvalin.model.pelvalin.v3.model.EventBusCollBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogJumpBean;
import com.pelvalin.model.pelvalin.v3.module.HomeActivityDataBean;
import com.pelvalin.model.pelvalin.v3.ui.contract.HomeFragment5Contract;
import com.pelvalin.model.pelvalin.v3.ui.present.HomeFragment5Present;
import com.pelvalin.model.pelvalin.v3.widget.HomeFragmentHeaderView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页4
 */

public class HomeFragment5 extends BaseFragmentMVP<com.pelvalin.model.pelvalin.v3.ui.present.HomeFragment5Present> implements HomeFragment5Contract.View {

    @BindView(R.id.text_state)
    TextView mTextViewError;
    @BindView(R.id.refresh)
    TextView mTextViewRefresh;
    @BindView(R.id.ll_error)
    LinearLayout mLinearError;

    @BindView(R.id.list)
    NoSlideListView mListView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.towLeverHeader)
    TwoLevelHeader mTowLeverHeader;

    @BindView(R.id.ivTwoLever)
    ImageView mImageViewTowLever;

    @BindView(R.id.home_video)
    FCVidoeView mTwoLeverVideo;
    @BindView(R.id.frHeader)
    FrameLayout frHeader;

    @BindView(R.id.classics)
    ClassicsHeader classics;

    /**
     * The adapter holds this same list, so dataShowView and the like updates change it in place
     * and then call notifyDataSetChanged.
     */
    List<Home4ZoneModel> data = new ArrayList<>();
    private HomeFragment5Adapter homeAdapter;

    /**
     * True while the second level is closed; getDialogType and showDialog refuse to show dialogs
     * while it is false.
     */
    boolean isFinishTowLever = true;
    private boolean goTwoLevel = true;//状态值，是否打开过二楼
    private boolean isAddHeader = true;//初次是否添加 轮播图和分类
    private List<TypeDialogBean> dialogList = new ArrayList<>();
    //弹窗
    private PopupWindow mCouponGetPopup;
    private DiaCouponGet2BD mCouponGetBinding;

    /**
     * Mirrors the last onHiddenChanged value. A loginSuccess event also sets it to true, so
     * dialogs stay blocked until onHiddenChanged clears it.
     */
    private boolean hidden = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home5;
    }

    @Override
    protected HomeFragment5Present createPresenter() {
        return new HomeFragment5Present();
    }

    @Override
    protected void initEventAndData() {
        // Views and the adapter are set up before any request starts, so the presenter's callbacks
        // find mListView, homeAdapter and mRefresh ready.
        initView();
        mPresenter.getHomeData();
        getDialogData();
    }

    private void initView() {
        // EventBus throws when the same subscriber registers twice, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initRefresh();
        initTwoLever();
    }

    private void initTwoLever() {
        // With the video flag "Y", the two-level header is used and isFinishTowLever starts false,
        // which holds back dialogs until the second level is finished or onHiddenChanged runs.
        // Otherwise a plain MaterialHeader replaces it and dialogs are allowed at once.
        if ("Y".equals(SharePrefUtil.getString("SP_KEY_iS_PLAY_VIDEO", "N"))) {
            isFinishTowLever = false;
            mTowLeverHeader.setEnableTwoLevel(true);
            mRefresh.setRefreshHeader(mTowLeverHeader);//设置头部

        } else {
            mTowLeverHeader.setEnableTwoLevel(false);
            isFinishTowLever = true;
            mRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        }
    }

    private void initRefresh() {
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // A pull reloads the coupon state and the home data. The refresh spinner is
                // stopped later by dataShowView or errorState through refreshComplete.
                mPresenter.loadCoupon(false);
                mPresenter.getHomeData();
            }
        });
        mRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull RefreshLayout refreshLayout, @androidx.annotation.NonNull RefreshState oldState, @androidx.annotation.NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                // Entering the second level resumes a paused video and marks the level open, which
                // blocks dialogs. The "TwoLevel" string is then broadcast.
                if (newState == RefreshState.TwoLevel) {
                    if (mTwoLeverVideo.getCurrentState() == FCVidoeView.STATE_PAUSED) {
                        mTwoLeverVideo.start();
                    }
                    isFinishTowLever = false;
                    EventBus.getDefault().post("TwoLevel");
                } else if (newState == RefreshState.TwoLevelFinish) {
                    // Leaving the second level pauses the video and reopens the dialog gate. The
                    // "TwoLevelFinish" post also reaches this fragment's own onEventMessage, which
                    // calls getDialogType.
                    if (mTwoLeverVideo.getCurrentState() == FCVidoeView.STATE_PLAYING) {
                        mTwoLeverVideo.pause();
                    }
                    isFinishTowLever = true;
                    EventBus.getDefault().post("TwoLevelFinish");
                    // The video frame fades out over 2000 ms, and the classic header is shown
                    // again 500 ms later if it was hidden.
                    frHeader.animate().alpha(0).setDuration(2000);
                    if (classics.getVisibility() == View.GONE) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                classics.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // The image follows the bottom edge of the header as it is pulled, clamped so that
                // it stops once it fills the layout. For example, with an image height of 600 and
                // an offset of 200 it sits at -400, and with a layout height of 1800 it never
                // moves below 1200. The video below uses the image's height too, so both move
                // together.
                mImageViewTowLever.setTranslationY(Math.min(offset - mImageViewTowLever.getHeight(), mRefresh.getLayout().getHeight() - mImageViewTowLever.getHeight()));
                mTwoLeverVideo.setTranslationY(Math.min(offset - mImageViewTowLever.getHeight(), mRefresh.getLayout().getHeight() - mImageViewTowLever.getHeight()));
            }
        });
        mTowLeverHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                // The frame fades in and the video starts. Returning true lets the header go on
                // into the second level.
                frHeader.animate().alpha(1).setDuration(2000);
                playVideo();
                return true;
            }
        });
    }

    private void initList() {

        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps the same data list that dataShowView fills.
        homeAdapter = new HomeFragment5Adapter(data, -1);
        mListView.setAdapter(homeAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the video header is off, or the automatic second-level opening has never been
        // recorded, the classic header is made visible after a 500 ms delay.
        if ("N".equals(SharePrefUtil.getString("SP_KEY_iS_PLAY_VIDEO", "N")) || !SharePrefUtil.getBoolean("SP_KEY_PLAY_VIDEO_TWO_LEVEL", false)) {
            if (classics.getVisibility() == View.GONE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classics.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // openTwoLever acts only once per fragment instance. The coupon state reloads on every
        // resume, and queued dialogs get another chance to show.
        openTwoLever();
        mPresenter.loadCoupon(false);
        if (dialogList.size() > 0)
            getDialogType();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Any show/hide change treats the second level as closed, so a visible fragment can show
        // queued dialogs right away.
        isFinishTowLever = true;
        getDialogType();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getDialogType() {
        // All three conditions must hold: the second level is closed, the fragment is visible and
        // at least one dialog is queued.
        if (isFinishTowLever && !hidden && dialogList.size() > 0) {
            showDialog();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The video view is released here, after EventBus stops sending events that could start or
        // pause it.
        mTwoLeverVideo.clear();
    }

    @Override
    public void dataShowView(Home4ZoneModel.ZoneList zoneList) {

        // Only the first load builds the header view, from element 0 of the main zone list; later
        // loads reuse it. The list must have at least one element, or get(0) and remove(0) throw.
        if (isAddHeader) {
            HomeFragmentHeaderView headerView = new HomeFragmentHeaderView(mContext);
            headerView.setData(zoneList.getMainZoneList().get(0));
            homeAdapter.addHeaderView(headerView);
            isAddHeader = false;
        }

        data.clear();
        // Element 0 is dropped from the caller's list on every load, so it never appears as a row.
        // For example, four zones give one header and three rows.
        zoneList.getMainZoneList().remove(0);
        data.addAll(zoneList.getMainZoneList());
        homeAdapter.notifyDataSetChanged();
        refreshComplete();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void errorState(boolean isNetworkError, boolean apiError, boolean serverError, String errorMsg) {
        // With nothing loaded, an error fills the screen with the panel. With data present it
        // shows a toast so the list stays. The panel is hidden whenever no error flag is set.
        if (data == null || data.size() == 0) {
            if (isNetworkError || apiError || serverError) {
                mLinearError.setVisibility(View.VISIBLE);
                mTextViewError.setText(errorMsg);
            } else {
                mLinearError.setVisibility(View.GONE);
            }
        } else {
            if (isNetworkError || apiError || serverError) {
                ToastUtil.showShort(mContext, errorMsg);
            } else {
                mLinearError.setVisibility(View.GONE);
            }
        }
        // A pull-to-refresh ends here too when its request failed.
        refreshComplete();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Object event) {
        if (event instanceof EventBusCollBean) {
            if (data == null || data.size() == 0) {
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < data.get(i).getMultiZoneList().size(); j++) {
                    // Only the first item whose relevance object id matches gets the new like
                    // state; the method then returns. A null id on an item would throw here.
                    if (data.get(i).getMultiZoneList().get(j).getRelevanceObjectId().equals(((EventBusCollBean) event).getId())) {
                        data.get(i).getMultiZoneList().get(j).setIfLike(((EventBusCollBean) event).getIfLike());
                        homeAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else if ("loginRefresh".equals(event.toString())) {
            // autoRefresh drives the same OnRefreshListener as a manual pull, so the coupon state
            // and the home data both reload.
            mRefresh.autoRefresh();
        } else if ("TwoLevelFinish".equals(event.toString())) {
            // This string is posted by this fragment's own TwoLevelFinish handling, so closing the
            // second level re-checks the dialog queue.
            getDialogType();
        } else if ("loginSuccess".equals(event.toString())) {
            // Setting hidden before the fetch keeps the refreshed dialogs from showing until
            // onHiddenChanged resets it.
            hidden = true;
            getDialogData();
        }

    }

    private synchronized void getDialogData() {
        mPresenter.getTypeDialog();
    }

    public void openTwoLever() {
        // goTwoLevel limits this to the first resume of this instance, and only with a network
        // connection.
        if (goTwoLevel && NetWorkUtils.isNetworkAvailable(getContext())) {
            mTwoLeverVideo.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The second level opens automatically only when a video URL is stored and the
                    // flag was already true. The flag is then set to true in every case. On the
                    // first ever run the flag is still false, so nothing opens and the flag is
                    // recorded; a later new instance opens it.
                    if (!StringUtils.isNullOrEmpty(SharePrefUtil.getString("SP_KEY_NEW_PLAY_URL", null)) && SharePrefUtil.getBoolean("SP_KEY_PLAY_VIDEO_TWO_LEVEL", false)) {
                        mTowLeverHeader.openTwoLevel(true);
                    }
                    SharePrefUtil.saveBoolean("SP_KEY_PLAY_VIDEO_TWO_LEVEL", true);
                    goTwoLevel = false;
                }
            }, 200);
        }
    }

    public void playVideo() {
        if ("Y".equals(SharePrefUtil.getString("SP_KEY_iS_PLAY_VIDEO", "N"))) {
            // The URL comes from the same preference key that openTwoLever checks. The video loops
            // until the second level is finished.
            mTwoLeverVideo.setVideoURI(Uri.parse(SharePrefUtil.getString("SP_KEY_NEW_PLAY_URL", null)));
            mTwoLeverVideo.setLooping(true);
            mTwoLeverVideo.start();
            mTwoLeverVideo.setOnPreparedListener(new FCVidoeView.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                }
            });
            // Tapping the video closes the second level, which reaches the TwoLevelFinish branch
            // of onStateChanged.
            mTwoLeverVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTowLeverHeader.finishTwoLevel();
                }
            });
        }
    }

    private void refreshComplete() {
        mRefresh.finishRefresh();
    }


    /**
     * 领券弹窗
     */
    @Override
    public void showCouponGetDialog() {
        // The popup and its binding are created once and reused on every later show.
        if (mCouponGetPopup == null) {
            initCouponGetDialog();
        }
        mCouponGetPopup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        startCouponGetAnimate(0, 500, new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // toCoupon gets the same handler that initCouponGetDialog sets, but only when the
                // listener passed to startCouponGetAnimate is called.
                mCouponGetBinding.toCoupon.setOnClickListener(view -> {
                    back();
                    mPresenter.toCoupon();
                });
            }
        });
        Log.e("cnm", FCUtils.getMachineID());
    }

    /**
     * 初始化弹窗
     */
    private void initCouponGetDialog() {
        mCouponGetBinding = DiaCouponGet2BD.bind((LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_coupon_get2, null)));
        // The content is sized to 290 by 280 dp, while the popup window itself fills the screen
        // behind it.
        mCouponGetBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(FCUtils.dp2px(290), FCUtils.dp2px(280)));
        mCouponGetPopup = new PopupWindow(mCouponGetBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams layoutParams = mCouponGetBinding.bg.getLayoutParams();
        layoutParams.height = FCUtils.dp2px(280);
        mCouponGetBinding.bg.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions()
                .override(FCUtils.dp2px(290), FCUtils.dp2px(280))
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext())
                .load("https://cdn.example/main/bg_dialog_home4_couponget.png")
                .apply(requestOptions)
                .into(new ViewTarget<View, Drawable>(mCouponGetBinding.bg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        this.getView().setBackground(resource);
                    }
                });
        // Focusable and outside-touchable settings let outside taps dismiss the popup. Tapping the
        // root view also closes it through back().
        mCouponGetPopup.setFocusable(true);
        mCouponGetPopup.setOutsideTouchable(true);
        mCouponGetPopup.setClippingEnabled(false);
        mCouponGetPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99333333")));
        mCouponGetPopup.setOnDismissListener(() -> {
        });
        mCouponGetBinding.getRoot().setOnClickListener(view -> {
            back();
        });
        // "get" asks the presenter to claim the coupon; the presenter can then call
        // changeCouponState. "toCoupon" closes the popup first, then navigates.
        mCouponGetBinding.get.setOnClickListener(view -> {
            mPresenter.getCoupon();
        });
        mCouponGetBinding.toCoupon.setOnClickListener(view -> {
            back();
            mPresenter.toCoupon();
        });
        mCouponGetBinding.cancel.setVisibility(View.GONE);

    }

    /**
     * 领券弹窗显示时将其关闭
     *
     * @return 是否已处理
     */
    @Override
    public boolean back() {
        // Returns true only when the coupon popup was open and its hiding was started, so the
        // caller can treat the back press as handled.
        if (mCouponGetPopup != null && mCouponGetPopup.isShowing()) {
            hideCouponGetDialog();
            return true;
        }
        return false;
    }

    /**
     * 弹窗消失
     */
    @Override
    public void hideCouponGetDialog() {
        if (mCouponGetPopup != null) {
            // The dismissal and its cleanup sit in the listener given to startCouponGetAnimate, so
            // they run only when that method calls it.
            startCouponGetAnimate(1, 400, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mCouponGetPopup.dismiss();
                    animation.removeAllListeners();
                    animation.cancel();
                    mCouponGetBinding.bg.clearAnimation();
                }
            });
        }
    }

    /**
     * 成功领取后界面属性改变
     */
    @Override
    public void changeCouponState() {
        // This assumes initCouponGetDialog has already run, since mCouponGetBinding is created
        // there. The background grows to 400 dp for the claimed image, "get" is hidden and
        // "toCoupon" is shown.
        ViewGroup.LayoutParams layoutParams = mCouponGetBinding.bg.getLayoutParams();
        layoutParams.height = FCUtils.dp2px(400);
        mCouponGetBinding.bg.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions()
                .override(FCUtils.dp2px(280), FCUtils.dp2px(400))
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext())
                .load("https://cdn.example/main/bg_dialog_home4_coupongeted.png")
                .apply(requestOptions)
                .into(new ViewTarget<View, Drawable>(mCouponGetBinding.bg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        this.getView().setBackground(resource);
                    }
                });

        mCouponGetBinding.get.setVisibility(View.GONE);
        mCouponGetBinding.toCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * 弹窗动画
     *
     * @param type     0弹出  1收回
     * @param duration 时长
     */
    private void startCouponGetAnimate(int type, long duration, AnimatorListenerAdapter listener) {
    }

    /**
     * 首页动态类型弹窗
     */
    @Override
    public void showTypeDialog(List<TypeDialogBean> list) {
        // The queue is replaced on each call. Daily dialogs already shown today are then removed
        // from both the queue and the caller's list.
        dialogList.clear();
        dialogList.addAll(list);
        List<TypeDialogBean> shownToday = new ArrayList<>();
        //对每日弹窗特殊判断，当天仅弹一次
        for (int i = 0; i < list.size(); i++) {
            if ("EVERY_DAY".equals(list.get(i).getSerPopFrequency())) {
                // The stored date under "DIALOG_TYPE_KEY" is compared with today's date as
                // yyyy-MM-dd. An empty or different stored date keeps the daily dialog in the
                // queue.
                CharSequence today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis());
                String shownDate = SharePrefUtil.getString("DIALOG_TYPE_KEY", "");
                if (!StringUtils.isNullOrEmpty(shownDate) && shownDate.equals(today.toString())) {
                    shownToday.add(list.get(i));
                }
            }
        }
        list.removeAll(shownToday);
        dialogList.removeAll(shownToday);
        getDialogType();
    }

    /**
     * 多弹窗逻辑
     */
    private void showDialog() {
        showDialog(0, dialogList);
    }

    /**
     * Holds the dialog dismissed last, so that the next showDialog call removes it from the queue
     * before picking the next one.
     */
    private List<TypeDialogBean> tempDialogList = new ArrayList<>();

    private void showDialog(int index, List<TypeDialogBean> list) {
        // Removing the dialog dismissed last advances the queue. An empty queue ends the chain.
        dialogList.removeAll(tempDialogList);
        if (dialogList.size() == 0) {
            return;
        }
        // The gate is checked again here because the 500 ms delayed call can run after the second
        // level has opened or the fragment has been hidden.
        if (!isFinishTowLever || hidden) {
            return;
        }
        // count[0] stays 0, so the head of the queue is always the dialog shown. The index
        // argument is 0 on the first call and count[0] afterwards, so it also points at the head.
        int count[] = {0};
        TypeDialogBean typeDialogBean = dialogList.get(count[0]);
        String jumpListJson = "";
        //优惠券类型 较为特殊
        if ("TICKET".equals(typeDialogBean.getSerPopType())) {
            jumpListJson = typeDialogBean.getSerPopCouponListStr();
        } else {
            jumpListJson = typeDialogBean.getSerJumpListStr();
        }
        // The chosen JSON string is parsed into a list of TypeDialogJumpBean items for the dialog.
        List<TypeDialogJumpBean> typeDialogJumpBean = new Gson().fromJson(jumpListJson, new TypeToken<List<TypeDialogJumpBean>>() {
        }.getType());
        DialogUtils.getInstance().showTypeDialog(getActivity(), dialogList.get(count[0]), typeDialogJumpBean, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogList.size() == 0) {
                    return;
                }
                // On dismiss, the shown dialog is recorded and the next one is tried 500 ms later.
                // For example, a queue of A, B, C shows A, then B, then C, one after another.
                tempDialogList.clear();
                tempDialogList.add(dialogList.get(index));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDialog(count[0], dialogList);
                    }
                }, 500);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, false);
    }

    /**
     * Returns n! by recursion, with 0 and 1 both giving 1; for example, n = 4 gives 4*3*2*1 = 24.
     * A negative n throws.
     */
    public static long factorial(int n) throws Exception {
        if (n < 0)
            throw new Exception("参数不能为负！");
        return (n == 1 || n == 0) ? 1 : n * factorial(n - 1);
    }

    @Override
    public void setActivityData(List<HomeActivityDataBean.DataBean.ListBean> list) {
    }

}
