package com.fenmetor.livia.view.widgets.helpers;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;

/**
 * Draws a divider drawable between the items of a RecyclerView. Any layout manager other than
 * LinearLayoutManager makes getOrientation throw IllegalStateException.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private boolean skipFirst = false;
    private boolean drawLast = false;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }
        // Only views for which getChildAdapterPosition returns 1 or more get room. The divider is drawn into this space
        // above or to the left of them.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }

        // The reserved space equals the drawable's intrinsic size along the list axis, the same
        // size onDraw uses for drawing.
        if (getOrientation(parent) == RecyclerView.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }

        // Initialize divider bounds based on the orientation
        int orientation = getOrientation(parent);
        // Only the cross-axis bounds are fixed here. The bounds along the list axis are set per
        // child in the loop.
        int parentTop = 0;
        int parentBottom = 0;
        int parentLeft = 0;
        int parentRight = 0;
        int parentDirectionSize = 0;
        if (orientation == RecyclerView.VERTICAL) {
            parentDirectionSize = divider.getIntrinsicHeight();
            // Vertical lists inset the divider by default_medium_padding on both sides. Horizontal
            // lists follow the parent's top and bottom padding instead.
            parentLeft = parent.getContext().getResources().getDimensionPixelSize(R.dimen.default_medium_padding);
            parentRight = parent.getWidth() - parent.getContext().getResources().getDimensionPixelSize(R.dimen.default_medium_padding);
        } else {
            parentDirectionSize = divider.getIntrinsicWidth();
            parentTop = parent.getPaddingTop();
            parentBottom = parent.getHeight() - parent.getPaddingBottom();
        }
        // This counts attached children in layout order, not adapter positions.
        int childCount = parent.getChildCount();
        // Draw a divider before each child, except the first one unless skipFirst is set
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!skipFirst && parent.getChildAdapterPosition(child) < 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int prevItemTop = child.getTop() - params.topMargin;
            if (orientation == RecyclerView.VERTICAL) {
                // horizontal divider above the child
                parentBottom = prevItemTop;
                parentTop = parentBottom - parentDirectionSize;
            } else {
                // vertical divider left of the child
                parentRight = child.getLeft() - params.leftMargin;
                parentLeft = parentRight - parentDirectionSize;
            }
            // Set divider bounds and draw.
            divider.setBounds(parentLeft, parentTop, parentRight, parentBottom);
            divider.draw(c);
        }
        // No space is reserved for this trailing divider in getItemOffsets, so it is drawn past
        // the last child's bottom or right edge.
        if(drawLast && childCount>0){
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int prevItemBottom = child.getBottom() + params.bottomMargin;


            if (orientation == RecyclerView.VERTICAL) {
                // horizontal divider below the last child
                parentTop = prevItemBottom + parentDirectionSize - parentDirectionSize;
                parentBottom = parentTop + parentDirectionSize;
            } else {
                // vertical divider right of the last child
                parentLeft = child.getRight() + params.rightMargin;
                parentRight = parentLeft + parentDirectionSize;
            }
            // Set divider bounds and draw.
            divider.setBounds(parentLeft, parentTop, parentRight, parentBottom);
            divider.draw(c);

        }
    }
}
