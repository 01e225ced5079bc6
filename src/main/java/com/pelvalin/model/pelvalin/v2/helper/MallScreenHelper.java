/*
 * Builds and runs a full-screen bottom dialog for filtering mall goods by brand, category and
 * label, then broadcasts the chosen filters over RxBus. The Builder creates the dialog and loads
 * brand groups, routine labels and two-level categories into this helper's lists. create() then
 * attaches a two-page ViewPager adapter whose pages are built from those lists. Page 0 shows
 * recommended brands, categories and labels; page 1 lists every brand grouped by initial, with a
 * letter index bar. Both brand pages read and write one shared map of selected brands keyed by
 * name. Back steps from page 1 to page 0 and then closes.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.util.Pools;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DLMallScreenBD;
import com.pelvalin.model.pelvalin.databinding.VpMallScreenMallBD;
import com.pelvalin.model.pelvalin.databinding.VpMallScreenMoreBD;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.MallSreenModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.MallActivity3;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment3;
import com.pelvalin.model.pelvalin.v2.ui.wiget.QuickIndexBar;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v3.adapter.FilterLabelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from Builder. The dialog, its binding and the page adapter are each created
 * at most once per instance, because every init step checks for null first.
 */
public class MallScreenHelper {
    /**
     * Layout inflated once in initDialog and used as the dialog's root view.
     */
    private static final int DIALOG_LAYOUT_MALL_SCEEEN = R.layout.dialog_mall_screen;

    /**
     * 全屏dialog
     */
    private Dialog mDialog;
    /**
     * 主视图dataBinding
     */
    private DLMallScreenBD mBinding;

    /**
     * 全屏，品牌列表页面，适配器
     */
    private MyAdapter adapter;
    /**
     * 品牌列表页面，标题
     */
    private String mTitle = "筛选";

    /**
     * 已选品牌变化标记，变化时刷新已选品牌文字
     */
    private ObservableField<String> mChecksText = new ObservableField<>();
    /**
     * 展开状态
     */
    private ObservableBoolean mBrandShowType = new ObservableBoolean(false);

    /**
     * 是否展示
     */
    private boolean isShow = false;

    /**
     * Private so that the nested Builder is the only way to get an instance.
     */
    private MallScreenHelper() {
    }

    public static class Builder {

        /**
         * Each Builder configures exactly one helper, which create() hands back.
         */
        private MallScreenHelper mMallScreenHelper = new MallScreenHelper();

        public Builder(Activity activity) {
            // The dialog and its binding exist as soon as the Builder is constructed, before any
            // data is bound.
            mMallScreenHelper.initDialog(activity);
        }

        public Builder bindData(MallSreenModel.Root root) {
            // Both lists are copied into this helper's own lists. initData also clears every brand
            // selection, because those selections refer to the previous brands.
            mMallScreenHelper.initData(root.getBrand().getAlphabetGroupVOList());
            mMallScreenHelper.initRoutineData(root.getRoutine());
            return this;
        }

        public Builder bindClassify(List<GoodsLevelModel.Level1> list) {
            // Replaces the categories and drops any chosen category.
            mMallScreenHelper.initClassify(list);
            return this;
        }

        public MallScreenHelper create() {
            // Each page copies from the bound lists only when it is first built. Binding data
            // before create therefore makes sure the lists are filled by then.
            mMallScreenHelper.initView();
            return mMallScreenHelper;
        }

    }


    /**
     * 初始化Dialog
     *
     * @param activity
     */
    private MallScreenHelper initDialog(Activity activity) {
        // Inflated with the context from FCUtils and with no parent view. The window attributes
        // set below decide the final size.
        if (mBinding == null) mBinding = DLMallScreenBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(DIALOG_LAYOUT_MALL_SCEEEN, null));
        if (mDialog == null) {
            mDialog = new Dialog(activity, R.style.FullDialogStyle);
            mDialog.setContentView(mBinding.getRoot());
            Window window = mDialog.getWindow();
            // Starts as wrap-content. The width and height in layoutParams below override it.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (window == null) return this;
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.y = FCUtils.dp2px(0);
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            int statusBarHeight = FCUtils.getStatusHeight();
            layoutParams.width = metrics.widthPixels;
            // The window gets the full screen width and the screen height minus the status bar,
            // anchored at the bottom. Example: a 1080x2340 screen with a 72px status bar gives a
            // 1080x2268 window, so the status bar stays visible above it.
            layoutParams.height = metrics.heightPixels - statusBarHeight;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            mDialog.setCanceledOnTouchOutside(true);
            // Cancelling by an outside touch goes through hide(), so isShow is reset as well.
            mDialog.setOnCancelListener(dialog -> hide());
            // Both down and up events of the back key are consumed, so the down event cannot close
            // the dialog. Only the up event runs back(), which steps the pager back one page or
            // hides the dialog. If back() returns false, the up event is left unhandled. Other
            // keys pass through.
            mDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return back();
                    }
                    return true;
                }
                return false;
            });
        }
        return this;
    }

    /**
     * 初始化ViewPager及返回按钮
     */
    private void initView() {
        // The null check keeps a repeated create() from attaching a second adapter and duplicate
        // listeners.
        if (adapter == null) {
            adapter = new MyAdapter();
            mBinding.container.setAdapter(adapter);
            mBinding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page 0 always shows the fixed title. Page 1 shows mTitle, which toScreenMore
                    // sets before switching pages.
                    if (position == 0) {
                        mBinding.title.setText("筛选");
                    } else {
                        mBinding.title.setText(mTitle);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The on-screen back button uses the same page-or-close logic as the hardware back
            // key.
            mBinding.back.setOnClickListener(view -> back());
        }
    }

    /**
     * 品牌列表
     */
    private List<MallSreenModel.AlphabetGroupVO> mAlphabetGroupVOList = new ArrayList<>();

    /**
     * 品牌列表信息
     *
     * @param list
     */
    private void initData(List<MallSreenModel.AlphabetGroupVO> list) {
        // Clearing before addAll makes this a replacement rather than an append. mKeyPositions is
        // emptied so that letters from an earlier list are dropped; getChildView(1) rebuilds it.
        mAlphabetGroupVOList.clear();
        reset();
        mKeyPositions.clear();
        mAlphabetGroupVOList.addAll(list);
    }

    /**
     * 已选择项
     */
    private Map<String, MallSreenModel> mCheckeds = new ArrayMap<>();

    /**
     * 特征列表
     */
    private List<MallSreenModel.RoutineBean> mRoutineList = new ArrayList<>();
    /**
     * Assigned when page 0 is built. submit reads its checked labels, and submit is only wired to
     * page 0's button.
     */
    private FilterLabelAdapter mFilterLabelAdapter;

    /**
     * 品牌列表特征信息
     *
     * @param list
     */
    private void initRoutineData(List<MallSreenModel.RoutineBean> list) {
        // Replaces the previous labels instead of appending to them.
        mRoutineList.clear();
        mRoutineList.addAll(list);
    }

    /**
     * Builds one ViewPager page: position 1 is the full brand list, and any other position is the
     * main filter page. Each call wires new adapters and listeners onto the shared container and
     * selection map. The page therefore reflects the lists as they stand when it is built.
     */
    private View getChildView(int position) {
        if (position == 1) {
            VpMallScreenMoreBD vpBinding = VpMallScreenMoreBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.vp_mall_screen_more, null));
            vpBinding.submit.setOnClickListener(view -> toScreenMain());
            MoreItemAdapter moreItemAdapter = new MoreItemAdapter();
            vpBinding.list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.VERTICAL, false));
            vpBinding.list.setAdapter(moreItemAdapter);
            List<String> arr = new ArrayList<>();
            for (MallSreenModel.AlphabetGroupVO groupVO : mAlphabetGroupVOList) {
                String k = String.valueOf(groupVO.getAlphabet().toUpperCase().charAt(0));
                arr.add(k);
                // Records the adapter index where this group starts, read before the group's items
                // are added. Example: group A with 3 brands followed by group B gives A→0 and B→3.
                mKeyPositions.put(k, moreItemAdapter.getDatas().size());
                List<MallSreenModel> mallSreenModels = groupVO.getAlphabetGroupUnitList();
                for (int i = 0; mallSreenModels != null && i < mallSreenModels.size(); i++) {
                    MallSreenModel mallSreenModel = mallSreenModels.get(i);
                    if (mallSreenModel == null) continue;
                    // Only the group's first entry keeps its pinyin, so only that row draws the
                    // letter header in MoreItemAdapter. The shared model objects themselves are
                    // modified.
                    if (i != 0) mallSreenModel.setPinyin(null);
                    moreItemAdapter.addData(mallSreenModel);
                }
            }
            // The bar gets one letter per group, in group order. If two groups share an initial,
            // the letter appears twice and mKeyPositions keeps the later group's start.
            vpBinding.quick.setIndexArr(arr);
            vpBinding.quick.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
                @Override
                public void onTouchLetter(String letter) {
                    vpBinding.word.setText(letter);
                    // A letter with no recorded group gives null, and the list stays where it is.
                    Integer groupPosition = mKeyPositions.get(letter);
                    if (groupPosition != null && groupPosition >= 0) {
                        vpBinding.list.scrollToPosition(groupPosition);
                    }
                }

                @Override
                public void down() {
                    // The large letter bubble is visible only while a finger is on the index bar.
                    vpBinding.word.setVisibility(View.VISIBLE);
                }

                @Override
                public void up() {
                    vpBinding.word.setVisibility(View.GONE);
                }
            });
            // Whenever this page is selected, the list is redrawn so that brands checked on page 0
            // show their tick here. position is the page index this view was built for.
            mBinding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int selectedPosition) {
                    if (selectedPosition != position) return;
                    moreItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            return vpBinding.getRoot();
        } else {
            VpMallScreenMallBD vpBinding = VpMallScreenMallBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.vp_mall_screen_main, null));
            MainItemAdapter adapter = new MainItemAdapter();
            MainItemAdapter2 adapter2Model = new MainItemAdapter2();
            // The label adapter works on mRoutineList and is also stored in the field that submit
            // reads.
            FilterLabelAdapter adapterModel = mFilterLabelAdapter = new FilterLabelAdapter(FCUtils.getContext(), R.layout.item_filter_label_list, mRoutineList);

            for (MallSreenModel.AlphabetGroupVO groupVO : mAlphabetGroupVOList) {
                List<MallSreenModel> list = groupVO.getAlphabetGroupUnitList();
                for (int i = 0; list != null && i < list.size(); i++) {
                    MallSreenModel mallSreenModel = list.get(i);
                    if (mallSreenModel == null) continue;
                    // Only brands whose recommend flag is "YES" appear in the page-0 grid. The
                    // full set is on page 1.
                    if ("YES".equals(mallSreenModel.getRecommend())) adapter.addData(mallSreenModel);
                }
            }

            vpBinding.brandList.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 3));
            vpBinding.brandList.setAdapter(adapter);
            vpBinding.classifyList.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 3));
            vpBinding.classifyList.setAdapter(adapter2Model);
            vpBinding.routineList.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
            vpBinding.routineList.setAdapter(adapterModel);
            // Reset clears brand selections, the chosen category and the labels together. The
            // brand part goes through reset(), which also refreshes the selected-names summary.
            vpBinding.reset.setOnClickListener(view -> {
                adapter.resetIsChecks();
                adapter2Model.resetIsChecks();
                adapterModel.resetIsChecks();
            });
            vpBinding.submit.setOnClickListener(view -> submit());
            mBinding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int scrolledPosition, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int selectedPosition) {
                    // Redraws the brand grid on returning from page 1, so ticks set there show
                    // here.
                    if (selectedPosition != position) return;
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mChecksText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The summary is rebuilt from the selection map every time; the marker value
                    // itself is never shown. For two selected names the buffer holds each name
                    // followed by a comma, and the last comma is cut off. With nothing selected,
                    // the text is set to defTxt, which is taken before any append.
                    StringBuffer stringBuffer = new StringBuffer();
                    String defTxt = stringBuffer.toString();
                    for (String k : mCheckeds.keySet()) {
                        stringBuffer.append(k).append(",");
                    }
                    vpBinding.brandCheckeds.setText(stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : defTxt);
                }
            });
            mBrandShowType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The arrow points up when the grid is expanded and down when it is collapsed.
                    // The notify makes the grid re-read getItemCount, so it grows or shrinks.
                    DataBindingUtils.loadTextDrawable(vpBinding.brandCheckeds, FCUtils.getDrawable(mBrandShowType.get() ? R.drawable.ic_arrows_2top : R.drawable.ic_arrows_2bottom), 2, 12, 12);
                    adapter.notifyDataSetChanged();
                }
            });
            // Tapping the summary toggles between the expanded and collapsed brand grid.
            vpBinding.brandCheckeds.setOnClickListener(view -> {
                boolean brandShowType = mBrandShowType.get();
                mBrandShowType.set(!brandShowType);
            });
            return vpBinding.getRoot();
        }
    }

    /**
     * Category chosen on page 0, sent by submit. Both stay null until a category cell is clicked.
     */
    private GoodsLevelModel.Level1 nowLevel1;
    private GoodsLevelModel.Item nowLevel2;

    /**
     * Set by show() and cleared by hide(), including a cancel that routes through hide().
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * 展示
     */
    public void show() {
        // isShow becomes true only when a dialog exists to show.
        if (mDialog != null) {
            isShow = true;
            mDialog.show();
        }
        if (mBinding != null) {
            // Reopening always starts on the main filter page. The child-count check skips this
            // while both pages are not yet attached.
            if (mBinding.container.getChildCount() > 1 && mBinding.container.getCurrentItem() != 0) {
                mBinding.container.setCurrentItem(0);
            }
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Cleared even when the dialog is already gone or was never shown.
        isShow = false;
        if (mDialog != null) {
            if (mDialog.isShowing()) mDialog.dismiss();
        }
    }

    /**
     * 取消
     */
    public void clear() {
        // After this, the binding and dialog are null, so show() does nothing. A new helper must
        // be built through Builder to show the dialog again.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog.cancel();
            }
            mDialog = null;
        }
    }

    public boolean back() {
        // Returns false when the dialog is not showing, so the key event is not consumed. Example:
        // on page 1 it moves to page 0 and returns true; on page 0 it hides the dialog.
        if (!mDialog.isShowing()) return false;
        int position = mBinding.container.getCurrentItem();
        if (position == 0) {
            hide();
        } else {
            mBinding.container.setCurrentItem(position - 1);
        }
        return true;
    }

    private void reset() {
        // Sets the marker "C" so the summary callback rebuilds from the now-empty map.
        // ObservableField notifies only when the new value differs from the stored reference, so
        // calling reset while the marker is already "C" fires nothing.
        mCheckeds.clear();
        mChecksText.set("C");
    }

    private void submit() {
        // Posts four events, each with code 1 and a tag made of a receiver class name plus a
        // suffix, so each receiver can pick out its own. The fragment receives an Object array
        // holding the selection map, the parent category and the chosen category, in that order.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "updatePrices", mFilterLabelAdapter.getCheckedLists()));
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "updateCheckeds", mCheckeds));
        RxBus.get().post(new EventMessage(1, MallActivity3.class.getName() + "updateCheckeds", mCheckeds));
        RxBus.get().post(new EventMessage(1, MallFargment3.class.getName() + "updateScreen", new Object[]{mCheckeds, nowLevel1, nowLevel2}));
        hide();
    }

    private void toScreenMore() {
        // mTitle must be set before switching pages, because onPageSelected reads it to title page
        // 1.
        mTitle = "品牌";
        mBinding.container.setCurrentItem(1);
    }

    private void toScreenMain() {
        // Page 1's submit only returns to page 0. Selections already live in the shared map, and
        // nothing is posted.
        mBinding.container.setCurrentItem(0);
    }

    /**
     * PagerAdapter with exactly two pages.
     */
    class MyAdapter extends PagerAdapter {

        /**
         * The pool is sized to the page count and holds views released by destroyItem, so they can
         * be added again instead of rebuilt.
         */
        private Pools.Pool<View> pool = new Pools.SimplePool<View>(getCount());

        private MyAdapter() {
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's view serves as its own key object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Reuses the most recently released view if the pool holds one. Otherwise getChildView
            // builds the page for this position.
            View child = pool.acquire();
            if (child == null) child = getChildView(position);
            if (child != null) container.addView(child);
            return child;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View child = (View) object;
            container.removeView(child);
            pool.release(child);
        }
    }

    class MainItemAdapter extends RecyclerView.Adapter {

        List<MallSreenModel> mDatas = new ArrayList<>();

        private MainItemAdapter() {
        }

        public void addData(MallSreenModel datas) {
            mDatas.add(datas);
        }

        /**
         * Clears the shared selection map, which also affects page 1, and redraws this grid.
         */
        private void resetIsChecks() {
            reset();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are plain TextViews built in code rather than inflated from XML.
            return new RecyclerView.ViewHolder(getMainItemView()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            // Positions past the data bind the "查看更多" cell.
            if (position < mDatas.size()) {
                MallSreenModel item = mDatas.get(position);
                tv.setText(item.getName());
                // Selection is looked up by brand name, so two brands with the same name share one
                // state.
                if (mCheckeds.get(item.getName()) != null) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_h);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_n);
                }
                holder.itemView.setOnClickListener(view -> {
                    if (mCheckeds.get(item.getName()) != null) {
                        mCheckeds.remove(item.getName());
                    } else {
                        mCheckeds.put(item.getName(), item);
                    }
                    // "T" + position builds a new string on every click, so the ObservableField
                    // sees a change and the summary refresh always fires.
                    mChecksText.set("T" + position);
                    // Only this cell redraws; page 1 catches up when it is next selected.
                    notifyItemChanged(position);
                });
            } else {
                tv.setText("查看更多");
                holder.itemView.setBackgroundColor(Color.parseColor("#e0e0e0"));
                holder.itemView.setOnClickListener(view -> toScreenMore());
            }
        }

        @Override
        public int getItemCount() {
            // Expanded: every brand plus the "more" cell. Collapsed: fewer than 9 brands shows all
            // of them plus the "more" cell; 9 or more shows exactly 9 cells. Example: 5 brands
            // give 6 cells. 12 brands collapsed give 9 cells at positions 0–8, all brands and no
            // "more" cell. Expanded, 12 brands give 13 cells.
            return mBrandShowType.get() ? (mDatas.size() + 1) : ((mDatas.size() < 9) ? (mDatas.size() + 1) : 9);
        }
    }

    /**
     * Index into mClassifies of the single chosen category; -1 means none is chosen.
     */
    private int nowCheckedPosition = -1;
    /**
     * Maps each second-level category to its parent. Grid positions follow the ArrayMap's index
     * order.
     */
    ArrayMap<GoodsLevelModel.Item, GoodsLevelModel.Level1> mClassifies = new ArrayMap<>();

    /**
     * Single-choice grid of second-level categories.
     */
    class MainItemAdapter2 extends RecyclerView.Adapter {

        private MainItemAdapter2() {
        }

        public void addData(GoodsLevelModel.Item datas, GoodsLevelModel.Level1 level1) {
            mClassifies.put(datas, level1);
        }

        private void resetIsChecks() {
            // Clears the chosen category and redraws every cell.
            resetClassify();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getMainItemView()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            // position indexes the map through keyAt and valueAt, so initClassify must have filled
            // it before display.
            GoodsLevelModel.Item item = mClassifies.keyAt(position);
            tv.setText(item.getName());
            if (position == nowCheckedPosition) {
                holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_h);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_n);
            }
            holder.itemView.setOnClickListener(view -> {
                // Stores the item and its parent, then redraws the previously chosen cell and the
                // new one. Clicking the chosen cell again keeps it selected; there is no toggle
                // off.
                nowLevel2 = item;
                nowLevel1 = mClassifies.valueAt(position);
                notifyItemChanged(nowCheckedPosition);
                nowCheckedPosition = position;
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return mClassifies.size();
        }
    }

    @NonNull
    private View getMainItemView() {
        // Shared cell for both page-0 grids: centered, single-line, ellipsized 14sp grey text with
        // 8dp vertical and 12dp horizontal margins and 6dp padding.
        TextView tv = new TextView(FCUtils.getContext());
        GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(GridLayoutManager.LayoutParams.MATCH_PARENT, GridLayoutManager.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = FCUtils.dp2px(8);
        layoutParams.bottomMargin = FCUtils.dp2px(8);
        layoutParams.leftMargin = FCUtils.dp2px(12);
        layoutParams.rightMargin = FCUtils.dp2px(12);
        tv.setLayoutParams(layoutParams);
        tv.setTextSize(14);
        tv.setTextColor(FCUtils.getColor(R.color.gray_999999));
        tv.setGravity(Gravity.CENTER);
        int padTopOrBotSize = FCUtils.dp2px(6);
        int padSize = FCUtils.dp2px(6);
        tv.setPadding(padSize, padTopOrBotSize, padSize, padTopOrBotSize);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        // Placeholder background; onBindViewHolder replaces it with the checked or unchecked tab
        // drawable.
        tv.setBackgroundResource(R.color.gray_666666);
        return tv;
    }

    /**
     * 品牌首字母与位置的对应关系
     */
    private Map<String, Integer> mKeyPositions = new ArrayMap<>();

    /**
     * Full brand list: one row per brand plus one trailing blank row.
     */
    class MoreItemAdapter extends RecyclerView.Adapter {

        List<MallSreenModel> mDatas = new ArrayList<>();

        private MoreItemAdapter() {
        }

        public void addData(MallSreenModel datas) {
            mDatas.add(datas);
        }

        public List<MallSreenModel> getDatas() {
            return mDatas;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getMoreItemView()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            if (position < mDatas.size()) {
                MallSreenModel item = mDatas.get(position);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                int pinyinStart = 0;
                // A row with pinyin, the first of its group, gets a header. The header is an 8sp
                // blank line, then the bold 14sp upper-case initial on its own line, then the
                // name. maxLines is raised to 3 for those lines.
                if (StringUtil.noNull(item.getPinyin())) {
                    tv.setMaxLines(3);
                    ssb.append("\n");
                    ssb.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(8)), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // pinyinStart moves to where the name begins, so the colour span covers only
                    // the name. Example: pinyin "adidas" and name "Adidas" give "\n" at 0–1, "A\n"
                    // at 1–3, and the name starting at index 3.
                    pinyinStart = ssb.length();
                    ssb.append(item.getPinyin().toUpperCase().charAt(0)).append("\n");
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), pinyinStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(14)), pinyinStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    pinyinStart = ssb.length();
                }
                ssb.append(item.getName());
                if (mCheckeds.get(item.getName()) != null) {
                    // 文本颜色
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#cba970")), pinyinStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 插入icon
                    ssb.append("\r\r").append("S");
                    // Checked rows get two spacer characters and a placeholder "S". The last
                    // character is then drawn as a 12sp tick through ImageSpan.
                    Drawable drawable = FCUtils.getDrawable(R.drawable.ic_tick_off);
                    drawable.setBounds(0, 0, FCUtils.sp2px(12), FCUtils.sp2px(12));
                    ssb.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(ssb);
                tv.setOnClickListener(view -> {
                    // Toggles the brand by name. "M" + position is a new marker on every click, so
                    // the summary on page 0 rebuilds.
                    if (mCheckeds.get(item.getName()) != null) {
                        if (mCheckeds.get(item.getName()) != null) mCheckeds.remove(item.getName());
                    } else {
                        mCheckeds.put(item.getName(), item);
                    }
                    mChecksText.set("M" + position);
                    notifyItemChanged(position);
                });
            } else {
                tv.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // One extra row after the brands, bound with empty text.
            return mDatas != null ? (mDatas.size() + 1) : 0;
        }
    }

    @NonNull
    private View getMoreItemView() {
        // Row view: left-aligned 12sp black text, 16dp top margin, 20dp side padding. It is one
        // ellipsized line until binding raises maxLines for header rows. setLineSpacing adds 2px
        // and doubles the line height.
        TextView tv = new TextView(FCUtils.getContext());
        GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(GridLayoutManager.LayoutParams.MATCH_PARENT, GridLayoutManager.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = FCUtils.dp2px(16);
        tv.setLayoutParams(layoutParams);
        tv.setTextSize(12);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.LEFT);
        int padTopOrBotSize = FCUtils.dp2px(16);
        int padSize = FCUtils.dp2px(20);
        tv.setPadding(padSize, 0, padSize, 0);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        tv.setLineSpacing(2, 2);
        return tv;
    }

    private void initClassify(List<GoodsLevelModel.Level1> list) {
        // Flattens the two levels so every second-level item maps to its parent. Equal items
        // collapse into one entry that keeps the last parent. The chosen category is cleared
        // because positions may have changed.
        mClassifies.clear();
        resetClassify();
        for (GoodsLevelModel.Level1 level1 : list) {
            for (GoodsLevelModel.Item item : level1.getLevel2List()) {
                mClassifies.put(item, level1);
            }
        }
    }

    private void resetClassify() {
        // Resets state only; callers are responsible for redrawing.
        nowCheckedPosition = -1;
        nowLevel1 = null;
        nowLevel2 = null;
    }

}
