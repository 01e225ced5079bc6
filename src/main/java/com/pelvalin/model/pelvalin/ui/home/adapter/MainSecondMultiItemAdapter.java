/*
 * Binds the home page's multi-type rows, choosing a layout by each row's type number and filling
 * it in convert. Type 9 is a horizontal list. Type 4 is an image carousel with shortcut buttons
 * and a two-page swipe strip. Type 7 is a picture pager with an optional category panel, and types
 * 6 and 8 share a layout with nothing bound. initData builds the category panel, keyed by the
 * row's adapter position; mClazzState holds whether each panel is shown, changeClazzState writes
 * it and initData reads it on the next bind. Clicks on banners, tabs, goods and load-more controls
 * go to the MS2FC and MS2GHH navigation helpers or post an EventBus message.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.ItemHomeBannerBD;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.adapter.IndicatorAdapter;
import com.pelvalin.model.pelvalin.v2.ui.adapter.MainSecondGoodsAdapter;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup;
import com.pelvalin.model.pelvalin.widget.SlidingConflictViewPager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainSecondMultiItemAdapter extends BaseMultiItemQuickAdapter<NewHomeInfo.ListBean, BaseViewHolder> {

    /**
     * Shown or hidden state of each row's category panel, keyed by adapter position. A position
     * with no entry counts as hidden and gets false stored on its first bind. A write by
     * changeClazzState shows only when that row is bound again, because nothing in this adapter
     * refreshes the row after the write.
     */
    private Map<Integer, Boolean> mClazzState = new ArrayMap<>();

    public static final AbsoluteSizeSpan size9 = new AbsoluteSizeSpan(FCUtils.sp2px(9));
    private int pager_id = 10000008;
    /**
     * Maps each item type number to a row layout, with types 6 and 8 sharing one layout. An item
     * whose type is not listed here has no layout mapped for it.
     */
    public MainSecondMultiItemAdapter(List data) {
        super(data);
        addItemType(9, R.layout.item_home_template_horizontal_list);
        addItemType(4, R.layout.item_home_template_banner_auto);
        addItemType(7, R.layout.item_home_template_viewpager);
        addItemType(6, R.layout.item_home_template_about);
        addItemType(8, R.layout.item_home_template_about);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Only the auto banner layout is inflated through data binding, with no parent attached.
        // Every other layout uses the base adapter's default inflation.
        if (layoutResId == R.layout.item_home_template_banner_auto) {
            ItemHomeBannerBD itemHomeBannerBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_home_template_banner_auto, null, false);
            return itemHomeBannerBD.getRoot();
        }
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeInfo.ListBean item, int position) {
        // Tags the row view with its template type, so code that holds only the view can tell
        // which kind of row it is.
        helper.itemView.setTag(R.id.home_template_type, item.getItemType());
        switch (item.getItemType()) {
            case 9:
                RecyclerView recyclerView = helper.getView(R.id.item_home_horizontal_recyclerview);
                // A one-span horizontal grid lays items out as a single horizontal row. A new
                // layout manager and a new adapter are set on every bind, and the adapter gets no
                // data from the item.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,1, LinearLayoutManager.HORIZONTAL,false));
                recyclerView.setAdapter(new MainSecondHorizontalListAdapter());
                break;
            case 4:
                ViewGroup stubViewGroup = helper.getView(R.id.ll_viewgroup);
                Banner homeTemplateBanner = helper.getView(R.id.item_home_template_banner);
                //设置图片加载器
                homeTemplateBanner.setImageLoader(new MyLoader());
                //设置轮播的动画效果
                homeTemplateBanner.setBannerAnimation(Transformer.Tablet);
                // The carousel area is shown only when the item has at least one sub-entry. Each
                // sub-entry adds its large image URL in list order, so carousel page i maps to
                // sub-entry i.
                if (item.getIndZoneSubList() != null && item.getIndZoneSubList().size() > 0) {
                    stubViewGroup.setVisibility(View.VISIBLE);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < item.getIndZoneSubList().size(); i++) {
                        list.add(item.getIndZoneSubList().get(i).getSerBigImgUrl());
                    }
                    homeTemplateBanner.setImages(list)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                }
                            })
                            .start();
                } else {
                    stubViewGroup.setVisibility(View.GONE);
                }
                // Replaces the empty listener set in the chain above. A click looks up the clicked
                // page by index in the same sub-list that supplied the images, and opens its link
                // in a web view only when the link is non-empty.
                homeTemplateBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (StringUtil.noNull(item.getIndZoneSubList().get(position).getHref())) {
                            MS2GHH.toWeb(null, item.getIndZoneSubList().get(position).getHref());
                        }
                    }
                });
                ImageView wizard = helper.getView(R.id.item_home_wizard);
                ImageView joinVip = helper.getView(R.id.item_home_join_vip);
                ImageView recommend = helper.getView(R.id.item_home_recommend);

                ImageView rentZero = helper.getView(R.id.item_home_rent_0);
                // The member and guide links add the current user id as a query parameter. The id
                // is read when the button is clicked, not when the row is bound.
                recommend.setOnClickListener(v -> MS2FC.toWeb(HttpConstant.H5_OFFICIAL_RECOMMEND_2, "人气星选"));
                joinVip.setOnClickListener(v -> MS2FC.toWeb(HttpConstant.H5_ABOUT_VIP + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), null));
                wizard.setOnClickListener(v -> MS2FC.toWeb(HttpConstant.H5_WIZARD + "?userid=" + UserInfoUtils.getUserId(FCUtils.getContext()), "新手指南"));
                rentZero.setOnClickListener(v -> MS2FC.toRentZero());

                RecyclerView help = helper.getView(R.id.item_home_help);
                // The swipe strip keeps its layout manager and shared adapter across binds; each
                // is set only when missing.
                if (help.getLayoutManager() == null) {
                    help.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.HORIZONTAL, false));
                }
                // A SnapHelper will not attach to a RecyclerView that already has a fling
                // listener. Each bind attaches a new helper, so the previous helper's listener is
                // cleared first.
                help.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(help);
                if (help.getAdapter() == null) {
                    help.setAdapter(mHelpAdapter);
                }

                helper.itemView.setSelected(true);
                helper.itemView.requestFocus();//获取焦点

                helper.setIsRecyclable(false); //禁止复用



                break;


            case 7:
                ImageView ll_iv = helper.getView(R.id.item_home_template_ll_iv);
                TextView ll_txt = helper.getView(R.id.item_home_template_ll_txt);
                RelativeLayout relativeLayout_viewgroup = helper.getView(R.id.rl_viewgroup);
                ll_txt.setText(TextUtils.isEmpty(item.getSerName()) ? "" : item.getSerName());
                ShowImgeUtils.showImg(mContext, item.getSerNameBgImgUrl(), ll_iv, R.mipmap.ic_home_second_active);
                SlidingConflictViewPager viewPager = helper.getView(R.id.item_home_template_viewpager);
                // Gives each row's pager its own view id, derived from the row position; for
                // example, row 3's pager gets id 4.
                viewPager.setId(position + 1);
                // A new pager adapter is built on every bind. It gets the row's item list and the
                // container that its parallax offsets are measured against.
                MainSecondPicturePagerAdapter adapter = new MainSecondPicturePagerAdapter(mContext, item.getIndZoneItemList(),relativeLayout_viewgroup);
                adapter.setUuid(item.getUuid());
                adapter.setSerNum(item.getSerNum());
                adapter.setViewPager(viewPager);
                viewPager.setAdapter(adapter);

                ConstraintLayout clazz = helper.getView(R.id.clazz);


                // Any page click posts the same BANNER_DEFAULT event, carrying this row's position
                // as a string. The index of the clicked page is not passed on.
                adapter.setItemClickListener((baseViewHolder, page, o) -> {
                    MessageEvent event = new MessageEvent("BANNER_DEFAULT");
                    event.setPosition(String.valueOf(position));
                    EventBus.getDefault().post(event);
                });

                // Only rows 0 to 5 with sub-items get the category panel. Here the row position is
                // passed as the "type" that initData branches on.
                if (position < 6 && item.getIndZoneSubList() != null && !item.getIndZoneSubList().isEmpty()) {
                    initData(clazz, position, item);
                }

                break;
            case 6:
            case 8:
                break;
        }
    }

    /**
     * Two fixed pages showing two bundled images. The one instance is shared by every carousel
     * row, and the count of 2 keeps positions to 0 and 1.
     */
    private RecyclerView.Adapter mHelpAdapter = new RecyclerView.Adapter() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(FCUtils.getContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView iv = (ImageView) holder.itemView;
            if (position == 0) {
                iv.setImageResource(R.mipmap.zl);
            } else if (position == 1) {
                iv.setImageResource(R.mipmap.gm);
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    };

    /**
     * Carousel image loader. Each path is cast to String, so the carousel must be given string
     * URLs; images load through the application context with a placeholder.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ShowImgeUtils.showImg(context.getApplicationContext(), (String) path, imageView, R.drawable.placeholder_375_450_v2);
        }
    }


    /**
     * Builds the category panel for one row: subtitles, a tab strip made from the sub-entries'
     * names, and a horizontal goods list that starts with the first sub-entry's items. The type
     * argument is the row position, and it selects the behaviour. Type 4 uses goods style 1 and
     * its tabs open membership pages. Type 5 uses style 2 and hides the tabs and the load-more
     * control. Types 2 and 3 open shopping-mall pages from load-more, and all other values use
     * style 0. The sub-list must be non-empty, because index 0 is read without a check.
     */
    private void initData(ConstraintLayout clazz, int type, NewHomeInfo.ListBean item) {
        // The tag holds the selected tab index. Each bind resets it to the first tab, tab clicks
        // update it, and the load-more handlers read it.
        clazz.setTag(0);
        clazz.measure(0, 0);
        Log.e("初始化子条目","position="+type+"\tstate="+String.valueOf(mClazzState.get(type)));

        // The first bind of a position stores false, so a panel starts hidden until
        // changeClazzState marks it shown.
        if (mClazzState.get(type) == null) {
            mClazzState.put(type, false);
        }

        Log.e("初始化子条目","position="+type+"\tstate="+String.valueOf(mClazzState.get(type)));
        clazz.setVisibility(mClazzState.get(type) ? View.VISIBLE : View.GONE);
        TextView title = clazz.findViewById(R.id.title);
        TextView title_eu = clazz.findViewById(R.id.title_eu);
        title.setText(item.getSubtitle());
        title_eu.setText(item.getSubtitleEn());
        RecyclerView indicator = clazz.findViewById(R.id.indicator);
        indicator.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.HORIZONTAL, false));
        List<String> titles = new ArrayList<>();
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
        indicatorAdapter.setPadding(FCUtils.dp2px(18), FCUtils.dp2px(14), FCUtils.dp2px(18), FCUtils.dp2px(14));
        indicatorAdapter.setFlanksMargin(FCUtils.dp2px(12), FCUtils.dp2px(12));
        for (int i = 0; i < item.getIndZoneSubList().size(); i++) {
            titles.add(item.getIndZoneSubList().get(i).getSerName());
        }
        indicatorAdapter.addTitles(titles);
        indicator.setAdapter(indicatorAdapter);
        RecyclerView list = clazz.findViewById(R.id.list);
        // Cleared for the same reason as the swipe strip: a snap helper cannot attach while a
        // fling listener from an earlier bind is still set.
        list.setOnFlingListener(null);
        new ItemFullSnapHelper().attachToRecyclerView(list);
        list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.HORIZONTAL, false));
        MainSecondGoodsAdapter adapter_list = new MainSecondGoodsAdapter();
        // Rows 4 and 5 get layout styles 1 and 2. The item-click handler below navigates only for
        // styles 0 and 2, so tapping a style 1 goods item does nothing.
        if (type == 4) {
            //会员尊享
            adapter_list.setLayoutType(1);
        } else if (type == 5) {
            //品牌闲置
            adapter_list.setLayoutType(2);
        } else {
            adapter_list.setLayoutType(0);
        }
        // The initial contents always come from sub-entry 0, which matches the tag being reset to
        // tab 0 above.
        for (int i = 0; i < item.getIndZoneSubList().get(0).getIndZoneItemList().size(); i++) {
            adapter_list.addData(item.getIndZoneSubList().get(0).getIndZoneItemList().get(i));
        }
        list.setAdapter(adapter_list);

        //type 5 隐藏指示器和查看更多
        if (type != 5) {
            indicator.setVisibility(View.VISIBLE);
            clazz.findViewById(R.id.load_more).setVisibility(View.VISIBLE);
            adapter_list.loadMore();
        } else {
            clazz.findViewById(R.id.load_more).setVisibility(View.GONE);
            indicator.setVisibility(View.INVISIBLE);
        }


        indicatorAdapter.setItemListener(new IndicatorAdapter.ItemListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The clicked tab is stored before branching, so the load-more handlers read the
                // current tab even for membership rows.
                clazz.setTag(position);
                //1.初始化子条目数据 2.执行切换动画
                if (type == 4) {//当被点击的type样式为会员尊享时，执行页面跳转，而不是切换分类


                    // Tabs 0, 1 and 2 each open a different membership web page and leave the
                    // goods list unchanged; any higher tab does nothing.
                    if (position == 0) {
                        MS2GHH.toWeb("会员尊赏", HttpConstant.H5_VIP_DEMEANOUR);

                    } else if (position == 1) {
                        MS2GHH.toWeb("成为会员", HttpConstant.H5_JOIN_VIP);

                    } else if (position == 2) {

                        MS2GHH.toWeb("会员权益", HttpConstant.H5_VIP_RIGHTS_EXPLAIN);

                    }
                } else {
                    // Replaces the list contents with the clicked tab's items; for example,
                    // clicking tab 2 loads sub-entry 2's item list.
                    adapter_list.clearAllData();
                    for (int i = 0; i < item.getIndZoneSubList().get(position).getIndZoneItemList().size(); i++) {
                        adapter_list.addData(item.getIndZoneSubList().get(position).getIndZoneItemList().get(i));
                    }
                    if (type != 5) {
                        adapter_list.loadMore();
                    }

                    // Circular reveal requires API 21, so older devices show the new contents
                    // without the animation.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        return;
                    }
                    //设置圆形动画
                    Animator animator = ViewAnimationUtils.createCircularReveal(list
                            , indicatorAdapter.getDownX(), 0
                            , 10, FCUtils.dp2px(375));
                    // The reveal is centred at the x value returned by the indicator adapter's
                    // getDownX, on the list's top edge. It grows from a radius of 10 px to 375 dp
                    // over 500 ms, speeding up as it goes.
                    animator.setDuration(500);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.start();
                }
            }

            @Override
            public void OnItemBindListener(IndicatorAdapter.ItemHolder holder, int position, boolean isSelect) {

            }
        });

        // Style 0 opens goods detail with the goods id and an order type derived from the business
        // type. Style 2 opens an activity page, and style 1 does nothing.
        adapter_list.setOnItemClickListener((baseViewHolder, position, o) -> {//点击每个商品具体的跳转页面
            if (adapter_list.getLayoutType() == 0) {
                MS2FC.toGoodsDetailsActivity(o.getFkGoods(), HttpParameters.getOrderTypeInt(o.getSerBusinessType()));
            } else if (adapter_list.getLayoutType() == 2) {
                MS2GHH.toActivity();
            }
        });

        // Dragging the load-more group and tapping the load-more view run the same logic, so the
        // two handlers must be kept in step. Type 3 opens the sale mall, adding the "T" flag when
        // a tab after the first is selected. Type 2 opens the mall for the selected sub-entry,
        // type 4 opens the membership list page, and other types do nothing. The status and offset
        // values are not used.
        ParallaxViewGroup load_group = clazz.findViewById(R.id.load_more_group);
        load_group.setLoadingLister((status, offset) -> {
            //查看更多位置监听
            if (type == 2 || type == 3) {
                //    租赁好货    精品闲置
                int position = (clazz.getTag() != null) ? (int) clazz.getTag() : 0;

                if (type == 3) {
                    if (position > 0){
                        MS2FC.toShoppingMall("XIAOSHOU", "T");
                    } else {
                        MS2FC.toShoppingMall("XIAOSHOU", null);
                    }
                    return;
                }

                toShoppingMall(item.getIndZoneSubList().get(position));

            } else if (type == 4) {
                //   会员尊荣
                MS2GHH.toWeb("", HttpConstant.H5_VIP_DEMEANOUR_LIST);
            }
        });
        // The same navigation as the drag handler above, triggered by a tap.
        clazz.findViewById(R.id.load_more).setOnClickListener(view -> {

            //查看更多位置监听
            if (type == 2 || type == 3) {
                //    租赁好货    精品闲置
                int position = (clazz.getTag() != null) ? (int) clazz.getTag() : 0;
                if (type == 3) {
                    if (position > 0){
                        MS2FC.toShoppingMall("XIAOSHOU", "T");
                    } else {
                        MS2FC.toShoppingMall("XIAOSHOU", null);
                    }
                    return;
                }

                toShoppingMall(item.getIndZoneSubList().get(position));

            } else if (type == 4) {
                //   会员尊荣
                MS2GHH.toWeb("", HttpConstant.H5_VIP_DEMEANOUR_LIST);
            }
        });
    }

    /**
     * Records whether the panel at this position is shown. The change takes effect the next time
     * initData runs for that row.
     */
    public void changeClazzState(int position, boolean show) {
        mClazzState.put(position, show);
        Log.e("切换展开状态","position="+position+"\tstate="+String.valueOf(mClazzState.get(position)));
    }


    /**
     * Opens the shopping mall using the sub-entry's business type, related object and relevance
     * type.
     */
    public void toShoppingMall(NewHomeInfo.ListBean.IndZoneSubListBean itemBean) {
        MS2GHH.toShoppingMall(itemBean.getSerBusinessType(), itemBean.getFkRelevanceObj(), itemBean.getEnumRelevanceType());
    }
}
