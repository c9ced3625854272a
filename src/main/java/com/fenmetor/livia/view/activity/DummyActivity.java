/*
 * Stops OnClearFromRecentService as soon as it is created, then closes itself 500 ms later through
 * a Handler on the main thread; it sets no content view, so it shows no layout of its own.
 */
package com.fenmetor.livia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.OnClearFromRecentService;

public class DummyActivity extends AppCompatActivity {
    private void stopClearService() {
        stopService(new Intent(getBaseContext(), OnClearFromRecentService.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "onCreate");
        super.onCreate(savedInstanceState);
        stopClearService();
        new Handler().postDelayed(()->{
            finish();
        }, 500);
    }
}
