/*
 * TextView that keeps the full text set on it along with a shortened copy ending in an underlined
 * ReadMore, and shows one or the other. Each setText or setTrimLength call rebuilds the shortened
 * copy from the stored full text and redraws. A click flips the expanded flag and redraws. With
 * expanded true the shortened copy is shown, and with false the full text.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenmetor.livia.AttrResources;

/**
 * Shows text trimmed to the trim length with an underlined " ReadMore" suffix; a click toggles
 * between the trimmed and the full text.
 */

public class ExpandableTextView extends AppCompatTextView {
    private boolean expanded = true;

    private int trimLength;
    private TextView.BufferType bufferType;

    private CharSequence displayText, originalText;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, AttrResources.ATTRS_EXPANDABLE_TEXT_VIEW);
        setTrimLength(a.getInt(0, 120));
        a.recycle();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandableTextView.this.expanded = !ExpandableTextView.this.expanded;
                updateText();
                requestFocusFromTouch();
            }
        });
    }

    private CharSequence getDisplayableText() {
        return this.expanded ? this.displayText : this.originalText;
    }

    private CharSequence buildTrimmedText(CharSequence text) {
        // The argument is not used: the copy is built from originalText, so setText must store it
        // first. Text at or under trimLength characters is returned unchanged.
        if (originalText != null && originalText.length() > trimLength) {

            // Keeps trimLength + 1 characters, for example 121 for the default of 120, then
            // appends the 9-character suffix for 130 in total. The underline starts at index 122,
            // past the space, so only ReadMore is underlined.
            SpannableStringBuilder ssb = new SpannableStringBuilder(originalText, 0, trimLength + 1).append(
                    " ReadMore");
            ssb.setSpan(new UnderlineSpan(), trimLength + 2, ssb.length(), 0);
            return ssb;
        }else
            return originalText;
    }

    private void updateText() {
        // Calls the superclass directly so the display text does not pass back through the
        // overridden setText and replace originalText.
        super.setText(getDisplayableText(), bufferType);
    }

    public CharSequence getOriginalText() {
        return this.originalText;
    }

    public int getTrimLength() {
        return trimLength;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.originalText = text;
        this.displayText = buildTrimmedText(text);
        bufferType = type;
        updateText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        this.displayText = buildTrimmedText(originalText);
        updateText();
    }
}
