/*
 * Makes a cart badge view draggable inside its parent while still letting taps register as clicks.
 * The view is its own touch listener. Touch-down records the finger position and its offset from
 * the view. Each move repositions the view, clamped to the parent's bounds. On release, the
 * distance from touch-down decides whether the gesture was a click or a drag.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MovableCartViewWithBadge extends CartBadgeBaseView implements View.OnTouchListener {


    /**
     * Raw screen coordinates at touch-down, compared with the release point.
     */
    private float downRawX;
    private float downRawY;
    /**
     * View position minus finger position at touch-down. For example, view x 100 and raw x 150
     * give -50, so a move to raw x 200 places the view at x 150.
     */
    private float offsetX;
    private float offsetY;

    public MovableCartViewWithBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    private void setupTouchListener() {
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent){
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN){
            downRawX = motionEvent.getRawX();
            downRawY = motionEvent.getRawY();
            offsetX = view.getX() - downRawX;
            offsetY = view.getY() - downRawY;
            return true;
        }
        else if (action == MotionEvent.ACTION_MOVE){
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            View viewParent = (View)view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();
            float newX = motionEvent.getRawX() + offsetX;
            // Clamped to the range 0 to parentWidth-viewWidth. Because min runs last, a parent
            // narrower than the view yields a negative x.
            newX = Math.max(0, newX);
            newX = Math.min(parentWidth - viewWidth, newX);
            float newY = motionEvent.getRawY() + offsetY;
            newY = Math.max(0, newY);
            newY = Math.min(parentHeight - viewHeight, newY);
            // A duration of 0 applies the position at once.
            view.animate().x(newX).y(newY).setDuration(0).start();
            return true;
        }
        else if (action == MotionEvent.ACTION_UP){
            float upRawX = motionEvent.getRawX();
            float upRawY = motionEvent.getRawY();
            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;
            // a release close to the touch-down point counts as a click
            if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                // For example, down at (100,100) and up at (105,108) is a click, while up at
                // (100,115) is not and the release is only consumed.
                return this.performClick();
            }
            return true;
        }
        // Other actions, such as cancel, go to the view's default touch handling.
        return super.onTouchEvent(motionEvent);
    }
}
