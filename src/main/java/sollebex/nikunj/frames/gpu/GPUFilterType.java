package sollebex.nikunj.frames.gpu;

import android.graphics.Bitmap;

import sollebex.nikunj.frames.imageproc.actions.Blend;
import sollebex.nikunj.frames.imageproc.filters.Default;
import sollebex.nikunj.frames.imageproc.filters.Vintage;

/** The photo filters; with no GPU renderer here each is applied on the CPU. */
public enum GPUFilterType {
    CONTRAST, BLEND_ADD, I_LORDKELVIN, INVERT;

    /** A filtered copy: CONTRAST at its neutral level, the image added onto itself, the vintage look, inverted colours. */
    public Bitmap filter(Bitmap src) {
        if (this == CONTRAST) {
            return new Default().apply(src);
        }
        if (this == I_LORDKELVIN) {
            return new Vintage().apply(src);
        }
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        if (this == BLEND_ADD) {
            new Blend(px.clone(), 1f, Blend.Mode.ADD).apply(px);
        } else {
            for (int i = 0; i < px.length; i++) {
                px[i] ^= 0x00FFFFFF;
            }
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
