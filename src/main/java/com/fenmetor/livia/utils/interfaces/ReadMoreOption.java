/*
 * Adds a shortened text with more and less labels to a text view. Its Builder forwards each option
 * to an ExpandableText.Builder, and build wraps the resulting ExpandableText, which does all the
 * work.
 */
package com.fenmetor.livia.utils.interfaces;

import android.content.Context;
import android.widget.TextView;

/**
 * "Read more" for a text view, built with the same options as ExpandableText.
 */
public class ReadMoreOption {

    private final ExpandableText text;

    private ReadMoreOption(ExpandableText text) {
        this.text = text;
    }

    /** Shows text in textView, shortened unless expanded. */
    public void addReadMoreTo(TextView textView, CharSequence text, boolean expanded) {
        // No listener is passed, so no click handler is set on the view and a label tap only
        // toggles the text.
        this.text.show(textView, text, expanded, null);
    }

    public static class Builder {
        private final ExpandableText.Builder builder;

        public Builder(Context context) {
            builder = new ExpandableText.Builder(context);
        }

        /**
         * type is ExpandableText.TYPE_LINE or TYPE_CHARACTER, and length counts lines or
         * characters to match.
         */
        public Builder textLength(int length, int type) {
            builder.setTrimLines(length, type);
            return this;
        }

        public Builder moreLabel(String label) {
            builder.setMoreLabel(label);
            return this;
        }

        public Builder lessLabel(String label) {
            builder.setLessLabel(label);
            return this;
        }

        /**
         * This is a colour resource id; 0 leaves the label in the text's own colour.
         */
        public Builder moreLabelColor(int colorRes) {
            builder.setMoreLabelColor(colorRes);
            return this;
        }

        public Builder lessLabelColor(int colorRes) {
            builder.setLessLabelColor(colorRes);
            return this;
        }

        public Builder labelUnderLine(boolean underline) {
            // One flag sets the underline for both labels.
            builder.setMoreLabelUnderlined(underline).setLessLabelUnderlined(underline);
            return this;
        }

        /** The text is swapped at once; there is no animation to switch on. */
        public Builder expandAnimation(boolean animate) {
            return this;
        }

        public Builder moreLabelBold(boolean bold) {
            builder.setMoreLabelBold(bold);
            return this;
        }

        public Builder lessLabelBold(boolean bold) {
            builder.setLessLabelBold(bold);
            return this;
        }

        /**
         * A label set to false is still drawn but ignores taps.
         */
        public Builder linkifyLabels(boolean more, boolean less) {
            builder.setLabelsClickable(more, less);
            return this;
        }

        public ReadMoreOption build() {
            // The wrapped object is the one the inner builder hands out, so calling that builder
            // again after build changes this option too.
            return new ReadMoreOption(builder.build());
        }
    }
}
