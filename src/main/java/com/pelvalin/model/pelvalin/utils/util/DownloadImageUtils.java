/*
 * Downloads an image from a URL on a new thread, decodes it to a Bitmap and writes it as a JPEG
 * into DCIM/Camera on external storage, then asks the media scanner to index the file. Each
 * donwloadImg call stores its context, URL and optional listener in static fields that the shared
 * runnable reads, so a later call replaces values an earlier run may still be using. The runnable
 * reports the saved path to the listener, sets a result message and sends an empty message to
 * messageHandler, which shows that message as a toast.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class DownloadImageUtils {
    private static String filePath;
    private static final String TAG = "PictureActivity";
    private static Context context;
    private static String mSaveMessage = "";

    public interface SaveImageListener {
        void saveResult(String path);
    }

    private static SaveImageListener saveImageListener;
    /**
     * Leaves saveImageListener unchanged, so a listener passed to an earlier call is still
     * notified.
     */
    public static void donwloadImg(Context context, String path) {
        DownloadImageUtils.context = context;
        DownloadImageUtils.filePath = path;
        new Thread(saveFileRunnable).start();
    }

    public static void donwloadImg(Context context, String path, SaveImageListener downSaveListener) {
        DownloadImageUtils.context = context;
        DownloadImageUtils.filePath = path;
        DownloadImageUtils.saveImageListener = downSaveListener;
        new Thread(saveFileRunnable).start();
    }


    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty URL nothing is downloaded. mBitmap then keeps whatever an earlier
                // run decoded, or null, and saveFile receives that value.
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream in = url.openStream();
                    try {
                        mBitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }

                String path = saveFile(mBitmap);
                // The listener runs on this background thread, not on the UI thread.
                if (saveImageListener != null) {
                    saveImageListener.saveResult(path);
                }
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Sent in every case, so the handler shows either the success text or the failure
            // text.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, mSaveMessage);
            if (!TextUtils.isEmpty(mSaveMessage)) {
                Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
            }
        }
    };
    private static Bitmap mBitmap;

    public static String saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID file name keeps each save from replacing an earlier one. JPEG quality is
        // set to 80 out of 100.
        String imageName = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + imageName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        //发送广播，通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        // Uses the context stored by the latest donwloadImg call.
        context.sendBroadcast(intent);
        return myCaptureFile.getPath();
    }

}
