/*
 * Shows searched goods as a two-column grid of cards, each with a square image, brand name,
 * sold-out label and a favourite toggle; items of type 1 are placeholders that show only a local
 * drawable. Left margins split the screen width left after two cards into gaps. The favourite
 * toggle flips the item's ifLike flag after WearManager reports success, then rebinds all rows.
 * The row views are bound through ButterKnife in the holder.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import java.util.List;

public class WearFooterChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<SearchGoodsEntity.ListBean> list;

    public WearFooterChildAdapter(Context mContext, List<SearchGoodsEntity.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_footer_layout_collection, parent, false);

        return new MyViewHolderCollection(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchGoodsEntity.ListBean listBean = list.get(position);
        MyViewHolderCollection viewHolder = (MyViewHolderCollection) holder;
        // The sold-out label is set from inventory first; a type 1 placeholder then hides it again
        // below.
        if (listBean.getInventoryAmount() <= 0) {
            viewHolder.mTextViewState.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTextViewState.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.mRelativeRoot.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Gap width uses the root's width from its layout params; e.g. a 1080 px screen with 480
        // px cards leaves 120 px, about 40 px for an even card's left margin and 20 px for an odd
        // one after the dp round trip.
        float v = FCUtils.px2dp(ScreenUtils.getScreenWidth(mContext) - (layoutParams.width * 2)) / 3;
        if (position % 2 == 0) {
            marginLayoutParams.leftMargin = FCUtils.dp2px(v);
        } else {
            marginLayoutParams.leftMargin = FCUtils.dp2px(v / 2);
        }

        //兜底项：显示本地图片
        if (listBean.getType() == 1) {
            viewHolder.mImageViewBg.setImageDrawable(listBean.getDrawableLocal());

            // Placeholders hide the favourite icon, state label and name; the goods branch shows
            // the icon and name again because rows are recycled.
            viewHolder.mImageViewColl.setVisibility(View.GONE);
            viewHolder.mTextViewState.setVisibility(View.GONE);
            viewHolder.mTextViewName.setVisibility(View.GONE);
        } else {
            viewHolder.mImageViewColl.setVisibility(View.VISIBLE);
            viewHolder.mTextViewName.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadImage(mContext, viewHolder.mImageViewBg, listBean.getGoodsSquareImg());
            viewHolder.mImageViewBg.setOnClickListener(view -> {
                // The goods id is read from the list at click time, using the position captured at
                // bind time.
                MS2FC.toGoodsDetailsActivity(list.get(position).getGoodsId(), "5");
            });
            viewHolder.mImageViewColl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current flag and goods id go to WearManager; only on success is the flag
                    // flipped, anything but "Y" becoming "Y", and every row rebound so the icon
                    // redraws; an error only shows its message.
                    WearManager.changeCollection(listBean.getIfLike(), listBean.getGoodsId(), new WearManager.OnCollectionResult() {
                        @Override
                        public void success() {
                            if ("Y".equals(listBean.getIfLike())) {
                                listBean.setIfLike("N");
                            } else {
                                listBean.setIfLike("Y");
                            }

                            notifyDataSetChanged();
                            FCUtils.showToast("Y".equals(listBean.getIfLike()) ? "收藏成功" : "取消收藏");
                        }

                        @Override
                        public void error(String message) {
                            FCUtils.showToast(message);
                        }
                    });
                }
            });

            if ("Y".equals(listBean.getIfLike())) {
                viewHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                viewHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            if (!StringUtils.isNullOrEmpty(listBean.getBrandName())) {
                viewHolder.mTextViewName.setText(listBean.getBrandName());
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class MyViewHolderCollection extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView mImageViewBg;
        @BindView(R.id.iv_coll)
        ImageView mImageViewColl;
        @BindView(R.id.rl_root)
        RelativeLayout mRelativeRoot;

        @BindView(R.id.tv_state)
        TextView mTextViewState;
        @BindView(R.id.tv_name)
        TextView mTextViewName;

        public MyViewHolderCollection(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the companion _ViewBinding
            // class, so a missing view throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
