/*
 * Binds fashion-article entries to item_fashion_list rows, and exposes the like area through the
 * adapter's child-click listener. After a like, a caller passes the row's data index to
 * notifyChanged, which bumps the stored count and rebinds that row through convert.
 */
package com.pelvalin.model.pelvalin.ui.mifashion.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.view.AutoMTextView;

import java.util.List;

public class MiFashionListAdapter extends BaseQuickAdapter<FashionListInfo.PageBean.DomainListBean, BaseViewHolder> {
    public MiFashionListAdapter(){
        super(R.layout.item_fashion_list,-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, FashionListInfo.PageBean.DomainListBean item, int position) {
        helper.addOnClickListener(R.id.ll_like);
        ImageView iv=helper.getView(R.id.item_fashion_iv);
        ShowImgeUtils.showImg(mContext,item.getSerBigImgUrl(),iv,R.drawable.placeholder_rectangle_z375_z200);
        helper.setText(R.id.item_tv_title, TextUtils.isEmpty(item.getSerTheme())?"": item.getSerTheme());
        AutoMTextView autoText=helper.getView(R.id.item_tv_desc);
        autoText.setText(!TextUtils.isEmpty(item.getSerDescribe())?item.getSerDescribe():"");
        helper.setText(R.id.tv_like_count,TextUtils.isEmpty(item.getThumbsUpNum())?"0":item.getThumbsUpNum());
        helper.setText(R.id.tv_look_count,TextUtils.isEmpty(item.getReaderNum())?"0":item.getReaderNum());
    }

    /**
     * Increments the count as text: null or empty becomes "1" and "41" becomes "42". Non-numeric
     * text makes Long.parseLong throw, and a p outside the data list throws from get.
     */
    public void notifyChanged(int p){
        List<FashionListInfo.PageBean.DomainListBean> data = getData();
        if(data!=null){
            FashionListInfo.PageBean.DomainListBean domainListBean = data.get(p);
            if(domainListBean!=null){
                domainListBean.setThumbsUpNum(TextUtils.isEmpty(domainListBean.getThumbsUpNum()) ?"1":(Long.parseLong(domainListBean.getThumbsUpNum())+1)+"");
                notifyItemChanged(p);
            }
        }
    }
}
