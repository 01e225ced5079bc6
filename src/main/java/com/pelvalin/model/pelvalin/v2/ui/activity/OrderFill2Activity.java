/*
 * Runs an order-filling screen that also lets the user pick gifts. initActivity gets an
 * OrderFillModule from an activity-scoped ViewModelProvider, hands it to OrderFill2Presenter,
 * registers the presenter as a lifecycle observer and binds the module to the layout and back to
 * the presenter. Click handlers then forward to mPresenter, so initActivity must run before any of
 * them. Tapping a payment title shows a hint popup that closes after five seconds, and the gift
 * chooser dialog is built on first show and reused.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActOrderFill2BD;
import com.pelvalin.model.pelvalin.databinding.DLChooserGiftBD;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderFill2Cotract;
import com.pelvalin.model.pelvalin.v2.presenter.OrderFill2Presenter;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class OrderFill2Activity extends OrderFill2Cotract.View {

    /**
     * Binding and dialog for the gift chooser; both stay null until showChooserDialog first calls
     * initChooserDialog.
     */
    private DLChooserGiftBD mDLChooserGiftBD;
    private Dialog mChooserDialog;

    OrderFill2Cotract.Presenter mPresenter;

    @Override
    protected void initActivity() {
        // The activity-scoped provider keeps the same OrderFillModule across configuration
        // changes, while a new presenter is made on each initActivity call.
        ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        OrderFillModule orderFillModule = new ViewModelProvider(this, instance).get(OrderFillModule.class);
        mPresenter = new OrderFill2Presenter(this, orderFillModule, this);
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(orderFillModule);
        getViewDataBinding().setLifecycleOwner(this);
        // The module gets its link to mPresenter after the presenter exists and before initAdapter
        // receives the goods list and gifts views.
        orderFillModule.bind(mPresenter);
        mPresenter.initAdapter(getViewDataBinding().goodsList, getViewDataBinding().gifts);
        OrderFill2Cotract.showBang(getViewDataBinding().payment.pledgeTitle);
        OrderFill2Cotract.showBang(getViewDataBinding().payment.balancePaymentPledgeTitle);
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        // Both bar colours are forced to white whatever arguments arrive; these setters exist only
        // from Lollipop, so older devices keep what super applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        getViewDataBinding().priceText.setFocusable(true);
        getViewDataBinding().priceText.setFocusableInTouchMode(true);
    }

    @Override
    public void back(View view) {
        finish();
    }

    public void toLocation(View view) {
        mPresenter.toLocation();
    }

    @Override
    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void submitOrder(View view) {
        mPresenter.submitOrder();
    }

    public void coupon(View view) {
        mPresenter.coupon();
    }

    private PopupWindow popupWindow;

    public void showToast(View anchor) {
        // The hint popup is created once and reused; each call only replaces its text and
        // position.
        if (popupWindow == null) {
            initHintPopUp();
        }
        String text;
        int[] ints = new int[2];
        anchor.getLocationInWindow(ints);
        int x = ints[0];
        int y = ints[1];
        // The y shift grows with the hint's line count (one line for points_title, two for the
        // others) and the x shift moves right past the title. If dp2px(4), dp2px(12) and sp2px(10)
        // returned 8, 24 and 20, pledge_title moves y up by 8 + 40 = 48 and x right by 24 + 160 =
        // 184; any other id keeps the anchor's own position with the default text.
        switch (anchor.getId()) {
            default:
                text = "点我干嘛？";
                break;
            case R.id.points_title:
                text = "积分抵扣现金";
                y = y - FCUtils.dp2px(4) - FCUtils.sp2px(10);
                x = x + FCUtils.dp2px(12) + FCUtils.sp2px(10) * 3;
                break;
            case R.id.pledge_title:
                text = "商品归还后，经平台质检合格后,\n积分或押金即刻原路返回。";
                y = y - FCUtils.dp2px(4) - FCUtils.sp2px(10) * 2;
                x = x + FCUtils.dp2px(12) + FCUtils.sp2px(10) * 8;
                break;
            case R.id.balance_payment_pledge_title:
                text = "商品归还后，经平台质检合格后，积\n分即刻原路退回。";
                y = y - FCUtils.dp2px(4) - FCUtils.sp2px(10) * 2;
                x = x + FCUtils.dp2px(12) + FCUtils.sp2px(10) * 10;
                break;
        }
        ((TextView) popupWindow.getContentView().findViewById(R.id.text)).setText(text);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // RxJava's timer emits once after five seconds; the popup is dismissed only if still open,
        // since a tap outside may already have closed it.
        Observable.timer(5, TimeUnit.SECONDS).compose(IOUtils
                .setThread()).subscribe(aLong -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
    }

    public void toRPAuth(View view) {
        mPresenter.toRPAuth();
    }

    private void initHintPopUp() {
        View popUpView = View.inflate(FCUtils.getContext(), R.layout.popup_hint, null);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background drawable lets a tap outside dismiss
        // the popup; the drawable is transparent so only the layout's own look shows.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void hideTestView() {
        getViewDataBinding().payment.pointsDiscountTitle.setVisibility(View.GONE);
        getViewDataBinding().payment.pointsDiscount.setVisibility(View.GONE);
    }

    private void initChooserDialog() {
        mChooserDialog = new Dialog(this, R.style.UpDialog);
        // The layout is inflated without a parent, and the binding receives the presenter's module
        // cast to OrderFillModule.
        mDLChooserGiftBD = DLChooserGiftBD.bind(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_chooser_gift, null));
        mDLChooserGiftBD.setModule((OrderFillModule) mPresenter.getModule());
        mChooserDialog.setContentView(mDLChooserGiftBD.getRoot());
        Window dialogWindow = mChooserDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = (WindowManager) mChooserDialog.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Width and height come from the default display in pixels, so the dialog window spans the
        // whole screen and is anchored at the bottom.
        lp.width = windowManager.getDefaultDisplay().getWidth(); // 宽度
        lp.height = windowManager.getDefaultDisplay().getHeight(); // 高度
        lp.gravity = Gravity.BOTTOM;
        mChooserDialog.getWindow().setAttributes(lp);
        mChooserDialog.setCanceledOnTouchOutside(true);
        // Cancelling by a tap outside or the back key calls updataNowGifts; the back view uses
        // dismiss instead, which does not fire this cancel listener.
        mChooserDialog.setOnCancelListener(dialog -> {
            mPresenter.updataNowGifts();
        });
        mDLChooserGiftBD.back.setOnClickListener(view -> hideChooserDialog());
        mDLChooserGiftBD.list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.VERTICAL, false));
        mPresenter.initChooserConfig(mDLChooserGiftBD.list);
    }

    @Override
    public void showChooserDialog() {
        if (mChooserDialog == null) {
            initChooserDialog();
        }
        mChooserDialog.show();
    }

    @Override
    public void hideChooserDialog() {
        if (mChooserDialog != null)
            mChooserDialog.dismiss();
    }

    /**
     * Gift selection goes through updataGifts, unlike cancelling the chooser, which calls
     * updataNowGifts.
     */
    public void selectGift(View view) {
        mPresenter.updataGifts();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_fill_2;
    }
}
