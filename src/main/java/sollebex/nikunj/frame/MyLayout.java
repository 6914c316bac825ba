/*
 * A FrameLayout that always comes out square, its side equal to the width it is given.
 */
package sollebex.nikunj.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class MyLayout extends FrameLayout {
    public MyLayout(Context context) {
        super(context);
    }

    public MyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Forces a square layout: height follows the measured width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both axes measures the children against square bounds too,
        // not just the final size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        Log.e("onMeasure: ", measuredWidth + " ");
        // For a width of 540 px the view becomes 540 by 540, whatever height the parent offered.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
