/*
 * Writes a log entry through DebugLog for each overridden DialogFragment lifecycle callback,
 * tagged with this instance, and then delegates to the superclass unchanged. Subclasses behave as
 * a plain DialogFragment with a trace of the order in which the callbacks ran. Each override logs
 * before calling super, so an entry is written even when the superclass call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.fenmetor.livia.utils.DebugLog;

/**
 * Wrapper for DialogFragment that logs information about some of the dialog fragment's
 * lifecycle callbacks.
 */
public abstract class LifecycleLoggingDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_ACTIVITY_CREATED");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Attachment is the first of these callbacks to run, so this entry starts the trace for an
        // instance.
        DebugLog.logInfoForObject(this, "ON_ATTACH");
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_CREATE");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns whatever the superclass builds. For a DialogFragment this runs before
        // onCreateView, which the log order makes visible.
        DebugLog.logInfoForObject(this, "ON_CREATE_DIALOG");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_CREATE_VIEW");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        DebugLog.logInfoForObject(this, "ON_DESTROY");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        DebugLog.logInfoForObject(this, "ON_DESTROY_VIEW");
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires for every dismissal, whether dismiss() was called or the dialog closed itself.
        DebugLog.logInfoForObject(this, "ON_DISMISS");
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        DebugLog.logInfoForObject(this, "ON_PAUSE");
        super.onPause();
    }

    @Override
    public void onResume() {
        DebugLog.logInfoForObject(this, "ON_RESUME");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Logged before the superclass writes its state into outState.
        DebugLog.logInfoForObject(this, "ON_SAVE_INSTANCE_STATE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        DebugLog.logInfoForObject(this, "ON_START");
        super.onStart();
    }

    @Override
    public void onStop() {
        DebugLog.logInfoForObject(this, "ON_STOP");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_VIEW_CREATED");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_VIEW_STATE_RESTORED");
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The log text includes the flag, for example "IS_VISIBLE_TO_USER - true".
        DebugLog.logInfoForObject(this, "IS_VISIBLE_TO_USER - " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
