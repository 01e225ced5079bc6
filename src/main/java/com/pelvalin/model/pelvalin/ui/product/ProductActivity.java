/*
 * Hosts the product detail screen. It creates the view model and presenter, gives the presenter
 * the launch intent and the page's web view, and passes each button click on to a presenter
 * method. The presenter calls back through the ProductCotract.View methods to open activities,
 * show or hide the shared buy sheet, and toggle a progress dialog. The cart and share buttons
 * first check for a stored member id and open login when it is empty. The activity also listens on
 * EventBus for a finish message, and in onDestroy it releases its dialogs, the web view and its
 * bus registration.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.view.BaseActivity;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.config.WebViewConfig;
import com.pelvalin.model.pelvalin.databinding.ActivityProductBinding;
import com.pelvalin.model.pelvalin.ui.cart.MiCartActivity;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.widget.dialog.CustomDialog;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductActivity extends BaseActivity<ActivityProductBinding> implements ShareDialog.ClickBack, ProductCotract.View {
    private ProductCotract.Presenter mPresenter;

    private ProductViewModule mViewModule;

    //分享
    private ShareDialog shareDialog;

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        // 状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initActivity() {
        // Paired with the unregister in onDestroy; without it the default bus would keep
        // referencing this activity.
        EventBus.getDefault().register(this);

        // The provider is scoped to this activity, so it returns the same ProductViewModule
        // instance across configuration changes.
        mViewModule =
                new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ProductViewModule.class);
        mPresenter = new ProductPresenter(this, mViewModule);
        // Adding the presenter as an observer is what makes its ON_RESUME-annotated onResume run
        // each time the activity resumes.
        getLifecycle().addObserver(mPresenter);
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        getViewDataBinding().setLifecycleOwner(this);
        getViewDataBinding().setProductVM(mViewModule);

        mPresenter.initData(getIntent());

        initShare();

        mPresenter.initWebViewConfig(getViewDataBinding().actWebviewSp);

    }

    private void initShare() {
        shareDialog = new ShareDialog(this);
        shareDialog.setClickBack(this);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_product;
    }

    public void putGocart(View view) {
        mPresenter.putGocart();
    }

    public void buy(View view) {
        mPresenter.buy();
    }

    public void collection(View view) {
        mPresenter.collection();
    }

    public void back(View view) {
        finish();
    }

    public void toShoppingcar(View view) {
        // This check uses the member id, while onClick below checks the user id.
        if (TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            toActivity(new Intent(FCUtils.getContext(), LoginActivity.class));
        } else {
            startActivity(new Intent(this, MiCartActivity.class));
        }
    }

    public void share(View view) {
        if (TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            toActivity(new Intent(FCUtils.getContext(), LoginActivity.class));
        } else {
            if (null != shareDialog) {
                shareDialog.show();
            }
        }
    }

    public void toServer(View view) {
        mPresenter.toServer();
    }

    public void refresh(View view) {
        mPresenter.refresh();
    }

    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // prod_raturn does nothing. Any other id opens login if no user id is stored, and does
            // nothing otherwise.
            case R.id.prod_raturn:

                break;
            default: {
                if (TextUtils.isEmpty(UserInfoUtils.getUserId(this))) {
                    Intent intent = new Intent(FCUtils.getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onShare(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.ll_qq:
                mPresenter.shareQQ();
                break;
            case R.id.ll_qq_zone:
                mPresenter.shareQQZone();
                break;
            case R.id.ll_sina:
                mPresenter.shareSina();
                break;
            case R.id.ll_wx:
                mPresenter.shareWeChat();
                break;
            case R.id.ll_wx_circle:
                mPresenter.shareWeChatMoments();
                break;
        }
    }

    @Override
    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showBuy(String sType, int type, TzwItemListBeanX bean, Consumer consumer) {
        // The helper is process-wide, so one sheet is shared; hideBuy and onDestroy release it.
        BuyDialogHelper.with().show(this, sType, type, bean, consumer);
    }

    @Override
    public void hideBuy() {
        BuyDialogHelper.with().hide();
    }

    private CustomDialog processDialog;

    @Override
    public void showProcessDialog() {
        try {
            // Built once and reused; any exception from building or showing it is printed and
            // swallowed.
            if (null == processDialog) {
                processDialog = new CustomDialog(this, R.style.CustomDialog);
            }
            processDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissProcessDialog() {
        try {
            if (processDialog != null) {
                processDialog.dismiss();
                // Nulled after dismiss, so the next showProcessDialog builds a new dialog.
                processDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only the exact text "ProductActivity_finish" closes the screen; other messages are
        // ignored.
        if (event.getMessage().equals("ProductActivity_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (shareDialog != null) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        // Releases the shared sheet and drops its processor, so consumers passed in through
        // showBuy get no further events.
        BuyDialogHelper.with().hide();
        if (null != getViewDataBinding().actWebviewSp) {
            WebViewConfig.destroy(getViewDataBinding().actWebviewSp);
        }
        //关闭 EventBus 订阅功能
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
