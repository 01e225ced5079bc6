/*
 * Holds the image URIs chosen for an after-sale form as strings, with a trailing "" entry that
 * serves as the add slot while there is room. putPicture replaces that slot with the new image and
 * adds a fresh slot while the list is below the limit. detele restores the slot after a removal.
 * openAlbum does not pick images itself; it posts an RxBus event, and the picked URI is expected
 * to come back through putPicture.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemPictureSelectBD;
import com.pelvalin.model.pelvalin.v2.ui.activity.AfterSaleFillActivity;

public class PictureSelectAdapter extends BaseRecyclerAdapter<String, PictureSelectAdapter.Helper> {
    /**
     * With the default limit a new slot is always added back, so the list never fills.
     */
    private int maxCount = Integer.MAX_VALUE;

    public PictureSelectAdapter() {
        // The list starts with just the empty add slot.
        addData("");
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    @Override
    public void bindData(Helper holder, int position, String model) {
        holder.updata(position, model);
    }

    @Override
    protected Helper onCreate(ViewDataBinding binding, int viewType) {
        return new Helper((ItemPictureSelectBD) binding);
    }

    //* 放入照片地址
    public void putPicture(Uri uri) {
        // This drops the last entry, which is taken to be the empty slot.
        removedData(getDatas().size() - 1);
        addData(uri.toString());
        // Example with a limit of 3: [""] becomes [a, ""], then [a, b, ""], then [a, b, c]. Once
        // the list is full, no slot is added back.
        if (getDatas().size() < maxCount) addData("");
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_picture_select;
    }

    public class Helper extends BaseHolder<ItemPictureSelectBD> {
        public Helper(ItemPictureSelectBD binding) {
            super(binding);
            // Marks the binding as not yet bound to any position.
            getBinding().setPosition(-1);
        }

        public void updata(int position, String url) {
            getBinding().setHelper(this);//绑定事件
            getBinding().setUrl(url);//图片
            getBinding().setPosition(position);//位置

            RequestOptions mRequestOptions = new RequestOptions()
                    .override(FCUtils.dp2px(100),FCUtils.dp2px(100))
                    .placeholder(R.drawable.placeholder_square_z150_z150)
                    .error(R.drawable.placeholder_square_z150_z150);

            Glide.with(FCUtils.getContext()).asBitmap().load(Uri.parse(url)).apply(mRequestOptions).into(getBinding().img);
        }

        //删除
        public void detele(int position) {
            getDatas().remove(position);
            // A slot is added when the list is empty or ends with a picture, for example after
            // removing one picture from a full list. The full refresh also renumbers the positions
            // on every row.
            if (getDatas().isEmpty() || !"".equals(getDatas().get(getDatas().size() - 1))) getDatas().add("");
            notifyDataSetChanged();
        }

        //打开相册
        public void openAlbum() {
            // The check is strict. With a limit of 3, the list [a, b, ""] has size 3 and still
            // opens the album.
            if (getDatas().size()>maxCount){
                FCUtils.showToast("最多选择"+maxCount+"张图片");
                return;
            }
            // The event carries code 1 and the activity class name followed by "openAlbum".
            RxBus.get().post(new EventMessage(1, AfterSaleFillActivity.class.getName() + "openAlbum"));
        }


    }

}
