/*
 * Small replacement of Blurry's jp.wasabeef.blurry.internal.Blur (public in Blurry 2.x/3.x; the
 * served 4.x hides it), written from the app's callers (domain/feature/pics/glide/transformation):
 * same name, only the member they use. The blur is this file's own code: a box blur on the pixels.
 */
package jp.wasabeef.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Blurs bitmaps. */
public final class Blur {
    /** Box blur passes; two give a triangle-shaped kernel, smoother than one box. */
    private static final int PASSES = 2;

    private Blur() {
    }

    /**
     * A blurred copy of the source: shrunk by factor.sampling (to at least 1x1), box-blurred with
     * factor.radius, then scaled to factor.width x factor.height. The source is left as it is.
     */
    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        int sampling = Math.max(1, factor.sampling);
        int width = Math.max(1, factor.width / sampling);
        int height = Math.max(1, factor.height / sampling);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale((float) width / source.getWidth(), (float) height / source.getHeight());
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        if (factor.radius > 0) {
            int[] pixels = new int[width * height];
            int[] transposed = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int pass = 0; pass < PASSES; pass++) {
                // Each call blurs along rows and writes the result transposed, so the second call
                // blurs along the columns and turns the image back.
                blurRows(pixels, transposed, width, height, factor.radius);
                blurRows(transposed, pixels, height, width, factor.radius);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        if (width == factor.width && height == factor.height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, factor.width), Math.max(1, factor.height), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Averages each ARGB channel over radius pixels either side along each row (edge pixels repeat
     * beyond the border) and writes row y, column x of the result to out[x * height + y].
     */
    private static void blurRows(int[] in, int[] out, int width, int height, int radius) {
        int window = radius * 2 + 1;
        int half = window / 2;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), width - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = ((a + half) / window) << 24 | ((r + half) / window) << 16
                        | ((g + half) / window) << 8 | (b + half) / window;
                int added = in[row + Math.min(x + radius + 1, width - 1)];
                int removed = in[row + Math.max(x - radius, 0)];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xFF) - ((removed >> 16) & 0xFF);
                g += ((added >> 8) & 0xFF) - ((removed >> 8) & 0xFF);
                b += (added & 0xFF) - (removed & 0xFF);
            }
        }
    }
}
