/*
 * Shows the user page. On each resume it hands the operations list to the presenter. For the rent
 * and buy rows it builds one tappable order-status cell per status, and each cell's badge follows
 * count arrays observed from the binding's module. It also records the task's top activity on stop
 * and clears that record on start once the host's launcher activity is back in front. Hide and
 * show changes go to the presenter.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser5BD;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NumberTextView;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract;
import com.pelvalin.model.pelvalin.v3.presenter.UserMainPresenter5;

public class UserMainFragment5 extends FragmentUser5Contract.View {
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Assumes the host is a MainActivity2; any other host would fail this cast.
            MainActivity2 activity = (MainActivity2) getActivity();
            if (!StringUtils.isNullOrEmpty(activity.launcherName)) {
                // The record is cleared only when it equals the host's launcherName, so it
                // survives while a different activity was last in front.
                if (activity.launcherName.equals(topActivityName)) {
                    topActivityName = null;
                }
            }
        }
    }

    /**
     * 隐藏或展示 当前栈顶的activity
     */
    private String topActivityName;


    @Override
    public void onStop() {
        super.onStop();
        /**
         * 隐藏后 记录当前栈顶 activity信息
         */
        if (!isHidden() && getActivity() != null) {
            ActivityManager am = (ActivityManager) ((MainActivity2) getActivity()).getSystemService(Context.ACTIVITY_SERVICE);
            if(am != null){
                // Asks for the single most recent task only; its topActivity is the activity in
                // front when this fragment stopped, and get(0) expects the list to be non-empty.
                ActivityManager.RunningTaskInfo taskInfo = am.getRunningTasks(1).get(0);
                if(taskInfo != null && taskInfo.topActivity != null){
                    topActivityName = taskInfo.topActivity.getClassName();
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        getPresenter().initOrderList();
    }

    private String userId = UserInfoUtils.getUserId(FCUtils.getContext());

    @Override
    public void onResume() {
        super.onResume();
        PreUtils.getString(getContext(),"loginToken","");
        // The presenter gets the operations list on every resume, not only when the view is first
        // built.
        getPresenter().initOperations(getViewDataBinding().listOperation);
    }

    @Override
    public void getOrderChildView(String type, String[] orderStatus) {
        // Zero width with weight 1 gives every status cell an equal share of the row, so five
        // statuses take a fifth each; one LayoutParams object is shared by all cells.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        for (int i = 0; i < orderStatus.length; i++) {
            NumberTextView textView = new NumberTextView(FCUtils.getContext());
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setText(HttpParameters.getOrderStatusText(orderStatus[i]));
            textView.setPadding(0, FCUtils.sp2px(4), 0, 0);
            textView.setMRight(FCUtils.sp2px(22));
            DataBindingUtils.loadTextDrawable(textView, FCUtils.getDrawable(getOrderStatusImg(orderStatus[i])),1,40,40);
            textView.setNumberSize(FCUtils.sp2px(6));
            // The loop index is copied into a final local so that the click handler and the
            // observers each keep their own cell's position.
            final int finalI = i;
            textView.setOnClickListener(v -> getPresenter().toOrderList(type,orderStatus[finalI]));
            if ("RENT".equals(type)) {
                // Each cell observes the whole count array and reads only its own index. With
                // three counts for five cells, the last two keep their number. The fragment is the
                // lifecycle owner of the observation.
                getViewDataBinding().getModule().getRentOrderCount().observe(this, integers -> {
                    if (finalI < integers.length) {
                        textView.setNumber(integers[finalI]);
                    }
                });
            } else {
                getViewDataBinding().getModule().getCashOrderCount().observe(this, integers -> {
                    if (finalI < integers.length) {
                        textView.setNumber(integers[finalI]);
                    }
                });
            }
            // "RENT" cells go to the rental row and any other type to the buy row, matching the
            // count source chosen above.
            if(type.equals("RENT")){
                getViewDataBinding().llUserZulinOrder.addView(textView);
            }else{
                getViewDataBinding().llUserBuyOrder.addView(textView);
            }
        }
    }

    @Override
    public void updateUserPhoto(Bitmap bitmap) {
        getViewDataBinding().ivUser.setImageBitmap(bitmap);
    }


    @Override
    protected FragmentUser5Contract.Presenter upPresenter() {
        return new UserMainPresenter5(this);
    }


    /**
     * 获取 订单状态 图标
     *
     * @param orderStatus 订单状态
     * @return 图片资源id
     */
    private int getOrderStatusImg(String orderStatus) {
        // Input that fails noNull, and any code not listed (for example "2"), falls back to the
        // all-orders icon.
        if (StringUtil.noNull(orderStatus)) {
            switch (orderStatus) {
                case "1":
                    return R.mipmap.ic_wait_pay;
                case "3":
                    return R.mipmap.ic_wait_receive;
                case "8":
                    return R.mipmap.ic_wait_return;
                case "9":
                    return R.mipmap.ic_in_return;
                case "101":
                    return R.mipmap.ic_aftersale;
            }
        }
        return R.mipmap.ic_all_order;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            getPresenter().onHide();
        } else {
            getPresenter().onShow();
        }
    }
}
