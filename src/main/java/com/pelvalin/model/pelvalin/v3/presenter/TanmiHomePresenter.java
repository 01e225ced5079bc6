/*
 * Drives a home section that pairs a vertically paging banner list with an indicator list, both
 * filled from the same zone list fetched from the server. The constructor binds the module and
 * presenter into the view's data binding and builds both RecyclerViews. Every onResume reloads the
 * zones and replaces the contents of both adapters. Tapping an indicator scrolls the banner by
 * whole pages and refreshes the header texts through showPosition, while tapping a banner opens a
 * screen chosen by the zone's English name. Two helpers run circular reveal animations to show or
 * hide a view.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.databinding.FgtTanmiHomeBD;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v3.adapter.TanmiBannerAdapter;
import com.pelvalin.model.pelvalin.v3.adapter.TanmiIndicatorAdapter;
import com.pelvalin.model.pelvalin.v3.module.TanmiHomeModule;
import com.pelvalin.model.pelvalin.v3.ui.activity.MeShowActivity;
import com.pelvalin.model.pelvalin.v3.ui.fragment.TanmiHomeFragment;
import com.pelvalin.model.pelvalin.v3.ui.recyclerview.HomeBannerVerticalManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TanmiHomePresenter extends MSPresenter2<TanmiHomeFragment, TanmiHomeModule> {

    /**
     * Zones from the last non-empty response, null until one arrives. showPosition reads it, and
     * both adapters are filled from it.
     */
    private List<Home4ZoneModel> list;

    private TanmiBannerAdapter bannerAdapter;

    private TanmiIndicatorAdapter indicatorAdapter;

    /**
     * Index of the banner currently shown. The indicator click uses it as the starting point for
     * the scroll distance, and showPosition updates it.
     */
    private int prePosition = 0;

    /**
     * The binding receives the module and this presenter before the RecyclerViews are built. From
     * here on the adapters exist, while list stays null until loadTanmiData succeeds.
     */
    public TanmiHomePresenter(TanmiHomeFragment view) {
        super(view);
        view.getViewDataBinding().setModule(getModule());
        view.getViewDataBinding().setPresenter(this);
        initRecycler();
    }

    @Override
    protected Class<TanmiHomeModule> getModuleClass() {
        return TanmiHomeModule.class;
    }

    /**
     * Reloading here refreshes the zones every time onResume is called, not only on first display.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadTanmiData();
    }

    /**
     * list must already be loaded. A position equal to list.size() is moved back to the last
     * index, e.g. 4 with four zones becomes 3. A serialNo matching none of the four branches
     * leaves all three texts empty, which blanks the header.
     */
    public void showPosition(int position) {
        if (position == list.size()) {
            position--;
        }
        prePosition = position;
        String title = "";
        String desc = "";
        String titleEn = "";
        Home4ZoneModel itemData = list.get(position);
        if (itemData.serialNo.equals("V3-M-SHOW")) {
            title = "觅秀";
            desc = "觅上一道光 美到你发慌";
            titleEn = "ME SHOW";
        } else if (itemData.serialNo.equals("V3-M-INFORMATION")) {
            title = "觅讯";
            desc = "时尚潮流独一家 精致女人集中营";
            titleEn = "ME NEWS";
        } else if (itemData.serialNo.equals("V3-M-ACTIVITY")) {
            title = "活动";
            desc = "积分抽大奖 锦鲤中不停";
            titleEn = "ACTIVITY";
        } else if (itemData.serialNo.equals("V3-M-SHOW-TIME")) {
            title = "觅尚时刻";
            desc = "世间美好与你相息 你的美丽由你定义";
            titleEn = "SHOW TIME";
        }

        getView().getViewDataBinding().tvTanmeTitleEn.setText(titleEn);
        getView().getViewDataBinding().tvTanmiItemTitle.setText(title);
        getView().getViewDataBinding().tvTanmiItemDesc.setText(desc);
        // Highlights the indicator at the same position so it follows the header.
        indicatorAdapter.setSelectIndicator(position);
    }

    public void initRecycler() {
        HomeBannerVerticalManager manager = new HomeBannerVerticalManager();
        getView().getViewDataBinding().recyclerView.setLayoutManager(manager);
        // PagerSnapHelper makes the banner settle on one item per fling, which the indicator
        // scroll relies on when it treats the RecyclerView's measured height as one page.
        new PagerSnapHelper().attachToRecyclerView(getView().getViewDataBinding().recyclerView);
        bannerAdapter = new TanmiBannerAdapter();
        // Banner taps go to jump2NextPage with the tapped zone.
        bannerAdapter.setTanmiBannerListener(model -> jump2NextPage(model));
        getView().getViewDataBinding().recyclerView.setAdapter(bannerAdapter);
        indicatorAdapter = new TanmiIndicatorAdapter();
        indicatorAdapter.setOnItemClickListener((holder, position, model) -> {
            // Tapping the current indicator does nothing. From prePosition 0 to position 2 with a
            // measured height of 800 px, the banner scrolls by 1600 px; tapping back to 0 then
            // gives -1600.
            if (position != prePosition) {
                // scroll the banner by whole pages to reach the tapped indicator
                int distance = (position - prePosition) * getView().getViewDataBinding().recyclerView.getMeasuredHeight();
                getView().getViewDataBinding().recyclerView.scrollBy(0, distance);
                showPosition(position);
            }
        });
        LinearLayoutManager indicatorManager = new LinearLayoutManager(FCUtils.getContext());
        getView().getViewDataBinding().rvIndicator.setLayoutManager(indicatorManager);
        getView().getViewDataBinding().rvIndicator.setAdapter(indicatorAdapter);
    }

    /**
     * Dispatches on nameEn, not on serialNo as showPosition does, and any name outside the four
     * cases does nothing. The two MeShowActivity cases differ only in the index extra.
     */
    private void jump2NextPage(Home4ZoneModel itemData) {
        switch (itemData.nameEn) {
            case "M-SHOW": {
                Intent intent = new Intent(getView().getContext(), MeShowActivity.class);
                intent.putExtra("index", "MESHOW");
                getView().startActivity(intent);
            }
            break;
            case "Show Time": {
                MS2FC.toShowTime(HttpConstant.H5_SHOW_TIME2);
            }
            break;
            case "M-INFORMATION": {
                Intent intent = new Intent(getView().getContext(), MeShowActivity.class);
                intent.putExtra("index", "MEMESSAGE");
                getView().startActivity(intent);
            }
            break;
            case "M-ACTIVITY": {
                MS2FC.toActivityFrag();
            }
            break;
        }
    }

    /**
     * Posts a fixed appVersion and position to postZoneAll. endLoading gets 1 on success and 404
     * on failure, in both cases before the data is examined.
     */
    protected void loadTanmiData() {
        JsonObject json = new JsonObject();
        json.addProperty("appVersion", "C1");
        json.addProperty("position", "EXPLORE_SEEK_INDEX");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitFactory.getInstence().API().postZoneAll(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<Home4ZoneModel.ZoneList, MS2Entity<Home4ZoneModel.ZoneList>>() {
            @Override
            protected void onSuccees(MS2Entity<Home4ZoneModel.ZoneList> t) throws Exception {
                endLoading(1);
                // A null or empty main zone list returns early, leaving list and both adapters as
                // they were.
                if (t.getData() == null || t.getData().getMainZoneList() == null || t.getData().getMainZoneList().size() <= 0) {
                    return;
                }

                list = t.getData().getMainZoneList();
                // Both adapters are cleared before adding, so a reload replaces items rather than
                // appending them. They are created together in initRecycler, so checking
                // bannerAdapter covers both.
                if (bannerAdapter != null) {
                    bannerAdapter.clearAllData();
                    bannerAdapter.addDatas(list);
                    indicatorAdapter.clearAllData();
                    indicatorAdapter.addDatas(list);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                endLoading(404);
                // Failures are only logged, and nothing is shown to the user from here.
                if (isNetWorkError) {
                    Log.e("首页异常", "网络错误");
                } else {
                    Log.e("首页异常", String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Shrinks a circle centred at (x, y) from the view's height to 0. The view is hidden only when
     * the animation ends, so it stays visible while the circle shrinks. Below Lollipop it is
     * hidden at once. INVISIBLE keeps its layout space.
     */
    public void exitReveal(int x, int y, final View myView) {
        int startRadius = myView.getHeight();
        int endRadius = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(myView, x, y, startRadius, endRadius);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.INVISIBLE);
                }
            });
            anim.start();
        } else {
            myView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Grows a circle from 0 to the larger of the view's width and height. The view is made visible
     * right after the animator is created so the reveal can be seen, and below Lollipop it simply
     * appears.
     */
    public void enterReveal(int x, int y, View view) {
        int startRadius = 0;
        int endRadius = Math.max(view.getWidth(), view.getHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
            view.setVisibility(View.VISIBLE);
            anim.start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
