/*
 * Binds MainSecondListEntity.Listbean items into item_main_second_horizontal_list rows through
 * BaseQuickAdapter. Each row shows the item's image, loaded as a circle with a circular
 * placeholder, and its text.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.MainSecondListEntity;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;

/**
 * 首页二级横向列表Adapter
 */
public class MainSecondHorizontalListAdapter extends BaseQuickAdapter<MainSecondListEntity.Listbean, BaseViewHolder> {
    public MainSecondHorizontalListAdapter() {
        // Passes the row layout and -1 to BaseQuickAdapter.
        super(R.layout.item_main_second_horizontal_list, -1);
    }


    @Override
    protected void convert(BaseViewHolder holder, MainSecondListEntity.Listbean listbean, int layoutPosition) {
        ImageView pictureImg = holder.getView(R.id.item_home_horizontal_list_picture);
        ShowImgeUtils.showCircleImg(mContext,listbean.getImgUrl() , pictureImg, R.drawable.placeholder_circular_v2);
        holder.setText(R.id.item_home_horizontal_list_txt,listbean.getTxt());
    }
}
