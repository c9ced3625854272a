/*
 * Groups phone input with spaces at fixed positions and trims the newest character once the digit
 * count passes maxLength.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;

public class LimitedPhoneFormatWatcher extends PhoneFormatWatcher {

    protected int maxLength = 14;

    private Listener listener;

    @Override
    public void format(Editable text) {

        // The checks run in order on text that grows as spaces go in, so each insertion shifts the
        // characters after it; for example, "12345" gets a space at index 3 and becomes "123 45".
        if (text.length() > 3) {
            insertIfMissing(text, 3, " ");
        }
        if (text.length() > 6) {
            insertIfMissing(text, 6, " ");
        }
        if (text.length() > 9) {
            insertIfMissing(text, 9, " ");
        }
        if (text.length() > 15) {
            insertIfMissing(text, 15, " ");
        }
        if (text.length() > 18) {
            insertIfMissing(text, 18, " ");
        }

        // Only characters left after stripFormatting count toward maxLength, which defaults to 14;
        // the listener hears of the text only when a trim happens.
        if (stripFormatting(text.toString()).length() > maxLength){
            text.delete(text.length() - 1, text.length());
            if(listener != null){
                listener.onFormatted(text.toString());
            }
        }

    }


    public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
    }

    public interface Listener{
        void onFormatted(String text);
    }
}
