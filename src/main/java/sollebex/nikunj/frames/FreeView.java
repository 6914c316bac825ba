/*
 * Holds one collage photo in two forms: mSource is the unfiltered bitmap and mBitmap is the one
 * drawn, which setBitmap can replace with a filtered copy. The static fields pass the selected
 * face and its unfiltered bitmap to whatever code applies filters. select makes this view the
 * current face and publishes mSource through mResourceBmp, and flip publishes it again after
 * flipping. onDraw paints an optional offset shadow, then a white border rectangle, then the photo
 * inset by the border width.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** One photo of the free collage, drawn with its optional border and shadow; the collage view moves it. */
public class FreeView extends View {
    /** The selected photo, its unfiltered bitmap and the copy a filter works on. */
    public static FreeView mCurrentFace;
    public static Bitmap mResourceBmp;
    public static Bitmap editedBitmap;

    public interface OnFaceSelectedListener {
        void onFaceSelected(FreeView face);
    }

    private Bitmap mBitmap;
    private Bitmap mSource;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int borderWidth;
    private boolean shadow;
    private OnFaceSelectedListener listener;
    /**
     * Shadow offset in pixels; it also shrinks the border and photo area by the same amount on the
     * right and bottom.
     */
    private static final int SHADOW = 8;
    private final Paint shadowPaint = new Paint();
    private final Paint borderPaint = new Paint();

    public FreeView(Context context, Bitmap bitmap, OnFaceSelectedListener listener) {
        super(context);
        mBitmap = bitmap;
        mSource = bitmap;
        this.listener = listener;
        // Translucent black, so the shadow darkens whatever lies behind the view instead of hiding
        // it.
        shadowPaint.setColor(0x66000000);
        borderPaint.setColor(Color.WHITE);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** Shows a filtered version of the unfiltered photo. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /** Flips the photo left-right (horizontal) or upside down. */
    public void flip(boolean horizontal) {
        Matrix m = new Matrix();
        // A scale of -1 on one axis mirrors the image; createBitmap with this matrix keeps the
        // result inside a bitmap of the same size.
        m.preScale(horizontal ? -1 : 1, horizontal ? 1 : -1);
        // When no filter is applied, mBitmap and mSource are the same object, so one flipped copy
        // serves as both; otherwise each is flipped on its own so the filtered and unfiltered
        // images stay aligned.
        boolean same = mSource == mBitmap;
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        mSource = same ? mBitmap : Bitmap.createBitmap(mSource, 0, 0, mSource.getWidth(), mSource.getHeight(), m, true);
        // Only the selected face publishes its bitmap, so mResourceBmp never points at another
        // face's photo after a flip.
        if (mCurrentFace == this) {
            mResourceBmp = mSource;
        }
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
        invalidate();
    }

    public void select() {
        mCurrentFace = this;
        mResourceBmp = mSource;
        if (listener != null) {
            listener.onFaceSelected(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 300x300 view with shadow on and border 10 draws the shadow at
        // (8,8)-(300,300), the border at (0,0)-(292,292) and the photo at (10,10)-(282,282).
        int w = getWidth(), h = getHeight(), s = shadow ? SHADOW : 0;
        if (s > 0) {
            canvas.drawRect(s, s, w, h, shadowPaint);
        }
        if (borderWidth > 0) {
            canvas.drawRect(0, 0, w - s, h - s, borderPaint);
        }
        canvas.drawBitmap(mBitmap, null, new Rect(borderWidth, borderWidth, w - s - borderWidth, h - s - borderWidth), paint);
    }
}
