/*
 * Runs a subclass's format after each edit that inserts characters. beforeTextChanged stores the
 * inserted count, which afterTextChanged reads next, and a flag keeps format's own edits from
 * triggering it again.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link android.text.TextWatcher} to use on text fields where
 * a phone number is being input
 *
 */
public abstract class PhoneFormatWatcher implements TextWatcher {

    private int lastCount;
    private boolean formatting;

    /**
     * Formats the provided string
     *
     * @param text the string to format
     */
    abstract void format(Editable text);

    /**
     * Removes parentheses, spaces, hyphens and plus signs; for example, "+1 (23) 4-5" becomes
     * "12345".
     */
    public static String stripFormatting(String value) {
        return value
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("+", "");
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!formatting) {
            formatting = true;
            // A pure deletion sets lastCount to 0, so deleting a space does not make format put it
            // back.
            if (lastCount != 0) {
                format(s);
            }
            formatting = false;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastCount = after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only the first character of toInsert is compared with the single character at index; callers
     * must keep index below the text length or getChars throws.
     */
    void insertIfMissing(Editable s, int index, CharSequence toInsert) {
        char[] dst = new char[1];
        s.getChars(index, index + 1, dst, 0);
        if (!Character.valueOf(toInsert.charAt(0)).equals(dst[0])) {
            s.insert(index, toInsert);
        }
    }
}
