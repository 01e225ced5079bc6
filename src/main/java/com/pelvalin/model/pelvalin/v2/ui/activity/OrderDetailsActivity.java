/*
 * Shows one order's details by data-binding the layout to an OrderDetailsModule ViewModel, which
 * is filled from the intent extras "id" and "position". User actions such as cancel, confirm,
 * video, logistics, item buttons and the service menu item are passed to OrderDetailsPresenter.
 * The presenter calls back into this view to show the logistics dialog, build per-item button rows
 * and restyle the confirm and cancel buttons. The presenter is added as a lifecycle observer of
 * this activity.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.LogisticsDialog;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderDetailsCotract;
import com.pelvalin.model.pelvalin.v2.presenter.OrderDetailsPresenter;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends OrderDetailsCotract.View {
    OrderDetailsCotract.Presenter mPresenter;
    private LogisticsDialog logisticsDialog;

    @Override
    protected void initActivity() {
        // Posts an RxBus event with id 1, the key PagerActivity's class name plus "isNeedRefresh",
        // and the value false.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "isNeedRefresh", false));
        ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        // ViewModelProvider scopes the module to this activity, so the same instance comes back on
        // later get calls.
        OrderDetailsModule mModule = new ViewModelProvider(this, instance).get(OrderDetailsModule.class);
        mModule.getId().set(getIntent().getStringExtra("id"));
        // The value is -1 when the "position" extra is absent.
        mModule.getCleckPosition().set(getIntent().getIntExtra("position", -1));
        mPresenter = new OrderDetailsPresenter(this, mModule);
        // Registering the presenter as an observer lets it receive this activity's lifecycle
        // events.
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(mModule);
        getViewDataBinding().setLifecycleOwner(this);
        mPresenter.initAdapter(getViewDataBinding().goodsList);
        getViewDataBinding().location.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        // The toolbar becomes the action bar with the up arrow on, so the up arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar((Toolbar) findViewById(R.id.bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.server, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through back, which only finishes the activity.
                back((View) null);
                break;
            case R.id.server:
                MS2GHH.toServer();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void back(View view) {
        finish();
    }

    public void cancel(View view) {
        mPresenter.cancelOrder();
    }

    public void confirm(View view) {
        mPresenter.confirmOrder();
    }

    public void jumpVideo(View view) {
        mPresenter.jumpVideo();
    }

    @Override
    public void showLogisticsView(List<LogisticsInfo.ResultBean.WuliuListBean> list) {

        // Each call builds a new dialog and overwrites the stored reference; hideLogisticsView
        // works on the latest one.
        logisticsDialog = new LogisticsDialog(this);// 创建Dialog
        Window window = logisticsDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);// 从底部弹出

        //宽度填屏幕宽度，高度wrap_content
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logisticsDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog

        //数据设置到View中，页面显示
        logisticsDialog.setData(list);

        //所有的操作，必须在Show方法之前全部执行完毕，否则显示到屏幕上的效果肯定布局样式有问题
        logisticsDialog.show();

        // The close callback is attached after show and dismisses the dialog through
        // hideLogisticsView.
        logisticsDialog.setClickBack(view -> hideLogisticsView());
    }

    @Override
    public View getItemOtherView(int position, String leftText, String rightText) {
        // The layout's child 0 is taken as left and child 1 as right.
        ConstraintLayout view = (ConstraintLayout) View.inflate(FCUtils.getContext(), R.layout.inset_item_goods_other, null);
        TextView right = (TextView) view.getChildAt(1);
        TextView left = (TextView) view.getChildAt(0);
        // Rows with a non-negative position get click handlers. Here left calls onItemRightCilck
        // and right calls onItemLeftCilck, while a negative position leaves both grey and not
        // clickable.
        if (position >= 0) {
            left.setOnClickListener(v -> mPresenter.onItemRightCilck(position));
            right.setOnClickListener(v -> mPresenter.onItemLeftCilck(position));
        } else {
            left.setTextColor(FCUtils.getColor(R.color.gray_999999));
            left.setBackgroundResource(R.drawable.bg_buy_tab_n);
            right.setTextColor(FCUtils.getColor(R.color.gray_999999));
            right.setBackgroundResource(R.drawable.bg_buy_tab_n);
        }
        // leftText goes on the right view, which is hidden when leftText is empty. rightText goes
        // on the left view, which always stays visible.
        if (StringUtil.noNull(leftText)) {
            right.setText(leftText);
        } else {
            right.setVisibility(View.GONE);
        }
        if (StringUtil.noNull(rightText)) {
            left.setText(rightText);
        }
        return view;
    }

    @Override
    public void changeButtonClickState(int type, String text, boolean view) {
        TextView button = null;
        // Type 0 picks confirm and type 1 picks cancel; any other type changes nothing. The view
        // flag chooses the submit background or grey.
        if (type == 0) {
            button = getViewDataBinding().confirm;
            if (StringUtil.noNull(text))
                getViewDataBinding().getModule().getOrderConfirmText().set(text);
        } else if (type == 1) {
            button = getViewDataBinding().cancel;
            if (StringUtil.noNull(text))
                getViewDataBinding().getModule().getOrderCancelText().set(text);
        }
        if (button != null)
            button.setBackgroundResource(view ? R.drawable.bt_bg_submit : R.color.gray_999999);
    }

    /**
     * Dismisses the dialog, empties its data, cancels it and drops the reference, so the next
     * showLogisticsView builds a new dialog.
     */
    public void hideLogisticsView() {
        if (logisticsDialog != null) {
            if (logisticsDialog.isShowing()) {
                logisticsDialog.dismiss();
            }
            logisticsDialog.setData(new ArrayList<>());
            logisticsDialog.cancel();
            logisticsDialog = null;
        }
    }

    public void toLocation(View v) {
        // The presenter is asked for logistics only when the clicked view is the root of the
        // logisticsInformation binding.
        if (v.getId() == getViewDataBinding().logisticsInformation.getRoot().getId()) {
            mPresenter.checkLogistics();
        }
    }

    @Override
    public void showOpenBoxDialog() {
        DialogUtils.getInstance().showIsCanRentDialog(this);
    }
}
