/*
 * Runs the two-page rent return screen: the first page offers a one-step return with pickup
 * address and time, and the second takes a courier tracking number that the user types or scans.
 * initActivity builds the ViewModel and presenter, loads the goods ids and re-return flag from the
 * intent, and observes the module's pager value to change the submit button text, the title and
 * button visibility. The page views come from getShortcutPager and getFillPager, whose bindings
 * are kept in fields so later callbacks can reach them. The back action steps back through pages
 * before leaving, and the courier dialog is built once and then reused.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActRentReturnBD;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BD;
import com.pelvalin.model.pelvalin.databinding.PagerRentReturn1BD;
import com.pelvalin.model.pelvalin.databinding.PagerRentReturn2BD;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnMsgBean;
import com.pelvalin.model.pelvalin.v2.mvp.OrderRentReturnContract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.presenter.OrderRentReturnPresenter;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogJumpBean;
import com.pelvalin.model.pelvalin.widget.dialog.ManualReturnDialog;

import java.io.Serializable;
import java.util.List;

public class OrderRentReturnActivity extends OrderRentReturnContract.View {


    /**
     * Null until getFillPager has inflated the fill page. Every callback that touches this page
     * must check for null first.
     */
    PagerRentReturn2BD mFillBind;//填写快递单号界面
    PagerRentReturn1BD mShortcutBind;//一键归还界面
    OrderRentReturnContract.Presenter mPresenter;

    /**
     * This activity-scoped ViewModel is shared by the presenter, the activity layout and both page
     * bindings, so they all read and write the same observable fields.
     */
    private OrderRentReturnModule module;

    @Override
    protected void initActivity() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        // The ViewModel is fetched through ViewModelProvider, so the same instance survives
        // configuration changes.
        module = new ViewModelProvider(this, factory).get(OrderRentReturnModule.class);

        mPresenter = new OrderRentReturnPresenter(this, module);
        // The presenter observes the lifecycle, so it gets the activity's lifecycle events without
        // being called directly.
        getLifecycle().addObserver(mPresenter);

        getViewDataBinding().setModule(module);
        getViewDataBinding().setLifecycleOwner(this);

        Bundle extras = getIntent().getExtras();
        Serializable extra = extras.getSerializable("msgBean");
        // The extra is used only when it is an OrderRentReturnMsgBean. Any other value leaves
        // goodsUuids and isReReturn at the module's defaults.
        if (extra instanceof OrderRentReturnMsgBean) {
            OrderRentReturnMsgBean msgBean = (OrderRentReturnMsgBean) extra;
            module.getGoodsUuids().set(msgBean.getData());
            module.getIsReReturn().set(msgBean.isReReturn());
        }

        module.getPager().observe(this, integer -> {
            // Page 0 is the one-step return page. The submit button stays hidden only when the
            // re-return flag is set to true. If the flag is null, visibility is left as it was.
            if (integer == 0) {
                getViewDataBinding().submit.setText("一键归还");
                module.getTitle().set("归还");
                getViewDataBinding().btFill.setVisibility(View.VISIBLE);
                if (module.getIsReReturn()==null || module.getIsReReturn().get() == null) {
                } else if (module.getIsReReturn().get()) {
                    getViewDataBinding().submit.setVisibility(View.GONE);
                }

            } else if (integer == 1) {
                getViewDataBinding().submit.setText("提\r交");
                module.getTitle().set("自行寄回");
                getViewDataBinding().btFill.setVisibility(View.GONE);
                getViewDataBinding().submit.setVisibility(View.VISIBLE);
            }
        });
        mPresenter.initViewPager(getViewDataBinding().viewPager);
    }


    /**
     * 选择起送地点
     */
    public void toLocation(View v) {
        // The presenter is called only when the click comes from the pickup address row of a page
        // that has already been inflated.
        if (mShortcutBind != null && v.getId() == mShortcutBind.pickUpAddress.getRoot().getId())
            mPresenter.toLocation();
    }

    public void submit(View v) {
        mPresenter.submit();
    }

    public void toFill(View v) {
        getViewDataBinding().viewPager.setCurrentItem(1);
    }

    public void textClick(View v) {
        MS2FC.toWeb(HttpConstant.H5_REGULATION_DAMAGED_COMPENSATION, "");
    }

    public void toScanner(View view) {
        mPresenter.openScanner();
    }

    /**
     * 获取需要填充的界面
     * <p>
     * 1.一键归还界面
     */
    @Override
    public View getShortcutPager() {
        // The page is inflated with a null parent, so it carries no layout params until the
        // ViewPager adds it.
        mShortcutBind = PagerRentReturn1BD.bind(LayoutInflater
                .from(FCUtils.getContext()).inflate(R.layout.vp_rent_return_shortcut, null));
        initShortcutPagerUI();
        // Returning false from the long-click handler lets the event carry on to other handlers
        // after the address text is copied.
        mShortcutBind.destinationAddress.containerLayout.setOnLongClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) FCUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(mFillBind.destinationAddress.userLocation.getText().toString());
            ToastUtil.show(FCUtils.getContext(), "复制成功", 2000);
            return false;
        });


        // The page shares the activity's module, so its bound fields update with the rest of the
        // screen.
        mShortcutBind.setModule(getViewDataBinding().getModule());
        mShortcutBind.pickUpTime.setOnClickListener(v -> updataPickUpTime(v));
        mShortcutBind.pickUpAddress.getRoot().setOnClickListener(v -> toLocation(v));
        mShortcutBind.destinationAddress.getRoot().setOnClickListener(v -> {

        });
        return mShortcutBind.getRoot();
    }

    /**
     * 2.填写快递单号界面
     */
    @Override
    public View getFillPager() {
        // Inflated the same way as the shortcut page. The field set here is what
        // updataExpressNumbers and the scan flow depend on.
        mFillBind = PagerRentReturn2BD.bind(LayoutInflater
                .from(FCUtils.getContext()).inflate(R.layout.vp_rent_return_fill, null));
        fillPagerUI();
        mFillBind.destinationAddress.containerLayout.setOnLongClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) FCUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(mFillBind.destinationAddress.userLocation.getText().toString());
            ToastUtil.show(FCUtils.getContext(), "复制成功", 2000);
            return false;
        });
        mFillBind.setModule(getViewDataBinding().getModule());
        mFillBind.destinationAddress.getRoot().setOnClickListener(v -> {

        });
        mFillBind.fillExpressNumbersScan.setOnClickListener(v -> {
            toScanner(v);
        });

        // Only afterTextChanged does any work. It pushes each edit into the module, whether the
        // user typed it or updataExpressNumbers set it.
        mFillBind.fillExpressNumbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // postValue delivers on the main thread later. If several edits post before that,
                // observers see only the last value.
                getViewDataBinding().getModule().getExpressNumbers().postValue(editable.toString());
            }
        });


        // Uses the visible display frame to detect the soft keyboard on every layout pass, then
        // moves focus to match.
        mFillBind.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            mFillBind.getRoot().getWindowVisibleDisplayFrame(r);
            // The window height is read lazily, only on the first pass while the field still holds
            // -1, and then cached.
            if (mWindowHeight < 0) {
                WindowManager wm = getWindowManager();
                Display display = wm.getDefaultDisplay();
                mWindowHeight = display.getHeight(); //getHeight() 已弃用
            }
            // The keyboard counts as open when the visible bottom is more than 100dp above the
            // window height. Example: with a 2000px window and 100dp equal to 300px, the threshold
            // is 1700, so r.bottom 1200 means the keyboard is open.
            if (r.bottom < mWindowHeight - FCUtils.dp2px(100)) {
                //键盘弹出时让单号输入框获取焦点
                mFillBind.fillExpressNumbers.setSelected(true);
                mFillBind.fillExpressNumbers.requestFocus();
                mFillBind.fillExpressNumbers.setCursorVisible(true);
            } else {
                //键盘收起时处理EditText的焦点
                mFillBind.fillExpressNumbers.clearFocus();
                mFillBind.fillExpressNumbers.setCursorVisible(false);
                mFillBind.fillExpressCompany.clearFocus();
                mFillBind.fillExpressCompany.setCursorVisible(false);
                mFillBind.getRoot().setSelected(true);
                mFillBind.getRoot().requestFocus();
            }
        });


        return mFillBind.getRoot();

    }

    @Override
    public void updataExpressNumbers(String num) {
        // A scan result can arrive before the fill page exists. In that case it is dropped.
        if (mFillBind == null)
            return;
        // setText fires the TextWatcher, so the module's expressNumbers gets this value too.
        mFillBind.fillExpressNumbers.setText(num);
    }


    /**
     * 填充一键归还界面的数据
     */
    private void initShortcutPagerUI() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Builds the courier label, then an icon, then the phone number, all in one TextView.
        ssb.append("顺丰速递").append("\t\t");

        int start = ssb.length();
        // The single "X" character reserves the spot that the ImageSpan draws the call icon over.
        ssb.append("X");
        Drawable d = FCUtils.getDrawable(R.drawable.ic_call);
        // A drawable needs bounds before ImageSpan can draw it, so the icon is sized here to 12dp
        // square.
        d.setBounds(0, 0, FCUtils.dp2px(12), FCUtils.dp2px(12));
        // With EXCLUSIVE_EXCLUSIVE, text appended next is not absorbed into the image span.
        ssb.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append("95338");

        mShortcutBind.postPhone.setText(ssb);

        mShortcutBind.destinationAddress.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void back(View v) {
        // Back moves one page left, for example from page 1 to 0, and leaves the activity only
        // from page 0.
        int currentItem = getViewDataBinding().viewPager.getCurrentItem();
        if (currentItem != 0) {
            getViewDataBinding().viewPager.setCurrentItem(currentItem - 1);
        } else
            super.back(v);
    }

    private void fillPagerUI() {

    }


    public void updataPickUpTime(View v) {
    }


    /**
     * -1 marks the height as not read yet. It is filled in by the fill page's layout listener.
     */
    private int mWindowHeight = -1;


    private Dialog mExpressageDialog;

    public void initOpenBoxDialog() {
        // The dialog reuses the coupon dialog layout and style, with its buttons reconfigured
        // below.
        mExpressageDialog = new Dialog(this, R.style.HomeCouponGetDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        DiaCouponGet2BD mDiaCouponGetBD = DiaCouponGet2BD.bind(inflater.inflate(R.layout.dialog_coupon_get2, null));
        mExpressageDialog.setContentView(mDiaCouponGetBD.getRoot());
        RequestOptions options = new RequestOptions().override(FCUtils.dp2px(280), FCUtils.dp2px(400))
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image is loaded remotely and set as the view's background through a ViewTarget
        // rather than as image content. The placeholder and error drawable cover the time before
        // it loads and any failed load.
        Glide.with(FCUtils.getContext())
                .load("https://static.example/dialog/bg_dialog_courier_closed.png")
                .apply(options)
                .into(new ViewTarget<View, Drawable>(mDiaCouponGetBD.bg) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setBackground(resource);
                    }
                });
        // The background view is forced to 400dp tall to match the dialog window height set below.
        ViewGroup.LayoutParams lp = mDiaCouponGetBD.bg.getLayoutParams();
        lp.height = FCUtils.dp2px(400);
        mDiaCouponGetBD.bg.setLayoutParams(lp);

        android.view.WindowManager.LayoutParams params = mExpressageDialog.getWindow().getAttributes();
        android.view.WindowManager d = (android.view.WindowManager) mExpressageDialog.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        d.getDefaultDisplay().getMetrics(dm);
        // The window is fixed at 280x400dp and centered, the same size Glide is told to load.
        params.width = FCUtils.dp2px(280);
        params.height = FCUtils.dp2px(400);
        params.gravity = Gravity.CENTER;
        mExpressageDialog.getWindow().setAttributes(params);
        mExpressageDialog.setCanceledOnTouchOutside(true);

        // The coupon "get" button is hidden and the other button is relabelled as a plain
        // acknowledge button that only dismisses the dialog.
        mDiaCouponGetBD.get.setVisibility(View.GONE);
        mDiaCouponGetBD.toCoupon.setVisibility(View.VISIBLE);
        mDiaCouponGetBD.toCoupon.setText("知道了");

        mDiaCouponGetBD.toCoupon.setOnClickListener(v -> {
            if (mExpressageDialog != null)
                mExpressageDialog.dismiss();
        });
        mDiaCouponGetBD.cancel.setOnClickListener(v -> {
            mExpressageDialog.dismiss();
        });

    }

    /**
     * 快递公司开箱快递弹窗
     */
    @Override
    public void showExpressageDialog() {
        // The dialog is built on first use, and the same instance is shown again on later calls.
        if (mExpressageDialog == null)
            initOpenBoxDialog();
        mExpressageDialog.show();
    }

    /**
     * 显示手动归还弹窗
     */
    @Override
    public void showManualReturnDialog() {
        // A new dialog is created on each call. Confirming it asks the presenter to run the manual
        // return.
        ManualReturnDialog mManualReturnDialog = new ManualReturnDialog(this, R.style.AlertDialogStyle);
        mManualReturnDialog.setiManualReturn(() -> mPresenter.ManualReturn());
        mManualReturnDialog.show();
    }

    @Override
    public void showBigLbDialog(TypeDialogBean info, List<TypeDialogJumpBean> TypeSmallJumpList) {
        // Both listeners are no-ops, so the helper handles the dialog's display on its own.
        DialogUtils.getInstance().showBigLBDialog(this, info, TypeSmallJumpList, dialog -> {
        }, v -> {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_rent_return;
    }

}
