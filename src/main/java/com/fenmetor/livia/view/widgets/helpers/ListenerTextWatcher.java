/*
 * Passes each finished text change to an optional listener as a String; the before and during
 * callbacks do nothing.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;
import android.text.TextWatcher;

public class ListenerTextWatcher implements TextWatcher {

    private boolean inProgress;
    private TextListener listener;

    /**
     * Until setListener is called again, text changes are dropped.
     */
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag stops the callback from re-entering while the listener is running, so a
        // listener that edits this same text does not recurse.
        if (!inProgress) {
            inProgress = true;
            if (listener != null) {
                listener.onTextEntered(s.toString());
            }
            inProgress = false;
        }

    }

    public void setListener(TextListener listener) {
        this.listener = listener;
    }

    public interface TextListener {
        void onTextEntered(String text);
    }
}
