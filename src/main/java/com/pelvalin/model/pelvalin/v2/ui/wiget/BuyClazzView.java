/*
 * Builds a grid of purchase option groups: for each goods attribute, a full-width title followed
 * by one tab per attribute value. initData takes the attribute list from the order module, puts
 * the rent term first when there is one, builds the views and then calls the callback's initData.
 * Each group's tabs and selected index live in a TabModel in mClazzs at the group's position. A
 * tab click moves the selection within that group and reports the group and tab positions to the
 * callback.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

import java.util.ArrayList;
import java.util.List;

public class BuyClazzView extends GridLayout {

    private List<TabModel> mClazzs;//所有需要展示的分类

    public List<TabModel> getClazzs() {
        return mClazzs;
    }

    private BuyClickCallback mBuyClickCallback;

    public BuyClazzView(Context context) {
        this(context, null);
    }

    public BuyClazzView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(OrderCreateModule orderCreateModule, BuyClickCallback buyClickCallback) {
        // buyClickCallback must be non-null, since its initData is called unconditionally at the
        // end.
        mBuyClickCallback = buyClickCallback;
        List<BaseGoodsModel.GoodsAttribute> gooBaseGoodsAttribute = orderCreateModule.getGoodsModel().get().getGooBaseGoodsAttributeList();
        if (orderCreateModule.getGoodsModel().get().getRentTerm() != null) {
            // The rent term is inserted at index 0 of the list the goods model returns, so it
            // becomes category 0.
            gooBaseGoodsAttribute.add(0, orderCreateModule.getGoodsModel().get().getRentTerm());
        }
        updataClazz(gooBaseGoodsAttribute);
        mBuyClickCallback.initData();
    }

    public void updataClazz(List<BaseGoodsModel.GoodsAttribute> clazz) {
        // A null list leaves the current views and models as they are. Otherwise everything is
        // cleared and rebuilt, and positions are indexes into the list.
        if (clazz != null) {
            removeAllViews();
            if (null != mClazzs) {
                mClazzs.clear();
            } else {
                mClazzs = new ArrayList<>();
            }
            for (int i = 0; i < clazz.size(); i++) {
                initClazz(i, clazz.get(i));
            }
        }
    }

    private void initClazz(int positionClazz, BaseGoodsModel.GoodsAttribute clazz) {
        TextView clazzTv = new TextView(getContext());
        clazzTv.setText(clazz.getName());
        clazzTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        clazzTv.setTextColor(FCUtils.getColor(R.color.gray_333333));
        clazzTv.setGravity(Gravity.LEFT);
        clazzTv.setSingleLine();
        clazzTv.setIncludeFontPadding(false);
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.columnSpec = GridLayout.spec(0, 6);
        layoutParams.topMargin = FCUtils.dp2px(30);
        clazzTv.setLayoutParams(layoutParams);
        addView(clazzTv);

        // Every category gets a TabModel, without tabs when it has no value list, so the models
        // keep the category positions.
        mClazzs.add(positionClazz, new TabModel());
        if (null != clazz.getGooBaseGoodsAttributeValueList()) {
            for (int i = 0; i < clazz.getGooBaseGoodsAttributeValueList().size(); i++) {
                initTab(positionClazz, i, clazz.getGooBaseGoodsAttributeValueList().get(i));
            }
        }
    }

    private void initTab(int positionClazz, int positionTab, BaseGoodsModel.GoodsAttributeValue clazz) {
        TextView clazzTv = new TextView(getContext());
        clazzTv.setText(clazz.getName());
        clazzTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        clazzTv.setGravity(Gravity.CENTER);
        clazzTv.setIncludeFontPadding(false);
        // The first tab starts with the selected background, which matches TabModel's default
        // nowTab of 0.
        if (positionTab == 0) {
            clazzTv.setBackgroundResource(R.drawable.bg_buy_tab);
        }
        clazzTv.setTextColor(FCUtils.getColor(R.color.black));
        clazzTv.setPadding(FCUtils.dp2px(16), FCUtils.dp2px(10), FCUtils.dp2px(16), FCUtils.dp2px(10));
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 2);
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = FCUtils.dp2px(24);
        clazzTv.setLayoutParams(layoutParams);
        addView(clazzTv);
        // Tabs are stored at their value index, so TabModel's tabs.get(nowTab) returns the view
        // for that value.
        if (null != mClazzs && mClazzs.get(positionClazz) != null) {
            mClazzs.get(positionClazz).getTabs().add(positionTab, clazzTv);
        }
        clazzTv.setOnClickListener(v -> {
            try {
                // The old selection is restored to dark text on light gray before nowTab moves;
                // the new selection then gets the inverted colors.
                mClazzs.get(positionClazz).getNowTabView().setBackgroundColor(FCUtils.getColor(R.color.gray_f2));
                mClazzs.get(positionClazz).getNowTabView().setTextColor(FCUtils.getColor(R.color.gray_333333));
                mClazzs.get(positionClazz).getNowTabView().setEnabled(true);
                mClazzs.get(positionClazz).setNowTab(positionTab);
                mClazzs.get(positionClazz).getNowTabView().setTextColor(FCUtils.getColor(R.color.gray_f2));
                mClazzs.get(positionClazz).getNowTabView().setBackgroundColor(FCUtils.getColor(R.color.gray_333333));
                // The reported positions are the same indexes used in getClazzs(), so the callback
                // can look up the matching TabModel and tab.
                if (mBuyClickCallback != null) {
                    mBuyClickCallback.changeTab(positionClazz, positionTab);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Holds the selection state for one category: its tab views in value order and the index of
     * the selected one.
     */
    public static class TabModel {
        private List<TextView> tabs;
        private int nowTab = 0;

        public int getNowTab() {
            return nowTab;
        }

        public void setNowTab(int nowTab) {
            this.nowTab = nowTab;
        }

        public List<TextView> getTabs() {
            return tabs;
        }

        public void setTabs(List<TextView> tabs) {
            this.tabs = tabs;
        }

        /**
         * Throws IndexOutOfBoundsException when the category has no tabs or nowTab lies outside
         * the list.
         */
        public TextView getNowTabView() {
            return getTabs().get(nowTab);
        }

        public TabModel() {
            this.tabs = new ArrayList<>();
        }
    }

}
