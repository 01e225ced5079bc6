/*
 * Turns a picked content reference into a file path and shrinks a picture file into a new JPEG.
 * getRealPathFromUri is static and works on the calling thread. pictureCompression runs the
 * private compress step on an RxJava io thread and reports the new file or any thrown error on the
 * main thread through PictureCompressionCallBack. compress reads only the picture bounds first,
 * picks a power-of-two sample size from them, decodes once at that size and writes the result
 * under a millisecond-stamped name.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picture compression before upload: the picture is decoded at no more than MAX_SIDE pixels on its
 * long side and saved as a JPEG (quality QUALITY) in the target directory (the cache directory
 * when none is given). The work runs on a background thread and the result arrives on the main
 * thread.
 */
public class LuBanUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    /**
     * The constructor is private, so getInstance() returns this single shared object.
     */
    private static final LuBanUtils INSTANCE = new LuBanUtils();

    private LuBanUtils() {
    }

    public static LuBanUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The background work captures only the application context, not the context passed in. An
     * empty or null targetDir falls back to the cache directory, and any IOException from compress
     * reaches onErrorAccept.
     */
    public void pictureCompression(String path, Context context, String targetDir, PictureCompressionCallBack callBack) {
        Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> compress(path, TextUtils.isEmpty(targetDir) ? appContext.getCacheDir() : new File(targetDir)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::SuccessAccept, callBack::onErrorAccept);
    }

    private File compress(String path, File dir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
        // filled.
        BitmapFactory.decodeFile(path, options);
        // A file that does not decode as a picture leaves the sizes at zero or below, so it is
        // rejected here rather than at the full decode.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int sampleSize = 1;
        // The sample size keeps doubling until the long side divided by it is at most MAX_SIDE.
        // For 4000x3000, 4000/1 and 4000/2 are both above 1280, while 4000/4 = 1000 is not, so
        // sampleSize is 4 and the decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Second pass decodes the pixels at the chosen sample size.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // Recycling in finally frees the pixels even when opening or writing the output fails.
            bitmap.recycle();
        }
        return out;
    }

    /**
     * @return a file path for a picked content: the media store's file path when it has one,
     * otherwise a copy in the cache directory; null when the content cannot be read
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file reference already carries its path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The media store's DATA column gives a file path for many content references. A failed
        // query or an empty value falls through to copying the content instead.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index))) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The copy is named by the current millisecond in the cache directory and is streamed in 8
        // KiB chunks.
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both methods are called on the main thread by pictureCompression.
     */
    public interface PictureCompressionCallBack {
        void SuccessAccept(File file);

        void onErrorAccept(Throwable throwable);
    }
}
