/*
 * Shows an after-sale record and lets the user enter the return shipment's courier and tracking
 * number. The activity builds the shared module (a ViewModel) and a presenter, and the layout
 * binds to the same module. The presenter then calls back into this view to show either a location
 * record or a logistics panel, and to open or close the logistics dialog. Fields in the dialog
 * write the chosen courier index and tracking number into the module. The button handlers forward
 * to the presenter. The dialog is built only on the first showLogisticsFill call and reused after
 * that.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActAfterSaleBD;
import com.pelvalin.model.pelvalin.databinding.DiaLogisticsFillBD;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleModule;
import com.pelvalin.model.pelvalin.v2.mvp.AfterSaleCotract;
import com.pelvalin.model.pelvalin.v2.presenter.AfterSalePresenter;

public class AfterSaleActivity extends AfterSaleCotract.View {
    private AfterSaleCotract.Presenter mPresenter;

    @Override
    protected void initActivity() {
        // Getting the module through ViewModelProvider scopes it to this activity, so it survives
        // configuration changes; the presenter, the binding and the dialog listeners all use this
        // one instance.
        AfterSaleModule module = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(AfterSaleModule.class);
        mPresenter = new AfterSalePresenter(this, module);
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events without explicit calls from here.
        getLifecycle().addObserver(mPresenter);
        getViewDataBinding().setModule(module);
        // A lifecycle owner is needed for LiveData values bound in the layout to refresh the
        // views.
        getViewDataBinding().setLifecycleOwner(this);
        // The uuid comes from the launching intent's "afterSaleDetailUuid" extra and is null if
        // that extra was not supplied.
        module.getAfterSaleDetailUuid().set(getIntent().getStringExtra("afterSaleDetailUuid"));
        // The goods header's tab text follows the module's tabs LiveData, and is only updated
        // while this activity is at least started.
        module.getTabs().observe(this, s -> getViewDataBinding().goods.tabs.setText(s));
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        Toolbar toolbar = findViewById(R.id.bar);
        // Making the toolbar the action bar routes the up arrow and menu items to
        // onOptionsItemSelected; the title is hidden, so only the layout's own views show on the
        // bar.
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
        return R.layout.activity_after_sale;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through back(null) and the server item calls MS2GHH.toServer(); every item,
        // handled or not, is still passed to super.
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

    public void submit(View view) {
        mPresenter.submit();
    }

    @Override
    public void updataLocation(CharSequence record) {
        // updataLocation and showLogisticsState switch between two exclusive states: each one
        // shows either the location text or the logistics panel and hides the other.
        getViewDataBinding().afterSaleLocation.setText(record);
        getViewDataBinding().afterSaleLocation.setVisibility(View.VISIBLE);
        getViewDataBinding().afterSaleLogistics.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showLogisticsState(int state) {
        getViewDataBinding().afterSaleLocation.setVisibility(View.GONE);
        getViewDataBinding().afterSaleLogistics.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Both stay null until initLogisticsFillDialog runs, which is why updataExpressNumbers and
     * hideLogisticsFill check for null first.
     */
    Dialog mLogisticsFillDialog;
    DiaLogisticsFillBD mmLogisticsFillBinding;

    private void initLogisticsFillDialog() {
        mLogisticsFillDialog = new Dialog(this, R.style.LogisticsFillDialog);
        mmLogisticsFillBinding = DiaLogisticsFillBD.bind(
                ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.dialog_logistics_fill, null));
        mLogisticsFillDialog.setContentView(mmLogisticsFillBinding.getRoot());
        //设置Dialog宽度并居中
        WindowManager.LayoutParams llp = mLogisticsFillDialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) mLogisticsFillDialog.
                getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog is as wide as the screen minus 32dp, so 16dp is left on each side; if
        // dp2px(32) gives 96 on a 1080px-wide screen, the width is 984px.
        llp.width = displayMetrics.widthPixels - FCUtils.dp2px(32);
        llp.gravity = Gravity.CENTER;
        mLogisticsFillDialog.getWindow().setAttributes(llp);
        mLogisticsFillDialog.setCanceledOnTouchOutside(true);
        // The scan button reuses toScanner, so the presenter opens the scanner.
        mmLogisticsFillBinding.fillExpressNumbersScan.setOnClickListener(this::toScanner);
        mmLogisticsFillBinding.fillExpressNumbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the field is posted to the module's expressNumbers LiveData,
                // including text set by updataExpressNumbers; postValue delivers it later on the
                // main thread.
                getViewDataBinding().getModule().getExpressNumbers().postValue(s.toString());
            }
        });
        mmLogisticsFillBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The courier index and tracking number are already held in the module by the
                // listeners in this dialog.
                mPresenter.submitLogistics();
            }
        });
        mmLogisticsFillBinding.fillExpressCompany.setDropDownWidth(FCUtils.dp2px(242));
        mmLogisticsFillBinding.fillExpressCompany.setDropDownVerticalOffset(FCUtils.dp2px(52));
        mmLogisticsFillBinding.fillExpressCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is stored, so it indexes into the array given to the latest
                // showLogisticsFill, after that method's reordering.
                getViewDataBinding().getModule().getExpressCorporation().set(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showLogisticsFill(Object[] expressCompanys) {
        // Later calls reuse the existing dialog and only swap in a new adapter.
        if (mLogisticsFillDialog == null) initLogisticsFillDialog();
        // Any entry equal to "顺丰物流" is swapped into index 0 so it is listed first, and the
        // caller's array is reordered in place; for example, [A, B, "顺丰物流"] becomes ["顺丰物流", B,
        // A].
        for (int i = 0; i < expressCompanys.length; i++) {
            if (expressCompanys[i].toString().equals("顺丰物流")) {
                String temp = expressCompanys[0].toString();
                expressCompanys[0] = expressCompanys[i];
                expressCompanys[i] = temp;
            }
        }

        // ArrayAdapter shows each entry by its toString().
        ArrayAdapter<Object> companyAdapter = new ArrayAdapter<>(FCUtils.getContext(),
                R.layout.item_dialog_logistics_fill_, expressCompanys);
        mmLogisticsFillBinding.fillExpressCompany.setAdapter(companyAdapter);
        mLogisticsFillDialog.show();
    }

    @Override
    public void updataExpressNumbers(String expressNumbers) {
        if (mmLogisticsFillBinding == null) return;
        mmLogisticsFillBinding.fillExpressNumbers.setText(expressNumbers);
    }

    @Override
    public void hideLogisticsFill() {
        // Does nothing if the dialog was never built.
        if (mLogisticsFillDialog != null) mLogisticsFillDialog.dismiss();
    }

    public void toScanner(View view) {
        mPresenter.openScanner();
    }

    public void toLocation(View view) {
        // The handler only acts when the clicked view is the logistics panel's root; clicks on
        // other views are ignored.
        if (view.getId() == getViewDataBinding().afterSaleLogistics.getRoot().getId())
            mPresenter.checkLogistics();
    }
}
