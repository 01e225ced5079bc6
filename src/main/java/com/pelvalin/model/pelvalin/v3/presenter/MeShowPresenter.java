/*
 * Runs a tabbed review screen that shows one list page per label and handles share clicks. start
 * chooses the labels. When index is "MESHOW" they are fetched from the server; otherwise a single
 * label with an empty type code is built locally and passed straight to the activity. initContent
 * attaches a PagerAdapter that reads labelList each time it is asked. Share clicks from
 * ShareDialog arrive in onShare and are routed by view id to per-platform methods.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.contract.BasePresenter;
import com.pelvalin.model.pelvalin.v3.model.MeShowLabelEntity;
import com.pelvalin.model.pelvalin.v3.ui.activity.MeShowActivity;
import com.pelvalin.model.pelvalin.v3.ui.fragment.MeShowListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeShowPresenter implements BasePresenter, ShareDialog.ClickBack{

    private MeShowActivity meShowActivity;
    /**
     * Screen mode compared with "MESHOW" in start and passed to every list fragment.
     */
    private String index;
    /**
     * Shared by start, the label fetch and PagerAdapter. It stays null until start's local branch
     * or a non-empty fetch result sets it.
     */
    private List<MeShowLabelEntity> labelList;

    public MeShowPresenter(MeShowActivity meShowActivity,String index) {
        this.meShowActivity = meShowActivity;
        this.index=index;
    }

    @Override
    public void start() {
        if("MESHOW".equals(index)){
            getLabelList();
        }else{
            // The local list holds one label with an empty type code, which gives exactly one
            // page. That page's fragment receives the empty code and the index.
            labelList=new ArrayList<>();
            MeShowLabelEntity label=new MeShowLabelEntity();
            label.setTypeCode("");
            labelList.add(label);
            meShowActivity.setLabels(labelList);
        }

    }
    private void getLabelList(){
        JsonObject jsonObject=new JsonObject();
        // The request body is an empty JSON object.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        RetrofitFactory.getInstence().API().getMeShowLabelList(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<MeShowLabelEntity>, MS2Entity<List<MeShowLabelEntity>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<MeShowLabelEntity>> t) throws Exception {
                // A null or empty response leaves labelList unset and never calls setLabels.
                // Failures show a toast and also leave labelList unset.
                if(t.getData()!=null && t.getData().size()>0){
                    labelList=t.getData();
                    meShowActivity.setLabels(t.getData());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                FCUtils.runOnUIThread(()->FCUtils.showToast("加载失败"));
            }
        });
    }

    /**
     * One fragment per label. getCount reads labelList and reports no pages until the list is set.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is created with its label's type code and the shared index.
            return MeShowListFragment.newInstance(labelList.get(position).getTypeCode(),index);
        }
        @Override
        public int getCount() {
            return labelList == null ? 0 : labelList.size();
        }
    }

    public void initContent(ViewPager pager){
        // Uses the activity's support fragment manager. The offscreen limit of 1 keeps one page on
        // each side of the current page alive.
        PagerAdapter pagerAdapter=new PagerAdapter(meShowActivity.getSupportFragmentManager());
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onShare(View v) {
        // Exceptions from the share methods are printed and swallowed, so they do not propagate
        // into the dialog. Unknown view ids are ignored.
        try {
            switch (v.getId()) {
                case R.id.ll_sina:
                    shareSina();
                    break;
                case R.id.ll_wx:
                    shareWeChat();
                    break;
                case R.id.ll_wx_circle:
                    shareWeChatMoments();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void shareWeChat(){
    }
    public void shareWeChatMoments(){
    }
    /**
     * Each callback posts its work through runOnUIThread. Errors and cancels show toasts, while
     * completion posts an empty task.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, final HashMap<String, Object> hashMap) {
            FCUtils.runOnUIThread(() -> {
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            FCUtils.runOnUIThread(()->FCUtils.showToast("分享失败"));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            FCUtils.runOnUIThread(()->FCUtils.showToast("分享取消"));
        }
    };
    public void shareSina(){
    }

}
