/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout 1.2.0), whose AAR needs the old
 * support library's ViewDragHelper, which is not served. Only what the app uses, with the library's
 * defaults: the last child (surface) is dragged horizontally to the left and pulls the first child
 * (bottom view, laid out just past the right edge) into view; released past half way it settles
 * open, else closed. setSwipeEnabled(false) stops new drags.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    /** The surface's left edge where FrameLayout puts it (closed), and how far it is dragged from there. */
    private int closedLeft, offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        // Attributes in attrs reach only FrameLayout, so a drag edge or show mode set in a layout
        // has no effect here. The library reads those attributes, and it can also drag from the
        // left, top or bottom edge.
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return swipeEnabled && child == surface() && bottom() != null;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return bottomWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(closedLeft - bottomWidth(), Math.min(closedLeft, left));
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                offset = left - closedLeft;
                View bottom = bottom();
                if (bottom != null) bottom.offsetLeftAndRight(changedView.getRight() - bottom.getLeft());
                invalidate();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int width = bottomWidth();
                boolean open = xvel < 0 || (xvel == 0 && closedLeft - releasedChild.getLeft() > width / 2);
                dragHelper.settleCapturedViewAt(open ? closedLeft - width : closedLeft, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int bottomWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surface(), back = bottom();
        if (surface == null) return;
        closedLeft = surface.getLeft();
        offset = Math.max(-bottomWidth(), Math.min(0, offset));
        surface.offsetLeftAndRight(offset);
        back.layout(surface.getRight(), back.getTop(), surface.getRight() + back.getMeasuredWidth(), back.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }
}
