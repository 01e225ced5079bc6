package com.pelvalin.model.pelvalin.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading of the older screens. A placeholder id of 0 or less means "no placeholder".
 */
public class ShowImgeUtils {

    public static void showImg(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(placeholderOptions(placeholder)).into(imageView);
    }

    public static void showCircleImg(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(placeholderOptions(placeholder).circleCrop()).into(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Options for full-screen backgrounds: cached on disk, not resized to a view.
     */
    public static RequestOptions getBgOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform();
    }

    private static RequestOptions placeholderOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }
}
