/*
 * Moves the attached view according to the vertical scroll direction. A positive direction
 * animates it down off the bottom edge, and a negative one animates it back to where it was laid
 * out. Zero leaves it where it is. The nested-scroll and fling callbacks do nothing, and the fling
 * callback returns false so the fling is left unconsumed.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Slides a floating button out below the screen while the content scrolls down, and back in when
 * it scrolls up.
 */
public class ScrollAwareFABBehavior extends VerticalScrollingBehavior<View> {

    @Override
    public void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int scrollDirection) {
        if (scrollDirection > 0) {
            // Height plus bottom margin moves the view clear of the edge, e.g. a height of 56 and
            // a margin of 16 give a translation of 72 px; a view whose params carry no margins
            // uses 0.
            int bottomMargin = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0;
            child.animate().translationY(child.getHeight() + bottomMargin).start();
        } else if (scrollDirection < 0) {
            child.animate().translationY(0).start();
        }
    }

    @Override
    public void onVerticalNestedScroll(CoordinatorLayout coordinatorLayout, View child, int scrollDirection, int dyConsumed, int scrollDy) {
    }

    @Override
    protected boolean onVerticalFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, int scrollDirection) {
        return false;
    }
}
