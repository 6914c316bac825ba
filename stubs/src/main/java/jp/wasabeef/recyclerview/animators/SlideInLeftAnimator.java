// Stand-in for recyclerview-animators' SlideInLeftAnimator (support-library era, not served): the default item animator.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class SlideInLeftAnimator extends DefaultItemAnimator {
}
