/*
 * RecyclerView adapter that repeats its items endlessly and gives each row either a tall or a
 * short height, with the title size and subtitle alpha matched to that height. onBindViewHolder
 * wraps the position to pick the item, and it picks the height from mNowPosition, which
 * updateNowPosition moves. The holder's scrollY grows or shrinks a row by a scroll delta, kept
 * between the short and tall heights, and shifts the text size and alpha by the same share of
 * their ranges.
 */
package com.pelvalin.model.pelvalin.work;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.widget.clockview.MySpacTextView;
import com.pelvalin.model.pelvalin.work.bean.ActivityHomeImgBean_;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an endless list: once data exists the item count is Integer.MAX_VALUE and positions wrap around the data.
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.CustoitemviewHolder> {
    /**
     * Created lazily by getDates, so reading through that method never yields null.
     */
    List<ActivityHomeImgBean_.ListBean.IndZoneItemListBean> mDates;
    private OnItemClickListener mListener;
    //item最小高度
    private int minItemHeight;
    //item最大高度
    private int maxItemHeight;
    //在此位置之前的item按最大高度显示
    private int mNowPosition;

    public WorkAdapter(int minItemHeight) {
        this.minItemHeight = minItemHeight;
        // The tall height is three times the short one, e.g. 200 px gives 600 px. Setting
        // mNowPosition to 1 means only position 0 starts tall.
        maxItemHeight = minItemHeight * 3;
        mNowPosition = 1;
    }

    public int getMaxItemHeight() {
        return maxItemHeight;
    }

    public int getMinItemHeight() {
        return minItemHeight;
    }

    public void addDates(List<ActivityHomeImgBean_.ListBean.IndZoneItemListBean> dates) {
        // Appends to the backing list; no change notification is sent to the RecyclerView here.
        getDates().addAll(dates);
    }

    public List<ActivityHomeImgBean_.ListBean.IndZoneItemListBean> getDates() {
        if (mDates == null) {
            mDates = new ArrayList<>();
        }
        return mDates;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public CustoitemviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom, parent, false);
        return new CustoitemviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustoitemviewHolder holder, int position) {
        // Positions wrap around the data, e.g. with 4 items position 9 shows item 1. size is never
        // zero here because getItemCount reports 0 when there is no data.
        ActivityHomeImgBean_.ListBean.IndZoneItemListBean item = getDates().get(position % getDates().size());
        // Position 0 and every position below mNowPosition are tall, and the rest are short.
        holder.initItem(item, position == 0 ? maxItemHeight : (position < mNowPosition ? maxItemHeight : minItemHeight));
        if (mListener != null) {
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(position, item));
        }
    }

    /**
     * 更新当前显示的最高位置
     *
     * @param position 在此位置之前的item按最大高度显示
     */
    public void updateNowPosition(int position) {
        mNowPosition = position;
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes scrolling effectively endless. An empty list reports 0 so that
        // onBindViewHolder never takes a modulo by zero.
        return getDates().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class CustoitemviewHolder extends BaseViewHolder {

        ImageView image;
        MySpacTextView titleTextView;
        TextView subtitleTextView;
        View itemTextContent;
        public float SUBTITLE_ALPHA_MAX;
        public float SUBTITLE_ALPHA_MIN;
        public float TITLE_SIZE_MAX;
        public float TITLE_SIZE_MIN;
        View contentView;

        public CustoitemviewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            image = (ImageView) itemView.findViewById(R.id.image_custom_item);
            titleTextView = (MySpacTextView) itemView.findViewById(R.id.title_custom_item);
            subtitleTextView = (TextView) itemView.findViewById(R.id.subtitle_custom_item);
            itemTextContent = itemView.findViewById(R.id.item_text_content);
            SUBTITLE_ALPHA_MAX = 0.8f;
            SUBTITLE_ALPHA_MIN = 0.0f;
            // getDimension returns pixels, which is why these sizes are applied with
            // COMPLEX_UNIT_PX.
            TITLE_SIZE_MAX = itemView.getResources().getDimension(R.dimen.font_xxxlarge);
            TITLE_SIZE_MIN = itemView.getResources().getDimension(R.dimen.font_medium);
        }

        public void initItem(ActivityHomeImgBean_.ListBean.IndZoneItemListBean item, int height) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.height = height;
            contentView.setLayoutParams(layoutParams);
            subtitleTextView.setText(TextUtils.isEmpty(item.getSerNameEn()) == true ? "" : item.getSerNameEn());
            titleTextView.setText(!TextUtils.isEmpty(item.getSerName()) ? item.getSerName() : "");
            ShowImgeUtils.showImg(itemView.getContext(), item.getSerImgUrl(), image, R.drawable.placeholder_banner_z375_z450);
            // A height at or above the tall value snaps to the largest title and the most opaque
            // subtitle. Anything shorter gets the smallest title and a fully transparent subtitle.
            if (height >= maxItemHeight) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TITLE_SIZE_MAX);
                subtitleTextView.setAlpha(SUBTITLE_ALPHA_MAX);
            } else {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TITLE_SIZE_MIN);
                subtitleTextView.setAlpha(SUBTITLE_ALPHA_MIN);
            }
        }

        public void scrollY(int dy) {
            // Both steps get the same raw dy. The clamp in scrolItem changes only its own copy,
            // and onItemResize clamps its results on its own.
            scrolItem(dy);
            onItemResize(dy);
        }

        /**
         * 滚动item 放大缩小
         *
         * @param dy 滚动偏移量
         */
        private void scrolItem(int dy) {
            //根据偏移量来 修改item高度，但是要注意最大值 最小值的限制
            if (dy > 0 && itemView.getHeight() + Math.abs(dy) > maxItemHeight) {
                dy = maxItemHeight - itemView.getHeight();
            } else if (dy < 0 && itemView.getHeight() - Math.abs(dy) < minItemHeight) {
                dy = minItemHeight - itemView.getHeight();
            }
            // dy is clamped by now. With short 200 and tall 600, height 550 and dy 100 give dy 50
            // and end at 600, while height 250 and dy -100 give -50 and end at 200. The height is
            // read from the laid-out view but added to the layout params.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height += dy;
            itemView.setLayoutParams(params);
        }

        /**
         * 修改item里面字的大小和透明度
         *
         * @param dy 滚动偏移量
         */
        public void onItemResize(float dy) {
            //计算偏移量占总高度的 比例
            float ratio = dy / (maxItemHeight - minItemHeight);
            // dy's share of the height range moves the title size by the same share of its own
            // range. For example, dy 100 over a 400 range adds a quarter of the size span, and the
            // result is then clamped between the min and max sizes.
            float textSize = titleTextView.getTextSize() + (TITLE_SIZE_MAX - TITLE_SIZE_MIN) * ratio;
            if (textSize > TITLE_SIZE_MAX) {
                textSize = TITLE_SIZE_MAX;
            }
            if (textSize < TITLE_SIZE_MIN) {
                textSize = TITLE_SIZE_MIN;
            }
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Alpha uses the same ratio, so that quarter adds 0.2 before the value is clamped into
            // 0 to 0.8.
            float alpha = subtitleTextView.getAlpha() + ratio * (SUBTITLE_ALPHA_MAX - SUBTITLE_ALPHA_MIN);
            if (alpha > SUBTITLE_ALPHA_MAX) {
                alpha = SUBTITLE_ALPHA_MAX;
            }
            if (alpha < SUBTITLE_ALPHA_MIN) {
                alpha = SUBTITLE_ALPHA_MIN;
            }
            subtitleTextView.setAlpha(alpha);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
