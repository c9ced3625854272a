/*
 * Formats international input as a leading plus and spaces at positions that shift with offset,
 * after first trimming input whose stripped length exceeds maxLength.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;

public class PrefixedPhoneWatcher extends LimitedPhoneFormatWatcher {
    private int offset = 3;

    @Override
    public void format(Editable text) {
        // The trim runs before any insertion, so it measures the text as typed; maxLength keeps
        // the inherited default of 14 unless set.
        if (stripFormatting(text.toString()).length() > maxLength) {
            text.delete(text.length() - 1, text.length());
        }

        if (text.length() > 0){
            insertIfMissing(text, 0, "+");
        }
        if (text.length() > 1) {
            insertIfMissing(text, 1, " ");
        }
        // With the default offset of 3, spaces go at indices 1, 5, 9, 12, 15, 18, 21 and 24; each
        // check needs a length above its index, which insertIfMissing requires.
        if (text.length() > offset + 3 - 1) {
            insertIfMissing(text, offset + 3 - 1, " ");
        }

        if (text.length() > offset + 3 + 3) {
            insertIfMissing(text, offset + 3 + 3, " ");
        }
        if (text.length() > offset + 6 + 3) {
            insertIfMissing(text, offset + 6 + 3, " ");
        }
        if (text.length() > offset + 9 + 3) {
            insertIfMissing(text, offset + 9 + 3, " ");
        }
        if (text.length() > offset + 12 + 3) {
            insertIfMissing(text, offset + 12 + 3, " ");
        }
        if (text.length() > offset + 15 + 3) {
            insertIfMissing(text, offset + 15 + 3, " ");
        }
        if (text.length() > offset + 18 + 3) {
            insertIfMissing(text, offset + 18 + 3, " ");
        }
    }

    /**
     * Moves every space position after index 1 by the same amount, while the plus at 0 and the
     * space at 1 stay fixed.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
    }
}
