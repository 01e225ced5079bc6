/*
 * Binds each collected article into an item_fashion_list row: cover image, title, like count, read
 * count, description and like icon. Every row shows its delete icon, and both the like area and
 * the delete icon are registered as child clicks. The fragment's OnItemChildClickListener receives
 * these clicks and switches on the view id. Empty counts show "0" and empty text shows "".
 */
package com.pelvalin.model.pelvalin.ui.user.collect.article;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.view.AutoMTextView;

public class CollectionArticleAdapter extends BaseQuickAdapter<FashionListInfo.PageBean.DomainListBean, BaseViewHolder> {


    public CollectionArticleAdapter() {
        super(R.layout.item_fashion_list, -1);
    }

    @Override
    protected void convert(BaseViewHolder holder, FashionListInfo.PageBean.DomainListBean item, int position) {
        holder.getView(R.id.item_delete_iv).setVisibility(View.VISIBLE);
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.item_delete_iv);

        ImageView viewById = holder.getView(R.id.item_fashion_iv);
        ShowImgeUtils.showImg(mContext, item.getSerBigImgUrl(), viewById, R.drawable.placeholder_rectangle_z375_z200);
        holder.setText(R.id.item_tv_title, TextUtils.isEmpty(item.getSerTheme()) ? "" : item.getSerTheme())
                .setText(R.id.tv_like_count, TextUtils.isEmpty(item.getThumbsUpNum()) ? "0" : item.getThumbsUpNum())
                .setText(R.id.tv_look_count, TextUtils.isEmpty(item.getReaderNum()) ? "0" : item.getReaderNum())
        ;
        AutoMTextView item_tv_desc = holder.getView(R.id.item_tv_desc);
        item_tv_desc.setText(!TextUtils.isEmpty(item.getSerDescribe()) ? item.getSerDescribe() : "");

        // Only the state "1" shows the liked icon; "0", null or any other value shows the
        // not-liked icon.
        if ("1".equals(item.getThumbsUpState())) {
            holder.setImageResource(R.id.iv_like, R.mipmap.ic_miqianyan_dianzanhou2x);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.ic_miqianyan_dianzan2x);
        }
    }

}
