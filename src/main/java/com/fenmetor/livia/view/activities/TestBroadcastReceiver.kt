/*
 * Receives broadcasts without acting on them; onReceive is left empty.
 */
package com.fenmetor.livia.view.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TestBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
    }
}
