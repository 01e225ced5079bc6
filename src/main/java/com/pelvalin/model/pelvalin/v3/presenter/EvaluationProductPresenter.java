/*
 * Drives a product-review screen with a three-column grid of picked photos and a four-column grid
 * of review labels that the user picks one of. initList must run first: it creates both adapters
 * that addPicture and submitEvaluation use, seeds the photo list with the add slot and starts the
 * label fetch. Photos enter through addPicture. On submit each one is uploaded, and the returned
 * URLs are joined with commas. submitApply then posts the review with the checked label's uuid. On
 * success it posts a "shareOrder" event on the default EventBus and finishes the view.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.SelectImageBinding;
import com.pelvalin.model.pelvalin.databinding.ShareEvaLabelBinding;
import com.pelvalin.model.pelvalin.ui.home.TestBean;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.contract.BasePresenter;
import com.pelvalin.model.pelvalin.v3.contract.EvaluationProductView;
import com.pelvalin.model.pelvalin.v3.model.EvaluationLabelEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EvaluationProductPresenter implements BasePresenter {
    /**
     * View that receives the loading, picture-picking and finish calls made by this presenter and
     * its adapters.
     */
    private EvaluationProductView activity;
    private ImageAdapter imageAdapter;
    private LabelAdapter labelAdapter;
    /**
     * Counts photo uploads that have completed during the current submit. It is reset to 0 by each
     * submitEvaluation call and compared with the photo count to decide when to post the review.
     */
    private int imgUploadIndex;

    public EvaluationProductPresenter(EvaluationProductView activity) {
        this.activity = activity;
    }

    /**
     * Must be called before addPicture or submitEvaluation, because both dereference the adapters
     * created here. The label fetch starts last, so the label grid stays empty until its response
     * arrives.
     */
    public void initList(RecyclerView imageRecyclerView, RecyclerView labelRecyclerView){
        imageRecyclerView.setLayoutManager(new GridLayoutManager(FCUtils.getContext(),3));
        imageAdapter = new ImageAdapter();
        // Uri.EMPTY marks the "add picture" slot
        imageAdapter.addData(Uri.EMPTY);
        imageRecyclerView.setAdapter(imageAdapter);

        labelRecyclerView.setLayoutManager(new GridLayoutManager(FCUtils.getContext(),4));
        labelAdapter = new LabelAdapter();
        // Puts 6dp of right and bottom spacing on every label cell.
        labelRecyclerView.addItemDecoration(new GridItemDecoration(FCUtils.dp2px(6)));
        labelRecyclerView.setAdapter(labelAdapter);
        getLabelList();
    }

    /**
     * Requests labels of type COMMENT. A non-empty result is appended to the label adapter. An
     * empty result or a failure leaves the grid empty, so no label can be checked and
     * submitEvaluation stops at its label check.
     */
    private void getLabelList(){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("labelType","COMMENT");
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        RetrofitFactory.getInstence().API().getEvaluationLabelList(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<EvaluationLabelEntity>, MS2Entity<List<EvaluationLabelEntity>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<EvaluationLabelEntity>> t) throws Exception {
                if(t.getData()!=null && t.getData().size()>0){
                    labelAdapter.addDatas(t.getData());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    @Override
    public void start() {

    }

    /**
     * New photos go in at index 0, so the add slot, which initList added first, stays last. Once
     * the list exceeds nine entries the slot is dropped. Example: 8 photos plus the slot is 9
     * entries; adding one gives 10, the slot is removed and 9 photos remain with no add cell. Does
     * nothing if initList has not run.
     */
    public void addPicture(Uri uri){
        if(imageAdapter!=null){
            imageAdapter.getDatas().add(0,uri);
            if(imageAdapter.getDatas().size()>9){
                imageAdapter.getDatas().remove(Uri.EMPTY);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires a checked label; otherwise it shows a toast and returns. If the list holds only the
     * add slot (size 1), the review is posted at once with an empty picture string. Otherwise
     * every photo is uploaded through one shared observer, and that observer posts the review once
     * the completed-upload count reaches the photo count.
     */
    public void submitEvaluation(String orderDetailsId,String content,int star){
        if(labelAdapter.getCheckPosition()==-1){
            ToastUtil.showShort(FCUtils.getContext(),"请选择标签");
            return;
        }
        // The uuid is read before any upload starts, so changing the checked label while uploads
        // run does not change what is posted.
        String labelUUid=labelAdapter.getData(labelAdapter.getCheckPosition()).getUuid();
        imgUploadIndex=0;
        StringBuilder urls=new StringBuilder();
        if(imageAdapter.getDatas().size()<=1){
            submitApply(urls.toString(),orderDetailsId,content,star,labelUUid);
        }else{
            // One observer serves all uploads. Each emitted result appends its file URL and a
            // trailing comma, and each completion advances imgUploadIndex.
            Observer observer=new Observer<TestBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TestBean value) {
                    // A result without a file URL appends nothing, so the posted string can hold
                    // fewer URLs than there are photos.
                    if(StringUtil.noNull(value.getDetail().getFileUrl())){
                        String path =value.getDetail().getFileUrl();
                        urls.append(path).append(",");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    activity.hideLoadingView();
                    e.printStackTrace();
                    FCUtils.showToast("网络错误，请稍后再试");
                }

                @Override
                public void onComplete() {
                    // The photo count is recomputed from the current list at each completion,
                    // leaving out the add slot. Example: 3 photos plus the slot gives size 3, so
                    // the third completion (imgUploadIndex 3) triggers the post. With 9 photos and
                    // no slot, size is 9.
                    imgUploadIndex++;
                    int size=0;
                    if(imageAdapter.getDatas().contains(Uri.EMPTY)){
                        size=imageAdapter.getDatas().size()-1;
                    }else{
                        size=imageAdapter.getDatas().size();
                    }
                    if(imgUploadIndex>=size){
                        // drop the trailing separator
                        if(urls.lastIndexOf(",")>=0){
                            // Example: "a,b," becomes "a,b". If no result carried a URL, the
                            // builder is empty, nothing is trimmed and the empty string is posted.
                            urls.delete(urls.lastIndexOf(","),urls.length());
                        }
                        submitApply(urls.toString(),orderDetailsId,content,star,labelUUid);
                    }
                }
            };
            for(int i=0;i<imageAdapter.getDatas().size();i++){
                // Identity comparison works because the stored add slot is the Uri.EMPTY constant
                // itself. Each real photo is uploaded by its Uri string.
                if(imageAdapter.getData(i)!=Uri.EMPTY){
                    MSUtils.uploadFileByFile(imageAdapter.getData(i).toString(), observer);
                }
            }
        }
    }
    /**
     * Builds the JSON body from the stored member id, order detail id, review text, comma-joined
     * picture URLs (possibly empty), star count and label uuid. A response with the success flag
     * posts the event, finishes the view and shows a toast. A response without the flag does
     * nothing. A failure logs the message and shows a toast.
     */
    private void submitApply(String picUrls,String orderDetailsId,String content,int star,String labelUUid){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        jsonObject.addProperty("serOrderDetailUuid",orderDetailsId);
        jsonObject.addProperty("serCommentContent",content);
        jsonObject.addProperty("serCommentPic",picUrls);
        jsonObject.addProperty("serCommentStar",star);
        jsonObject.addProperty("serLabelUuid",labelUUid);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        RetrofitFactory.getInstence().API().submitGoodsComment(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
            @Override
            protected void onSuccees(MS2Entity<Object> t) throws Exception {
                if(t.isSuccess()){
                    EventBus.getDefault().post(new MessageEvent("shareOrder"));
                    activity.finish();
                    ToastUtil.showShort(FCUtils.getContext(),"晒单成功");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                Log.e("晒单出错", String.valueOf(e.getMessage()));
                e.printStackTrace();
                FCUtils.showToast("网络错误，请稍后再试");
            }
        });
    }

    /**
     * Adapter for the photo grid. Its data are Uris, and Uri.EMPTY stands for the tappable add
     * cell.
     */
    class ImageAdapter extends BaseRecyclerAdapter<Uri, ImageAdapter.Holder>{
        /**
         * The Glide options are built on the first real image load and reused for every later one.
         */
        private RequestOptions options=null;
        @Override
        protected Holder onCreate(ViewDataBinding binding, int viewType) {
            return new Holder((SelectImageBinding) binding);
        }

        @Override
        public void bindData(Holder viewHolder,final int RealPosition,Uri data) {
            loadImageUrl(viewHolder.getBinding().ivShareImage,data);
            viewHolder.getBinding().btnDelShareImage.setVisibility(data==Uri.EMPTY?View.GONE:View.VISIBLE);
            viewHolder.getBinding().btnDelShareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDatas().remove(RealPosition);
                    if(!getDatas().contains(Uri.EMPTY)){
                        addData(Uri.EMPTY);
                    }
                    notifyDataSetChanged();
                }
            });
            if(data==Uri.EMPTY){
                viewHolder.getBinding().ivShareImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.openPicture();
                    }
                });
            }else{
                viewHolder.getBinding().ivShareImage.setOnClickListener(null);
            }
        }

        public class Holder extends BaseHolder<SelectImageBinding> {

            public Holder(SelectImageBinding binding) {
                super(binding);
            }
        }

        /**
         * A real photo is loaded by Glide from its Uri string, using one drawable for both
         * placeholder and error, with full disk caching. The add slot shows the add-picture icon
         * instead.
         */
        private void loadImageUrl(ImageView imageView,Uri url) {
            if(url!=Uri.EMPTY){
                if (options == null) {
                    options = new RequestOptions()
                            .placeholder(R.drawable.img_load_normal_long)
                            .error(R.drawable.img_load_normal_long)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                }
                Glide.with(FCUtils.getContext()).load(url.toString()).apply(options).into(imageView);
            }else{
                imageView.setImageResource(R.drawable.ic_evaluation_add_pic);
            }
        }


        @Override
        public int getItemLayoutId(int ViewType) {
            return R.layout.item_evaluation_select_image;
        }
    }

    /**
     * Single-choice label adapter. checkPosition holds the checked index, or -1 when no label is
     * checked.
     */
    class LabelAdapter extends BaseRecyclerAdapter<EvaluationLabelEntity,LabelAdapter.Holder>{

        private int checkPosition=-1;

        @Override
        protected Holder onCreate(ViewDataBinding binding, int viewType) {
            return new Holder((ShareEvaLabelBinding) binding);
        }

        @Override
        public void bindData(Holder viewHolder, final int RealPosition, EvaluationLabelEntity entity) {
            viewHolder.getBinding().rbLabel.setText(entity.getLabelName());
            viewHolder.getBinding().rbLabel.setChecked(RealPosition==checkPosition);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.getBinding().rbLabel.setChecked(!viewHolder.getBinding().rbLabel.isChecked());
                    if(viewHolder.getBinding().rbLabel.isChecked()){
                        checkPosition=RealPosition;
                        notifyDataSetChanged();
                    }else{
                        checkPosition=-1;
                    }
                }
            });
        }


        public int getCheckPosition() {
            return checkPosition;
        }

        @Override
        public int getItemLayoutId(int ViewType) {
            return R.layout.item_evaluation_label;
        }

        public class Holder extends BaseHolder<ShareEvaLabelBinding>{

            public Holder(ShareEvaLabelBinding binding) {
                super(binding);
            }
        }
    }
    /**
     * Gives each cell right and bottom space only, so gaps appear between and below cells but not
     * along the left or top edge.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public GridItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
