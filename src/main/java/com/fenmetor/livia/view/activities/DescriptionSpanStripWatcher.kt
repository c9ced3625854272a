/*
 * Removes every span that changes text metrics, such as size, typeface or style spans, from an
 * edited text after each change is applied.
 */
package com.fenmetor.livia.view.activities

import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan

class DescriptionSpanStripWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }
    override fun afterTextChanged(s: Editable?) {
        // The scan covers the whole text, not just the changed range, so such spans anywhere in
        // the field are dropped.
        s?.getSpans(0, s.length, MetricAffectingSpan::class.java)?.forEach { s.removeSpan(it) }
    }
}
