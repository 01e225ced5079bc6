package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;

/**
 * The uploaded voucher pictures of an after-sale request (their URLs). The delete mark of each
 * picture is a child click.
 */
public class AfterUploadPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AfterUploadPictureAdapter() {
        super(R.layout.item_after_upload_picture, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url, int position) {
        ShowImgeUtils.showImg(mContext, url, (ImageView) helper.getView(R.id.iv_picture), R.drawable.placeholder_square_z150_z150);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
