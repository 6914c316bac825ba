/*
 * Static helpers that add a 3-unit white border to bitmaps. rotateAndFrame tilts the image by a
 * small random angle onto a new, larger transparent bitmap. scaleAndFrame resizes the image to fit
 * a box and draws the border inside its edges. Both methods share one static stroke Paint.
 */
package sollebex.nikunj.frames.drawingview.brushes.stampbrushes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

final class ImageUtilities {
    private static final float ROTATION_ANGLE_MIN = 2.5f;
    private static final float ROTATION_ANGLE_EXTRA = 5.5f;

    private static final float PHOTO_BORDER_WIDTH = 3.0f;
    private static final int PHOTO_BORDER_COLOR = 0xffffffff;

    private static final Random sRandom = new Random();
    private static final Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Paint sStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {sStrokePaint.setStrokeWidth(PHOTO_BORDER_WIDTH);
        sStrokePaint.setStyle(Paint.Style.STROKE);
        sStrokePaint.setColor(PHOTO_BORDER_COLOR);}

    public static Bitmap rotateAndFrame(Bitmap source) {
        boolean clockwise = sRandom.nextFloat() >= 0.5f;
        // Gives a tilt of 2.5 up to nearly 8 degrees in either direction.
        final float rotateAngle = ROTATION_ANGLE_MIN + sRandom.nextFloat() * ROTATION_ANGLE_EXTRA;
        final double angle = Math.toRadians((clockwise ? 1 : -1) * rotateAngle);

        final int width = source.getWidth();
        final int height = source.getHeight();
        final double cosAngle = Math.abs(Math.cos(angle));
        final double sinAngle = Math.abs(Math.sin(angle));

        final double strokedWidth = width + PHOTO_BORDER_WIDTH * 2;
        final double strokedHeight = height + PHOTO_BORDER_WIDTH * 2;
        // This is the bounding box of the bordered image after rotation. For a 100x50 image, the
        // bordered size is 106x56. At 5 degrees this gives 110x65 after truncation.
        final int rotatedFrameWidth = (int) (strokedHeight * sinAngle + strokedWidth * cosAngle);
        final int rotatedFrameHeight = (int) (strokedWidth * sinAngle + strokedHeight * cosAngle);
        final Bitmap rotated = Bitmap.createBitmap(rotatedFrameWidth, rotatedFrameHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(rotated);
        // Moves the origin to the centre of the new bitmap, rotates, then shifts back by half the
        // image, so the tilted image sits centred.
        canvas.translate(rotatedFrameWidth / 2.0f, rotatedFrameHeight / 2.0f);
        canvas.rotate(clockwise ? rotateAngle : -rotateAngle);
        canvas.translate(-width / 2.0f, -height / 2.0f);
        canvas.drawBitmap(source, 0.0f, 0.0f, sPaint);
        // The 3-unit stroke is centred 1.5 units outside each edge, so the border lies just
        // outside the image.
        canvas.drawRect(-PHOTO_BORDER_WIDTH / 2, -PHOTO_BORDER_WIDTH / 2,
                width + PHOTO_BORDER_WIDTH / 2, height + PHOTO_BORDER_WIDTH / 2, sStrokePaint);
        return rotated;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    static Bitmap scaleAndFrame(Bitmap b, int maxWidth, int maxHeight) {
        final int w = b.getWidth();
        final int h = b.getHeight();
        final float scaleWidth = maxWidth / (float) w;
        final float scaleHeight = maxHeight / (float) h;
        // The smaller ratio keeps the aspect ratio and fits both limits. For example, 200x100 into
        // 100x100 becomes 100x50.
        final float scale = Math.min(scaleWidth, scaleHeight);
        final int scaledWidth = (int) (w * scale);
        final int scaledHeight = (int) (h * scale);
        final Bitmap scaled = Bitmap.createScaledBitmap(b, scaledWidth, scaledHeight, true);
        // If the same bitmap comes back, a mutable copy is drawn on, so the caller's bitmap is not
        // marked.
        final Bitmap framed = scaled == b ? b.copy(Bitmap.Config.ARGB_8888, true) : scaled;
        final Canvas canvas = new Canvas(framed);
        // The offset is 1 here, and the rect is inset so the whole stroke stays inside the bitmap.
        final int borderOffset = (int) (PHOTO_BORDER_WIDTH / 2);
        sStrokePaint.setAntiAlias(false);
        canvas.drawRect(
                borderOffset,
                borderOffset,
                scaledWidth - borderOffset - 1,
                scaledHeight - borderOffset - 1,
                sStrokePaint);
        // Anti-aliasing is turned back on because rotateAndFrame uses the same Paint.
        sStrokePaint.setAntiAlias(true);
        return framed;
    }
}
