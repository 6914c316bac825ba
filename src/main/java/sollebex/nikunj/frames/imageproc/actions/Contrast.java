/*
 * Scales each RGB channel's distance from 128 by (100 + value) / 100, clamps the result to 0..255
 * and keeps alpha.
 */
package sollebex.nikunj.frames.imageproc.actions;

import sollebex.nikunj.frames.imageproc.Filter;

/** Stretches each channel away from mid grey by (100 + value) percent. */
public class Contrast implements Filter.Action {
    private final float factor;

    public Contrast(int value) {
        factor = (100 + value) / 100f;
    }

    @Override
    public void apply(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | (channel(p >> 16) << 16) | (channel(p >> 8) << 8) | channel(p);
        }
    }

    private int channel(int c) {
        // With value 20, channel 200 becomes 214 and channel 10 falls below 0 and clamps to 0.
        // Value 0 leaves pixels unchanged.
        return Math.max(0, Math.min(255, Math.round(((c & 0xFF) - 128) * factor + 128)));
    }
}
