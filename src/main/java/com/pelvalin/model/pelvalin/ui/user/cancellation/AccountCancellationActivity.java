package com.pelvalin.model.pelvalin.ui.user.cancellation;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.cancellation.present.AccountCancellationContract;
import com.pelvalin.model.pelvalin.ui.user.cancellation.present.AccountCancellationPresent;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v3.ui.activity.BaseActivityMVP;
import com.pelvalin.model.pelvalin.v3.utils.ToastUtils;

/**
 * Account cancellation screen. It shows the stored phone number and asks the presenter for a
 * verification code; the resend button is locked while the countdown runs.
 */
public class AccountCancellationActivity extends BaseActivityMVP<AccountCancellationContract.Presenter>
        implements AccountCancellationContract.View {
    @BindView(R.id.tv_title)
    TextView mTextViewTitle;
    @BindView(R.id.tv_phonenumber)
    TextView mTextViewPhoneNumber;
    @BindView(R.id.tv_getcode)
    TextView mTextViewGetCode;
    private Handler mHandler = new Handler();
    // seconds left before the code can be requested again
    public int secondsLeft = 60;

    @Override
    protected AccountCancellationContract.Presenter onCreatePresenter() {
        return new AccountCancellationPresent();
    }

    /**
     * Runs once per second on the main-thread handler. It shows secondsLeft and then decrements it.
     * Starting from 60, the label counts 60 down to 0 over about 61 seconds, then the button
     * unlocks.
     */
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            mTextViewGetCode.setText("重新发送("+secondsLeft+")");
            mTextViewGetCode.setClickable(false);
            if (secondsLeft<=0){
                // Restore the full delay so the next successful send starts from 60 again.
                secondsLeft=60;
                mHandler.removeCallbacks(this);
                mTextViewGetCode.setText("重新发送");
                mTextViewGetCode.setClickable(true);
            }else{
                secondsLeft--;
                mHandler.postDelayed(this, 1000L);
            }
        }
    };


    @Override
    protected int getLayoutID() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected void initActivity() {

    }

    @Override
    protected void initActivityView() {
        initView();
    }

    private void initView(){
        mTextViewTitle.setText("注销账号");
        mTextViewPhoneNumber.setText(UserInfoUtils.getUserPhone(this));
    }

    @OnClick({R.id.img_return,R.id.tv_getcode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_getcode:
                mPresenter.getCode(UserInfoUtils.getUserPhone(this));
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void sendCodeOk() {
        showToast("验证码已发送，请注意查收");
        // Drop any pending tick first so a second successful send does not start two countdowns.
        // secondsLeft is not reset here, so the count continues from its current value.
        mHandler.removeCallbacks(timer);
        mHandler.postDelayed(timer, 1000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the pending tick so it no longer posts against this screen's views.
        mHandler.removeCallbacks(timer);
    }
}
