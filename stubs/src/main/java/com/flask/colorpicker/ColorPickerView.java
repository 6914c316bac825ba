// Stands in for the colour-wheel picker library (com.flask.colorpicker), which no registry serves.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/** A wheel of colour dots: hue by angle, saturation by ring (density rings). A touch picks a colour. */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (size == 0) size = 600;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), cx = getWidth() / 2f, cy = getHeight() / 2f, dot = r / density / 2f;
        for (int ring = 0; ring <= density; ring++) {
            int count = Math.max(1, ring * 6);
            for (int i = 0; i < count; i++) {
                double a = 2 * Math.PI * i / count;
                paint.setColor(Color.HSVToColor(new float[]{(float) Math.toDegrees(a), ring / (float) density, 1f}));
                canvas.drawCircle(cx + (float) (Math.cos(a) * r * ring / density), cy + (float) (Math.sin(a) * r * ring / density), dot, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawRect(0, 0, dot * 4, dot * 4, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The colour comes straight from the touch angle and distance, with value fixed at 1,
        // instead of snapping to the nearest drawn dot as the library does.
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        float sat = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        setSelectedColor(Color.HSVToColor(new float[]{hue < 0 ? hue + 360 : hue, sat, 1f}));
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) listener.onColorSelected(selectedColor);
        return true;
    }
}
