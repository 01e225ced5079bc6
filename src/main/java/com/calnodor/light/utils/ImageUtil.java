/*
 * Image helpers for Android bitmaps: cutting a centred circle, blurring a copy and measuring
 * average brightness. The blur runs boxBlur over int pixel arrays, where index and clamp map a
 * line and an offset to an array slot. Each public method returns null or 0 for a null bitmap.
 */
package com.calnodor.light.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class ImageUtil {

    /**
     * A circle cut from the centre of the bitmap, its diameter the shorter side.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the centred square starts at the origin; a 200 x 100 bitmap gives
        // size 100 and a shift of (-50, 0).
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * A blurred copy: three box-blur passes of the given radius in px, horizontally and
     * vertically. The source bitmap is left unchanged.
     */
    public static Bitmap doBlur(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // A mutable copy lets setPixels write into it while the source stays untouched. A radius
        // below 0.5 rounds to 0, so that copy comes back unblurred.
        Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.round(radius);
        if (r < 1) {
            return output;
        }
        int w = output.getWidth();
        int h = output.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        output.getPixels(pixels, 0, w, 0, 0, w, h);
        // The horizontal step writes pixels into temp and the vertical step writes temp back into
        // pixels, so each pass ends in pixels, which setPixels then stores.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, w, h, r, true);
            boxBlur(temp, pixels, w, h, r, false);
        }
        output.setPixels(pixels, 0, w, 0, 0, w, h);
        return output;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, with edge pixels repeated.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // Each output pixel is the mean of 2r+1 samples; with r = 2, div is 5.
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int alpha = 0, red = 0, green = 0, blue = 0;
            // Seeds the window for offset 0 with clamped samples; with r = 2 these are positions
            // 0, 0, 0, 1 and 2.
            for (int i = -r; i <= r; i++) {
                int c = in[index(line, clamp(i, length), w, horizontal)];
                alpha += Color.alpha(c);
                red += Color.red(c);
                green += Color.green(c);
                blue += Color.blue(c);
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = Color.argb(alpha / div, red / div, green / div, blue / div);
                // Slides the window one step: it gains the sample at i+r+1 and drops the one at
                // i-r, both clamped, so each output costs the same work whatever r is.
                int add = in[index(line, clamp(i + r + 1, length), w, horizontal)];
                int remove = in[index(line, clamp(i - r, length), w, horizontal)];
                alpha += Color.alpha(add) - Color.alpha(remove);
                red += Color.red(add) - Color.red(remove);
                green += Color.green(add) - Color.green(remove);
                blue += Color.blue(add) - Color.blue(remove);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Rows are stored one after another with stride w, so a step along a column moves by w.
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    /**
     * Average brightness (0 to 255) over a grid of up to 50 x 50 sampled pixels, by the
     * 0.299 / 0.587 / 0.114 luma weights.
     */
    public static int getBright(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int stepX = Math.max(1, w / 50);
        int stepY = Math.max(1, h / 50);
        long bright = 0;
        int count = 0;
        // The steps spread the samples roughly evenly; a 120-wide bitmap has stepX 2 and samples
        // 60 columns.
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                int c = bitmap.getPixel(x, y);
                bright += (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
                count++;
            }
        }
        // Guards the division for the case where no pixel was sampled.
        return count == 0 ? 0 : (int) (bright / count);
    }
}
