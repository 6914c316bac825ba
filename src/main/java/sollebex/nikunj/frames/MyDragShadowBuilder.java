/*
 * Drag shadow that draws the dragged view's default shadow, then outlines the whole shadow canvas
 * with a cyan five-pixel anti-aliased stroke.
 */
package sollebex.nikunj.frames;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

public class MyDragShadowBuilder extends View.DragShadowBuilder
{
	Paint mPaint = new Paint();

	public MyDragShadowBuilder(View v)
	{
		super(v);
		mPaint.setColor(Color.CYAN);
		mPaint.setStrokeWidth(5);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint)
	{
		super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
	}

	@Override
	public void onDrawShadow(Canvas canvas)
	{
		super.onDrawShadow(canvas);
		// The stroke is centred on the canvas edge, so about half its width falls outside and is
		// clipped.
		canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), mPaint);
	}
}
