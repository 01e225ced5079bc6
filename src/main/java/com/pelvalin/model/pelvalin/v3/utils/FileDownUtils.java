package com.pelvalin.model.pelvalin.v3.utils;

import android.os.Handler;
import android.os.Looper;

import com.calnodor.light.utils.FCUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's cache directory under the given name. The listener is called on
 * the main thread.
 */
public class FileDownUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Downloads a text file (e.g. JSON); onSuccess receives its content.
     */
    public static void downLoad(String url, String fileName, DownLoadStateListener listener) {
        download(url, fileName, listener, true);
    }

    /**
     * Downloads an image; onSuccess receives the path of the saved file.
     */
    public static void downLoadImg(String url, String fileName, DownLoadStateListener listener) {
        download(url, fileName, listener, false);
    }

    private static void download(String url, String fileName, DownLoadStateListener listener, boolean asText) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            MAIN.post(() -> listener.onError("bad url: " + url));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        String message = "download failed: " + response.code();
                        MAIN.post(() -> listener.onError(message));
                        return;
                    }
                    // Downloads of the same name may overlap: each writes its own part file and
                    // renames it into place, and a text result is taken from its own bytes.
                    byte[] bytes = body.bytes();
                    File dir = FCUtils.getContext().getCacheDir();
                    File file = new File(dir, fileName);
                    File part = File.createTempFile(fileName, ".part", dir);
                    try (OutputStream out = new FileOutputStream(part)) {
                        out.write(bytes);
                    }
                    if (!part.renameTo(file)) {
                        file.delete();
                        part.renameTo(file);
                    }
                    String result = asText ? new String(bytes, StandardCharsets.UTF_8) : file.getAbsolutePath();
                    MAIN.post(() -> listener.onSuccess(result));
                } catch (IOException e) {
                    MAIN.post(() -> listener.onError(e.getMessage()));
                }
            }
        });
    }

    public interface DownLoadStateListener {
        void onSuccess(String result);

        void onError(String message);
    }
}
