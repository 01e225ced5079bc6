/*
 * Shows one home-page section: a header image and a three-column, non-scrolling grid of item
 * beans, each of which opens ProductActivity when tapped. Data travels through the fragment
 * arguments. newInstence stores the list, and setData overwrites the list and image URL there when
 * arguments exist, so a call made before the view exists is read back by initView. A call made
 * after the view exists also pushes the list into the adapter and reloads the header image.
 * Tapping the header posts a MessageEvent on the default EventBus.
 */
package com.pelvalin.model.pelvalin.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.adapter.BestNewGoodsAdapter;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.view.MyGridView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ZxdpFragment extends BaseFragmentNoLazy {
    private ArrayList<TzwItemListBeanX> mBeanList = new ArrayList<>();
    private MyGridView gl_Zxdp;
    private int NUM = 3;
    private Context context;
    private int LIEWIDTH;
    private Unbinder unbinder;
    private View rootView;
    private ImageView img_ZXDP_Tab;
    private RecyclerView recyclerView;
    private BestNewGoodsAdapter mAdapter;
    private String imgUrl_zxdp;
    private TzwItemListBeanX datas;

    /**
     * Only the list is stored, under "best_new_goods"; nothing sets "imgurl", so initView reads it
     * as null unless setData ran first.
     */
    public static ZxdpFragment newInstence(ArrayList<TzwItemListBeanX> Zxdp_data) {
        ZxdpFragment tabContentFragment = new ZxdpFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("best_new_goods", Zxdp_data);
        tabContentFragment.setArguments(bundle);
        return tabContentFragment;
    }

    /**
     * The list is kept by reference, not copied, so the adapter and the click handler see the same
     * object. initData loads into img_ZXDP_Tab, which is assigned only in initView.
     */
    public void setData(ArrayList<TzwItemListBeanX> mBeanList, String imgurl) {
        this.mBeanList = mBeanList;
        this.imgUrl_zxdp = imgurl;
        if (getArguments() != null) {
            getArguments().putParcelableArrayList("best_new_goods", mBeanList);
            getArguments().putString("imgurl", imgurl);
        }
        initData();
        // mAdapter is null until initView has run; before that, the arguments written above are
        // the only route for the new list.
        if (mAdapter != null) {
            mAdapter.setNewData(mBeanList);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_zxdp;
    }

    @Override
    protected void initView(View view) {
        this.rootView = view;
        unbinder = ButterKnife.bind(this, rootView);
        img_ZXDP_Tab = (ImageView) rootView.findViewById(R.id.img_ZXDP_Tab);
        gl_Zxdp = (MyGridView) rootView.findViewById(R.id.gl_Zxdp);
        // Arguments must exist here. Their values come from newInstence or from an earlier setData
        // call.
        mBeanList = getArguments().getParcelableArrayList("best_new_goods");
        imgUrl_zxdp = getArguments().getString("imgurl");
        initRecyclerview();
        // The header opens no screen itself; it posts an event built with "1" and the message
        // "store_integral" for an EventBus subscriber to act on.
        img_ZXDP_Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent("1");
                event.setMessage_("store_integral");
                EventBus.getDefault().post(event);
            }
        });
        // Loads the header image once both the view and the URL from the arguments are in place.
        initData();
    }

    private void initRecyclerview() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        // Vertical scrolling is switched off so the grid never scrolls on its own. With 3 spans, 7
        // items fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutmanager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutmanager);

        mAdapter = new BestNewGoodsAdapter();
        recyclerView.setAdapter(mAdapter);
        // A null or empty list leaves the adapter without data until setData supplies some.
        if (mBeanList != null && mBeanList.size() > 0) {
            mAdapter.setNewData(mBeanList);
            LogUtils.d("tagwww", mBeanList.size() + "");
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mBeanList directly, which matches the rows because the
                // adapter was given this same list.
                if (mBeanList != null && mBeanList.size() > 0) {
                    datas = mBeanList.get(position);
                    Bundle bundle = new Bundle();
                    // Types 3, 2 and 1 each choose a "Url" value. Any other type falls to the
                    // default value.
                    switch (datas.getType()) {
                        case 3://活动
                            bundle.putString("Url", UrlValue.HDXQMT);
                            break;

                        case 2://新品
                            bundle.putString("Url", UrlValue.XJXQYM);
                            break;
                        case 1://精品（积分）
                            bundle.putString("Url", UrlValue.JFXQYM);
                            break;
                        default:
                            bundle.putString("Url", UrlValue.XJXQYM);
                            break;
                    }

                    // The id is passed as text, e.g. 42 becomes "42". Below, "type" is the fixed
                    // string "2" for every item, whatever its own type.
                    bundle.putString("id", datas.getTzwItemId() + "");
                    bundle.putString("uuid", datas.getTzwItemUuid());
                    bundle.putString("type", "2");

                    Intent intent = new Intent(getActivity(), ProductActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onBaseDestroyView() {
        // Only the reference is dropped; the list object may be shared with the caller of setData.
        if (mBeanList != null) {
            mBeanList = null;
        }
        if (datas != null) {
            datas = null;
        }
        if (unbinder != null) {
            // Releases the ButterKnife binding made in initView, after the data references above
            // are dropped.
            unbinder.unbind();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Shows imgUrl_zxdp in the header through ShowImgeUtils, with placeholder_rectangle_z375_z200
     * as the placeholder drawable.
     */
    protected void initData() {
        ShowImgeUtils.showImg(getActivity(), imgUrl_zxdp, img_ZXDP_Tab, R.drawable.placeholder_rectangle_z375_z200);
    }

}
