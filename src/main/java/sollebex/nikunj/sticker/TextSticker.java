package sollebex.nikunj.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Text laid out inside the box of its drawable (a blank bitmap sets the size). resizeText picks the
 * largest text size that fits the box. Colour, gradient, texture, shadow and alpha apply to the text.
 */
public class TextSticker extends Sticker {
    private static final float MAX_TEXT_SIZE_SP = 120, MIN_TEXT_SIZE_SP = 6;
    private final Drawable drawable;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float density;
    private String text;
    private StaticLayout layout;
    private float radius, dx, dy, alpha = 1f;
    private int color = Color.BLACK, firstColor = Color.BLACK, secondColor = Color.WHITE;

    public TextSticker(Context context, Drawable drawable) {
        this.drawable = drawable;
        density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setColor(Color.BLACK);
        paint.setTextSize(MAX_TEXT_SIZE_SP * density);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setText(String text) {
        this.text = text;
        layout = null;
    }

    public String getText() {
        return text;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
    }

    /** A solid colour replaces any gradient or texture. */
    public void setTextColor(int textColor) {
        paint.setShader(null);
        paint.setColor(textColor);
    }

    public void setShadow(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
        paint.setShadowLayer(radius, dx, dy, color);
    }

    public float getRadius() {
        return radius;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }

    public int getColor() {
        return color;
    }

    /** Fills the text with the bitmap, repeated. */
    public void setshader(Bitmap texture) {
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** Fills the text with a left-to-right gradient from the first to the second colour. */
    public void setshaderGreident(int firstColor, int secondColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, firstColor, secondColor, Shader.TileMode.CLAMP));
    }

    public int getFirstColor() {
        return firstColor;
    }

    public int getSecondColor() {
        return secondColor;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** Shrinks the text size from the maximum until the laid-out text fits the box and no word is broken. */
    public void resizeText() {
        if (text == null) return;
        float size = MAX_TEXT_SIZE_SP * density;
        do {
            paint.setTextSize(size);
            layout = new StaticLayout(text, paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            size -= density;
        } while (size >= MIN_TEXT_SIZE_SP * density && (layout.getHeight() > getHeight() || widestWord() > getWidth()));
    }

    private float widestWord() {
        float w = 0;
        for (String word : text.split("\\s+")) w = Math.max(w, paint.measureText(word));
        return w;
    }

    @Override
    public void draw(Canvas canvas) {
        if (text == null) return;
        if (layout == null) layout = new StaticLayout(text, paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        paint.setAlpha((int) (alpha * 255));
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
