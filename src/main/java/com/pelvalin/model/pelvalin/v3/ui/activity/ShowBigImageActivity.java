/*
 * Shows one or several images full screen as a horizontal pager of zoomable pages, and closes with
 * a fade when a page is tapped or back is pressed. initActivity reads the Intent extras into
 * imgUrlList and showPosition before initBanner builds the RecyclerView. The adapter and the
 * scroll listener both read that list. A PagerSnapHelper makes each swipe settle on one page, and
 * once scrolling is idle the indicator text is rewritten as position/total.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.widget.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImageActivity extends Base3Activity {
    @BindView(R.id.tv_img_indicator)
    TextView tvIndex; //显示指示器
    @BindView(R.id.rv_gallery)
    RecyclerView rvGallery; //图片列表

    /**
     * Page URLs, one per page, filled in initActivity before the adapter is attached.
     */
    private List<String> imgUrlList;
    /**
     * Zero-based page to open on; stays 0 in single-image mode.
     */
    private int showPosition;

    class Holder extends RecyclerView.ViewHolder {
        ZoomImageView galleryImg;

        public Holder(ZoomImageView galleryImg) {
            super(galleryImg);
            this.galleryImg = galleryImg;
        }
    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        /**
         * Built on the first load and then reused for every later page.
         */
        RequestOptions options = null;

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(getZoomImageView());
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            loadImageUrl(holder.galleryImg, imgUrlList.get(position), holder.galleryImg.getWidth(), holder.galleryImg.getHeight());
            // Tapping a page leaves the screen through onBannerClick, the same path as the back
            // key.
            holder.itemView.setOnClickListener(v -> onBannerClick());
        }

        private void loadImageUrl(ImageView imageView, String url, int width, int height) {
            // Returns without starting a load when StringUtil.isImageUrl rejects the URL.
            if (imageView == null || !StringUtil.isImageUrl(url)) return;
            if (options == null) {
                // fitCenter scales the whole image to fit inside the view, and
                // DiskCacheStrategy.ALL caches both the source and the transformed result.
                options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
            }
            Glide.with(FCUtils.getContext()).load(url).apply(options).into(imageView);
        }

        @Override
        public int getItemCount() {
            return imgUrlList == null ? 0 : imgUrlList.size();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_show_big_image;
    }


    @Override
    protected void initActivity() {
        // The status bar becomes transparent from Lollipop on; the navigation bar turns white only
        // above N_MR1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                getWindow().setNavigationBarColor(Color.WHITE);
            }
        }

        Intent intent = getIntent();
        // Falls back to single-image mode when the extra is missing.
        boolean isSingle = intent.getBooleanExtra("isSingleImage", true);
        if (isSingle) {
            String url = intent.getStringExtra("imageUrl");
            imgUrlList = new ArrayList<>();
            imgUrlList.add(url);
            // The indicator is hidden because a single image has only one page.
            tvIndex.setVisibility(View.GONE);
        } else {
            imgUrlList = intent.getStringArrayListExtra("imgUrlList");
            showPosition = intent.getIntExtra("showPosition", 0);
            // The display is one-based, so showPosition 2 in a list of 5 shows 3/5.
            tvIndex.setText(String.format("%d/%d", showPosition + 1, imgUrlList.size()));
        }
        initBanner();
    }

    private void initBanner() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvGallery.setLayoutManager(linearLayoutManager);
        rvGallery.setAdapter(new Adapter());
        new PagerSnapHelper().attachToRecyclerView(rvGallery);
        rvGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The indicator updates only once idle, after the snap has settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With full-width pages settled by the snap, the first attached child is the
                    // page on screen, and its adapter position is the current index.
                    View view = recyclerView.getChildAt(0);
                    if (view != null) {
                        int position = layoutManager.getPosition(view);
                        tvIndex.setText(String.format("%d/%d", position + 1, imgUrlList.size()));
                    }
                }
            }
        });
        // Jumps straight to the starting page without scrolling, so no idle event follows; the
        // indicator was already set for this position in initActivity.
        rvGallery.scrollToPosition(showPosition);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a fade in and out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onBannerClick() {
        onBackPressed();
    }

    private ZoomImageView getZoomImageView() {
        // Each page is a match-parent ZoomImageView created in code, so no item layout is
        // inflated.
        ZoomImageView imgView = new ZoomImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgView.setLayoutParams(params);
        imgView.setAdjustViewBounds(true);
        return imgView;
    }
}
