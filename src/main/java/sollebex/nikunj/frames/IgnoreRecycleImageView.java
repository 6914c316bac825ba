/*
 * An ImageView that keeps a public reference to the last bitmap passed to setImageBitmap. It also
 * catches any Throwable raised while drawing, so the error does not propagate out of onDraw.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IgnoreRecycleImageView extends ImageView {

	public IgnoreRecycleImageView(Context context) {
		super(context);
	}

	public IgnoreRecycleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IgnoreRecycleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Bitmap image;

	@Override
	public void setImageBitmap(Bitmap bm) {
		// Only this path updates image; setting the content through setImageDrawable or
		// setImageResource leaves the field unchanged.
		image = bm;
		super.setImageBitmap(bm);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Throwable e) {
			// drawing errors (e.g. a recycled bitmap) are ignored
		}
	}

}
