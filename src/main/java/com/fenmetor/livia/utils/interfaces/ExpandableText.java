/*
 * Shortens a text view's text and appends a clickable label that switches between the short and
 * the full text. The Builder writes straight into the one ExpandableText it returns. show sets the
 * full text, waits for layout through post, and asks trim where to cut. It then draws either the
 * cut text with the more label or the full text with the less label. A tap on the label calls show
 * again with the opposite state.
 */
package com.fenmetor.livia.utils.interfaces;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenmetor.livia.auth.ActionListener;

/**
 * Shortens a text view to a number of lines (type 1) or characters (type 2) and adds a "more"
 * label that shows the whole text, followed by a "less" label that shortens it again.
 */
public class ExpandableText {

    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Context context;
    private int trimLength = 3;
    private int trimType = TYPE_LINE;
    private String moreLabel = "Read More";
    private String lessLabel = "Read Less";
    /**
     * These are colour resource ids, and 0 means the label keeps the text's own colour.
     */
    private int moreLabelColor;
    private int lessLabelColor;
    private boolean moreUnderlined;
    private boolean lessUnderlined;
    private boolean moreBold;
    private boolean lessBold;
    /**
     * A label that is not clickable is still drawn but ignores taps.
     */
    private boolean moreClickable = true;
    private boolean lessClickable = true;

    private ExpandableText(Context context) {
        this.context = context;
    }

    /**
     * Shows text in textView, shortened unless expanded. A tap on a label toggles the text and
     * reports onFirstAction; a tap elsewhere on the text reports onSecondAction.
     */
    public void makeResizable(TextView textView, String text, boolean expanded, ActionListener listener) {
        // Without a listener no view click handler is set, so taps outside the label report
        // nothing.
        if (listener != null) {
            textView.setOnClickListener(v -> listener.onSecondAction());
        }
        show(textView, text, expanded, listener);
    }

    void show(TextView textView, CharSequence text, boolean expanded, ActionListener listener) {
        // The full text goes in first, so the layout that trim measures is that of the whole text,
        // for example whether it needs more than three lines.
        textView.setText(text);
        textView.post(() -> {
            CharSequence trimmed = trim(textView, text);
            // Null means the whole text fits or no layout was ready yet. The full text set above
            // then stays, with no label.
            if (trimmed == null) {
                return;
            }
            SpannableStringBuilder shown = new SpannableStringBuilder(expanded ? text : trimmed);
            // The "... " separator is four characters long, which is the 4 that trim reserves.
            shown.append(expanded ? " " : "... ");
            int start = shown.length();
            shown.append(expanded ? lessLabel : moreLabel);
            boolean clickable = expanded ? lessClickable : moreClickable;
            // The span covers only the label. A click redraws the text in the opposite state and
            // then reports onFirstAction.
            shown.setSpan(new LabelSpan(expanded, clickable, () -> {
                show(textView, text, !expanded, listener);
                if (listener != null) {
                    listener.onFirstAction();
                }
            }), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(shown);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    /** The shortened text, or null when the whole text already fits. */
    private CharSequence trim(TextView textView, CharSequence text) {
        int end;
        if (trimType == TYPE_CHARACTER) {
            // In character mode the cut is simply trimLength, so 100 keeps the first 100
            // characters of a longer text.
            end = trimLength;
        } else {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= trimLength) {
                return null;
            }
            end = layout.getLineEnd(trimLength - 1) - moreLabel.length() - 4;
        }
        // A text no longer than the cut needs no label.
        if (end >= text.length()) {
            return null;
        }
        // A label longer than the kept lines can make end negative; it is clamped to 0, leaving
        // only the label.
        return text.subSequence(0, Math.max(0, end));
    }

    private class LabelSpan extends ClickableSpan {
        private final boolean less;
        private final boolean clickable;
        private final Runnable action;

        LabelSpan(boolean less, boolean clickable, Runnable action) {
            this.less = less;
            this.clickable = clickable;
            this.action = action;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickable) {
                action.run();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            // super is not called, so the default link colour and underline are never applied.
            // Each label gets only the styling its own options set.
            int color = less ? lessLabelColor : moreLabelColor;
            if (color != 0) {
                paint.setColor(ContextCompat.getColor(context, color));
            }
            paint.setUnderlineText(less ? lessUnderlined : moreUnderlined);
            paint.setFakeBoldText(less ? lessBold : moreBold);
        }
    }

    /**
     * Every setter writes into the same object that build returns, so setters called after build
     * still change it.
     */
    public static class Builder {
        private final ExpandableText option;

        public Builder(Context context) {
            option = new ExpandableText(context);
        }

        public Builder setTrimLines(int length, int type) {
            option.trimLength = length;
            option.trimType = type;
            return this;
        }

        public Builder setMoreLabel(String label) {
            option.moreLabel = label;
            return this;
        }

        public Builder setLessLabel(String label) {
            option.lessLabel = label;
            return this;
        }

        public Builder setMoreLabelColor(int colorRes) {
            option.moreLabelColor = colorRes;
            return this;
        }

        public Builder setLessLabelColor(int colorRes) {
            option.lessLabelColor = colorRes;
            return this;
        }

        public Builder setMoreLabelUnderlined(boolean underlined) {
            option.moreUnderlined = underlined;
            return this;
        }

        public Builder setLessLabelUnderlined(boolean underlined) {
            option.lessUnderlined = underlined;
            return this;
        }

        public Builder setMoreLabelBold(boolean bold) {
            option.moreBold = bold;
            return this;
        }

        public Builder setLessLabelBold(boolean bold) {
            option.lessBold = bold;
            return this;
        }

        public Builder setLabelsClickable(boolean more, boolean less) {
            option.moreClickable = more;
            option.lessClickable = less;
            return this;
        }

        public ExpandableText build() {
            return option;
        }
    }
}
