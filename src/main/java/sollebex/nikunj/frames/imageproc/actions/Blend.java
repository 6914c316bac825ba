/*
 * Blends each RGB channel of the image with the same channel of an equally long layer, keeping the
 * image's own alpha.
 */
package sollebex.nikunj.frames.imageproc.actions;

import sollebex.nikunj.frames.imageproc.Filter;

/** Blends a layer of pixels over the image by a mode, mixed in by alpha (0..1). */
public class Blend implements Filter.Action {

    public enum Mode {LIGHTEN, SOFT_LIGHT, ADD}

    private final int[] layer;
    private final float alpha;
    private final Mode mode;

    public Blend(int[] layer, float alpha, Mode mode) {
        this.layer = layer;
        this.alpha = alpha;
        this.mode = mode;
    }

    @Override
    public void apply(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], l = layer[i];
            pixels[i] = (p & 0xFF000000) | (mix(p >> 16, l >> 16) << 16) | (mix(p >> 8, l >> 8) << 8) | mix(p, l);
        }
    }

    private int mix(int base, int over) {
        float a = (base & 0xFF) / 255f, b = (over & 0xFF) / 255f, r;
        if (mode == Mode.LIGHTEN) {
            r = Math.max(a, b);
        } else if (mode == Mode.ADD) {
            r = Math.min(1f, a + b);
        } else {
            r = (1 - 2 * b) * a * a + 2 * b * a;
        }
        // An alpha of 0 keeps the base, and an alpha of 1 gives the full mode result. With ADD,
        // base 200, layer 100 and alpha 0.5, the sum clamps to 255 and the result is 228. With
        // SOFT_LIGHT, a layer channel of exactly 0.5 leaves the base unchanged.
        return Math.round((a + (r - a) * alpha) * 255);
    }
}
