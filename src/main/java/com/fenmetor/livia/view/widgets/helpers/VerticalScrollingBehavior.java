/*
 * A CoordinatorLayout behavior that accepts only vertical nested scrolls and turns them into
 * direction-aware callbacks for subclasses. Pre-scroll deltas feed one running total and
 * direction, and unconsumed scroll deltas feed another. Flings set the direction from the sign of
 * the vertical velocity. Each total restarts when an incoming delta opposes it, so subclasses see
 * the distance moved in the current direction.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Called from onNestedPreScroll with the current direction; writing into consumed lets the
     * subclass take scroll before the target does.
     */
    public abstract void onVerticalPreScroll(CoordinatorLayout coordinatorLayout,
                                             V child,
                                             View target,
                                             int dx,
                                             int dy,
                                             int[] consumed,
                                             int scrollDirection);

    /**
     * scrollDy is the running unconsumed total since the last reversal, while dyConsumed is only
     * this step's value.
     */
    public abstract void onVerticalNestedScroll(CoordinatorLayout coordinatorLayout,
                                                V child,
                                                int scrollDirection,
                                                int dyConsumed,
                                                int scrollDy);

    /**
     * Its return value becomes onNestedFling's result.
     */
    protected abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout,
                                               V child,
                                               View target,
                                               float velocityX,
                                               float velocityY,
                                               int scrollDirection);

    /**
     * Sum of dyUnconsumed since its sign last reversed.
     */
    private int scrollDyAccumulator = 0;
    /**
     * Sum of pre-scroll dy since its sign last reversed.
     */
    private int preScrollDyAccumulator = 0;
    /**
     * Stays 0 until an unconsumed delta opposes a non-zero total, then holds 1 or -1.
     */
    private int unconsumedDirection = 0;
    /**
     * Written by both pre-scroll and fling handlers and starts at 0.
     */
    private int scrollDirection = 0;


    public VerticalScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VerticalScrollingBehavior() {
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        // The behavior accepts only scrolls on the vertical axis, so the nested callbacks below
        // arrive only for those.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                  V child,
                  View target) {
        // Neither total is reset here, so both carry over into the next nested scroll.
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout,
                                                  V child,
                                                  WindowInsetsCompat insets) {
        super.onApplyWindowInsets(coordinatorLayout, child, insets);
        // The base result is discarded and the incoming insets are returned unchanged.
        return insets;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 V child,
                                 View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // Positive velocity gives 1 and anything else, zero included, gives -1; this replaces
        // whatever direction the last pre-scroll set.
        scrollDirection = velocityY > 0 ? 1 : -1;
        return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, scrollDirection);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout,
                                    V child,
                                    View target,
                                    float velocityX,
                                    float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  V child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A reset happens only when dy opposes a non-zero total: dy values of 5, 5 and then -3
        // give totals of 5, then 10, then a reset to -3 with direction -1; the first run up from 0
        // leaves the direction unchanged.
        if (dy > 0 && preScrollDyAccumulator < 0) {
            preScrollDyAccumulator = 0;
            scrollDirection = 1;
        } else if (dy < 0 && preScrollDyAccumulator > 0) {
            preScrollDyAccumulator = 0;
            scrollDirection = -1;
        }
        // The add comes after any reset, so a new total starts with this delta.
        preScrollDyAccumulator += dy;
        onVerticalPreScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollDirection);
    }

    @Override
    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Same reversal rule as pre-scroll, applied to dyUnconsumed; a zero dyUnconsumed changes
        // neither the total nor the direction.
        if (dyUnconsumed > 0 && scrollDyAccumulator < 0) {
            scrollDyAccumulator = 0;
            unconsumedDirection = 1;
        } else if (dyUnconsumed < 0 && scrollDyAccumulator > 0) {
            scrollDyAccumulator = 0;
            unconsumedDirection = -1;
        }
        scrollDyAccumulator += dyUnconsumed;
        onVerticalNestedScroll(coordinatorLayout, child, unconsumedDirection, dyConsumed, scrollDyAccumulator);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout,
                                       V child,
                                       View directTargetChild,
                                       View target,
                                       int axes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        // Only the base state is saved; the totals and directions are not.
        return super.onSaveInstanceState(parent, child);
    }
}
