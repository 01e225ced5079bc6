/*
 * Binds one product card per SearchGoodsEntity.ListBean, with image height, click target and
 * overlays chosen by the serNo given at construction. convert sizes the image first. It then
 * either shows a local drawable for type 1 entries and stops there, or loads remote images and
 * wires a details click and a collection toggle. Last it applies the V32X-SELL overrides. A
 * successful toggle flips the item's flag in place and rebinds every row.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import java.util.List;

public class WearFooterChildAdapter2 extends BaseQuickAdapter<SearchGoodsEntity.ListBean, BaseViewHolder> {


    /**
     * Overwritten on every convert call, so it holds the position of the row bound most recently,
     * not of any particular row.
     */
    private int position;
    private String serNo;
    public WearFooterChildAdapter2(@Nullable List<SearchGoodsEntity.ListBean> data, int positionL, String serNo) {
        super(R.layout.item_wear_child_item_footer_layout_collection, data,positionL);
        this.serNo = serNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsEntity.ListBean item, int position) {
        this.position = position;
        ImageView iv_bg = helper.itemView.findViewById(R.id.iv_bg);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        TextView tv_state = helper.itemView.findViewById(R.id.tv_state);
        ImageView iv_coll = helper.itemView.findViewById(R.id.iv_coll);
        RelativeLayout rl_root = helper.itemView.findViewById(R.id.rl_root);

        // Rows with inventory zero or below show the state label; the type 1 branch and the
        // V32X-SELL block further down can override this visibility.
        if (item.getInventoryAmount() <= 0)
        {
            tv_state.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_state.setVisibility(View.GONE);
        }
        if ("V32X-SELL".equals(serNo))
        {
            // In V32X-SELL mode every seventh row after the first gets a tall image: positions 7
            // and 14 get 390dp, while 0, 3 and 8 get 220dp. Every branch sets the height, so a
            // recycled view never keeps its previous row's height.
            if (position!=0&&position % 7 == 0) {
                ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
                layoutParams.height = FCUtils.dp2px(390);
                iv_bg.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
                layoutParams.height = FCUtils.dp2px(220);
                iv_bg.setLayoutParams(layoutParams);
            }
        }
        else
        {
            ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
            layoutParams.height = FCUtils.dp2px(220);
            iv_bg.setLayoutParams(layoutParams);
        }

        // Type 1 entries show a local drawable and clear any click listener left by a recycled
        // row. They hide all overlays and return before the collection listener, like icon and
        // name text are set.
        if (item.getType() == 1) {
            iv_bg.setImageDrawable(item.getDrawableLocal());
            iv_bg.setOnClickListener(null);
            iv_coll.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);

            return;
        } else {
            tv_name.setVisibility(View.VISIBLE);
            iv_coll.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(item.getGoodsSquareImg())) {
                GlideUtils.getInstance().loadImage(mContext, iv_bg, item.getGoodsSquareImg());
            }
            // When both URLs are present, both loads target iv_bg, and the rect image request is
            // issued last.
            if (!StringUtils.isNullOrEmpty(item.getMerchandiseRectImg())) {
                GlideUtils.getInstance().loadImage(mContext, iv_bg, item.getMerchandiseRectImg());
            }
            iv_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("V32X-SELL".equals(serNo))
                    {
                        // Both named serNo values open details by merchandise id with "2", and any
                        // other serNo uses the goods id with "5". The position passed is the one
                        // this row was bound at.
                        MS2FC.toGoodsDetailsActivity(item.getMerchandiseId(), "2", position);
                    }
                    else if ("V32X-SHUZICANGPIN".equals(serNo))
                    {
                        MS2FC.toGoodsDetailsActivity(item.getMerchandiseId(), "2", position);
                    }
                    else
                    {
                        MS2FC.toGoodsDetailsActivity(item.getGoodsId(), "5", position);
                    }

                }
            });
        }

        iv_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's flag is flipped only after the request reports success.
                // notifyDataSetChanged then rebinds all rows so the icon reflects the new value,
                // and the toast text is chosen from that new value.
                WearManager.changeCollection(item.getIfLike(), item.getGoodsId(), new WearManager.OnCollectionResult() {
                    @Override
                    public void success() {
                        if ("Y".equals(item.getIfLike())) {
                            item.setIfLike("N");
                        } else {
                            item.setIfLike("Y");
                        }
                        notifyDataSetChanged();
                        FCUtils.showToast("Y".equals(item.getIfLike()) ? "收藏成功" : "取消收藏");
                    }

                    @Override
                    public void error(String err) {
                        FCUtils.showToast(err);
                    }
                });
            }
        });

        if ("Y".equals(item.getIfLike()))
        {
            iv_coll.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
        }
        else
        {
            iv_coll.setBackgroundResource(R.mipmap.icon_collection);
        }

        // Runs last, so it overrides the earlier visibility choices: V32X-SELL rows always show
        // the price in black on white and never show the collection icon.
        if ("V32X-SELL".equals(serNo))
        {
            tv_state.setText(Html.fromHtml("&yen").toString() + item.getMerchandisePrice());
            tv_state.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tv_state.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_state.setVisibility(View.VISIBLE);
            iv_coll.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(item.getBrandName())) {
            tv_name.setText(item.getBrandName());
        } else {
            // Cleared so a recycled view does not keep another item's brand.
            tv_name.setText("");
        }
    }

    public int getPosition() {
        return position;
    }
}
