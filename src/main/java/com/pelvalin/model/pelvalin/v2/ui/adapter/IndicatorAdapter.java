/*
 * Shows a row of text tabs in a RecyclerView, each a TextView built in code, where one tab at a
 * time is drawn in a checked style. mTitlesContent and mTitlesChecked are parallel lists: every
 * add keeps one flag per title, and only the first flag ever added starts true. A tap records the
 * tab's centre in downX, moves the single selection through optPosition, redraws all rows and then
 * calls ItemListener.OnItemClickListener. Style setters are read either when a view is created or
 * on each bind, so they take effect only on rows built or rebound after the call.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ItemHolder> {
    /**
     * Style values for Typeface.defaultFromStyle: 0 is the plain style and Typeface.BOLD marks the
     * checked tab.
     */
    public static final int TYPE_TAB_DEFAULT = 0;
    public static final int TYPE_TAB_CHECKED_DEFAULT = Typeface.BOLD;

    public static final int COLOR_TAB_DEFAULT = Color.parseColor("#FF666666");
    public static final int COLOR_TAB_CHECKED_DEFAULT = Color.BLACK;

    /**
     * Sizes are in sp, because both newTabView and TextView.setTextSize(float) in updata use sp.
     */
    public static final float SIZE_TAB_DEFAULT = 14;
    public static final float SIZE_TAB_CHECKED_DEFAULT = 15;

    public static final int WIDTH_TAB_DEFAULT = RecyclerView.LayoutParams.WRAP_CONTENT;
    public static final int HEIGHT_TAB_DEFAULT = RecyclerView.LayoutParams.WRAP_CONTENT;


    /**
     * This is the caller's list itself, not a copy, so addTitle, addTitles and clearData change it
     * too; mTitlesChecked holds the flag for each title at the same index.
     */
    private List<String> mTitlesContent;
    private List<Boolean> mTitlesChecked;

    private ItemListener mItemListener;
    /**
     * Set in the click handler before optPosition runs, so OnItemClickListener can read the tapped
     * tab's centre through getDownX; a tab at window x 200 that is 100 px wide gives 250. It stays
     * 0 until the first tap, and optPosition called from code leaves it unchanged.
     */
    public int downX = 0;
    //点击项中心的X坐标
    public int getDownX() {
        return downX;
    }

    private int mTabWidth = WIDTH_TAB_DEFAULT;
    private int mTabHeight = HEIGHT_TAB_DEFAULT;

    private float mTabTextSize = SIZE_TAB_DEFAULT;
    private float mTabTextCheckedSize = SIZE_TAB_CHECKED_DEFAULT;

    private int mTabTextColor = COLOR_TAB_DEFAULT;
    private int mTabTextCheckedColor = COLOR_TAB_CHECKED_DEFAULT;

    private int mTabTextType = TYPE_TAB_DEFAULT;
    private int mTabTextCheckedType = TYPE_TAB_CHECKED_DEFAULT;

    private int mPaddingLeft = 0;
    private int mPaddingTop = 0;
    private int mPaddingRight = 0;
    private int mPaddingBottom = 0;

    private int mMarginLeft = 0;
    private int mMarginTop = 0;
    private int mMarginRight = 0;
    private int mMarginBottom = 0;

    /**
     * Extra left margin for the first tab and right margin for the last, applied on each bind;
     * only values above 0 take effect.
     */
    private int mMarginStart = 0;
    private int mMarginEnd = 0;

    /**
     * updata skips null backgrounds, so a view keeps whatever background it already has.
     */
    private Drawable mTabTextBackground = null;
    private Drawable mTabTextCheckedBackground = null;

    public IndicatorAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Each title gets a flag and only the first is true, so the first tab starts selected; three
     * titles give [true, false, false]. With an empty list, the first title added later becomes
     * the checked one.
     */
    public IndicatorAdapter(List<String> titles) {
        mTitlesContent = titles;
        mTitlesChecked = new ArrayList<>();
        for (String title : mTitlesContent) {
            addChecked();
        }
    }
    /**
     * Selects exactly one tab, redraws every row, then tells the listener; a position outside the
     * list leaves all flags false. The tab click handler uses it, and code can call it to move the
     * selection.
     */
    public void optPosition(int position) {
        changeSingleChecked(position);
        notifyDataSetChanged();//刷新UI
        if (mItemListener != null) {
            mItemListener.OnItemClickListener(position);
        }
    }
    //单点操作（不保存点击状态）
    public void clearAllPosition() {
        // Unlike optPosition, this does not call the listener.
        changeAllChecked(false);
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(newTabView());//自己创建TextView
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // A row without a flag keeps the styling from its last bind or from newTabView.
        if (position < mTitlesChecked.size()) {
            Boolean checked = mTitlesChecked.get(position);
            // The flag picks each value from its checked or plain pair set by the setters.
            holder.updata(getTitlesContent().get(position),
                    checked ? mTabTextCheckedColor : mTabTextColor,
                    checked ? mTabTextCheckedSize : mTabTextSize,
                    checked ? mTabTextCheckedType : mTabTextType,
                    checked ? mTabTextCheckedBackground : mTabTextBackground);
        }
        // The side margins go back to the plain ones, then the first item gets the start margin
        // and the last gets the end margin; a single item gets both. Middle items pass 0, which
        // updataMargin ignores.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getView().getLayoutParams();
        params.leftMargin = mMarginLeft;
        params.rightMargin = mMarginRight;
        holder.getView().setLayoutParams(params);
        holder.updataMargin(position == 0 ? mMarginStart : 0, position == getTitlesContent().size() - 1 ? mMarginEnd : 0);
        // The handler captures this bind's position; a rebind replaces the listener, so the
        // position stays current.
        holder.setOnClickListener(v -> {
            //点击获取中心X坐标
            int[] location = new int[2];
            v.getLocationInWindow(location);
            downX = location[0] + v.getWidth() / 2;
            optPosition(position);
        });
        // Runs after the adapter's own styling, so a listener can override the text, colours or
        // layout of this row.
        if (mItemListener != null) {
            mItemListener.OnItemBindListener(holder, position,
                    position < mTitlesChecked.size() && mTitlesChecked.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mTitlesContent.size();
    }

    public List<String> getTitlesContent() {
        return mTitlesContent;
    }

    public void addTitle(String title) {
        mTitlesContent.add(title);
        addChecked();
    }
    /**
     * Empties both lists without notifying RecyclerView, so callers refresh afterwards; the next
     * title added becomes checked because the flag list is empty again.
     */
    public void clearData() {
        mTitlesChecked.clear();
        mTitlesContent.clear();
    }

    public void addTitles(List<String> titles) {
        // Adds one flag per new title; if the adapter was empty, the first of them is true.
        mTitlesContent.addAll(titles);
        for (String title : titles) {
            addChecked();
        }
    }

    private void addChecked() {
        // Only the first flag in an empty list is true, which keeps at most one tab selected by
        // default.
        if (mTitlesChecked.size() > 0) {
            mTitlesChecked.add(false);
        } else {
            mTitlesChecked.add(true);
        }
    }

    //单点点击
    private void changeSingleChecked(int position) {
        // Position 1 of three flags gives [false, true, false].
        for (int i = 0; i < mTitlesChecked.size(); i++) {
            mTitlesChecked.set(i, i == position);
        }
    }
    //多点点击
    private void changeMultiChecked(int position) {
        // Toggles one flag and leaves the others alone; a null entry counts as unchecked and
        // becomes true.
        mTitlesChecked.set(position,
                mTitlesChecked.get(position) == null || !mTitlesChecked.get(position));
    }

    private void changeAllChecked(boolean checked) {
        if (mTitlesChecked != null) {
            for (int i = 0; i < mTitlesChecked.size(); i++) {
                mTitlesChecked.set(i, checked);
            }
        }
    }

    public void setItemListener(ItemListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    /**
     * OnItemBindListener fires on every bind with the row's current flag; OnItemClickListener
     * fires after the selection has changed and the rows were told to refresh.
     */
    public interface ItemListener {
        void OnItemBindListener(ItemHolder holder, int position, boolean checked);
        void OnItemClickListener(int position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private TextView mTab;

        public ItemHolder(TextView tab) {
            super(tab);
            mTab = tab;
        }

        public void updata(String content, int textColor, float textSize, int textType,
                           Drawable background) {
            mTab.setText(content);
            mTab.setTextColor(textColor);
            mTab.setTextSize(textSize);
            mTab.setTypeface(Typeface.defaultFromStyle(textType));
            if (background != null) {
                mTab.setBackground(background);
            }
        }

        /**
         * Only positive values overwrite a margin, and layout params are set again only then.
         */
        public void updataMargin(int left, int right) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mTab.getLayoutParams();
            if (left > 0) {
                params.leftMargin = left;
            }
            if (right > 0) {
                params.rightMargin = right;
            }
            if (left > 0 || right > 0) {
                mTab.setLayoutParams(params);
            }
        }

        public void setOnClickListener(View.OnClickListener clickListener) {
            mTab.setOnClickListener(clickListener);
        }

        public TextView getView() {
            return mTab;
        }
    }

    /**
     * Sizes, margins and padding are read when the view is created, so the setters below only
     * affect tabs created after they are called; side margins are also set again on each bind.
     */
    public TextView newTabView() {
        // Views start in the plain style and get checked or plain styling on bind; the params must
        // be RecyclerView.LayoutParams because onBindViewHolder and updataMargin cast to that
        // type.
        TextView tab = new TextView(FCUtils.getContext());
        RecyclerView.LayoutParams tabLayoutParams = new RecyclerView.LayoutParams(mTabWidth, mTabHeight);
        tabLayoutParams.topMargin = mMarginTop;
        tabLayoutParams.leftMargin = mMarginLeft;
        tabLayoutParams.rightMargin = mMarginRight;
        tabLayoutParams.bottomMargin = mMarginBottom;
        tab.setLayoutParams(tabLayoutParams);
        tab.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
        tab.setTextColor(COLOR_TAB_DEFAULT);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TAB_DEFAULT);
        tab.setTypeface(Typeface.defaultFromStyle(TYPE_TAB_DEFAULT));
        tab.setGravity(Gravity.CENTER);
        return tab;
    }

    public void setTabWidth(int tabWidth) {
        this.mTabWidth = tabWidth;
    }

    public void setTabHeight(int tabHeight) {
        this.mTabHeight = tabHeight;
    }

    /**
     * Read on each bind, so existing rows change after the next notify call.
     */
    public void setTabTextSize(float tabTextSize, float tabTextCheckedSize) {
        this.mTabTextSize = tabTextSize;
        this.mTabTextCheckedSize = tabTextCheckedSize;
    }

    public void setTabTextColor(int tabTextColor, int tabTextCheckedColor) {
        this.mTabTextColor = tabTextColor;
        this.mTabTextCheckedColor = tabTextCheckedColor;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.mPaddingLeft = left;
        this.mPaddingTop = top;
        this.mPaddingRight = right;
        this.mPaddingBottom = bottom;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.mMarginLeft = left;
        this.mMarginTop = top;
        this.mMarginRight = right;
        this.mMarginBottom = bottom;
    }

    public void setFlanksMargin(int start, int end) {
        this.mMarginStart = start;
        this.mMarginEnd = end;
    }
}
