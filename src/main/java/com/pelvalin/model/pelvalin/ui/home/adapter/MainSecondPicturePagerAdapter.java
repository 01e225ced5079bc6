/*
 * Shows a row's item images as ViewPager pages, inflating one parallax image page per item when
 * the pager asks for it and removing it when the pager destroys it. The pager reports the current
 * page through setPrimaryItem. The parallax image then calls requireValuesForTranslate to get that
 * page's height and screen position, together with those of the enclosing RelativeLayout. Page
 * clicks go to the listener set by setItemClickListener, with only the page index filled in.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.parallaxrecyclerview.ParallaxImageView;
import com.chad.library.adapter.base.util.FitViewUtil;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.widget.SlidingConflictViewPager;

import java.util.LinkedList;
import java.util.List;

public class MainSecondPicturePagerAdapter extends PagerAdapter implements ParallaxImageView.ParallaxImageListener {
    private List<ImageView> imageViews;
    private LinkedList<View> mViewCache;
    private List<NewHomeInfo.ListBean.IndZoneItemListBean> mDatas;
    private Context mContext;
    private View mCurrentView;
    private View itemView;


    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }

    private String serNum;
    private String uuid;

    public void setViewPager(SlidingConflictViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private SlidingConflictViewPager viewPager;
    /**
     * Keeps the list it is given, not a copy, so the page count follows that list's size.
     */
    public MainSecondPicturePagerAdapter(Context context, List<NewHomeInfo.ListBean.IndZoneItemListBean> datas,View itemView) {
        mContext = context;
        mDatas = datas;
        mViewCache = new LinkedList<>();
        this.itemView = itemView;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private int mChildCount = 0;

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every page is inflated from scratch and nothing is reused between calls. The page view
        // itself is returned as the page key, which is why isViewFromObject compares by identity.
        View view = View.inflate(mContext,R.layout.item_parallax,null);
        ViewGroup relativeLayout_viewgroup = view.findViewById(R.id.relativeLayout_viewgroup);
        FitViewUtil.scaleContentView(relativeLayout_viewgroup);
        ParallaxImageView img = (ParallaxImageView) view.findViewById(R.id.backgroundImage);
        ShowImgeUtils.showImg(mContext, mDatas.get(position).getSerImgUrl(),img,R.drawable.placeholder_375_560_v2);
        container.addView(view);
        // The listener receives null for the holder and the data; only the position carries a
        // value.
        img.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(null, position, null);
            }
        });

        return view;
    }



    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object){
        super.setPrimaryItem(container, position, object);
        mCurrentView = (View) object;//记录当前View
    }



    //获得当前View
    public View getPrimaryItem() {
        return mCurrentView;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }





    /**
     * Returns, in order, the current page's measured height and screen y, then the measured height
     * and screen y of the page's grandparent, which must be a RelativeLayout. Returns null while
     * the page is detached. setPrimaryItem must have run first to set the current page.
     */
    @Override
    public int[] requireValuesForTranslate() {
        if (mCurrentView.getParent()==null){
            return null;
        }
        final int result[] = new int[2];
        mCurrentView.getLocationOnScreen(result);
        int[] locationViewGroup = new int[2];
        RelativeLayout viewGroup = (RelativeLayout) mCurrentView.getParent().getParent();
        viewGroup.getLocationOnScreen(locationViewGroup);

        return new int[]{mCurrentView.getMeasuredHeight(), result[1], viewGroup.getMeasuredHeight(), locationViewGroup[1]};
    }

    BaseRecyclerAdapter.OnItemClickListener mItemClickListener;

    public void setItemClickListener(BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
