package com.pelvalin.model.pelvalin.v3.utils;

import android.os.Handler;
import android.os.Looper;

import com.calnodor.light.utils.FCUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
                    File file = new File(FCUtils.getContext().getCacheDir(), fileName);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    String result = asText ? readText(file) : file.getAbsolutePath();
                    MAIN.post(() -> listener.onSuccess(result));
                } catch (IOException e) {
                    MAIN.post(() -> listener.onError(e.getMessage()));
                }
            }
        });
    }

    private static String readText(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new java.io.FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public interface DownLoadStateListener {
        void onSuccess(String result);

        void onError(String message);
    }
}
