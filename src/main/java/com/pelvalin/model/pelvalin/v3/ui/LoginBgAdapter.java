/*
 * Shows login backgrounds as a RecyclerView, one full-size image page per URL. Views are built in
 * code, and Glide loads each URL into the page's ImageView when it is bound.
 */
package com.pelvalin.model.pelvalin.v3.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-page background images of the login screen, one page per image URL.
 */
public class LoginBgAdapter extends RecyclerView.Adapter<LoginBgAdapter.Holder> {

    private final List<String> urls;

    public LoginBgAdapter(List<String> urls) {
        this.urls = urls;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built in code instead of inflated from a layout. The ImageView itself is the holder's
        // root view.
        ImageView imageView = new ImageView(parent.getContext());
        // Matching the parent both ways makes each item fill the whole RecyclerView, giving one
        // full page per image.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page while keeping the aspect ratio, and crops whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide.with(view) ties the request to the view's lifecycle. Loading into a recycled
        // ImageView replaces any earlier request on it.
        Glide.with(holder.imageView).load(urls.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of throwing.
        return urls == null ? 0 : urls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
