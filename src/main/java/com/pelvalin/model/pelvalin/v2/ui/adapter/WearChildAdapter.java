/*
 * Shows one home zone as a grid of cards, reading items from the zone's line list for the HOME_B1
 * template and from its multi list otherwise, and binding nothing for the SHUFFLING_FIGURE
 * template. Each card gets a fixed size, a left margin that splits the screen's leftover width
 * into gaps, a background image, a sold-out label and, outside HOME_B1, a favourite toggle. The
 * toggle asks WearManager to change the favourite, then flips the item's ifLike flag and rebinds
 * all rows on success. Clicks on the card image go to an optional listener.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.lljjcoder.Constant;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;

public class WearChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The zone's template serial number decides both the item list and the card style;
     * getItemCount and onBindViewHolder each read it and must pick the same list.
     */
    private Home4ZoneModel data;

    public WearChildAdapter(Context mContext, Home4ZoneModel data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_layout_collection, parent, false);

        return new MyViewHolderCollection(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For the SHUFFLING_FIGURE template the bind does nothing, so the row keeps whatever the
        // inflated or recycled view already shows.
        if (!"SHUFFLING_FIGURE".equals(data.getZoneTemplateSerialNo())) {

            MyViewHolderCollection myViewHolderCollection = (MyViewHolderCollection) holder;
            // position indexes the list getItemCount measured: lineZoneList for HOME_B1,
            // multiZoneList for every other template.
            Home4ZoneModel.MultiZone multiZone;
            //B1单独处理
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                multiZone = data.getLineZoneList().get(position);
            } else {
                multiZone = data.getMultiZoneList().get(position);
            }

            // HOME_B1 cards put getSubtitleZh's text in tv_en_name and hide iv_mc; other templates
            // show iv_mc and leave tv_en_name's visibility as it is.
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                myViewHolderCollection.mTextViewENName.setVisibility(View.VISIBLE);
                myViewHolderCollection.mImageViewBg.setVisibility(View.GONE);
                myViewHolderCollection.mTextViewENName.setText(multiZone.getSubtitleZh());
            } else {
                myViewHolderCollection.mImageViewBg.setVisibility(View.VISIBLE);
            }

            // Card size comes from Constant.WearAdapterItemWidth and WearAdapterItemHeight and is
            // set on every bind, whatever the layout file declares.
            ViewGroup.LayoutParams layoutParams = myViewHolderCollection.mRelativeRoot.getLayoutParams();
            layoutParams.width = Constant.WearAdapterItemWidth;
            layoutParams.height = Constant.WearAdapterItemHeight;
            myViewHolderCollection.mRelativeRoot.setLayoutParams(layoutParams);


            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            // Screen width minus twice Constant.WearAdapterItemWidthPX is the space left for gaps;
            // converted to dp and divided by three it gives one gap. For example, a 1080 px screen
            // with 480 px cards leaves 120 px, so a full gap is about 40 px and a half gap about
            // 20 px once converted back, give or take rounding in the dp conversions.
            float v = FCUtils.px2dp(ScreenUtils.getScreenWidth(mContext) - (Constant.WearAdapterItemWidthPX * 2)) / 3;
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                // HOME_B1 cards all take a full gap on the left, whatever their position, and take
                // their name from getNameZh instead of the brand name.
                marginLayoutParams.leftMargin = FCUtils.dp2px(v);

                if (!StringUtils.isNullOrEmpty(multiZone.getNameZh())) {
                    myViewHolderCollection.mTextViewNameColl.setText(multiZone.getNameZh());
                } else {
                    myViewHolderCollection.mTextViewNameColl.setText("");
                }
            } else {
                // Even items take a full gap on the left and odd items take half a gap. An empty
                // name clears the text the view already holds.
                if (position % 2 == 0) {
                    marginLayoutParams.leftMargin = FCUtils.dp2px(v);
                } else {
                    marginLayoutParams.leftMargin = FCUtils.dp2px(v / 2);
                }

                if (!StringUtils.isNullOrEmpty(multiZone.getGoodsBrandName())) {
                    myViewHolderCollection.mTextViewNameColl.setText(multiZone.getGoodsBrandName());
                } else {
                    myViewHolderCollection.mTextViewNameColl.setText("");
                }

            }
            // setShowView runs before the inventory check, so the check below has the final say on
            // the state label's visibility for every template.
            setShowView(myViewHolderCollection, data);
            GlideUtils.getInstance().loadImage(mContext, myViewHolderCollection.mImageViewBgColl, multiZone.getBgImgURL());

            if (multiZone.getInventoryAmount() <= 0) {
                myViewHolderCollection.mTextViewStateColl.setVisibility(View.VISIBLE);
            } else {
                myViewHolderCollection.mTextViewStateColl.setVisibility(View.GONE);
            }

            // The listener captures position at bind time; a null listener makes the click do
            // nothing.
            myViewHolderCollection.mImageViewBgColl.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(view, position);
                }
            });

            // Only the exact string "Y" counts as favourited; null or any other value shows the
            // plain icon.
            if ("Y".equals(multiZone.getIfLike())) {
                myViewHolderCollection.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                myViewHolderCollection.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            myViewHolderCollection.mImageViewColl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WearManager gets the current flag and the relevance object id; the local
                    // flag is flipped only in success, so on error the icon stays as it was and
                    // the message is shown as a toast.
                    WearManager.changeCollection(multiZone.getIfLike(), multiZone.getRelevanceObjectId(), new WearManager.OnCollectionResult() {
                        @Override
                        public void success() {
                            // Any value other than "Y", including null, becomes "Y";
                            // notifyDataSetChanged then rebinds every row so the icon and captured
                            // positions refresh, and the toast text is picked from the new flag.
                            if ("Y".equals(multiZone.getIfLike())) {
                                multiZone.setIfLike("N");
                            } else {
                                multiZone.setIfLike("Y");
                            }

                            notifyDataSetChanged();
                            FCUtils.showToast("Y".equals(multiZone.getIfLike()) ? "收藏成功" : "取消收藏");
                        }

                        @Override
                        public void error(String message) {
                            FCUtils.showToast(message);
                        }
                    });
                }
            });

        }
    }

    /**
     * HOME_B1 cards use white text on black with no favourite icon or state label; other templates
     * use black text on a transparent background and show both.
     */
    private void setShowView(MyViewHolderCollection viewHolder, Home4ZoneModel data) {
        if (data.getZoneTemplateSerialNo().equals("HOME_B1")) {
            viewHolder.mImageViewColl.setVisibility(View.GONE);
            viewHolder.mTextViewNameColl.setBackgroundColor(Color.BLACK);
            viewHolder.mTextViewNameColl.setTextColor(Color.WHITE);
            viewHolder.mTextViewStateColl.setVisibility(View.GONE);
        } else {
            viewHolder.mImageViewColl.setVisibility(View.VISIBLE);
            viewHolder.mTextViewNameColl.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.mTextViewNameColl.setTextColor(Color.BLACK);
            viewHolder.mTextViewStateColl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the same list onBindViewHolder reads for the template; a null list counts as zero
        // rows.
        if (data.getZoneTemplateSerialNo().equals("HOME_B1")) {
            return data.getLineZoneList() != null ? data.getLineZoneList().size() : 0;
        } else {
            return data.getMultiZoneList() != null ? data.getMultiZoneList().size() : 0;
        }
    }


    class MyViewHolderCollection extends RecyclerView.ViewHolder {
        ImageView mImageViewBgColl, mImageViewColl;
        TextView mTextViewNameColl, mTextViewStateColl, mTextViewENName;
        RelativeLayout mRelativeRoot;
        ImageView mImageViewBg;


        /**
         * Looks each child up by id once per inflated view; every later bind reuses these
         * references.
         */
        public MyViewHolderCollection(@NonNull View itemView) {
            super(itemView);
            mImageViewBgColl = (ImageView) itemView.findViewById(R.id.iv_bg_coll);
            mTextViewNameColl = (TextView) itemView.findViewById(R.id.tv_name_coll);
            mTextViewStateColl = itemView.findViewById(R.id.tv_state_coll);
            mImageViewColl = (ImageView) itemView.findViewById(R.id.iv_coll);
            mRelativeRoot = itemView.findViewById(R.id.rl_root_item_coll);
            mTextViewENName = itemView.findViewById(R.id.tv_en_name);
            mImageViewBg = itemView.findViewById(R.id.iv_mc);
        }
    }



    /**
     * Stays null until setOnItemClickListener is called; until then clicks on the card image are
     * ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
