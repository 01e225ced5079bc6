/*
 * Shows a list of Goods2Model items as item_recommend_goods rows, each with the goods name and its
 * square image. onCreateViewHolder builds a RecommendHolder that looks up the row's views once,
 * convert fills it for each item, and loadImageUrl passes the image to Glide with one shared set
 * of request options.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;

import java.util.List;

public class RecommendGoodsAdapter extends CommonAdapter<Goods2Model> {
    private RequestOptions options = null;

    public RecommendGoodsAdapter(List<Goods2Model> datas) {
        super(FCUtils.getContext(), R.layout.item_recommend_goods,datas);
    }



    /**
     * Relies on onCreateViewHolder below producing a RecommendHolder, because the holder is cast
     * without a check; only the name and the image are bound here.
     */
    @Override
    public void convert(RecyclerView.ViewHolder holder, Goods2Model item) {
        RecommendHolder mHolder=(RecommendHolder)holder;
        mHolder.tvGoodsName.setText(item.getSerGoodsName());
        loadImageUrl(mHolder.ivGoodsImg,item.getSquareImg());
    }

    /**
     * Does nothing when the view is missing or the URL fails StringUtil.isImageUrl, so no Glide
     * request is started for that row.
     */
    private void loadImageUrl(ImageView iv, String goodsUrl) {
        if(iv!=null&& StringUtil.isImageUrl(goodsUrl)){
            // The options are built on the first valid load and kept in the field, so later rows
            // reuse the same placeholder, error image and cache strategy.
            if(options==null){
                //Glide.with 使用requestOptions作为入参
                options = new RequestOptions()
                        .placeholder(R.drawable.img_load_normal_long)     //图片加载出来前，显示的图片
                        .error(R.drawable.img_load_normal_long)     //错误的时候,显示的图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL); //全缓存策略
            }
            Glide.with(FCUtils.getContext()).load(goodsUrl).apply(options).into(iv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(mLayoutId,null,false);
        return new RecommendHolder(view);
    }

    class RecommendHolder extends RecyclerView.ViewHolder{
        ImageView ivGoodsImg;
        TextView tvGoodsPrice;
        TextView tvGoodsName;
        public RecommendHolder(View itemView) {
            super(itemView);
            ivGoodsImg=(ImageView)itemView.findViewById(R.id.iv_goods_img);
            tvGoodsPrice=(TextView)itemView.findViewById(R.id.tv_goods_price);
            tvGoodsName=(TextView)itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
