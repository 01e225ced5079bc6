/*
 * Shows a home-page section with a header image and a three-column, non-scrolling grid of item
 * beans, reusing the fragment_zxdp layout. No factory method exists, so whoever creates it must
 * set its arguments. setData writes the list and image URL into those arguments, and initView
 * reads them back. Tapping the header posts a "store_money" MessageEvent. Tapping an item opens
 * ProductActivity and passes the item's own type, its id and uuid, and the item bean itself.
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
import com.pelvalin.model.pelvalin.view.MyGridView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class Zxdp_Goods_Fragment extends BaseFragmentNoLazy {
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
     * Keeps the caller's list by reference, so the adapter and the click handler index into that
     * same object. initData targets img_ZXDP_Tab, which is assigned only in initView.
     */
    public void setData(ArrayList<TzwItemListBeanX> mBeanList, String imgurl) {
        this.mBeanList = mBeanList;
        this.imgUrl_zxdp = imgurl;
        if (getArguments() != null) {
            getArguments().putParcelableArrayList("best_new_goods", mBeanList);
            getArguments().putString("imgurl", imgurl);
        }
        initData();
        // Null until initView has built the adapter; until then, only the arguments carry the
        // update.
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
        // getArguments() must be non-null here, because nothing in this class creates the
        // arguments bundle.
        mBeanList = getArguments().getParcelableArrayList("best_new_goods");
        imgUrl_zxdp = getArguments().getString("imgurl");
        initRecyclerview();
        img_ZXDP_Tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent("1");
                event.setMessage_("store_money");
                EventBus.getDefault().post(event);
            }
        });
        initData();
    }

    private void initRecyclerview() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        /*不能滚动的RecyclerView*/
        GridLayoutManager gridLayoutmanager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutmanager);

        mAdapter = new BestNewGoodsAdapter();
        recyclerView.setAdapter(mAdapter);
        // A null or empty list leaves the grid blank until setData provides data.
        if (mBeanList != null && mBeanList.size() > 0) {
            mAdapter.setNewData(mBeanList);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight onto mBeanList, the same list the adapter holds.
                if (mBeanList != null && mBeanList.size() > 0) {
                    datas = mBeanList.get(position);
                    Bundle bundle = new Bundle();
                    // There is no default branch, so a type other than 1, 2 or 3 sends no "Url"
                    // extra at all.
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
                    }
                    // "type" is the item's own type as text, e.g. type 3 gives "3".
                    bundle.putString("type", datas.getType() + "");
                    bundle.putString("id", datas.getTzwItemId() + "");
                    bundle.putString("uuid", datas.getTzwItemUuid());
                    Intent intent = new Intent(getActivity(), ProductActivity.class);
                    // The whole bean also travels under "beanRqtj"; its key differs from every key
                    // in the bundle merged next.
                    intent.putExtra("beanRqtj", datas);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onBaseDestroyView() {
        if (datas != null) {
            datas = null;
        }
        if (mBeanList != null) {
            // Only the reference is dropped; the list is shared with the arguments or the caller
            // of setData.
            mBeanList = null;
        }
        // Releases the ButterKnife binding made in initView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    protected void initData() {
        // Loads imgUrl_zxdp into the header, showing placeholder_rectangle_z375_z200 as the
        // placeholder.
        ShowImgeUtils.showImg(getActivity(), imgUrl_zxdp, img_ZXDP_Tab, R.drawable.placeholder_rectangle_z375_z200);
    }

}
