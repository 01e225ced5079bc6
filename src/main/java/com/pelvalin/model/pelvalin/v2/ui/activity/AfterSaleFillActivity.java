/*
 * Runs a two-page after-sale application. Page 0 chooses between refund only and
 * return-and-refund. Page 1 is a form for goods state, reason, remarks and pictures, built by
 * getFillPager. Each choice writes a type code and title into the shared module and moves to page
 * 1. The presenter's initFill, submitApply and addPicture then work from that module. back steps
 * the pager down one page, and leaves the activity only from page 0. Picture results from other
 * activities are passed to the presenter along with their request code.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActAfterSaleFillBD;
import com.pelvalin.model.pelvalin.databinding.VPAfterSaleFillBD;
import com.pelvalin.model.pelvalin.databinding.VPAfterSaleSelectBD;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule;
import com.pelvalin.model.pelvalin.v2.mvp.AfterSaleFillCotract;
import com.pelvalin.model.pelvalin.v2.presenter.AfterSaleFillPresenter;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ScrollPickerDialog;

/**
 * @describe:申请售后Activity
 */
public class AfterSaleFillActivity extends AfterSaleFillCotract.View {
    private AfterSaleFillCotract.Presenter mPresenter;
    @Override
    public void initActivity() {
        // The module is scoped to this activity through ViewModelProvider and shared by the
        // presenter, the binding and both pages.
        AfterSaleFillModule module = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(AfterSaleFillModule.class);
        mPresenter = new AfterSaleFillPresenter(this, module);
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(module);
        getViewDataBinding().setLifecycleOwner(this);
        // The binding already holds the module at this point, which matters because getFillPager
        // reads the module from the binding.
        mPresenter.initViewPager(getViewDataBinding().viewpager);
        module.getTabs().observe(this, s -> getViewDataBinding().goods.tabs.setText(s));
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        Toolbar toolbar = findViewById(R.id.bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private Menu mMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        getMenuInflater().inflate(R.menu.server, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_after_sale_fill;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up calls the overridden back below, so the arrow also steps the pager back before
        // leaving.
        switch (item.getItemId()) {
            case android.R.id.home:
                back(null);
                break;
            case R.id.server:
                MS2GHH.toServer();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("onActivityResult*****", "requestCode=" + requestCode);
        // Only RESULT_OK results reach the presenter. The uri is null when no Intent was returned,
        // and the request code is passed on unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            mPresenter.addPicture(requestCode, uri);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View getSelectPager() {
        // The page is inflated with the pager as parent only for layout params and is not attached
        // here.
        VPAfterSaleSelectBD vpAfterSaleSelectBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()),
                R.layout.vp_after_sale_select, getViewDataBinding().viewpager, false);
        vpAfterSaleSelectBD.onlyMoney.setText(addSelectTitle("仅退款", "未收到货，或协商后"));
        vpAfterSaleSelectBD.moneyAndGoods.setText(addSelectTitle("退货退款", "已收到货，需要退换"));
        vpAfterSaleSelectBD.onlyMoney.setOnClickListener(v -> retreatMoney());
        vpAfterSaleSelectBD.moneyAndGoods.setOnClickListener(v -> retreatMoneyGoods());
        return vpAfterSaleSelectBD.getRoot();
    }

    private SpannableStringBuilder addSelectTitle(String item, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the text after the tab is styled. For "仅退款" the start is 3 + 1 = 4, so the subtitle
        // from index 4 to the end is grey #666666 at 12sp, and the title keeps the view's own
        // style.
        builder.append(item).append("\t");
        int start = builder.length();
        builder.append(value);
        int end = builder.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(FCUtils.sp2px(12));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A value of -1 means the display height has not been read yet; the first layout callback
     * reads it once, and later callbacks reuse it.
     */
    private int mWindowHeight = -1;

    @Override
    public View getFillPager(TextWatcher watcher) {
        VPAfterSaleFillBD vpAfterSaleFillBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()),
                R.layout.vp_after_sale_fill, getViewDataBinding().viewpager, false);
        mPresenter.initUploading(vpAfterSaleFillBD.uploading);
        vpAfterSaleFillBD.setModule(getViewDataBinding().getModule());
        // When the module's pager value becomes 1, the remarks are cleared. Each call to
        // getFillPager adds another observer to this LiveData.
        getViewDataBinding().getModule().getPager().observe(this,
                integer -> {
                    if (integer == 1) vpAfterSaleFillBD.remarks.setText("");
                });
        vpAfterSaleFillBD.remarks.addTextChangedListener(watcher);
        //监听页面根布局变化
        vpAfterSaleFillBD.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取根部局的可见高度
            Rect r = new Rect();
            vpAfterSaleFillBD.getRoot().getWindowVisibleDisplayFrame(r);
            // As an example, with a height of 2000px and a 100dp threshold of 300px, a bottom of
            // 1200 counts as keyboard open and focuses the remarks; a bottom of 2000 moves focus
            // to the container, which hides the cursor.
            if (mWindowHeight < 0)
                mWindowHeight = getWindowManager().getDefaultDisplay().getHeight();
            //如果软键盘弹起
            if (r.bottom < mWindowHeight - FCUtils.dp2px(100)) {
                vpAfterSaleFillBD.remarks.setSelected(true);
                vpAfterSaleFillBD.remarks.requestFocus();
                vpAfterSaleFillBD.remarks.setCursorVisible(true);
            } else {
                vpAfterSaleFillBD.remarks.clearFocus();
                vpAfterSaleFillBD.remarks.setCursorVisible(false);
                vpAfterSaleFillBD.container.setSelected(true);
                vpAfterSaleFillBD.container.requestFocus();
            }
        });
        vpAfterSaleFillBD.stateTitle.setOnClickListener(v -> {
            // A new picker is built on every click; it lists the goods statuses, stores the chosen
            // MapModel as the state, and then closes.
            ScrollPickerDialog.Builder builder = new ScrollPickerDialog.Builder(AfterSaleFillActivity.this);
            builder.setOnItemClickListener((recyclerView, position, model) -> {
                vpAfterSaleFillBD.getModule().getState().set((MapModel) model);
                builder.hide();
            });
            builder.show(getViewDataBinding().getModule().getModel().get().getAfterSaleGoodsStatusList());
        });
        vpAfterSaleFillBD.causeTitle.setOnClickListener(v -> {
            ScrollPickerDialog.Builder builder = new ScrollPickerDialog.Builder(AfterSaleFillActivity.this);
            builder.setOnItemClickListener((recyclerView, position, model) -> {
                vpAfterSaleFillBD.getModule().getCause().set((MapModel) model);
                builder.hide();
            });
            // The reason list depends on the state, so the picker is not shown if the module or
            // state is null or if StringUtil.noNull rejects the state's name.
            if (getViewDataBinding().getModule() == null
                    || getViewDataBinding().getModule().getState().get() == null
                    || !StringUtil.noNull(getViewDataBinding().getModule().getState().get().getName())) {
                FCUtils.showToast("请选择退货状态");
                return;
            }
            // State "AL_RECEIVE" uses the received-goods reasons; any other state name uses the
            // not-received list.
            if ("AL_RECEIVE".equals(getViewDataBinding().getModule().getState().get().getName()))
                builder.show(getViewDataBinding().getModule().getModel().get().getAlReceiveReasonList());
            else
                builder.show(getViewDataBinding().getModule().getModel().get().getNotReceiveReasonList());
        });
        vpAfterSaleFillBD.submit.setOnClickListener(v -> mPresenter.submitApply());

        return vpAfterSaleFillBD.getRoot();
    }

    private void retreatMoneyGoods() {
        // The type code and title are set before initFill runs and before the switch to page 1.
        getViewDataBinding().getModule().getType().set(new MapModel("GOODS_AND_MONEY", "退货退款"));
        getViewDataBinding().getModule().getTitle().set("退货退款");
        mPresenter.initFill();
        getViewDataBinding().viewpager.setCurrentItem(1);
    }

    private void retreatMoney() {
        // The same steps as retreatMoneyGoods, with the ONLY_MONEY type code.
        getViewDataBinding().getModule().getType().set(new MapModel("ONLY_MONEY", "仅退款"));
        getViewDataBinding().getModule().getTitle().set("仅退款");
        mPresenter.initFill();
        getViewDataBinding().viewpager.setCurrentItem(1);
    }

    @Override
    public void back(View view) {
        // On page 0 the base back runs. Leaving page 1 resets the title to "售后" before moving to
        // page 0, and higher pages only step back one.
        int i = getViewDataBinding().viewpager.getCurrentItem();
        if (i == 0) super.back(view);
        else {
            if (i == 1)
                getViewDataBinding().getModule().getTitle().set("售后");
            getViewDataBinding().viewpager.setCurrentItem(i - 1);
        }
    }
}
