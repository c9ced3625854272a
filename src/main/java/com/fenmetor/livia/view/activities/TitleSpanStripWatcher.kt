/*
 * Strips spans that alter glyph metrics, such as size, typeface or style spans, from the edited
 * text. TextQuestionActivity attaches it to the question title field.
 */
package com.fenmetor.livia.view.activities

import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan

/** Removes MetricAffectingSpan spans from the text after each change. */
class TitleSpanStripWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }
    override fun afterTextChanged(s: Editable?) {
        // The scan covers the full range, so spans added anywhere, for example by a paste, are
        // removed. Spans that do not affect metrics, such as colour spans, are kept.
        s?.getSpans(0, s.length, MetricAffectingSpan::class.java)?.forEach { s.removeSpan(it) }
    }
}
