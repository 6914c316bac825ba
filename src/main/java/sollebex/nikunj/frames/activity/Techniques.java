/*
 * Each constant builds a new ObjectAnimator for a target view, with its keyframes spread evenly
 * over whatever duration the caller sets.
 */
package sollebex.nikunj.frames.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public enum Techniques {
    Bounce {
        @Override
        ObjectAnimator animator(View target) {
            // 12 dp in pixels: at density 2 the view drops 24 pixels, returns, drops 12 and
            // settles at 0.
            float h = 12 * target.getResources().getDisplayMetrics().density;
            return ObjectAnimator.ofFloat(target, "translationY", 0, h, 0, h / 2, 0);
        }
    },
    BounceIn {
        @Override
        ObjectAnimator animator(View target) {
            // The view is fully opaque after the first third; its scale overshoots to 1.05, dips
            // to 0.9 and ends at 1.
            return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("alpha", 0, 1, 1, 1),
                    PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.05f, 0.9f, 1),
                    PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.05f, 0.9f, 1));
        }
    };

    abstract ObjectAnimator animator(View target);
}
