/*
 * Renders the text held by a TextDrawer into an offscreen bitmap and draws that bitmap as a
 * sticker through the sticker's transform matrix and alpha. updateBitmap must run before the
 * sticker can be drawn. Until then, the reported width and height are 0 and drawing does nothing.
 * releaseImage frees the bitmap, so updateBitmap is needed again before the next draw.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import sollebex.nikunj.frames.sticker.Sticker;

public class LabelSticker extends Sticker {
    //    Create sticker from text
    private Context context;

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    private TextDrawer textDrawer;

    public void setTextDrawer(TextDrawer textDrawer) {
        this.textDrawer = textDrawer;
        // A newly supplied drawer's text size has not been multiplied by any screen factor yet, so
        // the stored factor goes back to 1.
        appliedScale = 1f;
    }


    private int textPadding = 50;
    private Bitmap bitmap;
    /**
     * Factor last multiplied into the drawer's text size. updateBitmap divides it out before
     * applying a new one, so repeated calls do not compound.
     */
    private float appliedScale = 1f;


    public LabelSticker(Context context, TextDrawer textDrawer) {
        super(50);
        this.context = context;
        this.textDrawer = textDrawer;
        // The dimension resource replaces the default padding of 50.
        textPadding = (int) context.getResources().getDimension(R.dimen.show_text_padding);
    }

    public void updateBitmap() {
        // Scale the text up on smaller screens
        int heightDp = ScreenInfoUtil.screenHeightDp(textDrawer.getContext());
        float screenPercentage;
        if (heightDp < 200)
            screenPercentage = 3.5f;
        else if (heightDp < 300)
            screenPercentage = 2.5f;
        else if (heightDp < 350)
            screenPercentage = 2f;
        else
            screenPercentage = 1.5f;
        // Example: size 40 already scaled by 1.5 on a 250dp-high screen becomes 40 / 1.5 * 2.5,
        // about 66.7.
        textDrawer.setTextSize(textDrawer.getTextSize() / appliedScale * screenPercentage);
        appliedScale = screenPercentage;
        Rect textBound = textDrawer.getContentRect();
        int textWidth = textBound.width();
        int textHeight = textBound.height();
        int alphaWidth = textDrawer.getTextContentRect().right;
        int alphaHeight = textDrawer.getTextContentRect().bottom;
        int bw = textWidth + textPadding * 2;
        int bh = textHeight + textPadding * 2;
        // Centers the text content rect in the padded bitmap. For example, bw 300 and alphaWidth
        // 200 give offsetX 50.
        int offsetX = (bw - alphaWidth) / 2;
        int offsetY = (bh - alphaHeight) / 2;
        // With a zero or negative size, the previous bitmap, possibly null, is kept and nothing is
        // drawn.
        if (bw > 0 && bh > 0) {

            //            Bitmap
            try {
                bitmap = Bitmap.createBitmap(bw, bh,
                        Bitmap.Config.ARGB_4444);

                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(50, 50,
                            Bitmap.Config.ARGB_4444);
                }

            } catch (Throwable ex) {

                // If the full-size allocation throws, it retries at half size, then at quarter
                // size. Text is still drawn at the full-size offsets.
                try {
                    bitmap = Bitmap.createBitmap(bw / 2,
                            bh / 2, Bitmap.Config.ARGB_4444);
                    ex.printStackTrace();
                } catch (OutOfMemoryError | Exception ex2) {

                    try {
                        bitmap = Bitmap.createBitmap(bw / 4,
                                bh / 4, Bitmap.Config.ARGB_4444);

                    } catch (Throwable ex3) {
                        ex3.printStackTrace();
                    }

                    ex.printStackTrace();

                } catch (Throwable ex2) {
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(50, 50,
                                Bitmap.Config.ARGB_4444);
                    }
                }

                // Guarantees the Canvas below gets a bitmap after every fallback path.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(50, 50,
                            Bitmap.Config.ARGB_4444);
                }
            }

            //            Canvas
            Canvas canvas = new Canvas(bitmap);
            // Enables anti-aliasing and bitmap filtering for everything the drawer paints.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

            //            Drawer
            textDrawer.drawInCanvas(canvas, offsetX, offsetY);
        }
    }

    @Override
    public int getWidth() {
        // Stays 0 until updateBitmap has created a bitmap, and again after releaseImage.
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public void drawInCanvas(Canvas canvas) {
        if (bitmap == null)
            return;

        // This is the sticker's own Matrix object, so postScale changes the stored transform on
        // every draw.
        Matrix transform = this.transform;
        if (bitmap != null) {
            float scaleX = bitmap.getWidth() / bitmap.getWidth();
            float scaleY = bitmap.getHeight() / bitmap.getHeight();
            float scale = scaleX < scaleY ? scaleX : scaleY;

            transform.postScale(scale, scale);

        }

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

        Paint paint = new Paint();
        // Uses the opacity inherited from the base sticker.
        paint.setAlpha(alpha);
        paint.setAntiAlias(true);

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, transform, paint);
        }
    }

    /**
     * Recycling frees the pixel memory. Clearing the field makes the size 0 and drawing a no-op
     * until updateBitmap runs again.
     */
    public void releaseImage() {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
        bitmap = null;
    }
}
