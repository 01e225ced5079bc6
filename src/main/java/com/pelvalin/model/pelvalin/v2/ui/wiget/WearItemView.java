/*
 * Shows one clothing item card. The constructors inflate a layout into this view and keep its
 * children, and setData binds a MultiZone model to them. Binding sizes the card to a shared width
 * with a computed left margin, loads the background image and shows a state label when inventory
 * is zero or less. It also opens a detail screen when the image area is tapped and wires the
 * collect icon to toggle the liked state through WearManager. Models whose template number is
 * SHUFFLING_FIGURE are not bound at all, so the card keeps whatever it showed before.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.lljjcoder.Constant;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.utils.AnimationUtils;

/**
 * 穿搭 item
 */
public class WearItemView extends RelativeLayout {


    private Context mContext;
    private ImageView mImageViewBgColl;
    private TextView mTextViewNameColl;
    private TextView mTextViewStateColl;
    private ImageView mImageViewColl;
    private RelativeLayout mRelativeRoot,mRelativeImg;
    private TextView mTextViewENName;

    private ImageView mImageViewBg;


    public WearItemView(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    private void initViewNo() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_layout_collection, this);
        mImageViewBgColl = (ImageView) view.findViewById(R.id.iv_bg_coll);
        mTextViewNameColl = (TextView) view.findViewById(R.id.tv_name_coll);
        mTextViewStateColl = (TextView) view.findViewById(R.id.tv_state_coll);
        mImageViewColl = (ImageView) view.findViewById(R.id.iv_coll);
        mRelativeRoot = (RelativeLayout) view.findViewById(R.id.rl_root_item_coll);
        mTextViewENName = (TextView) view.findViewById(R.id.tv_en_name);
        mImageViewBg = (ImageView) view.findViewById(R.id.iv_mc);
        addView(view);
    }

    public WearItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    public WearItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView();
    }


    /**
     * Inflating with this as the root attaches the layout to this view, so the lookups search the
     * new children; setData depends on these fields.
     */
    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_layout_collection, this);
        mImageViewBgColl = (ImageView) view.findViewById(R.id.iv_bg_coll);
        mTextViewNameColl = (TextView) view.findViewById(R.id.tv_name_coll);
        mTextViewStateColl = (TextView) view.findViewById(R.id.tv_state_coll);
        mImageViewColl = (ImageView) view.findViewById(R.id.iv_coll);
        mRelativeRoot = (RelativeLayout) view.findViewById(R.id.rl_root_item_coll);
        mTextViewENName = (TextView) view.findViewById(R.id.tv_en_name);
        mImageViewBg = (ImageView) view.findViewById(R.id.iv_mc);
        mRelativeImg = (RelativeLayout) view.findViewById(R.id.rl_img);

    }

    public void setData(final Home4ZoneModel.MultiZone multiZone, int position){
        // The constant comes first, so a null template number counts as not SHUFFLING_FIGURE and
        // the item is bound.
        if(!"SHUFFLING_FIGURE".equals(multiZone.getTempSerNo())) {//不能是 轮播图
            mTextViewENName.setVisibility(VISIBLE);
            mImageViewBg.setVisibility(GONE);
            mTextViewENName.setText(multiZone.getSubtitleZh());
            setChildLayoutParams(multiZone, position);
            // Runs before the inventory check because it hides the state label, and the check
            // below then decides the label's final visibility.
            setShowChildView(multiZone);
            ShowImgeUtils.showImg(mContext, multiZone.getBgImgURL(),
                   mImageViewBgColl, R.drawable.placeholder_square_z150_z150);
            if (multiZone.getInventoryAmount() <= 0) {
                mTextViewStateColl.setVisibility(VISIBLE);
            } else {
                mTextViewStateColl.setVisibility(GONE);
            }
            // Extras are read from the model at tap time; isAll is added only for the name 全部商品,
            // and typeArrayItem is always ADORN.
            mRelativeImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    if("全部商品".equals(multiZone.getNameZh())){
                        intent.putExtra("isAll", true);
                    }
                    intent.putExtra("type", multiZone.getRelevanceObjectNum());
                    intent.putExtra("titleName", multiZone.getNameZh());
                    intent.putExtra("imgUrl", multiZone.getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    // The new-task flag lets startActivity work through FCUtils.getContext() when
                    // that context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                }
            });
            AnimationUtils.setScaleAnimation(mContext, mRelativeImg, 1.0f, 0.9f);
            // Picks the collect icon from the model's current like flag.
            if ("Y".equals(multiZone.getIfLike())) {
                mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            mImageViewColl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current flag is sent as the prior state. Only on success is the local
                    // flag flipped, with any value other than Y becoming Y, and the toast reports
                    // the new state; on error the flag stays and the message is shown.
                    WearManager.changeCollection(multiZone.getIfLike(), multiZone.getRelevanceObjectId(), new WearManager.OnCollectionResult() {
                        @Override
                        public void success() {
                            if("Y".equals(multiZone.getIfLike())){
                                multiZone.setIfLike("N");
                            }else{
                                multiZone.setIfLike("Y");
                            }
                            FCUtils.showToast("Y".equals(multiZone.getIfLike()) ? "收藏成功" : "取消收藏");
                        }

                        @Override
                        public void error(String msg) {
                            FCUtils.showToast(msg);
                        }
                    });
                }
            });
        }
    }

    private void setChildLayoutParams(Home4ZoneModel.MultiZone multiZone, int position) {
        // Applies the shared item width first, then reuses the params as margin params or wraps
        // them in new ones, and sets them again with the left margin.
        ViewGroup.LayoutParams params = mRelativeRoot.getLayoutParams();
        params.width = Constant.WearAdapterItemWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mRelativeRoot.setLayoutParams(params);
        ViewGroup.MarginLayoutParams lp;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            lp = (ViewGroup.MarginLayoutParams) params;
        } else {
            lp = new ViewGroup.MarginLayoutParams(params);
        }
        // The margin is a fifth of the width two items leave over, worked out in dp and converted
        // back to px. If the conversions use density 3, a 1080 px screen and 480 px items give 120
        // px, then 40 dp, then 8 dp, then 24 px.
        float marges = FCUtils.px2dp(ScreenUtils.getScreenWidth(mContext) - Constant.WearAdapterItemWidthPX * 2);
        marges = marges / 5;
        lp.leftMargin = FCUtils.dp2px(marges);
        mRelativeRoot.setLayoutParams(lp);
        // An empty name leaves the previous text in place.
        if (!StringUtils.isNullOrEmpty(multiZone.getNameZh())) {
            mTextViewNameColl.setText(multiZone.getNameZh());
        }
    }

    private void setShowChildView(Home4ZoneModel.MultiZone multiZone) {
        // Hides the collect icon and the state label and shows the name as white text on black.
        mImageViewColl.setVisibility(GONE);
        mTextViewNameColl.setBackgroundColor(Color.BLACK);
        mTextViewNameColl.setTextColor(Color.WHITE);
        mTextViewStateColl.setVisibility(GONE);
    }
}
