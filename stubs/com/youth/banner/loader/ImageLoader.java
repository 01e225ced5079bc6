// Stand-in for the Banner 1.4 library (com.youth.banner.loader): the app's hook that loads one page image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** path is the entry of the list given to Banner.setImages for this page. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
