package com.fenmetor.livia.model.help;

import android.content.Intent;

/**
 * A result posted on the EventBus for the fragment with the given tag, like an activity result.
 */
public class DataEvent {

    public final String tag;
    public final int requestCode;
    public final Intent data;

    public DataEvent(String tag, int requestCode, Intent data) {
        this.tag = tag;
        this.requestCode = requestCode;
        this.data = data;
    }
}
