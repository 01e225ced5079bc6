/*
 * Shows each Home4ZoneModel as a fragment_search_result row whose list holds a paging strip of
 * that zone's line images. On every bind, bindData builds a fresh HomeBannerHorizontalManager and
 * OutBannerAdapter for the row. It fills the adapter from getLineZoneList and attaches a
 * PagerSnapHelper, so the strip stops on one image at a time. A tap on any image reports the whole
 * outer zone model, not the tapped MultiZone, to the TanmiBannerListener.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtSearchResultBD;
import com.pelvalin.model.pelvalin.databinding.ImageBD;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v3.ui.recyclerview.HomeBannerHorizontalManager;

public class TanmiBannerAdapter extends BaseRecyclerAdapter<Home4ZoneModel, BaseHolder<FgtSearchResultBD>> {

    private TanmiBannerListener tanmiBannerListener;
    public void setTanmiBannerListener(TanmiBannerListener tanmiBannerListener){
        this.tanmiBannerListener = tanmiBannerListener;
    }
    @Override
    public void bindData(BaseHolder<FgtSearchResultBD> holder, int position, Home4ZoneModel moskingHomeBean) {
        HomeBannerHorizontalManager manager = new HomeBannerHorizontalManager();
        holder.getBinding().list.setLayoutManager(manager);
        OutBannerAdapter adapter = new OutBannerAdapter();
        adapter.addDatas(moskingHomeBean.getLineZoneList());
        holder.getBinding().list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<Home4ZoneModel.MultiZone, BaseHolder<ImageBD>>(){

            @Override
            public void onItemClick(BaseHolder<ImageBD> holder, int position, Home4ZoneModel.MultiZone data) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives clicks.
                if (tanmiBannerListener != null) {
                    tanmiBannerListener.onItemClick(moskingHomeBean);
                }
            }
        });
        // A recycled row still holds the fling listener from its previous bind.
        // attachToRecyclerView throws an IllegalStateException when the RecyclerView already has a
        // fling listener, so the old one is cleared first.
        holder.getBinding().list.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(holder.getBinding().list);
    }

    /**
     * Inner adapter that gives one item_big_image page per MultiZone and loads that zone's
     * background image URL into it with Glide.
     */
    public class OutBannerAdapter extends BaseRecyclerAdapter<Home4ZoneModel.MultiZone, BaseHolder<ImageBD>> {

        @Override
        public void bindData(BaseHolder<ImageBD> holder, int position, Home4ZoneModel.MultiZone zone) {
            Glide.with(FCUtils.getContext()).load(zone.getBgImgURL()).into(holder.getBinding().img);
        }

        @Override
        protected BaseHolder<ImageBD> onCreate(ViewDataBinding binding, int viewType) {
            return new BaseHolder(binding);
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_big_image;
        }
    }

    @Override
    protected BaseHolder<FgtSearchResultBD> onCreate(ViewDataBinding binding, int viewType) {
        return new BaseHolder<FgtSearchResultBD>(binding);
    }

    @Override
    public int getItemCount() {
        return getDatas().size();
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.fragment_search_result;
    }

    public interface TanmiBannerListener{
        void onItemClick(Home4ZoneModel model);
    }
}
