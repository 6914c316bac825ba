/*
 * Callback for scale and translate changes, with an optional pivot point and the target view.
 */
package sollebex.nikunj.frames;

import android.graphics.PointF;
import android.view.View;

public interface OnImageTransformChangedListener {

	void scalePost(float x, PointF mid, View obj);

	void scalePost(float scale);

	void translatePost(float offsetX, float offsetY);

}
