/*
 * Hosts a moderation fragment in a single container and reads one boolean extra that controls both
 * how the activity is launched and how it leaves. The receiver is built in onCreate, registered in
 * onResume for the account-update action and unregistered in onPause, so it listens only while the
 * activity is in the foreground. On each broadcast it asks the fragment currently in the container
 * to resend its email.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.view.activity.abstracts.BackPressExitActivity;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;

public class ModerationActivity extends BackPressExitActivity {


    /**
     * Taken from the intent extra and true when the extra is absent. It decides whether start
     * finishes the caller and which path onBackPressed takes.
     */
    private boolean finishPreviousActivity;

    BroadcastReceiver receiver;


    private void initReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Looks up whatever fragment currently fills the container. Any fragment other
                // than ModerationFragment ignores the broadcast.
                Fragment f = getSupportFragmentManager().findFragmentById(getFragmentContainerId());

                if (f instanceof ModerationFragment) {

                    ((ModerationFragment) f).resendEmail();

                }
            }
        };
    }


    private void readIntentExtras() {
        if (getIntent() != null) {
            finishPreviousActivity = getIntent().getBooleanExtra("KEY_FINISH_PREVIOUS_ACTIVITY", true);
        }
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        // Dependency injection runs after the extras are read and before the receiver exists.
        BaseApplication.getAppComponent().inject(this);
        initReceiver();


        // Runs only on a fresh create, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(ModerationFragment.newInstance(getSupportFragmentManager(), finishPreviousActivity), false, true);
        }
    }

    public static void start(Activity activity, boolean finishPreviousActivity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ModerationActivity.class);
            intent.putExtra("KEY_FINISH_PREVIOUS_ACTIVITY", finishPreviousActivity);
            activity.startActivity(intent);
            // The caller is finished only when the flag is true, which matches the value stored in
            // the extra.
            if (finishPreviousActivity) {
                activity.finish();
            }
        }
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the caller was finished, the parent class handles back. Otherwise the activity just
        // finishes and returns to the caller, which is still open.
        if (finishPreviousActivity) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume. The receiver is never null here because
        // onCreate builds it before the first resume.
        unregisterReceiver(receiver);

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerAccountReceiver();

    }

    private void registerAccountReceiver() {
        IntentFilter destroyIntentFilter = new IntentFilter("ACTION_ACCOUNT_IS_UPDATED");
        registerReceiver(receiver, destroyIntentFilter);
    }
}
