/*
 * A bottom sheet behavior that can be frozen. While locked is true, the touch, intercept and
 * nested-scroll callbacks are not passed to BottomSheetBehavior, so the sheet cannot be dragged or
 * flung. When unlocked, each override defers to the superclass. The two-argument constructor is
 * the one CoordinatorLayout uses when the behavior is named in XML.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Starts unlocked. The flag is read on every callback, so it takes effect from the next event.
     */
    private boolean locked = false;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View view) {
        // While locked, the superclass does not get the end of the scroll, so it does not settle
        // the sheet into a state.
        if (!locked) {
            super.onStopNestedScroll(parent, child, view);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // && short-circuits, so while locked the superclass is not called and the touch is
        // reported as not handled.
        return !locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child,
                                    View target, float velocityX, float velocityY) {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child,
                                  View target, int dx, int dy, int[] consumed) {
        // While locked, consumed stays unchanged, so the scrolling child keeps the whole scroll
        // distance.
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Refusing the start while locked means the other nested-scroll callbacks for that scroll
        // do not arrive. Locking in the middle of a scroll relies on the guards in the other
        // methods.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }


    public LockableBottomSheetBehavior() {
        super();
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
