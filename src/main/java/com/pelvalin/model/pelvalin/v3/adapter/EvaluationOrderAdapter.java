/*
 * Shows orders in an evaluation list, each row with its order number, a copy button and a nested
 * list of that order's goods. bindData builds a fresh EvaOrderGoodsAdapter for each order row and
 * passes it the hasEvaluate flag given to the outer constructor, so every goods row shares one
 * mode. The flag decides what the goods button does: when set, it opens the comment web page for
 * that item; otherwise it starts EvaluationProductActivity with the item's uuid, image and name. A
 * Listener, if set, is asked to load more from bindCustomData.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.EvaOrderGoodsBD;
import com.pelvalin.model.pelvalin.databinding.ItemEvaluationOrderBD;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v3.model.EvaluationOrderEntity;
import com.pelvalin.model.pelvalin.v3.ui.activity.EvaluationProductActivity;

public class EvaluationOrderAdapter extends BaseRecyclerAdapter<EvaluationOrderEntity.DomainListBean, EvaluationOrderAdapter.Holder> {

    /**
     * Used for the clipboard service, the nested layout managers and starting activities from
     * goods rows.
     */
    private Context context;
    private boolean hasEvaluate;
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public EvaluationOrderAdapter(Context context, boolean hasEvaluate) {
        this.context = context;
        this.hasEvaluate = hasEvaluate;
    }

    @Override
    public void bindData(Holder holder, int position, EvaluationOrderEntity.DomainListBean data) {
        holder.getBinding().tvOrderNumber.setText("订单号：" + data.getSerOrderNo());
        // Copies only the order number as plain text, then confirms with a short toast.
        holder.getBinding().btnCopyOrderNumber.setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", data.getSerOrderNo()));
            ToastUtil.showShort(context, "已复制到粘贴板");
        });
        // A new layout manager and goods adapter are built on every bind, so a recycled row never
        // shows another order's goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.getBinding().rvGoodsList.setLayoutManager(layoutManager);
        EvaOrderGoodsAdapter goodsAdapter = new EvaOrderGoodsAdapter(hasEvaluate, data.getSerOrderUuid());
        goodsAdapter.addDatas(data.getOrderDetailList());
        holder.getBinding().rvGoodsList.setAdapter(goodsAdapter);
    }

    /**
     * Called by the base adapter for holders it binds outside bindData. It requests more data only
     * when the list is non-empty and a listener is set, so an empty list never triggers loading.
     */
    @Override
    protected void bindCustomData(BaseHolder holder, int viewType, int position) {
        if (getDatas().size() > 0 && mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        return new Holder((ItemEvaluationOrderBD) binding);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_evaluation_order;
    }

    public interface  Listener{
        void onLoadMore();
    }

    public class Holder extends BaseHolder<ItemEvaluationOrderBD> {

        public Holder(ItemEvaluationOrderBD binding) {
            super(binding);
        }
    }

    public class EvaOrderGoodsAdapter extends BaseRecyclerAdapter<EvaluationOrderEntity.OrderDetailListBean, EvaOrderGoodsAdapter.Holder> {

        /**
         * Built on the first image load and then reused for every later image in this goods
         * adapter.
         */
        private RequestOptions options = null;
        private boolean hasEvaluate;

        public EvaOrderGoodsAdapter(boolean hasEvaluate, String orderUuid) {
            this.hasEvaluate = hasEvaluate;
        }

        @Override
        public void bindData(Holder holder, int position, EvaluationOrderEntity.OrderDetailListBean data) {
            holder.getBinding().tvGoodsName.setText(data.getSerItemName());
            holder.getBinding().tvGoodsInfo.setText(data.getSpecificationName());
            // The rating view is shown only in evaluated mode.
            holder.getBinding().ratingEvaluationLevel.setVisibility(hasEvaluate ? View.VISIBLE : View.GONE);
            // 图片
            loadImageUrl(holder.getBinding().ivGoodsImg, data.getSerGoodsImgUrl());
            if (hasEvaluate) {
                holder.getBinding().btnToShareGoods.setText("查看晒单");
            } else {
                holder.getBinding().btnToShareGoods.setText("晒单有礼");
            }
            // Tapping the row itself opens order details for the item's uuid in either mode.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MS2FC.toOrderDetails(data.getUuid());
                }
            });
            holder.getBinding().btnToShareGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasEvaluate) {
                        // The item's uuid is passed as the order detail id, and from is fixed to
                        // ORDER.
                        MS2FC.toWeb(HttpConstant.GOODS_DETAIL_COMMENT + "?serOrderDetailUuid=" + data.getUuid() + "&from=ORDER", "");
                    } else {
                        Intent intent = new Intent(context, EvaluationProductActivity.class);
                        intent.putExtra("goodsId", data.getUuid());
                        intent.putExtra("goodsImg", data.getSerGoodsImgUrl());
                        intent.putExtra("goodsName", data.getSerItemName());
                        // FLAG_ACTIVITY_NEW_TASK lets the stored context start the activity even
                        // when that context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected Holder onCreate(ViewDataBinding binding, int viewType) {
            return new Holder((EvaOrderGoodsBD) binding);
        }

        private void loadImageUrl(ImageView imageView, String url) {
            // Loading is skipped for a null view or a url that fails StringUtil.isImageUrl, so the
            // view keeps whatever image it already had.
            if (imageView != null && StringUtil.isImageUrl(url)) {
                if (options == null) {
                    options = new RequestOptions().placeholder(R.drawable.img_load_normal_long)
                            .error(R.drawable.img_load_normal_long)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                }
                // Glide is bound to FCUtils.getContext(), with full disk caching and the same
                // drawable used as both placeholder and error image.
                Glide.with(FCUtils.getContext()).load(url).apply(options).into(imageView);
            }
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_evaluation_order_goods;
        }

        public class Holder extends BaseHolder<EvaOrderGoodsBD> {

            public Holder(EvaOrderGoodsBD binding) {
                super(binding);
            }
        }
    }
}
