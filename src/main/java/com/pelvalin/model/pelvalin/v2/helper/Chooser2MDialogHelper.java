/*
 * Shows a two-column chooser in a PopupWindow: the left list holds level-1 items and the right
 * list holds the getList() children of the selected level-1 item. A click on a level-1 row goes
 * through changeLevel1, which moves the selection flags, refreshes the changed rows and loads that
 * item's children into the right list; a level-1 item with no child list reports its value at
 * once. A click on a level-2 row reports both values through CheckListener, and every dismissal
 * reports onDismiss. Instances come from Builder, and show() displays nothing until a parent view
 * is set.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.PPClassifyDB;

import java.util.ArrayList;
import java.util.List;

public class Chooser2MDialogHelper<T1 extends MultilayerChooserDialogHelper.ChooserBean, T2 extends MultilayerChooserDialogHelper.ChooserBean> {
    private PopupWindow popupWindow;
    private PPClassifyDB binding;
    private Level1Adapter level1Adapter;//1层布局
    private Level2Adapter level2Adapter;//2层布局
    /**
     * Selection flags kept index for index with level1Datas; within the first level1Datas.size()
     * entries, only the selected index is true after changeLevel1.
     */
    private List<Boolean> isCheckeds;
    private List<T1> level1Datas;
    private List<T2> level2Datas;
    /**
     * x and y offsets passed to showAtLocation, defaulting to 0,0.
     */
    private int[] showLocation;//popupWindow显示的位置

    private View rootParent;
    /**
     * Currently selected level-1 item; its value is sent with every level-2 click.
     */
    private T1 nowLevel1;

    private CheckListener mListener;//设置分类选择器的点击监听

    /**
     * onDismiss fires for every dismissal, including outside taps and hide(). onCheck receives
     * getValue() of the chosen items, with level2 null when the level-1 item has no children.
     */
    public interface CheckListener<T1, T2> {
        void onDismiss();

        void onCheck(T1 level1, T2 level2);
    }

    /**
     * The views and adapters are set up before the lists exist; getItemCount treats a null list as
     * zero items, which covers that gap.
     */
    private Chooser2MDialogHelper() {
        initView();
        initData();
        isCheckeds = new ArrayList<>();
        level1Datas = new ArrayList<>();
        level2Datas = new ArrayList<>();
        nowLevel1 = null;
        showLocation = new int[]{0, 0};
    }

    private void initView() {
        View contentView = LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.popup_classify, null);
        binding = PPClassifyDB.bind(contentView);
        // Full screen width and a fixed 224dp height.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.dp2px(224));
        popupWindow.setAnimationStyle(R.style.TopDialogAnimation);
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable with a background set, so a touch outside or Back closes
        // the popup and runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(() -> {
            if (mListener != null) {
                mListener.onDismiss();
            }
        });
    }

    private void initData() {
        binding.level1.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
        level1Adapter = new Level1Adapter();
        binding.level1.setAdapter(level1Adapter);
        binding.level2.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
        level2Adapter = new Level2Adapter();
        binding.level2.setAdapter(level2Adapter);
    }

    /**
     * Copies the items into the helper's own list, so later changes to the caller's list are not
     * seen. checkPosition must be a valid index when the list is non-empty. The full refresh
     * afterwards also covers rows whose flags were appended without a notify.
     */
    public void setLevel1Datas(List<T1> level1Datas, int checkPosition) {
        this.level1Datas.clear();
        this.level1Datas.addAll(level1Datas);
        changeLevel1(checkPosition);
        level1Adapter.notifyDataSetChanged();
    }

    public void setLevel2Datas(List<T2> level2Datas) {
        this.level2Datas.clear();
        this.level2Datas.addAll(level2Datas);
        level2Adapter.notifyDataSetChanged();
    }

    /**
     * 改变选中项，并传递数据支持level2
     *
     * @param position
     */
    public void changeLevel1(int position) {
        // An empty list leaves the flags, the right list and nowLevel1 as they were.
        if (level1Datas == null || level1Datas.size() <= 0)
            return;
        for (int i = 0; i < level1Datas.size(); i++) {
            // Example: flags [false, true, false] and position 2. Index 1 was checked, so it is
            // refreshed and cleared; index 2 is refreshed and set; index 0 is untouched. The
            // result is [false, false, true].
            if (isCheckeds.size() > i) {
                if (isCheckeds.get(i) || i == position)
                    level1Adapter.notifyItemChanged(i);
                isCheckeds.set(i, i == position);
            } else {
                // New indices get a flag without a notify; the list relies on a later full
                // refresh, as setLevel1Datas does.
                isCheckeds.add(i == position);
            }
        }
        nowLevel1 = level1Datas.get(position);
        // Children go straight into the right list with no callback; the choice is reported only
        // when a level-2 row is clicked.
        if (nowLevel1.getList() != null) {
            setLevel2Datas(nowLevel1.getList());
        } else {
            setLevel2Datas(new ArrayList<>());
            if (mListener != null) {
                // A level-1 item without a child list counts as a final choice, so onCheck fires
                // here with a null second value.
                mListener.onCheck(nowLevel1 != null ? nowLevel1.getValue() : null, null);
            }
        }

        if (level1Datas != null && level1Datas.size() > 0) {
            binding.level1.smoothScrollToPosition(position);
        }
    }

    public void changeLocation(int x, int y) {
        this.showLocation[0] = x;
        this.showLocation[1] = y;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.mListener = checkListener;
    }

    public void setRootParent(View rootParent) {
        this.rootParent = rootParent;
    }

    //popup 布局的添加
    public void show() {
        if (rootParent == null) {
            Log.e(getClass().getName(), "dialog的父布局不能为空");
            return;
        }
        if (showLocation == null) {
            Log.e(getClass().getName(), "请设置dialog的位置");
            return;
        }
        // Offsets are measured from the top-start corner of the window that holds rootParent.
        popupWindow.showAtLocation(rootParent, Gravity.START | Gravity.TOP, showLocation[0], showLocation[1]);
        // With no level-1 items the left column is hidden, leaving only the level-2 list.
        if (level1Datas.size() <= 0) {
            binding.level1.setVisibility(View.GONE);
        }
        if (level2Datas != null && level2Datas.size() > 0) {
            // Each showing moves the level-2 list back to its first row.
            binding.level2.smoothScrollToPosition(0);
        }
    }

    public void hide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void clear() {
        // Dismisses first so the popup leaves the screen before its binding is released; the
        // dismiss listener still runs.
        hide();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    //构建level1的item
    private View getLevel1ItemView() {
        // Rows are built in code rather than inflated; "LEVEL1" is placeholder text replaced in
        // onBindViewHolder.
        TextView tv = new TextView(FCUtils.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(FCUtils.getColor(R.color.gray_666666));
        tv.setTextSize(12);
        tv.setText("LEVEL1");
        tv.setPadding(0, FCUtils.dp2px(20), 0, FCUtils.dp2px(20));
        return tv;
    }

    //构建level2item
    private View getLevel2ItemView() {
        TextView tv = new TextView(FCUtils.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(FCUtils.getColor(R.color.gray_333333));
        tv.setTextSize(12);
        tv.setText("LEVEL2");
        tv.setBackgroundResource(R.drawable.bt_bg);
        tv.setPadding(0, FCUtils.dp2px(12), 0, FCUtils.dp2px(12));
        return tv;
    }

    private class Level1Adapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = getLevel1ItemView();
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(level1Datas.get(position).getName());
            // The selected row gets the highlight drawable and the others a plain background
            // colour; both branches set it because rows are recycled.
            if (isCheckeds.get(position)) {
                tv.setBackgroundResource(R.drawable.bg_classify_level1_h);
            } else {
                tv.setBackgroundColor(0xfff4f4f4);
            }
            // The listener captures the bind-time position; changeLevel1 refreshes the affected
            // rows, so they rebind with fresh listeners.
            holder.itemView.setOnClickListener((v) -> {
                changeLevel1(position);
            });
        }

        @Override
        public int getItemCount() {
            return level1Datas == null ? 0 : level1Datas.size();
        }
    }

    private class Level2Adapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = getLevel2ItemView();
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(level2Datas.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking does not dismiss the popup; the listener decides whether to call
                    // hide().
                    T2 nowLevel2 = level2Datas.get(position);
                    if (mListener != null) {
                        mListener.onCheck(nowLevel1 != null ? nowLevel1.getValue() : null, nowLevel2 != null ? nowLevel2.getValue() : null);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return level2Datas == null ? 0 : level2Datas.size();
        }
    }

    public static class Builder<T1 extends MultilayerChooserDialogHelper.ChooserBean, T2 extends MultilayerChooserDialogHelper.ChooserBean> {
        /**
         * Created up front so either constructor can feed data into it; because the helper is a
         * raw type, the builder's T1 and T2 are not checked against it.
         */
        private Chooser2MDialogHelper mHelper = new Chooser2MDialogHelper();

        /**
         * Selecting checkPosition also fills the level-2 list from that item's children.
         */
        public Builder(List<T1> level1Datas, int checkPosition) {
            mHelper.setLevel1Datas(level1Datas, checkPosition);
        }

        /**
         * Seeds only the right list and leaves the level-1 column empty, which show() then hides.
         */
        public Builder(List<T2> level2Datas) {
            mHelper.setLevel2Datas(level2Datas);
        }

        public Builder setShowParent(View parent) {
            mHelper.setRootParent(parent);
            return this;
        }

        public Builder setShowLocation(int x, int y) {
            mHelper.changeLocation(x, y);
            return this;
        }

        public Builder setCheckListener(CheckListener listener) {
            mHelper.setCheckListener(listener);
            return this;
        }

        /**
         * Returns the same helper on every call; repeated calls create no new popup.
         */
        public Chooser2MDialogHelper builder() {
            return mHelper;
        }
    }
}
