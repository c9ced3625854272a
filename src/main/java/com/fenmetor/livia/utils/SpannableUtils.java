package com.fenmetor.livia.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.antalika.doctor.R;

/**
 * Styled texts: colored parts, parts in the app fonts (res/font, named by the strings
 * font_gothic_demi and font_pop_regular), "title value" rows and HTML strings.
 */
public final class SpannableUtils {

    private SpannableUtils() {
    }

    // ---------------------------------------------------------------- colors

    /** text with the characters start..end drawn in color (a color value, not a resource). */
    public static Spannable applyColor(CharSequence text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static Spannable colorText(CharSequence text, int color, int start, int end) {
        return applyColor(text, color, start, end);
    }

    public static Spannable createColoredSpannable(CharSequence text, int color, int start, int end) {
        return applyColor(text, color, start, end);
    }

    /** The whole text in the color resource colorRes. */
    public static Spannable applyTextColor(CharSequence text, int colorRes, Context context) {
        return applyColor(text, ContextCompat.getColor(context, colorRes), 0, text.length());
    }

    public static Spannable getColoredText(CharSequence text, int colorRes, Context context) {
        return applyTextColor(text, colorRes, context);
    }

    // ---------------------------------------------------------------- fonts

    /** text with the characters start..end in the font named fontName. */
    public static SpannableStringBuilder applyFont(Context context, CharSequence text, String fontName,
                                                   int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Typeface typeface = getFont(context, fontName);
        if (typeface != null) {
            builder.setSpan(new FontSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder setFontSpan(Context context, CharSequence text, String fontName,
                                                     int start, int end) {
        return applyFont(context, text, fontName, start, end);
    }

    /** Shows text with its last occurrence of part in the font named fontName. */
    public static void setSpannedText(String text, String part, TextView textView, String fontName) {
        int start = part == null ? -1 : text.lastIndexOf(part);
        textView.setText(start < 0 ? text
                : applyFont(textView.getContext(), text, fontName, start, start + part.length()));
    }

    private static Typeface getFont(Context context, String fontName) {
        int id = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
        return id == 0 ? null : ResourcesCompat.getFont(context, id);
    }

    // ---------------------------------------------------------------- title / value rows

    /**
     * Shows the title in the regular font followed by the value in the demi-bold font; a
     * titleColorRes other than 0 colors the title.
     */
    public static void setTitledText(String title, String value, TextView textView, int titleColorRes) {
        textView.setText(titled(textView.getContext(), title, value, titleColorRes));
    }

    /** Title and value with only the value in the demi-bold font. */
    public static void setTitledTextSimple(String title, String value, TextView textView) {
        setTitledText(title, " " + (value == null ? "" : value), textView, 0);
    }

    /** A titled row followed by an extra line (e.g. a comment) in the hint color. */
    public static void setTitledTextWithExtra(String title, String value, String extra, TextView textView,
                                              int titleColorRes) {
        SpannableStringBuilder builder = titled(textView.getContext(), title, value, titleColorRes);
        appendColored(builder, extra == null || extra.isEmpty() ? "" : "\n" + extra, textView.getCurrentHintTextColor());
        textView.setText(builder);
    }

    /** A titled row followed by who pays it, e.g. "(paid by insurance)", in the hint color. */
    public static void setTitledTextWithPayer(String title, String value, String payer, TextView textView,
                                              int titleColorRes) {
        SpannableStringBuilder builder = titled(textView.getContext(), title, value, titleColorRes);
        appendColored(builder, " (" + payer + ")", textView.getCurrentHintTextColor());
        textView.setText(builder);
    }

    /** The hint in the hint color, then the value. */
    public static void setHintedValue(String hint, String value, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColored(builder, hint + " ", textView.getCurrentHintTextColor());
        builder.append(value == null ? "" : value);
        textView.setText(builder);
    }

    public static void setHintedTitle(String hint, String value, TextView textView) {
        setHintedValue(hint, value, textView);
    }

    /** The order hint, then the id hint and the id, each hint in the hint color. */
    public static void setHintedOrder(String hint, String idHint, String id, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColored(builder, hint + "\n" + idHint + " ", textView.getCurrentHintTextColor());
        builder.append(id);
        textView.setText(builder);
    }

    private static SpannableStringBuilder titled(Context context, String title, String value, int titleColorRes) {
        String safeValue = value == null ? "" : value;
        SpannableStringBuilder builder = applyFont(context, title + safeValue, context.getString(R.string.font_gothic_demi),
                title.length(), title.length() + safeValue.length());
        Typeface regular = getFont(context, context.getString(R.string.font_pop_regular));
        if (regular != null) {
            builder.setSpan(new FontSpan(regular), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (titleColorRes != 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, titleColorRes)), 0,
                    title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static void appendColored(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // ---------------------------------------------------------------- HTML strings

    /** The string read as HTML (bold, line breaks...). */
    public static Spanned toSpannable(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static void setSpannable(String html, TextView textView) {
        textView.setText(toSpannable(html));
    }

    public static void setText(String html, TextView textView) {
        setSpannable(html, textView);
    }

    /** Draws text in a typeface, on any API level. */
    private static final class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
