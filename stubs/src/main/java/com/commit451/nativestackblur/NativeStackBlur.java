/* Stands in for com.commit451.nativestackblur.NativeStackBlur (not served): the same call, done in
 * Java as two sliding-window box passes (rows, then columns) over a copy of the bitmap. */
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

public class NativeStackBlur {

    public static Bitmap process(Bitmap original, int radius) {
        int w = original.getWidth(), h = original.getHeight();
        int[] px = new int[w * h];
        original.getPixels(px, 0, w, 0, 0, w, h);
        int r = Math.max(1, radius);
        pass(px, w, h, 1, w, r);
        pass(px, h, w, w, 1, r);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each line of n pixels (step apart; lines stride apart) over a window of 2r+1, edges clamped. */
    private static void pass(int[] px, int n, int lines, int step, int stride, int r) {
        int[] line = new int[n];
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            for (int i = 0; i < n; i++) line[i] = px[base + i * step];
            long a = 0, rr = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = line[Math.min(n - 1, Math.max(0, i))];
                a += c >>> 24; rr += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
            }
            int d = 2 * r + 1;
            for (int i = 0; i < n; i++) {
                px[base + i * step] = (int) (a / d) << 24 | (int) (rr / d) << 16 | (int) (g / d) << 8 | (int) (b / d);
                int out = line[Math.max(0, i - r)], in = line[Math.min(n - 1, i + r + 1)];
                a += (in >>> 24) - (out >>> 24);
                rr += ((in >> 16) & 255) - ((out >> 16) & 255);
                g += ((in >> 8) & 255) - ((out >> 8) & 255);
                b += (in & 255) - (out & 255);
            }
        }
    }
}
