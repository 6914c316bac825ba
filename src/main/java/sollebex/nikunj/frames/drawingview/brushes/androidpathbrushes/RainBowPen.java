/*
 * A path brush that paints with a rainbow gradient shader, whose angle is picked at random each
 * time the color is set.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;

public class RainBowPen extends PathBrush
{
    public RainBowPen(int drawingViewWidth, int drawingViewHeight)
    {
        super(drawingViewWidth, drawingViewHeight);
    }

    @Override
    public void setColor(int color)
    {
        // The paint keeps this color, but the shader below supplies the pixel colors, so only the
        // color's alpha affects the output.
        mPaint.setColor(color);
        // Five colors spread over 50 pixels; MIRROR repeats the bands back and forth along the
        // stroke.
        Shader shader2 = new LinearGradient(0,0,0,50, getRainbowColors(), null, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        // Math.random()*360 yields an angle from 0 up to 360 degrees, so each setColor call turns
        // the bands in a new direction.
        matrix.setRotate((float)(Math.random()*360));
        shader2.setLocalMatrix(matrix);
        mPaint.setShader(shader2);

    }
    private int[] getRainbowColors() {
        return new int[]{0xffff0000,0xffffff00,0xff00ff00,0xff0000ff,0xffff00ff};
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }
}
