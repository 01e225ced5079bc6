/*
 * Drives a home screen with two ViewPagers: an order pager whose pages the view builds from an
 * order kind and a list of status codes, and a mall pager whose two pages are goods lists filled
 * from the network. loadData first runs setup (default mall page, avatar request options, user
 * fields) and then fetches rental and mall order counts into the module. Mall pages load lazily:
 * instantiateItem attaches an ItemAdapter the first time a RecyclerView page is created, and a
 * page change reloads only a page whose adapter is still empty. Both pager adapters keep removed
 * page views in a pool and hand them back on the next instantiateItem. The remaining methods turn
 * VIP state, channel and order status codes into text or navigation calls.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pools;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.ImageUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzEndBD;
import com.pelvalin.model.pelvalin.databinding.ItemMainUser4GoodsBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.global.OrderAngleCount;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.module.UserMainModule4;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * v4版新首页 页面内容绑定
 */
public class UserMainPresenter4 extends UserMainContract4.Presenter {

    public UserMainPresenter4(UserMainContract4.View view) {
        super(view);
    }

    /**
     * One adapter per mall page, indexed by page position and created lazily in loadMallData with
     * length equal to the mall page count (2). Any index coming from onPageSelected or from a
     * network callback must therefore be checked for null first.
     */
    private ItemAdapter[] mMallAdapters;
    private MallPagerAdapter mMallPagerAdapter;    //商城相关
    private OrderPagerAdapter mOrderPagerAdapter;  //订单相关

    /**
     * Must run before any mall page loads, because loadMallData sizes its adapter array from the
     * mall pager adapter set here.
     */
    @Override
    public void initViewPagerConfig(ViewPager rentVp, ViewPager mallVp) {
        //初始化订单相关
        rentVp.setAdapter(mOrderPagerAdapter = new OrderPagerAdapter());
        //初始化商城
        mallVp.setAdapter(mMallPagerAdapter = new MallPagerAdapter());
        mallVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page change only fetches when the adapter for that page exists and holds no
                // items. A page whose RecyclerView has not been instantiated yet has no adapter
                // and is skipped here, since instantiateItem does its own first load.
                if (mMallAdapters == null) return;
                if (mMallAdapters[position] == null) return;
                if (mMallAdapters[position].getDatas().size() <= 0) {
                    loadMallData(position, null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /*
     * 初始化数据
     * */
    private void initData() {
        //默认第一页 = 推荐
        getView().changeMallPage(0);
        // Avatar requests are decoded at 120dp square, show the default avatar while loading and
        // on error, and cache both source and transformed images on disk. updateUserPhoto needs
        // this set before it is given a non-empty path.
        userPhotOptions = new RequestOptions()
                .override(FCUtils.dp2px(120), FCUtils.dp2px(120))
                .placeholder(R.mipmap.ic_user_img)
                .error(R.mipmap.ic_user_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        updateUser();
    }

    //获取商品集合相关
    private void loadMallData(int position, RecyclerView targetView) {
        //1 存在 : 判断是否需要重写 添加 点击事件
        if (targetView != null) {
            //正常情况直接return
            if (targetView.getAdapter() != null) return;
            // Reached only for a RecyclerView without an adapter. If the view already has an
            // adapter, the page was set up before and the method returns without a new request.
            // With 2 mall pages, valid positions are 0 and 1.
            if (mMallAdapters == null) mMallAdapters = new ItemAdapter[mMallPagerAdapter.getCount()];
            if (mMallAdapters[position] == null) mMallAdapters[position] = new ItemAdapter();
            //点击事件
            mMallAdapters[position].setOnItemClickListener((holder, pos, model) ->
                    MS2FC.toGoodsDetailsActivity(model.getUuid(), HttpParameters.getOrderTypeInt(model.getSerBusinessType())));
            //加到页面上
            targetView.setAdapter(mMallAdapters[position]);
        }
        //请求数据
        RetrofitFactory.getInstence().API()
                .getGoodsList(position == 0 ? "ZHULIN" : "XIAOSHOU", 1, 10)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<PelvalinPageEntity<MSListWCEntity<Goods2Model>>, MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>>() {
                    // Position 0 requests the ZHULIN goods list and any other position XIAOSHOU,
                    // always page 1 with 10 items. The result is appended to whatever the adapter
                    // already holds.
                    @Override
                    protected void onSuccees(MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>> t) throws Exception {
                        // The callback runs later, so the adapter is looked up again by position
                        // rather than captured, and a missing slot drops the result.
                        if (mMallAdapters == null) return;
                        if (mMallAdapters[position] == null) return;
                        //赋值
                        mMallAdapters[position].addDatas(t.getData().getData().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed load is only logged. The page stays empty, so the next
                        // onPageSelected on it requests again.
                        Log.e("推荐商品加载错误", "e=" + e.getMessage());
                    }
                });
    }

    /*
     * 获取数据
     * */
    @Override
    protected void loadData() {
        // Setup runs on every loadData call, so the default page, avatar options and user fields
        // are reset each time before the counts are fetched.
        initData();
        //获取租赁订单数量
        RetrofitFactory.getInstence()
                .API()
                .getOrderAngleCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), "5")
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<OrderAngleCount, MS2Entity<OrderAngleCount>>() {
                    @Override
                    protected void onSuccees(MS2Entity<OrderAngleCount> t) throws Exception {
                        // Rental counts use order kind "5" and hold three values in the order
                        // waitPayCount, waitReturningCount, returningCount. Null data leaves the
                        // previous value unchanged, and failures are ignored.
                        OrderAngleCount data = t.getData();
                        if (data == null) return;
                        getModule().getRentOrderCount().setValue(new int[]{
                                data.waitPayCount,
                                data.waitReturningCount,
                                data.returningCount
                        });
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });

        //获取商城订单数量
        RetrofitFactory.getInstence()
                .API()
                .getOrderAngleCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), "2")
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<OrderAngleCount, MS2Entity<OrderAngleCount>>() {
                    @Override
                    protected void onSuccees(MS2Entity<OrderAngleCount> t) throws Exception {
                        // Mall counts use order kind "2" and hold waitPayCount then
                        // waitReceiveCount. Null data and a failed request both set a zero-filled
                        // array instead.
                        OrderAngleCount data = t.getData();
                        if (data == null) getModule().getCashOrderCount().setValue(new int[]{0, 0, 0});
                        else {
                            getModule().getCashOrderCount().setValue(new int[]{
                                    data.waitPayCount,
                                    data.waitReceiveCount
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        getModule().getCashOrderCount().setValue(new int[]{0, 0, 0});
                    }
                });
    }

    /*
     * 更新用户相关
     * */
    private void updateUser() {
        //头像/昵称/手机号
        getModule().getUserModel().set(UserInfoUtils.getUserInfo(FCUtils.getContext()));
        // isVip is read once so that the member flag, the VIP line and the card titles below all
        // agree. Logged-out users get an empty VIP line, members get the deadline text from
        // getVipTypeShow, and others get a promotional HTML string rendered through Html.fromHtml.
        boolean isVip = MSUtils.isVip();
        //是否是会员
        getModule().getIsVip().set(isVip);
        //更新头像
        getModule().getUserPhotoUrl().postValue(UserInfoUtils.getUserImg(FCUtils.getContext()));
        //VIP类型展示 : 未登录时为空
        getModule().getUserVipType().set(Html.fromHtml(MSUtils.isLogin() ? ((
                isVip ? (getVipTypeShow(UserInfoUtils.getUserMemDeadline()))
                        : "购买甄选商品即可 <b>开通首饰盒</b>>"
        )) : ""));
        //会员卡相关
        getModule().getVipCardTitle().set(isVip ? "查看我的会员" : "成为会员");
        // Chinese and English card titles switch together on the same isVip value.
        getModule().getVipCardTitleEu().set(isVip ? "CHECK OUT MY MEMBERSHIP" : "BECOME A MEMBER");
    }

    /**
     * 判定是否为分销渠道
     */
    private boolean isShareChannel() {
        // Reads the build channel name under the UMENG_CHANNEL key and the distributor code kept
        // by RetrofitFactory.
        String umChannel = FCUtils.getChannelName("UMENG_CHANNEL");
        String utmChannel = RetrofitFactory.getDistributorCode();
        // True when either source matches one of its two listed values. Each source is compared
        // against its own spellings.
        return umChannel.equals("TikTok") || umChannel.equals("WeChatCircle") || "douyin".equals(utmChannel) || "wxpyq".equals(utmChannel);
    }

    /**
     * Set in initData; until then it is null.
     */
    private RequestOptions userPhotOptions;

    //获取用户头像
    @Override
    public void updateUserPhoto(String path) {
        // A path accepted by StringUtil.noNull loads asynchronously and sends the view a round
        // avatar plus a blurred copy (radius 16) of the same bitmap. Any other path sends the
        // default avatar at once, with no blurred background.
        if (StringUtil.noNull(path)) {
            Glide.with(FCUtils.getContext())
                    .asBitmap()
                    .load(path)
                    .apply(userPhotOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Falls back to decoding the default avatar resource, and gives up
                            // silently if that also yields nothing.
                            if (bitmap == null) bitmap = BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.ic_user_img);
                            if (bitmap == null) return;
                            getView().updateUserPhoto(ImageUtil.toRoundBitmap(bitmap), ImageUtil.doBlur(bitmap, 16.f));
                        }
                    });
        } else {
            //如果没有头像则使用默认头像
            Bitmap bitmap = BitmapFactory.decodeResource(FCUtils.getResources(), R.mipmap.ic_user_img);
            // The default image is passed unrounded, and null takes the place of the blurred
            // background.
            getView().updateUserPhoto(bitmap, null);
        }
    }

    /*
     * 跳转商城 : 会员 -> 租赁  非会员 -> 售卖
     * */
    @Override
    public void toStore() {
        // Members are sent to the ZHULIN mall and everyone else to XIAOSHOU, the same two codes
        // loadMallData uses for pages 0 and 1.
        if (MSUtils.isVip()) MS2FC.toShoppingMall("ZHULIN");
        else MS2FC.toShoppingMall("XIAOSHOU");
    }

    /*
     * 查看订单列表 : 类型(租赁/售卖) / 订单状态
     * */
    @Override
    public void toOrderList(String type, String status) {
        // Translates a status code into the tab index of the target list screen, with 0 for any
        // unlisted status. For example, type "RENT" with status "8" gives 3 and opens the rental
        // list on that tab, while status "101" with any other type gives 4 on the normal list.
        int orderType;
        if ("RENT".equals(type)) {
            if ("1".equals(status)) orderType = 1;
            else if ("8".equals(status)) orderType = 3;
            else if ("9".equals(status)) orderType = 4;
            else orderType = 0;
            MS2FC.toOrderRentListActivity(orderType);
        } else {
            if ("1".equals(status)) orderType = 1;
            else if ("3".equals(status)) orderType = 2;
            else if ("101".equals(status)) orderType = 4;
            else orderType = 0;
            MS2FC.toOrderNormalListActivity(orderType);
        }
    }

    /*
     * 获取VIP内容
     * */
    private String getVipTypeShow(String memDeadline) {
        // Null or empty input is returned as is. A value that fails to parse yields an empty
        // string, because the exception is only printed.
        if (!StringUtil.noNull(memDeadline)) return memDeadline;
        // Parses memDeadline with the pattern yyyy-MM-dd HH:mm:ss in the default locale. It then
        // reformats only the date part as yyyy年MM月dd日 after the 有效期至 prefix, so the time of day is
        // dropped from the shown text.
        StringBuffer formatBuffer = new StringBuffer();
        formatBuffer.append("yyyy-MM-dd");
        formatBuffer.append(" ");
        formatBuffer.append("HH:mm:ss");
        String pattern = formatBuffer.toString();
        String time = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date date = simpleDateFormat.parse(memDeadline);
            long milSecond = date.getTime();
            time = "有效期至" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date(milSecond));
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            return time;
        }
    }

    /*
     * 商品集合数据适配
     * */
    public static class ItemAdapter extends BaseRecyclerAdapter<Goods2Model, BaseHolder<ItemMainUser4GoodsBD>> {

        /**
         * Each goods item is inflated from item_main_user4_recommend and bound through the
         * generated setInfo, so the layout's variable decides what is shown.
         */
        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_main_user4_recommend;
        }

        @Override
        protected BaseHolder<ItemMainUser4GoodsBD> onCreate(ViewDataBinding viewDataBinding, int viewType) {
            return new BaseHolder<>(viewDataBinding);
        }

        @Override
        public void bindData(BaseHolder<ItemMainUser4GoodsBD> holder, int position, Goods2Model model) {
            holder.getBinding().setInfo(model);
        }

        /**
         * Appends a footer built from item_main_clazz_end as a tail binding. The footer is given
         * wrap-content width and match-parent height after it has been added.
         */
        public void loadMore() {
            ItemMainClazzEndBD endBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_main_clazz_end, null, false);
            addTailBinding(endBD);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
            endBD.getRoot().setLayoutParams(layoutParams);
        }
    }

    /*
     * 商城适配器
     * */
    class MallPagerAdapter extends PagerAdapter {

        /**
         * Pool capacity equals the page count, 2, so every destroyed page can be kept. Calling
         * getCount() in this initializer works because it returns a constant.
         */
        private Pools.Pool<View> pool = new Pools.SimplePool<>(getCount());

        private MallPagerAdapter() {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A pooled view is reused as it is, with no new data request. Only a freshly created
            // RecyclerView page gets its adapter and first load through loadMallData.
            View target = pool.acquire();
            if (target == null) {
                target = getView().getMallChildView(position);
                if (target instanceof RecyclerView) loadMallData(position, (RecyclerView) target);
            }
            if (target != null) container.addView(target);
            // Runs after each page is added, whether pooled or new.
            getView().refreshNestedSliding();
            return target;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The removed view goes back to the pool for the next instantiateItem.
            // SimplePool.release throws IllegalStateException if the same instance is already
            // pooled.
            View view = (View) object;
            container.removeView(view);
            pool.release(view);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key returned by instantiateItem is the view itself.
            return view == object;
        }
    }

    /**
     * 订单适配
     */
    class OrderPagerAdapter extends PagerAdapter {

        /**
         * Maps each order kind to the status codes handed to the view for its page.
         */
        private ArrayMap<String, String[]> map;     //租赁,商城 状态集合

        {
            // Instance initializers run in textual order, so this block fills the map before the
            // pool field below calls getCount(). Moving the pool above it would call size() on a
            // null map.
            map = new ArrayMap<>();
            map.put("RENT", new String[]{"1", "3", "101", "5"});    //租赁订单
            map.put("CASH", new String[]{"1", "8", "9", "5"});      //商城订单
        }

        private Pools.Pool<View> pool = new Pools.SimplePool<>(getCount());

        private OrderPagerAdapter() {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View target = pool.acquire();
            if (target == null) {
                String titleType = position == 0 ? "RENT" : "CASH";
                // Position 0 is labeled RENT and every other position CASH. A pooled view is
                // returned without either label being applied again.
                target = getView().getOrderChildView(titleType, map.valueAt(position));
            }
            if (target != null) container.addView(target);
            return target;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
            pool.release(view);
        }

        @Override
        public int getCount() {
            // The count comes from the map, so adding a kind adds a page, though instantiateItem
            // labels every position above 0 as CASH.
            return map.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
