package com.fenmetor.livia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenmetor.livia.view.activity.VideoCallActivity;

/**
 * Receives the call_start broadcast of an incoming-call notification and opens the call screen
 * with the same extras.
 */
public class MyBroadcastAction extends BroadcastReceiver {

    public static final String ACTION_CALL_START = "call_start";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_CALL_START.equals(intent.getAction())) {
            Intent callIntent = new Intent(context, VideoCallActivity.class);
            if (intent.getExtras() != null) {
                callIntent.putExtras(intent.getExtras());
            }
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
        }
    }
}
