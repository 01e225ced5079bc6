/*
 * Runs an after-sale request form: a two-page ViewPager whose pages come from the view, a
 * three-column picture grid, and a submit flow that uploads pictures and then posts the request.
 * onEvent receives the order model, which updataGoods turns into the goods title, and also an
 * album request, which starts a system image picker. Submission first checks the chosen state and
 * cause. It then uploads each picture through MSUtils with one shared observer that counts
 * completions in index. Only when every upload has completed does it send the joined URLs with the
 * first order item's uuid through OrderWorkHelper. initUploading must run before initFill, because
 * initFill uses the picture adapter without a null check.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.ui.home.TestBean;
import com.pelvalin.model.pelvalin.v2.helper.OrderWorkHelper;
import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule;
import com.pelvalin.model.pelvalin.v2.mvp.AfterSaleFillCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.activity.AfterSaleFillActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.PictureSelectAdapter;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFillPresenter extends AfterSaleFillCotract.Presenter<AfterSaleFillModule> {
    private MyAdapter mAdapter;
    private PictureSelectAdapter mPictureSelectAdapter;


    public AfterSaleFillPresenter(AfterSaleFillCotract.View view, AfterSaleFillModule module) {
        super(view, module);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Handles events keyed by code 1 and a string made of the activity class name plus an action.
     * "initAfterSale" with an AfterSaleModel payload stores the order and rebuilds the goods
     * title; "openAlbum" opens the picker. The noNull check keeps s.equals from running on null.
     */
    @Override
    protected void onEvent(int code, String s, Object o) {
        if (code == 1 && StringUtil.noNull(s) && s.equals(AfterSaleFillActivity.class.getName() + "initAfterSale")
                && o instanceof AfterSaleModel) {
            getModule().getModel().set((AfterSaleModel) o);
            updataGoods();
        }else if (code == 1 && StringUtil.noNull(s) && s.equals(AfterSaleFillActivity.class.getName() + "openAlbum")) {
            openAlbum();
        }
    }



    @Override
    public void initViewPager(NoSlideViewPager viewPager) {
        // Sliding is turned off, so pages change only in code. Each selected position is written
        // to the module's pager value.
        viewPager.setSlide(false);
        mAdapter = new MyAdapter();
        viewPager.setAdapter(mAdapter);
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
    public void initUploading(RecyclerView uploading) {
        // Three pictures per row.
        uploading.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 3));
        mPictureSelectAdapter = new PictureSelectAdapter();
        // initFill seeds one "" entry as the add slot. Submit counts the entries other than the slot.
        mPictureSelectAdapter.setMaxCount(8);
        uploading.setAdapter(mPictureSelectAdapter);
    }



    /**
     * 打开相册
     */
    private void openAlbum() {
        // Asks for any openable image content. The result comes back to the view under
        // ALBUM_REQUEST_CODE.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        getView().startActivityForResult(intent, AfterSaleFillModule.ALBUM_REQUEST_CODE);
    }

    @Override
    public void addPicture(int cardType, Uri uri) {
        if (null != mPictureSelectAdapter) {
            mPictureSelectAdapter.putPicture(uri);
        }
    }

    /**
     * Holds the two form pages. Views removed by destroyItem go into a pool sized to the page
     * count, and instantiateItem reuses a pooled view before asking getChildView to build a new
     * one.
     */
    class MyAdapter extends PagerAdapter {
        private Pools.Pool<View> pool = new Pools.SimplePool<View>(getCount());

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pool.acquire();
            if (view == null) {
                view = getChildView(position);
            }
            // getChildView returns null for positions other than 0 and 1; in that case nothing is
            // added and null is returned.
            if (null != view) container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            pool.release(view);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Position 0 is the selection page and position 1 is the fill page. The fill page's text
     * watcher logs every change and posts the finished text to the module's remarks, which
     * submitApply later reads.
     */
    private View getChildView(int position) {
        switch (position) {
            case 0:
                return getView().getSelectPager();
            case 1:
                return getView().getFillPager(new TextWatcher() {
                    //输入文本之前的状态
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Log.w("输入过程中执行该方法", "文字变化=" + s.toString());
                    }

                    //输入文本中的状态
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.w("输入前确认执行该方法", "开始输入=" + s.toString());
                    }

                    //输入文本之后的状态
                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.w("输入结束执行该方法", "输入结束=" + s.toString());
                        getModule().getRemarks().postValue(s.toString());
                    }
                });
        }

        return null;
    }

    /**
     * Resets the form: the state and cause go back to the placeholder entry, and the grid keeps
     * only the add slot.
     */
    @Override
    public void initFill() {
        getModule().getState().set(new MapModel("", "请选择"));
        getModule().getCause().set(new MapModel("", "请选择"));
        mPictureSelectAdapter.clearData();
        mPictureSelectAdapter.addData("");
    }

    /**
     * 提交
     */
    int index;
    @Override
    public void submitApply() {

        // The state and the cause must each have a non-empty name before the loading view is shown
        // or any upload starts.
        if (!StringUtil.noNull(getModule().getState().get().getName())) {
            FCUtils.showToast("请选择退货状态");
            return;
        }
        if (!StringUtil.noNull(getModule().getCause().get().getName())) {
            FCUtils.showToast("请选择退货原因");
            return;
        }

        getView().showLoadingView();
        // Example: 3 pictures plus the add slot give size 4, so imgSize is 3; a full list has no
        // slot. With only the slot, submit runs at once with no picture list.
        int imgSize = mPictureSelectAdapter == null ? 0 : mPictureSelectAdapter.getDatas().size() - (mPictureSelectAdapter.getDatas().contains("") ? 1 : 0);
        if (imgSize <= 0) {
            submitApply(null);
            return;
        }

        // index is a field shared with the observer below. It counts completed uploads and is
        // reset at the start of each submit.
        index = 0;

        final List<String> urls = new ArrayList<>();

        // One observer serves every upload. onNext keeps only non-empty file URLs, and onComplete
        // counts finished uploads and submits once the count reaches imgSize. A failed upload ends
        // in onError instead of onComplete, so the count stays short and the form is not sent. For
        // example, with 3 pictures, 2 completions and 1 error, index stops at 2 and only the
        // loading view is closed.
        Observer<TestBean> observer = new Observer<TestBean>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(TestBean s) {

                if (StringUtil.noNull(s.getDetail().getFileUrl())) {
                    String url = s.getDetail().getFileUrl();
                    Log.e("添加图片", "url=" + url);
                    urls.add(url);
                }
            }

            @Override
            public void onError(Throwable e) {
                endLoading(1);
                Log.e("添加图片出错", String.valueOf(e.getMessage()));
                e.printStackTrace();
                FCUtils.showToast("网络错误，请稍后再试");
            }

            @Override
            public void onComplete() {

                index++;

                if (index >= imgSize) {
                    submitApply(urls);
                }
            }
        };

        // Each of the first imgSize entries is uploaded; the null check repeats the one made when
        // imgSize was computed.
        if (null != mPictureSelectAdapter && imgSize > 0) {
            for (int i = 0; i < imgSize; i++) {
                MSUtils.uploadFileByUri(mPictureSelectAdapter.getData(i), observer);
            }
        }
    }

    /**
     * Sends the request for the first order item only. Uploaded URLs are joined with commas and
     * the trailing comma is cut, so [a, b] gives "a,b", while null or an empty list gives "".
     * Success ends loading and closes the screen; failure shows a network message or the error's
     * own message.
     */
    public void submitApply(List<String> picList) {

        List<String> carItems = new ArrayList<>();
        carItems.add(getModule().getModel().get().getOrderDetailList().get(0).getUuid());

        StringBuffer buffer = new StringBuffer();
        if (null != picList) {
            for (String string : picList) {
                buffer.append(string);
                buffer.append(",");
            }
        }

        OrderWorkHelper.submitAfterSale(carItems, getModule().getType().get().getName(),
                getModule().getState().get().getName(), getModule().getCause().get().getName(),
                getModule().getRemarks().getValue(), buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "",
                new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> data) throws Exception {
                        endLoading(1);
                        getView().close();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        endLoading(1);
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误，请稍后再试");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the goods title from the first order item: its specification name, then price lines
     * chosen by business type, read from serBusinessType or mapped from the item type. Sales items
     * add the cash price, plus the points price when that is above 0. Rental items add the rent:
     * VIP users see price, and others see dayRentMoney when it is above 0, else price. The term
     * follows: the cycle text, else the cycle in days, else a fixed no-limit label. Other types
     * show only the name.
     */
    private void updataGoods() {

        OrderGoodsModel data = getModule().getModel().get().getOrderDetailList().get(0);

        StringBuffer title = new StringBuffer();
        title.append(data.getSpecificationName());
        if ("XIAOSHOU".equals(data.getSerBusinessType())
                || "XIAOSHOU".equals(HttpParameters.getBusinessType(data.getType()))) {
            title.append("\n");
            title.append(MSUtils.getTextPrice(data.getPrice(), "CASH"));
            if (MSUtils.getFloat(data.getSerPointPrice()) > 0) {
                title.append("+");
                title.append(MSUtils.getTextPrice(data.getSerPointPrice(), "POINTS"));
            }
        } else if ("ZHULIN".equals(data.getSerBusinessType())
                || "ZHULIN".equals(HttpParameters.getBusinessType(data.getType()))) {

            title.append("\n");
            title.append("租金：");
            title.append(MSUtils.getTextGoodsPrice(MSUtils.isVip() ? data.getPrice() : MSUtils.getFloat(data.getDayRentMoney()) > 0 ? data.getDayRentMoney() : data.getPrice(),"RENT", MSUtils.isVip()));
            title.append("\n");
            title.append("期限：");
            title.append(StringUtil.noNull(data.getSerRentCycleStr()) ? data.getSerRentCycleStr() : StringUtil.noNull(data.getSerRentCycle()) ? data.getSerRentCycle() + "天" : "不限时");
        }
        getModule().getTabs().postValue(title.toString());
    }
}
