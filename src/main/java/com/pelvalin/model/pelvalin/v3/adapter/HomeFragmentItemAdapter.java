/*
 * Binds the child cards of a home zone: each card shows a background image and a brand name, plus
 * a favourite icon for entries that have a like flag and a serial number without "V32X-SELL". A
 * tap on the image opens the activity page for "V32X-ACTIVITY" zones. Any other zone opens goods
 * details, with source "2" when the zone type contains "V32X-SELL" and "5" otherwise. A tap on the
 * icon asks WearManager to toggle the favourite. Only on success is the entry's flag flipped and
 * the list redrawn.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;

import java.util.List;

public class HomeFragmentItemAdapter extends BaseQuickAdapter<Home4ZoneModel.MultiZone, BaseViewHolder> {
    /**
     * mItemType holds the parent zone's serial number and is read at tap time to choose the
     * destination.
     */
    private String mItemType;
    private String href;
    public HomeFragmentItemAdapter(int layoutResId, int multiple) {
        super(layoutResId, multiple);
    }
    /**
     * Only this constructor sets mItemType. With the two-argument constructor it stays null and
     * card taps use the non-sell source.
     */
    public HomeFragmentItemAdapter(int layoutResId, List<Home4ZoneModel.MultiZone> data, int layoutResId2,String ItemType,String href) {
        super(layoutResId, data, layoutResId2);
        mItemType = ItemType;
        this.href = href;

    }



    @Override
    protected void convert(BaseViewHolder helper, final Home4ZoneModel.MultiZone item,final int position) {
        helper.setIsRecyclable(false);

        ImageView iv_item_bg = helper.itemView.findViewById(R.id.iv_item_bg);
        TextView tv = helper.itemView.findViewById(R.id.tv_title);
        ImageView iv_coll = helper.itemView.findViewById(R.id.iv_coll);

        // The icon is hidden when the like flag is null or the entry's serial number contains
        // "V32X-SELL". Otherwise "Y" shows the filled icon and any other value shows the empty
        // one.
        if (item.getIfLike() != null && !item.getSerialNo().contains("V32X-SELL")) {//是否显示收藏
            if ("Y".equals(item.getIfLike())) {
                iv_coll.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                iv_coll.setBackgroundResource(R.mipmap.icon_collection);
            }

        }else {
            iv_coll.setVisibility(View.GONE);
        }
        GlideUtils.getInstance().loadImage(mContext,iv_item_bg,item.getBgImgURL());
        tv.setText(item.getGoodsBrandName());

        iv_coll.setOnClickListener(getCollListener(item));

        iv_item_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("V32X-ACTIVITY".equals(mItemType)) {
                    MS2FC.toActivityFrag();
                } else {
                    if (mItemType != null && mItemType.contains("V32X-SELL")) {
                        // The entry's position is passed along with its relevance object id, which
                        // is given twice.
                        MS2FC.toGoodsDetailsActivity(item.getRelevanceObjectId(), "2", position,item.getRelevanceObjectId());
                    } else
                    {
                        MS2FC.toGoodsDetailsActivity(item.getRelevanceObjectId(), "5",position,item.getRelevanceObjectId());
                    }
                }
            }
        });

    }

    private View.OnClickListener getCollListener(Home4ZoneModel.MultiZone item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag is sent with the object id. The local flag changes only in
                // success(): "Y" becomes "N" without a toast, and any other value becomes "Y" with
                // a success toast.
                WearManager.changeCollection(item.getIfLike(), item.getRelevanceObjectId(), new WearManager.OnCollectionResult() {
                    @Override
                    public void success() {
                        if ("Y".equals(item.getIfLike())) {
                            item.setIfLike("N");
                        } else {
                            item.setIfLike("Y");
                            ToastUtil.showShort(mContext, "收藏成功");
                        }
                        // Redraws every card, so the flipped flag picks the matching icon on
                        // rebind.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void error(String msg) {
                        // On failure the flag is left as it was and the returned message is shown
                        // as a toast.
                        FCUtils.showToast(msg);
                    }
                });
            }
        };
    }
}
