/*
 * Drives a user home screen by filling view-model fields with the stored user's profile and
 * membership text, fetching order badge counts for two order kinds, and supplying adapters for an
 * order pager and a two-page goods pager. loadData runs initData first, which selects mall page 0,
 * builds the Glide avatar options and calls updateUser, then fires two count requests whose
 * results land in getModule() arrays. initViewPagerConfig has to run before any mall page is
 * built, because loadMallData sizes mMallAdapters from mMallPagerAdapter. Goods lists load lazily:
 * a mall page requests its list when its RecyclerView is first bound, and again on selection while
 * its adapter is still empty.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.ImageUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.global.OrderAngleCount;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.adapter.GoodsListAdapter;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class UserMainPresenter extends UserMainContract2.Presenter {

    /**
     * Assigned in initViewPagerConfig; the mall adapter's page count also sizes mMallAdapters.
     */
    private OrderPagerAdapter mOrderPagerAdapter;
    private MallPagerAdapter mMallPagerAdapter;

    /**
     * Avatar load options for updateUserPhoto; null until initData has run.
     */
    private RequestOptions userPhotOptions;

    /**
     * One goods adapter per mall page, indexed by page position; allocated on the first
     * loadMallData call that has a RecyclerView, with length equal to the mall page count of 2.
     */
    private GoodsListAdapter[] mMallAdapters;

    public UserMainPresenter(UserMainContract2.View view) {
        super(view);
    }

    @Override
    public void initViewPagerConfig(ViewPager orderViewPager, ViewPager mallViewPager) {
        orderViewPager.setAdapter(mOrderPagerAdapter = new OrderPagerAdapter());
        mallViewPager.setAdapter(mMallPagerAdapter = new MallPagerAdapter());
        mallViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returns while the array or this page's adapter does not exist yet, since the
                // page's first instantiateItem creates the adapter and starts its first load
                // itself.
                if (mMallAdapters == null || mMallAdapters[position] == null) return;
                // Retries only while the page is still empty, for example after a failed first
                // request; it passes null so it issues only the request and does not bind again.
                if (mMallAdapters[position].getDatas().size() <= 0) {
                    loadMallData(position, null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        getView().changeMallPage(0);

        // Requests a 120dp square bitmap, shows the default user icon while loading and on error,
        // and caches both source and resized data on disk.
        userPhotOptions = new RequestOptions()
                .override(FCUtils.dp2px(120), FCUtils.dp2px(120))
                .placeholder(R.mipmap.ic_user_img)
                .error(R.mipmap.ic_user_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        updateUser();
    }

    /**
     * With a RecyclerView it binds this page's adapter once and then requests page 1 of 10 goods;
     * with null it only issues the request. Position 0 asks for "ZHULIN" and any other position
     * for "XIAOSHOU".
     */
    private void loadMallData(int position, @Nullable RecyclerView rv) {
        if (rv != null) {
            // A view that already has an adapter has been set up before, so it returns without a
            // second request.
            if (rv.getAdapter() != null) return;
            if (mMallAdapters == null) {
                // The length is 2, so position must be 0 or 1.
                mMallAdapters = new GoodsListAdapter[mMallPagerAdapter.getCount()];
            }
            if (mMallAdapters[position] == null) {
                mMallAdapters[position] = new GoodsListAdapter(2, 1);
            }
            mMallAdapters[position].setOnItemClickListener((holder, position1, model) -> {

            });
            rv.setAdapter(mMallAdapters[position]);
        }
        (RetrofitFactory.getInstence().API()
                .getGoodsList(position == 0 ? "ZHULIN" : "XIAOSHOU", 1, 10))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<PelvalinPageEntity<MSListWCEntity<Goods2Model>>, MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>> data) throws Exception {
                        // Checked again because the response arrives later; the goods list sits
                        // two getData levels down in the response.
                        if (mMallAdapters != null && mMallAdapters[position] != null) {
                            mMallAdapters[position].addDatas(data.getData().getData().getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failures are only logged, so the page stays empty until it is selected
                        // again and onPageSelected retries.
                        Log.e("推荐商品加载错误", "e=" + e.getMessage());
                    }
                });
    }

    /**
     * Each call re-reads the user fields and fetches counts for order type "5" into the rent
     * counts and type "2" into the cash counts.
     */
    @Override
    protected void loadData() {
        initData();
        (RetrofitFactory.getInstence().API()
                .getOrderAngleCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), "5"))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<OrderAngleCount, MS2Entity<OrderAngleCount>>() {
                    @Override
                    protected void onSuccees(MS2Entity<OrderAngleCount> data) throws Exception {
                        OrderAngleCount orderAngleCount = data.getData();
                        // A response without data leaves the previous counts in place.
                        if (orderAngleCount != null) {
                            // Array order is waiting-to-pay, waiting-for-return, returning;
                            // readers of this value index by that order.
                            getModule().getRentOrderCount().setValue(new int[]{
                                    orderAngleCount.waitPayCount,
                                    orderAngleCount.waitReturningCount,
                                    orderAngleCount.returningCount,
                            });
                        }
                    }

                    // Failures are ignored and the badges keep whatever value they had.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

        (RetrofitFactory.getInstence().API()
                .getOrderAngleCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), "2"))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<OrderAngleCount, MS2Entity<OrderAngleCount>>() {
                    @Override
                    protected void onSuccees(MS2Entity<OrderAngleCount> data) throws Exception {
                        OrderAngleCount orderAngleCount = data.getData();
                        if (orderAngleCount != null) {
                            // Two values here: waiting-to-pay, then waiting-to-receive.
                            getModule().getCashOrderCount().setValue(new int[]{
                                    orderAngleCount.waitPayCount,
                                    orderAngleCount.waitReceiveCount,
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    private void updateUser() {
        getModule().getUserModel().set(UserInfoUtils.getUserInfo(FCUtils.getContext()));
        getModule().getUserPhotoUrl().postValue(UserInfoUtils.getUserImg(FCUtils.getContext()));
        // Logged in and VIP shows the level label, logged in without VIP shows a not-a-member
        // message, logged out on a share channel shows only "\r\r", and any other logged-out user
        // sees a ten-day platinum trial sign-up prompt.
        getModule().getUserVipType().set(MSUtils.isLogin() ?
                (MSUtils.isVip() ? getVipTypeShow(MSUtils.getUserVipType(true)) : "您还不是会员") :
                (isShareChannel() ? "\r\r" : "新用户注册立享10天铂金会员体验")
        );
        // These titles depend only on isVip, not on login state.
        getModule().getVipCardTitle().set(MSUtils.isVip() ? "查看我的会员" : "成为会员");
        getModule().getVipCardTitleEu().set(MSUtils.isVip() ? "CHECK OUT MY MEMBERSHIP" : "BECOME A MEMBER");
    }

    /**
     * True when the channel name is TikTok or WeChatCircle, or the distributor code is douyin or
     * wxpyq; any one match is enough.
     */
    private boolean isShareChannel() {
        String channel = FCUtils.getChannelName("UMENG_CHANNEL");
        String distributorCode = RetrofitFactory.getDistributorCode();
        return channel.equals("TikTok") || channel.equals("WeChatCircle") ||
                "douyin".equals(distributorCode) || "wxpyq".equals(distributorCode);
    }

    @Override
    public void updateUserPhoto(String uri) {
        // When StringUtil.noNull rejects the uri, the default icon is decoded and sent with no
        // blurred background.
        if (!StringUtil.noNull(uri)) {
            Bitmap defaultPhoto = BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.ic_user_img);
            getView().updateUserPhoto(defaultPhoto, null);
        } else {
            // Loads through Glide with the options from initData, then derives a round avatar and
            // a background blurred with radius 16 from the same bitmap.
            Glide.with(FCUtils.getContext()).asBitmap().load(uri).apply(userPhotOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Falls back to the default icon so the view still gets an update.
                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.ic_user_img);
                            }
                            if (bitmap != null) {
                                Bitmap roundBmp = ImageUtil.toRoundBitmap(bitmap);
                                Bitmap blurBmp = ImageUtil.doBlur(bitmap, 16.0F);
                                getView().updateUserPhoto(roundBmp, blurBmp);
                            }
                        }
                    });
        }
    }

    /**
     * Maps an order status code to a tab index of the list screen; codes not listed go to tab 0.
     * For example, ("RENT", "8") opens the rent list at tab 3, and ("CASH", "101") takes the other
     * branch and opens the normal list at tab 4.
     */
    @Override
    public void toOrderList(String orderType, String index) {
        boolean isRent = "RENT".equals(orderType);
        if (isRent) {
            int idx = 0;
            if ("1".equals(index)) {
                idx = 1;
            } else if ("8".equals(index)) {
                idx = 3;
            } else if ("9".equals(index)) {
                idx = 4;
            }
            MS2FC.toOrderRentListActivity(idx);
        } else {
            int idx = 0;
            if ("1".equals(index)) {
                idx = 1;
            } else if ("3".equals(index)) {
                idx = 2;
            } else if ("101".equals(index)) {
                idx = 4;
            }
            MS2FC.toOrderNormalListActivity(idx);
        }
    }

    /**
     * Maps a membership level code to a Chinese level name, prefixed with an honored-member
     * greeting.
     */
    private String getVipTypeShow(String val) {
        String leve = null;
        switch (val) {
            case "EXPERIENCE": {
                leve = "觅享会员";
                break;
            }
            case "EXPERIENCE_GOLDEN": {
                leve = "铂金体验会员";
                break;
            }
            case "GOLD_CARD": {
                leve = "金卡会员";
                break;
            }
            case "GOLDEN": {
                leve = "铂金会员";
                break;
            }
            case "PLATINUM": {
                leve = "星钻会员";
                break;
            }
            case "DIAMOND": {
                leve = "钻石会员";
                break;
            }
            case "LOSEMEMLEVE": {
                // an expired membership is shown without the greeting prefix
                return "您的会员已过期";
            }
        }
        // A code outside the cases leaves leve null, so for example "SILVER" yields the
        // not-a-member text.
        return StringUtil.noNull(leve) ? "您是尊贵的" + leve : "您还不是会员";
    }

    /**
     * Two pages; each builds an order summary view from a type key and the array of status codes
     * stored in map.
     */
    class OrderPagerAdapter extends PagerAdapter {

        private ArrayMap<String, String[]> map = new ArrayMap<>();

        private Pools.Pool<View> pool;

        private OrderPagerAdapter() {
            map.put("RENT", new String[]{"1", "3", "101", "5"});
            map.put("CASH", new String[]{"1", "8", "9", "5"});
            // getCount reads map.size(), so the map has to be filled first for the pool capacity
            // to be 2.
            pool = new Pools.SimplePool<>(getCount());
        }

        @Override
        public int getCount() {
            return map.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A recycled view is returned as is, without being rebuilt for this position.
            View v = pool.acquire();
            if (v == null) {
                String key = position == 0 ? "RENT" : "CASH";
                String[] index = map.valueAt(position);
                v = getView().getOrderChildView(key, index);
            }
            // A null child view is not added, and null is returned as the page object.
            if (v != null) {
                container.addView(v);
            }
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Released views go back to the pool for reuse in instantiateItem; Pools.SimplePool
            // drops the view when the pool is full.
            View v = (View) object;
            container.removeView(v);
            pool.release(v);
        }
    }

    /**
     * Two fixed pages; position 0 and 1 pick the two goods categories requested in loadMallData.
     */
    class MallPagerAdapter extends PagerAdapter {

        /**
         * getCount returns a constant, so calling it during field initialization gives a capacity
         * of 2.
         */
        private Pools.Pool<View> pool = new Pools.SimplePool<>(getCount());

        private MallPagerAdapter() {
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = pool.acquire();
            // Only a freshly built RecyclerView page binds an adapter and starts its load; a
            // pooled view already has its adapter and data.
            if (v == null) {
                v = getView().getMallChildView(position);
                if (v instanceof RecyclerView) {
                    loadMallData(position, (RecyclerView) v);
                }
            }
            if (v != null) {
                container.addView(v);
            }
            // Runs on every instantiation, including pooled views, so the screen's nested
            // scrolling is refreshed whenever a page is attached.
            getView().refreshNestedSliding();
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View v = (View) object;
            container.removeView(v);
            pool.release(v);
        }
    }
}
