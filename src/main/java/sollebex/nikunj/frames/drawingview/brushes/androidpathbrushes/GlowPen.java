/*
 * A path brush that draws white strokes at full opacity with a 30-pixel shadow layer in the chosen
 * color, which shows as a glow. The alpha setter leaves the opacity set in the constructor
 * unchanged.
 */
package sollebex.nikunj.frames.drawingview.brushes.androidpathbrushes;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathDashPathEffect;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sollebex.nikunj.frames.drawingview.Calc.ICalcShape;

public class GlowPen extends PathBrush {
    /**
     * Extra paints for a layered effect: drawShape gives the first entry a path effect, removes
     * it, then gives each remaining entry the gradient shader.
     */
    private List<Paint> magicPaint = new ArrayList<>();

    public GlowPen(int drawingViewWidth, int drawingViewHeight) {
        super(drawingViewWidth, drawingViewHeight);
        mPaint.setAlpha(255);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColor(int color) {
        float shadowRadius = 30;
        mPaint.setShadowLayer(shadowRadius, 5, 5, color);
    }

    private void drawShape(ICalcShape shape, float width) {
        // Example: a width of 3 becomes 24, which is used as both the shape size and the dash
        // advance; the gradient then spans 24 × 5 = 120 pixels and mirrors beyond that.
        width *= 8f;
        PathDashPathEffect.Style style = PathDashPathEffect.Style.ROTATE;
        PathDashPathEffect dashPathEffect = new PathDashPathEffect(
                shape.calcShape((int) width), width, 10, style);
        Shader shader = new LinearGradient(0f, 0f, 0f, width * 5, getRainbowColors(), null, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        // A 90-degree rotation turns the vertical gradient so its colors run horizontally.
        matrix.setRotate(90);
        shader.setLocalMatrix(matrix);

        magicPaint.get(0).setPathEffect(dashPathEffect);

        Random random = new Random();

        for(int i = 0; i < 5; i++){
            // The scale runs from 0.1 to 1.1 times width; with a width of 24 this gives 2.4 to
            // 26.4, truncated to an int for calcShape.
            float width1 = (random.nextFloat() + 0.1f) * width;
            // Each pass replaces mPaint's path effect, so only the effect from the last pass (i =
            // 4) remains.
            mPaint.setPathEffect(new PathDashPathEffect(shape.calcShape((int) width1), width1 * 5, i * width + 10, style));

        }

        magicPaint.remove(0);
        for (int i = 0; i < magicPaint.size(); i++) {
            magicPaint.get(i).setShader(shader);
        }
    }

    private int[] getRainbowColors() {
        return new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff0000ff, 0xffff00ff};
    }

    @Override
    public void setShadowColor(float shadowRadius, float shadowX, float shadowY, int shadowColor) {

    }
}
