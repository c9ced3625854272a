/*
 * Removes every span that changes text size or metrics from an editable each time its text
 * changes. Styling carried in by paste or input therefore never stays, while other spans are kept.
 */
package com.fenmetor.livia.view.activities

import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan

class SpanStripWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Spans are gathered into an array first, so removing them in the loop is fine.
            for (characterStyle in s.getSpans(0, s.length, MetricAffectingSpan::class.java)) {
                s.removeSpan(characterStyle)
            }
        }
    }

}
