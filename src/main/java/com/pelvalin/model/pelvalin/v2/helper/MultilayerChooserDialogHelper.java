/*
 * Builds a full-width popup of stacked RecyclerView lists, one per level, where each level lists
 * the children of the default item picked one level up. The Builder creates one ChooserAdapter per
 * layer and writes the root data, default checks, root layout and list view ids straight into the
 * helper's fields. builder() then fills the adapters, creates the popup and attaches the lists,
 * and sets touch handling, in that order. setRootLayout and setListContentIds must be called
 * before builder(), because initView reads mRootContent and mListContent without null checks.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;

import java.util.ArrayList;
import java.util.List;

public class MultilayerChooserDialogHelper {
    private PopupWindow popupWindow;
    private ViewGroup mRootContent;
    /**
     * Sized by setListContentIds, so it can hold more or fewer slots than there are adapters.
     */
    private RecyclerView[] mListContent;
    /**
     * One adapter per layer; the array index equals the level number each adapter reports on
     * click.
     */
    private ChooserAdapter[] mAdapters;
    private List<ChooserBean> mRootDatas = null;
    /**
     * Default selected index per level; stays null when setNormalCheck is never called, and
     * initAdapters then uses index 0 at every level.
     */
    private int[] mNormalChecks = null;

    /**
     * Instances come only from Builder, which fills the fields before builder() runs the init
     * steps.
     */
    private MultilayerChooserDialogHelper() {

    }

    /**
     * The popup is 224dp tall and as wide as its parent. Each id is looked up inside mRootContent,
     * and a list is wired only when both the view and an adapter for that index exist.
     */
    private void initView(int[] listContentIds) {
        int height = FCUtils.dp2px(224);//（筛选条）本身高度
        int width= WindowManager.LayoutParams.MATCH_PARENT;
        popupWindow= new PopupWindow(mRootContent,width,height);
        popupWindow.setAnimationStyle(R.style.TopDialogAnimation);//进出场动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        for (int i = 0; i < mListContent.length; i++) {
            RecyclerView listContent = mRootContent.findViewById(listContentIds[i]);
            mListContent[i] = listContent;
            // With 3 list ids but 2 layers, the third list is stored but gets no layout manager or
            // adapter.
            ChooserAdapter tempAdapter = i < mAdapters.length?mAdapters[i]:null;
            if (listContent != null && tempAdapter != null) {
                listContent.setLayoutManager(
                        new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false)
                );
                listContent.setAdapter(tempAdapter);
            }
        }
    }

    private void initListener() {
        // Focusable plus outside-touchable lets a touch outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击“外部”，消失
        popupWindow.setOnDismissListener(new  PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Walks down the data tree one level per adapter, so each adapter starts with the children of
     * the default choice above it.
     */
    private void initAdapters() {
        if (mAdapters == null) {
            return;
        }
        if (mRootDatas == null) {
            return;
        }
        List<ChooserBean> tempList = mRootDatas;
        for (int i = 0; i < mAdapters.length; i++) {
            ChooserAdapter adapter = mAdapters[i];
            // When an upper level's item has a null child list, this and every later adapter get
            // null and show zero rows.
            adapter.updateData(tempList);
            if (tempList != null) {
                // Each level gets its own list: the root for level 0, then the child list of the
                // default item picked one level up. With root R and checks {1,0}, adapter 0 gets R
                // and adapter 1 gets R[1].getList(). Negative checks and levels past the checks
                // array fall back to index 0.
                int normalIndex = mNormalChecks != null && i < mNormalChecks.length ? (mNormalChecks[i] > 0 ? mNormalChecks[i] : 0) : 0;
                // The default index must be inside the current level's list, or get throws; an
                // empty list at any level that has a lower level also throws here.
                tempList = tempList.get(normalIndex).getList();
            }
        }
    }

    public void show() {
    }

    /**
     * Holds one level's items plus a parallel list of check flags that is always kept the same
     * length as the items.
     */
    private static class ChooserAdapter extends RecyclerView.Adapter<ChooserHolder> {

        private List<ChooserBean> mDatas;
        private List<Boolean> mChecked;
        private CheckListener mListener;
        private int mLevelNumber;

        public ChooserAdapter(int levelNumber) {
            mLevelNumber = levelNumber;
        }

        /**
         * Rebuilds all flags as false, one per item, and reuses the existing flag list rather than
         * replacing it.
         */
        public void updateData(List<ChooserBean> list) {
            mDatas = list;
            if (mChecked == null) {
                mChecked = new ArrayList<>();
            } else {
                mChecked.clear();
            }
            if (mDatas != null) {
                for (ChooserBean data : mDatas) {
                    mChecked.add(false);
                }
            }
        }

        public void setmListener(CheckListener mListener) {
            this.mListener = mListener;
        }

        @NonNull
        @Override
        public ChooserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row view is chosen by level number, so each level can use its own row layout.
            return new ChooserHolder(getItemView(mLevelNumber));
        }

        @Override
        public void onBindViewHolder(@NonNull ChooserHolder holder, int position) {
            ChooserBean tempBean = mDatas.get(position);
            holder.show(tempBean.getName());
            // The bound position is captured here, and each rebind replaces the listener, so a
            // recycled row reports its newest position.
            holder.itemView.setOnClickListener(v -> onItemClick(mLevelNumber, position));
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        /**
         * Leaves exactly one flag true: clicking index 2 of 4 items gives
         * {false,false,true,false}. The level and the clicked bean then go to the listener, if one
         * is set.
         */
        private void onItemClick(int levelNumber, int position) {
            ChooserBean tempBean = mDatas.get(position);
            for (int i = 0; mChecked != null && i < mDatas.size(); i++) {
                mChecked.set(i, i == position);
            }
            if (mListener != null) {
                mListener.onCheck(levelNumber, tempBean);
            }
        }

        private View getItemView(int levelNumber) {
            return null;
        }
    }

    private static class ChooserHolder extends RecyclerView.ViewHolder {

        public ChooserHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Writes the item's name into the view returned by getShowView.
         */
        public void show(String name) {
            getShowView().setText(name);
        }

        public TextView getShowView() {
            return null;
        }
    }

    /**
     * onCheck's first argument receives the adapter's level number, not the row position.
     */
    public interface CheckListener {
        void onCheck(int position, ChooserBean bean);
        void onDismiss();
    }

    /**
     * A tree node: getList returns the items shown on the next level down, and getName the row
     * text.
     */
    public interface ChooserBean<T> {
        List<T> getList();
        String getName();
        T getValue();
    }

    public static class Builder {
        private MultilayerChooserDialogHelper mHelper;
        private int[] mListContentIds;

        /**
         * Adapter j is created with level j, matching its index in mAdapters.
         */
        public Builder(int layerNumber) {
            mHelper = new MultilayerChooserDialogHelper();
            mHelper.mAdapters = new ChooserAdapter[layerNumber];
            for (int j = 0; j < layerNumber; j++) {
                mHelper.mAdapters[j] = new ChooserAdapter(j);
            }
        }

        /**
         * A null list is ignored, so any earlier root data is kept.
         */
        public Builder setDatas(List<ChooserBean> list) {
            if (list == null) {
                return this;
            }
            mHelper.mRootDatas = list;
            return this;
        }

        public Builder setNormalCheck(int... checks) {
            // The checks array is sized to the layer count when data is already set, so setDatas
            // must come first. Extra values are dropped: 3 layers with checks (2,0,1,4) keeps
            // {2,0,1}. Without data, the size follows the number of checks.
            if (mHelper.mRootDatas != null && mHelper.mRootDatas.size() > 0) {
                mHelper.mNormalChecks = new int[mHelper.mAdapters.length];
            } else {
                mHelper.mNormalChecks = new int[checks.length];
            }
            int index = 0;
            for (int i : checks) {
                if (index < mHelper.mNormalChecks.length) {
                    mHelper.mNormalChecks[index] = i;
                    index++;
                }
            }
            return this;
        }

        public void setRootLayout(int layoutId) {
            // Inflated without a parent, so the popup window becomes its only container.
            mHelper.mRootContent = (ViewGroup) View.inflate(FCUtils.getContext(), layoutId, null);
        }

        public void setRootLayout(ViewGroup viewGroup) {
            mHelper.mRootContent = viewGroup;
        }

        /**
         * The number of ids fixes how many list slots initView fills.
         */
        public void setListContentIds(int... id) {
            mListContentIds = id;
            mHelper.mListContent = new RecyclerView[id.length];
        }

        /**
         * Adapters get their data before initView attaches them, and initListener must follow
         * initView because it configures the popupWindow that initView creates.
         */
        public MultilayerChooserDialogHelper builder() {
            mHelper.initAdapters();
            mHelper.initView(mListContentIds);
            mHelper.initListener();
            return mHelper;
        }
    }
}
