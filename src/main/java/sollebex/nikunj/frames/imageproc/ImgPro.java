/*
 * Builds an array of count pixels, each set to the same colour value.
 */
package sollebex.nikunj.frames.imageproc;

import java.util.Arrays;

public class ImgPro {
    public static int[] createSolidPixels(int color, int count) {
        int[] pixels = new int[count];
        Arrays.fill(pixels, color);
        return pixels;
    }
}
