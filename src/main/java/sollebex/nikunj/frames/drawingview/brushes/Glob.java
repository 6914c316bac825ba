/*
 * Static brush settings shared by the whole process; shadowColor starts as black, and the rest
 * start at zero or null.
 */
package sollebex.nikunj.frames.drawingview.brushes;

import android.graphics.Color;

public class Glob
{
    public static int shadowColor = Color.BLACK;
    public static int sizeInPercentage;
    public static float brushSize;
    public static String savedPath;
    public static String savedImage;
}
