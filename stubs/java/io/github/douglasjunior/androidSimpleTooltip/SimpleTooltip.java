// Stand-in for the library Android Simple Tooltip (com.github.douglasjunior:android-simple-tooltip),
// which no registry serves. Written from this app's callers: a text bubble with an arrow, shown in
// a PopupWindow over the window and pointing at an anchor view, above or below it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds a full-window, non-focusable PopupWindow whose Overlay lays the bubble (text plus an
 * optional arrow) beside the anchor; the Builder holds the options, the constructor assembles the
 * views, and show() posts to the anchor and opens the popup if the anchor is attached by then.
 * With Gravity.TOP the arrow comes after the text and points down, otherwise it comes first and
 * points up.
 */
public class SimpleTooltip {

    private final View anchorView;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        Context context = builder.context;
        float dp = context.getResources().getDisplayMetrics().density;
        boolean above = builder.gravity == Gravity.TOP;

        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        int pad = Math.round(10 * dp);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(6 * dp);
        text.setBackground(background);

        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        ArrowView arrow = builder.showArrow ? new ArrowView(context, builder.arrowColor, above) : null;
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(Math.round(16 * dp), Math.round(8 * dp));
        if (arrow != null && !above) {
            bubble.addView(arrow, arrowParams);
        }
        bubble.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (arrow != null && above) {
            bubble.addView(arrow, arrowParams);
        }

        Overlay overlay = new Overlay(context, builder.anchorView, bubble, arrow, above, Math.round(8 * dp));
        // A non-transparent overlay dims the whole window, anchor included, unlike the library,
        // whose overlay leaves the anchor highlighted.
        overlay.setBackgroundColor(builder.transparentOverlay ? 0 : 0x99000000);
        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bubbleParams.leftMargin = bubbleParams.rightMargin = Math.round(8 * dp);
        overlay.addView(bubble, bubbleParams);

        popup = new PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setClippingEnabled(false);
        overlay.setOnClickListener(v -> {
            if (builder.dismissOnOutsideTouch) {
                popup.dismiss();
            }
        });
        bubble.setOnClickListener(v -> popup.dismiss());

        if (builder.animated) {
            ObjectAnimator bounce = ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, 0, (above ? -4 : 4) * dp);
            bounce.setDuration(600);
            bounce.setRepeatMode(ValueAnimator.REVERSE);
            bounce.setRepeatCount(ValueAnimator.INFINITE);
            popup.setOnDismissListener(bounce::cancel);
            overlay.post(bounce::start);
        }
    }

    /** Shows the tooltip once the anchor is attached to a window; nothing if it never is. */
    public void show() {
        View anchor = anchorView;
        anchor.post(() -> {
            if (anchor.isAttachedToWindow() && !popup.isShowing()) {
                popup.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    /** Places the bubble next to the anchor, centred on it and kept inside the window. */
    private static final class Overlay extends FrameLayout {
        private final View anchor;
        private final View bubble;
        private final View arrow;
        private final boolean above;
        private final int margin;

        Overlay(Context context, View anchor, View bubble, View arrow, boolean above, int margin) {
            super(context);
            this.anchor = anchor;
            this.bubble = bubble;
            this.arrow = arrow;
            this.above = above;
            this.margin = margin;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(self);
            anchor.getLocationOnScreen(at);
            int anchorX = at[0] - self[0];
            int anchorY = at[1] - self[1];
            int w = bubble.getMeasuredWidth();
            int h = bubble.getMeasuredHeight();
            int centre = anchorX + anchor.getWidth() / 2;
            int x = Math.max(margin, Math.min(centre - w / 2, getWidth() - margin - w));
            int y = above ? anchorY - h : anchorY + anchor.getHeight();
            bubble.layout(x, y, x + w, y + h);
            if (arrow != null) {
                arrow.setTranslationX(Math.max(0, Math.min(centre - x - arrow.getWidth() / 2, w - arrow.getWidth())) - arrow.getLeft());
            }
        }
    }

    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean down;

        ArrowView(Context context, int color, boolean down) {
            super(context);
            paint.setColor(color);
            this.down = down;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            float w = getWidth();
            float h = getHeight();
            path.moveTo(0, down ? 0 : h);
            path.lineTo(w, down ? 0 : h);
            path.lineTo(w / 2, down ? h : 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private int arrowColor = 0xFF000000;
        private int textColor = 0xFFFFFFFF;
        private int backgroundColor = 0xFF000000;
        private boolean transparentOverlay = true;
        private boolean showArrow = true;
        private boolean dismissOnOutsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Gravity.TOP puts the tooltip above the anchor; any other value puts it below. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** When off, the rest of the window is dimmed while the tooltip shows. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("anchorView is required");
            }
            return new SimpleTooltip(this);
        }
    }
}
