/*
 * Tracks whether any of the app's activities is in the foreground and reacts when that changes.
 * The resume and stop callbacks move activeCount. The step from 0 to 1 posts appEnterForeground
 * and, for a signed-in member, fetches winning records and shows the first one in a prize dialog.
 * The step back to 0 posts appEnterBackground. Pausing the login activity copies its stored
 * loginNeedTip flag into isNeedTip, which the next resume turns into a one-off new-member coupon
 * dialog.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.SplashActivity;
import com.pelvalin.model.pelvalin.v3.model.WinningListModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until init runs; getInstance returns whatever init stored.
     */
    private static ForegroundCallbacks tracker;
    private boolean isForeground;
    private int activeCount;
    private Activity currentActivity;
    /**
     * Set on every pause: to the stored loginNeedTip flag when LoginActivity pauses, and to false
     * for any other activity.
     */
    private boolean isNeedTip;

    /**
     * Call once from the Application. A second call registers another instance, which also
     * receives the lifecycle callbacks.
     */
    public static void init(Application application) {
        tracker = new ForegroundCallbacks(application);
    }

    private ForegroundCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public static ForegroundCallbacks getInstance() {
        return tracker;
    }

    public boolean isForeground() {
        return isForeground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Updated on every resume; getCurrentActivity returns it.
        currentActivity = activity;
        // Runs only when the count is 0 before this resume's increment. The winning query needs a
        // stored memberId.
        if (activeCount == 0) {
            isForeground = true;
            EventBus.getDefault().post(new MessageEvent("appEnterForeground"));
            //已登录时查询中奖信息
            if (!TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
                getWinningInfo(activity);
            }
        }
        activeCount++;
        // Example: LoginActivity pauses with loginNeedTip stored as true, then the next activity
        // resumes. The stored flag is cleared and the coupon dialog opens over that activity.
        if(isNeedTip && isForeground){
            PreUtils.putBoolean(activity,"loginNeedTip",false);
           showNewMemberCouponDialog(activity);
        }

    }

    /**
     * 获取中奖信息
     */
    private void getWinningInfo(Activity activity) {
        // The fastjson body is {"memberId": stored member id}, sent as UTF-8 JSON.
        JSONObject jo = new JSONObject();
        jo.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        RetrofitFactory.getInstence().API()
                .getMemberWinning(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<WinningListModel>, MS2Entity<List<WinningListModel>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<WinningListModel>> ms2Entity) throws Exception {
                        //有中奖记录时弹出提示
                        if (ms2Entity.getData() != null && ms2Entity.getData().size()>0) {
                            showPrizeDialog(activity,ms2Entity.getData().get(0));
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failures are only logged; no dialog or retry follows.
                        Log.i("winning",String.valueOf(e.getMessage()));
                    }
                });


    }

    @Override
    public void onActivityPaused(Activity activity) {
        if(activity instanceof  LoginActivity){
            isNeedTip = PreUtils.getBoolean(activity, "loginNeedTip", false);
        }else{
            isNeedTip =false;
        }


    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Every activity lowers the count that its resume raised.
        // appEnterBackground is posted only when the count reaches exactly 0.
        if (--activeCount == 0) {
            isForeground = false;
            EventBus.getDefault().post(new MessageEvent("appEnterBackground"));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the dialog and its view once their activity is destroyed makes the next prize
        // dialog be built for a live activity.
        if (mDialog != null && mDialog.getOwnerActivity() == activity) {
            mDialog = null;
            dialogView = null;
        }
    }



    private Dialog mDialog;
    private View dialogView=null;
    /**
     * Read by the receive button at click time, so a click claims the latest prize passed to
     * showPrizeDialog.
     */
    private WinningListModel shownPrize;

    //中奖提示
    private void showPrizeDialog(Activity activity,WinningListModel winningListModel) {
        // The dialog and its button listener are built again whenever a different activity is passed in.
        // Later calls reuse them and refresh the name, time, image and the prize the button claims.
        shownPrize=winningListModel;
        if(mDialog==null || mDialog.getOwnerActivity()!=activity){
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_activity_winning, null);
            mDialog = new Dialog(activity, R.style.TranslateDialog);
            mDialog.setOwnerActivity(activity);
            mDialog.setContentView(dialogView);
            mDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogView.findViewById(R.id.btn_receive_prize).setOnClickListener(v->{
                mDialog.dismiss();
                // The web page receives the stored member id and the prize's getUpper value as
                // activityid, plus fixed location and addresses parameters.
                MS2FC.toWeb(HttpConstant.RECEIVE_PRIZE+"?memberId="+UserInfoUtils.getUserMemberId(FCUtils.getContext())+"&activityid="+shownPrize.getUpper()
                        +"&location=DETAIL&addresses=HOME",null,false,Color.BLACK,-1);
            });
        }
        ((TextView)dialogView.findViewById(R.id.tv_prize_name)).setText(winningListModel.getGoodName());
        ((TextView)dialogView.findViewById(R.id.tv_winning_time)).setText(winningListModel.getOpenDate());
        Glide.with(activity).load(winningListModel.getCoverImage()).into((ImageView) dialogView.findViewById(R.id.iv_prize_image));
        mDialog.show();
    }


    //新用户礼券提示
    private void showNewMemberCouponDialog(Activity activity) {
        // A new dialog is built on every call, and nothing here keeps a reference to it.
        Dialog dialog = new Dialog(activity);
        View mView =LayoutInflater.from(activity).inflate(R.layout.dialog_new_coupon,null);
        dialog.setContentView(mView);
        TextView tvCouponName=mView.findViewById(R.id.tv_coupon_name);
        String couponName= PreUtils.getString(activity,"new_coupon","");
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(couponName);
        // Sets the first character to 10sp. couponName needs at least one character, because a
        // span from 0 to 1 on empty text throws.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(10)),0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCouponName.setText(spannableStringBuilder);
        mView.findViewById(R.id.btn_ok).setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.show();
    }


    public Activity getCurrentActivity() {
        return currentActivity;
    }




}
