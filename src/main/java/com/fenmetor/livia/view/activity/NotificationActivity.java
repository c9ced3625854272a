/*
 * Activity that closes itself right after creation, without ever setting a layout.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the required superclass call, so the activity shows nothing.
        finish();
    }
}
