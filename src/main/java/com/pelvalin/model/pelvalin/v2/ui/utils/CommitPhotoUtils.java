package com.pelvalin.model.pelvalin.v2.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.pelvalin.model.pelvalin.v3.utils.LuBanUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures taken or picked for upload: the file path of a gallery result, and turning a picture
 * upright according to its EXIF orientation.
 */
public class CommitPhotoUtils {

    private static final CommitPhotoUtils INSTANCE = new CommitPhotoUtils();

    private CommitPhotoUtils() {
    }

    public static CommitPhotoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @return the file path of the picture picked in the gallery, or null
     */
    public String pathFromResult(Intent intent, Activity activity) {
        if (intent == null || intent.getData() == null) {
            return null;
        }
        return LuBanUtils.getRealPathFromUri(activity, intent.getData());
    }

    /**
     * @return the path of an upright copy (in the cache directory) when the picture is stored
     * rotated, otherwise the path itself
     */
    public static String rotationPhoto(Context context, String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return path;
            }
        } catch (IOException e) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File out = new File(context.getCacheDir(), "rotate_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
            if (rotated != bitmap) {
                rotated.recycle();
            }
        }
    }
}
