package com.pelvalin.model.pelvalin.v2.ui.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * File to Base64 text, for handing pictures to H5 pages.
 */
public class BitmapUtil {

    /**
     * @return the file's bytes as Base64 on one line, or "" when it cannot be read
     */
    public static String encodeBase64File(String path) {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
