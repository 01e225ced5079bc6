/*
 * Drives the screen for returning rented goods, using a two-page pager: page 0 books a pickup from
 * a chosen address and time, and page 1 takes a courier tracking number that is typed or scanned.
 * The module holds the shared state: goods uuids, pickup and destination addresses, pickup time,
 * tracking number, current page and re-return flag. onEvent, the pickers and the network callbacks
 * fill that state, and submit and ManualReturn read it. initViewPager must run before submit,
 * because it seeds the page value that submit unboxes. The return requests close the screen and
 * open the rent order list on success, and report through onErr on failure.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.OrderWorkHelper;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.OrderRentReturnModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderRentReturnContract;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.ScanQRCodeActivity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.ManageAppEntity;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderRentReturnPresenter extends OrderRentReturnContract.Presenter<OrderRentReturnModule> {

    /**
     * Holds the adapter created in initViewPager; it is null until that call.
     */
    MyAdapter mAdapter;
    /**
     * Cleared by the confirm of the notice in getManageAppInfo, and set to true just before that
     * method calls submit again.
     */
    private boolean hasWuliuNotice =false;

    public OrderRentReturnPresenter(OrderRentReturnContract.View view, OrderRentReturnModule module) {
        super(view, module);
    }

    @Override
    protected void onEvent(int code, String action, Object data) {
        // Actions are matched by substring, so the checks run in this order and the first match
        // wins; an unmatched action is ignored. Each branch casts data to a List of strings, a
        // String or a Boolean, so a payload of another type throws ClassCastException.
        if (action.contains("getAddress")) {
            updataLocation();
        } else if (action.contains("GoodsUuids")) {
            getModule().getGoodsUuids().set((List<String>) data);
        } else if (action.contains("onScanQRCodeSuccess")) {
            getView().updataExpressNumbers((String) data);
        } else if (action.contains("isReReturn")) {
            getModule().getIsReReturn().set((Boolean) data);
        }
    }

    @Override
    public void initViewPager(NoSlideViewPager viewPager) {
        viewPager.setSlide(false);
        viewPager.setAdapter(mAdapter = new MyAdapter());
        // Seeds the page value to 0 before any selection event, because submit unboxes it and the
        // listener below fires only on later page changes.
        getModule().getPager().setValue(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getModule().getPager().setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void openScanner() {
        PermissionUtil.PermissionGrant mPermissionGrant = new PermissionUtil.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
                Intent intent = new Intent(getView(), ScanQRCodeActivity.class);
                getView().toActivity(intent);
            }

            @Override
            public void onPermissionCancel(int requestCode) {
                String appName = FCUtils.getString(R.string.app_name);
                // The confirm override of this dialog is empty, so confirming adds no action here.
                getView().showCheckView(new DialogCheckModule("权限获取失败", "该功能必须开启相机，请进入[设置-应用-" + appName + "-权限管理]进行授权",
                        "退出" + appName, null) {
                    @Override
                    public void confirm() {
                    }
                });
            }
        };
        // The grant object is registered with the view before the request is made with request
        // code 4.
        getView().setPermissionGrant(mPermissionGrant);
        PermissionUtil.requestPermission(getView(), 4, mPermissionGrant);
    }

    @Override
    public void ManualReturn() {
        // Sends the module's goods uuids and tracking number, plus the re-return flag read
        // null-safely. Success closes this screen and opens the rent order list with argument 4;
        // failure goes to onErr.
        OrderWorkHelper.returnRentGoods(getModule().getGoodsUuids().get(), getModule().getExpressNumbers().getValue(), new BaseHttpObserver<Object, MS2Entity<Object>>() {

            @Override
            protected void onSuccees(MS2Entity<Object> data) throws Exception {
                endLoading(1);
                FCUtils.showToast("归还成功");
                getView().close();
                MS2FC.toOrderRentListActivity(4);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                onErr(e, isNetWorkError);
            }
        }, getIsReReturn());
    }

    /**
     * 展示大礼包弹框
     */
    @Override
    public void getShowBigLB() {
        // The loading dialog shown here is dismissed in both callbacks; on success, that happens
        // before the empty check.
        LoadingDialogUtils.getInstance().showLoadingDialog(FCUtils.getContext());
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam.toString());
        RetrofitFactory.getInstence().API().returnGiftPacks(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<TypeDialogBean>, MS2Entity<List<TypeDialogBean>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<TypeDialogBean>> data) throws Exception {
                LoadingDialogUtils.getInstance().dismissDialog();
                // A null or empty list shows nothing; otherwise only the first gift pack is passed
                // to the dialog.
                if(data.getData()==null || data.getData().isEmpty()){
                    return;
                }
                getView().showBigLbDialog(data.getData().get(0), null);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Falls back to false when the module, its flag holder or the held value is null, so an unset
     * flag is never unboxed as a null Boolean.
     */
    private boolean getIsReReturn() {
        boolean isReReturn = false;
        if (getModule() != null && getModule().getIsReReturn() != null && getModule().getIsReReturn().get() != null) {
            isReReturn = getModule().getIsReReturn().get();
        }
        return isReReturn;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Fetches return addresses for the current member; the map entry under returnAddress
        // becomes the destination, which is null if that key is absent.
        OrderWorkHelper.getRentReturnAddress(UserInfoUtils.getUserMemberId(FCUtils.getContext()), new BaseHttpObserver<Map<String, AddAddressBean.AddressListBean>, MS2Entity<Map<String, AddAddressBean.AddressListBean>>>() {

            @Override
            protected void onSuccees(MS2Entity<Map<String, AddAddressBean.AddressListBean>> data) throws Exception {
                endLoading(1);
                getModule().getDestinationAddress().set(data.getData().get("returnAddress"));
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                onErr(e, isNetWorkError);
            }
        });
    }

    /**
     * Shared failure path: it hides the loading view, then toasts either a fixed network message
     * or the exception's own message.
     */
    protected void onErr(Throwable e, boolean isNetWorkError) {
        getView().hideLoadingView();
        if (isNetWorkError) {
            FCUtils.showToast("网络错误，请稍后再试...");
        } else {
            FCUtils.showToast(e.getMessage());
        }
    }


    @Override
    public void updataPickUpTime() {
        // One buffer is shared by both pickers. The date callback appends the date and then opens
        // the time dialog, whose callback appends the time and stores the whole string, so the
        // date part precedes the time part.
        StringBuffer sb = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int mimute = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(getView(), (timePicker, h, m) -> {
            sb.append("\t\t");
            // Hours and minutes are zero-padded and seconds are fixed to 00; picking 9 and 5
            // appends two tabs and then 09:05:00.
            sb.append(h < 10 ? "0" : "");
            sb.append(h).append(":");
            sb.append(m < 10 ? "0" : "").append(m).append(":00");
            getModule().getPickUpTime().set(sb.toString());
        }, hour, mimute, true);
        DatePickerDialog dialog1 = new DatePickerDialog(getView(), (datePicker, y, m, d) -> {
            sb.append(y).append("-");
            // DatePicker months are zero-based, so m < 9 decides the padding of the shown value m
            // + 1: index 8 gives 09 and index 9 gives 10.
            sb.append(m < 9 ? "0" : "").append(m + 1).append("-");
            sb.append(d < 10 ? "0" : "").append(d);
            dialog.show();
        }, year, month, day);
        dialog1.getDatePicker().setMinDate(FCUtils.getNowTime());
        // Dates can be picked from now up to two days ahead; 1000 * 60 * 60 * 24 * 2 is
        // 172,800,000 ms, which still fits an int.
        dialog1.getDatePicker().setMaxDate(FCUtils.getNowTime() + 1000 * 60 * 60 * 24 * 2);
        dialog1.show();
    }

    @Override
    public void toLocation() {
        Intent intent = new Intent(FCUtils.getContext(), AddressListActivity.class);
        // The extra getAddress is set to 1. The chosen address is read back by updataLocation once
        // an event whose action contains getAddress arrives.
        intent.putExtra("getAddress", 1);
        getView().toActivity(intent);
    }

    @Override
    public void submit() {
        // The comparisons below unbox this value, so a null page would throw; initViewPager sets
        // it to 0.
        Integer currPage = getModule().getPager().getValue();
        if (currPage == 0) {
            if (getModule().getPickUpAddress().get() == null) {
                ToastUtil.showLong(getView(), "请选择取件地址");
                return;
            }
            // When MSUtils.isNowDateInclude(8, 18, 0, 0) returns true, a confirm dialog books the
            // pickup; otherwise the view's express dialog is shown instead.
            if (MSUtils.isNowDateInclude(8, 18, 0, 0)) {
                getView().showCheckView(new DialogCheckModule("提示", "是否确定归还？") {
                    @Override
                    public void confirm() {
                        getView().showLoadingView(false);
                        // Sends the chosen address uuid and the pickup time as held; the time is
                        // null if the picker was never completed.
                        OrderWorkHelper.returnShortcutRentGoods(getModule().getGoodsUuids().get(), getModule().getPickUpAddress().get().getUuid(), getModule().getPickUpTime().get(), new BaseHttpObserver<Object, MS2Entity<Object>>() {
                            @Override
                            protected void onSuccees(MS2Entity<Object> data) throws Exception {
                                endLoading(1);
                                FCUtils.showToast("归还成功");
                                getView().close();
                                MS2FC.toOrderRentListActivity(4);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                onErr(e, isNetWorkError);
                            }
                        });
                    }
                });

            } else {
                getView().showExpressageDialog();
            }
        } else if (currPage == 1) {
            // Page 1 requires a tracking number. The loading view is shown before the manual
            // return dialog and is left for the return callbacks to end.
            if (!StringUtil.noNull(getModule().getExpressNumbers().getValue())) {
                FCUtils.showToast("请填写单号");
                return;
            }
            getView().showLoadingView(false);
            getView().showManualReturnDialog();
        }
    }


    //弹出物流提示
    private void getManageAppInfo() {
        // Posts an empty JSON object and checks only the first entry's ifYes flag. With Y a notice
        // is shown, and its confirm clears hasWuliuNotice; any other value sets the flag and calls
        // submit again. A null or empty reply does nothing, and a failure is only logged.
        JsonObject jsonParam = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam.toString());
        RetrofitFactory.getInstence().API().getManageInfo(body).compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<ManageAppEntity>, MS2Entity<List<ManageAppEntity>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<ManageAppEntity>> data) throws Exception {
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            if ("Y".equals(data.getData().get(0).getIfYes())) {
                                getView().showCheckView(new DialogCheckModule("温馨提示", "物流还没有上班哦\n请于2月2日寄回您的商品", "知道了", null, true) {
                                    @Override
                                    public void confirm() {
                                         hasWuliuNotice = false;
                                    }
                                });
                            }else{
                                hasWuliuNotice = true;
                                submit();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        Log.d("shareInstall", String.valueOf(t.getMessage()));
                    }
                });
    }

    private void updataLocation() {
        // The address is saved as JSON in preferences keyed by the user id. The empty default
        // skips parsing, and a null parse result leaves the pickup address unchanged.
        String saveInfo = PreUtils.getString(FCUtils.getContext(), UserInfoUtils.getUserId(FCUtils.getContext()), "");
        if (!TextUtils.isEmpty(saveInfo)) {
            AddAddressBean.AddressListBean address = new Gson().fromJson(saveInfo, AddAddressBean.AddressListBean.class);
            if (address != null) {
                getModule().getPickUpAddress().set(address);
            }
        }
    }


    /**
     * Building the first page also starts the gift-pack request, which shows a loading dialog first.
     */
    private View getChildView(int position) {
        if (position == 0) {
            getShowBigLB();
        }
        // Position 0 maps to the shortcut page and 1 to the fill page; any other position returns
        // null.
        View result = null;
        switch (position) {
            case 1:
                result = getView().getFillPager();
                break;
            case 0:
                result = getView().getShortcutPager();
                break;
        }
        return result;
    }

    /**
     * Supplies the two pages, recycling detached page views through a pool instead of rebuilding
     * them.
     */
    class MyAdapter extends PagerAdapter {

        /**
         * The field initializer calls getCount, which returns the constant 2, so the pool holds at
         * most two views.
         */
        private Pools.Pool<View> pool = new Pools.SimplePool<>(getCount());

        private MyAdapter() {
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A pooled view is reused whenever one is available, whichever position it came from;
            // only an empty pool builds a new page. A null page is not added to the container but
            // is still returned.
            View view = pool.acquire();
            if (view == null) {
                view = getChildView(position);
            }
            if (view != null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            // The removed view goes back into the pool for the next instantiateItem.
            pool.release(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page view itself as the
            // key object.
            return view == object;
        }
    }
}
