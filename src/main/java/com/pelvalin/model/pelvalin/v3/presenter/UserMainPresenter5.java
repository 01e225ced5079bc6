/*
 * Drives the user-profile page: it reads the stored user, fills the page's module with VIP state,
 * rent and cash order counts and an unused-coupon count, and routes taps to other screens.
 * loadData is the entry point. It refreshes user info and builds the photo options, and only when
 * a stored user exists does it fire three requests. Their callbacks write counts into the module
 * and fall back to zeros on a null body or a failure. A waiting-comment count above zero starts a
 * repeating shake timer held in mDisposable, which onHide and onDestroy dispose. The operations
 * menu is built from an agency-info request, and tapped rows are dispatched by their label text
 * through toNextPage.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.ImageUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser5BD;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.global.OrderAngleCount;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract;
import com.pelvalin.model.pelvalin.v3.model.AgencyInfoEntity;
import com.pelvalin.model.pelvalin.v3.model.MemberCouponBean;
import com.pelvalin.model.pelvalin.v3.module.UserMainModule5;
import com.pelvalin.model.pelvalin.v3.widget.ScrollListView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserMainPresenter5 extends FragmentUser5Contract.Presenter {
    /**
     * Glide options for the avatar: a 120dp square, the user placeholder on load and on error, and
     * all disk caching. initData rebuilds them on every loadData, and updateUserPhoto reads them.
     */
    private RequestOptions userPhotoOptions;
    /**
     * Stays false until the first loadData completes, so onShow does not load the page before it
     * has been loaded once; after that, every show reloads everything.
     */
    private boolean canRefresh;
    /**
     * Subscription of the shake timer. Non-null means a timer is running, and startPropertyAnim
     * will not start another until onHide clears it.
     */
    private Disposable mDisposable;

    public UserMainPresenter5(FragmentUser5Contract.View view) {
        super(view);
    }

    @Override
    protected void loadData() {
        UserInfoUtils.updateUserInfoForNet();
        // initData must run before the check below: it copies the stored user into the module
        // through updateUser, and that value decides whether any request is sent.
        initData();
        if (getModule().getUserModel().get() != null) {
            // The request with type "5" fills the rent counters, storing three numbers in this
            // order: wait pay, wait returning, returning. Its hot icon is icRentHot.
            RetrofitFactory.getInstence().API()
                    .getOrderAngleCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()),"5")
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<OrderAngleCount,MS2Entity<OrderAngleCount>>() {

                        @Override
                        protected void onSuccees(MS2Entity<OrderAngleCount> orderInfoMS2Entity) throws Exception {
                            OrderAngleCount orderAngleCount = orderInfoMS2Entity.getData();
                            if (orderAngleCount != null) {
                                getModule().getRentOrderCount().setValue(new int[]{orderAngleCount.waitPayCount, orderAngleCount.waitReturningCount, orderAngleCount.returningCount});
                                getModule().getRentWaitCommentCount().setValue(orderAngleCount.waitCommentCount);
                                // Only a positive wait-comment count starts the shake; a zero
                                // count leaves any running timer as it is.
                                if (orderAngleCount.waitCommentCount > 0) {
                                    startPropertyAnim(getView().getViewDataBinding().icRentHot);
                                }
                            } else {
                                // A null data body is treated as no orders, the same as a failed
                                // request.
                                getModule().getRentOrderCount().setValue(new int[]{0, 0, 0});
                                getModule().getRentWaitCommentCount().setValue(0);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            getModule().getRentWaitCommentCount().setValue(0);
                            getModule().getRentOrderCount().setValue(new int[]{0, 0, 0});
                        }
                    });

            // The request with type "2" fills the cash counters with two numbers, wait pay then
            // wait receive, and its hot icon is icXiaoshouHot.
            RetrofitFactory.getInstence().API()
                    .getOrderAngleCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()),"2")
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<OrderAngleCount, MS2Entity<OrderAngleCount>>() {

                        @Override
                        protected void onSuccees(MS2Entity<OrderAngleCount> orderInfoMS2Entity) throws Exception {
                            OrderAngleCount orderAngleCount = orderInfoMS2Entity.getData();
                            if (orderAngleCount != null) {
                                getModule().getCashOrderCount().setValue(new int[]{orderAngleCount.waitPayCount, orderAngleCount.waitReceiveCount});
                                getModule().getCashWaitCommentCount().setValue(orderAngleCount.waitCommentCount);
                                if (orderAngleCount.waitCommentCount > 0) {
                                    startPropertyAnim(getView().getViewDataBinding().icXiaoshouHot);
                                }
                            } else {
                                getModule().getCashWaitCommentCount().setValue(0);
                                getModule().getCashOrderCount().setValue(new int[]{0, 0, 0});
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            getModule().getCashOrderCount().setValue(new int[]{0, 0, 0});
                            getModule().getCashWaitCommentCount().setValue(0);
                        }
                    });
            // The coupon count is requested only for a stored user; the else branch below resets
            // the four order counters but leaves the coupon count as it was.
            getMemberTicket();
        } else {
            // Without a stored user no request is made and every order counter shows zero.
            getModule().getRentWaitCommentCount().setValue(0);
            getModule().getRentOrderCount().setValue(new int[]{0, 0, 0});
            getModule().getCashOrderCount().setValue(new int[]{0, 0, 0});
            getModule().getCashWaitCommentCount().setValue(0);
        }
        canRefresh = true;
    }

    private void getMemberTicket() {
        // Asks for page 1 of up to 10 "NOT_USE" coupons, but only the total element count is kept.
        // A member with 25 such coupons therefore shows 25, not 10.
        RetrofitFactory.getInstence().API()
                .getMemberTicketList(UserInfoUtils.getUserMemberId(FCUtils.getContext()), "NOT_USE", 1,10)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MemberCouponBean, MS2Entity<MemberCouponBean>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MemberCouponBean> ms2Entity) throws Exception {
                        MemberCouponBean memberCouponBean = ms2Entity.getData();
                        if (memberCouponBean != null) {
                            getModule().getCouponNumber().set(memberCouponBean.getTotalElements());
                        } else {
                            getModule().getCouponNumber().set(0);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        getModule().getCouponNumber().set(0);
                    }
                });
    }

    /**
     * Builds the avatar options before updateUser runs, and replaces the options object on every
     * call.
     */
    private void initData() {
        userPhotoOptions = new RequestOptions()
                .override(FCUtils.dp2px(120), FCUtils.dp2px(120))
                .placeholder(R.mipmap.ic_user_img)
                .error(R.mipmap.ic_user_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        updateUser();

    }

    private void updateUser() {
        // Reads the user saved on the device; a null here means nobody is signed in and selects
        // the else branch below.
        getModule().getUserModel().set(UserInfoUtils.getUserInfo(FCUtils.getContext()));
        boolean isVip = MSUtils.isVip();
        getModule().getIsVip().set(isVip);
        if (getModule().getUserModel().get() != null) {
            getModule().getVieLevel().set(getView().getResources().getString(isVip ? R.string.text_vip : R.string.text_no_vip));
            getView().getViewDataBinding().tvVipStatus.setBackgroundResource(isVip ? R.drawable.bg_radius_3_golden_ffae9c7b : R.drawable.bg_radius_3_gray_888);
            // The button text depends on whether a VIP level string is present, which is checked
            // separately from isVip.
            getModule().getBuyVipStr().set(StringUtil.noNull(UserInfoUtils.getUserVipLevel(FCUtils.getContext())) ? "我的VIP" : "开通VIP");
            // Only the photo URL is published to the module here; the bitmap itself is produced by
            // updateUserPhoto.
            getModule().getUserPhotoUrl().postValue(UserInfoUtils.getUserImg(FCUtils.getContext()));
            getModule().getUserVipType().set("编辑个人信息");
        } else {
            //默认头像
            getView().getViewDataBinding().ivUser.setImageResource(R.mipmap.ic_user_default_avator);
            getModule().getBuyVipStr().set("开通VIP");
        }
    }

    /**
     * Returns the input unchanged when StringUtil.noNull rejects it. Otherwise it prefixes 有效期至 to
     * the date, reformatted from the pattern yyyy-MM-dd HH:mm:ss to yyyy年MM月dd日.
     */
    private String getVipTypeShow(String vipEndTime) {
        if (!StringUtil.noNull(vipEndTime)) {
            return vipEndTime;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("有效期至");
        sb.append(DateUtils.changeTimeFormat(vipEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
        return sb.toString();
    }

    /**
     * Maps an order status code to the tab index of a list screen, and the mapping depends on the
     * order kind. RENT maps 1→1, 8→3 and 9→4. Any other kind goes to the normal list, mapping 1→1,
     * 3→2 and 101→4. Every other code opens tab 0. For example, toOrderList("CASH", "101") opens
     * the normal list at tab 4.
     */
    @Override
    public void toOrderList(String orderType, String type) {
        int jumpType;
        if ("RENT".equals(orderType)) {
            if ("1".equals(type)) {
                jumpType = 1;
            } else if ("8".equals(type)) {
                jumpType = 3;
            } else if ("9".equals(type)) {
                jumpType = 4;
            } else {
                jumpType = 0;
            }
            MS2FC.toOrderRentListActivity(jumpType);
        } else {
            if ("1".equals(type)) {
                jumpType = 1;
            } else if ("3".equals(type)) {
                jumpType = 2;
            } else if ("101".equals(type)) {
                jumpType = 4;
            } else {
                jumpType = 0;
            }
            MS2FC.toOrderNormalListActivity(jumpType);
        }
    }

    @Override
    public void onShow() {
        if (canRefresh) {
            loadData();
        }
    }


    @Override
    public void onHide() {
        // Disposing stops the shake timer, and clearing the field lets the next positive comment
        // count start a fresh timer.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onHide runs after super.onDestroy, so the timer is disposed on teardown even if the page
        // was never hidden.
        onHide();
    }

    @Override
    public void updateUserPhoto(String path) {
        // With a path, Glide loads a bitmap with the stored options and the callback rounds it
        // before handing it to the view. Without a path, the default avatar goes to the view
        // unrounded.
        if (StringUtil.noNull(path)) {
            Glide.with(FCUtils.getContext())
                    .asBitmap()
                    .load(path)
                    .apply(userPhotoOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap icon;
                            // A null resource falls back to the default avatar so the view still
                            // gets a picture. The result is checked again below because
                            // decodeResource can return null.
                            if (resource == null) {
                                icon = BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.ic_user_default_avator);
                            } else {
                                icon = resource;
                            }
                            if (icon != null) {
                                icon = ImageUtil.toRoundBitmap(icon);
                                getView().updateUserPhoto(icon);
                            }
                        }
                    });
        } else {
            Bitmap icon = BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.ic_user_default_avator);
            getView().updateUserPhoto(icon);
        }
    }

    @Override
    public void toStore() {
        // VIP members go to the "ZHULIN" mall and everyone else to "XIAOSHOU". VIP status is read
        // again at tap time, not taken from the module.
        if (MSUtils.isVip()) {
            MS2FC.toShoppingMall("ZHULIN");
        } else {
            MS2FC.toShoppingMall("XIAOSHOU");
        }

    }

    /**
     * Lists the labels in the outer operations field and reads that field on every call. The list
     * must therefore be replaced before the adapter is set, as initOperations does.
     */
    class OperationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return operations.size();
        }

        @Override
        public Object getItem(int position) {
            return operations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OperationHolder operationHolder;
            // A new row is inflated only when no recycled view is offered; the holder stored in
            // the tag spares repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.item_user_operation, null);
                operationHolder = new OperationHolder();
                operationHolder.tvTitle = convertView.findViewById(R.id.tv_operation_title);
                operationHolder.mImageViewHot = convertView.findViewById(R.id.iv_hot);
                convertView.setTag(operationHolder);
            } else {
                operationHolder = (OperationHolder) convertView.getTag();
            }
            operationHolder.tvTitle.setText(operations.get(position));
            // The hot badge is set in both branches because a recycled row may still show the
            // badge from the 邀请有礼 row.
            if ("邀请有礼".equals(operations.get(position))) {
                operationHolder.mImageViewHot.setVisibility(View.VISIBLE);
            } else {
                operationHolder.mImageViewHot.setVisibility(View.GONE);
            }
            return convertView;

        }


    }

    /**
     * Starts empty and is replaced by a fixed-size list from Arrays.asList in initOperations. The
     * adapter and the click listener both index into it.
     */
    private List<String> operations = new ArrayList<>();
    private String[] operationArray;
    private OperationAdapter operationAdapter;

    @Override
    public void initOperations(ScrollListView listView) {
        // Agency info decides the menu. Non-null data adds 邀请有礼 at the top for seven rows, while
        // null data or a failed request gives the other six rows.
        RetrofitFactory.getInstence().API().getMyAgencyInfo(UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<AgencyInfoEntity, MS2Entity<AgencyInfoEntity>>(){

                    @Override
                    protected void onSuccees(MS2Entity<AgencyInfoEntity> ms2Entity) throws Exception {

                        if (ms2Entity.getData() != null) {
                            operationArray = new String[]{"邀请有礼", "我的收藏夹", "我的足迹", "我的闲置",  "意见反馈", "联系客服", "设置"};
                        } else {
                            operationArray = new String[]{"我的收藏夹", "我的足迹", "我的闲置",  "意见反馈", "联系客服", "设置"};
                        }

                        operations = Arrays.asList(operationArray);
                        operationAdapter = new OperationAdapter();
                        listView.setAdapter(operationAdapter);
                        // The listener looks the label up by position and routes by its text, so
                        // each label here has to match a case in toNextPage.
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            toNextPage(operations.get(position));
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        operationArray = new String[]{"我的收藏夹", "我的足迹", "我的闲置",  "意见反馈", "联系客服", "设置"};
                        operations = Arrays.asList(operationArray);
                        operationAdapter = new OperationAdapter();
                        listView.setAdapter(operationAdapter);
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            toNextPage(operations.get(position));
                        });
                    }
                });

    }

    @Override
    public void initOrderList() {
        // These codes must match the branches in toOrderList; cashStatuses feeds CASH and
        // rentStatuses feeds RENT.
        String[] cashStatuses = new String[]{"1", "3", "101", "5"};
        // The trailing "5" appears in both lists and matches no branch in toOrderList, so it opens
        // tab 0 for either kind.
        String[] rentStatuses = new String[]{"1", "8", "9", "5"};
        getView().getOrderChildView("RENT", rentStatuses);
        getView().getOrderChildView("CASH", cashStatuses);
    }

    public void toNextPage(String label) {
        // Routes by the exact label text; a label with no matching case does nothing.
        switch (label) {
            case "我的收藏夹":
                toMyCollect();
                break;
            case "我的足迹":
                toMyFootmark();
                break;
            case "我的闲置":
                toUnusedRentSale();
                break;
            case "我的优惠券":
                toMyDiscountCoupon();
                break;
            case "我的积分":
                toMyPoints();
                break;
            case "意见反馈":

                toMyFeedback();
                break;
            case "联系客服":

                toCallService();
                break;
            case "邀请有礼":

                toInvite();
                break;
            case "设置":

                toStting();
                break;
        }
    }

    private void getIsShowYQYL() {
    }

    // Shakes the view once every 2 seconds; only the first call starts the timer
    private void startPropertyAnim(View view) {


        // Each run swings the view to 60 degrees and back, then to -60 degrees and back, over 800
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 60f, 0f, -60f, 0f);
        animator.setDuration(800);

        if (mDisposable == null) {
            // The interval fires at once and then every 2 seconds, so each 800 ms shake is
            // followed by about 1.2 s at rest. The lambda holds the animator from the call that
            // created the timer, so that call's view is the one that keeps shaking until onHide.
            mDisposable = Observable
                    .interval(0, 2, TimeUnit.SECONDS)
                    .compose(IOUtils.setThread())
                    .subscribe(aLong -> {
                        animator.start();

                    });
        }
    }

    /**
     * Caches the title and hot-badge views of one operation row; it is stored as that row view's
     * tag.
     */
    static class OperationHolder {
        public TextView tvTitle;
        public ImageView mImageViewHot;
    }
}
