/*
 * Abstract base fragment that writes a debug log line naming the lifecycle event in every
 * framework callback it overrides, then hands off to the superclass. onResume does more: it
 * reports the screen to analytics under the name each subclass returns from getEntityName and,
 * when the host is a ToolbarActivity, asks it to refresh its start-call control. Subclasses that
 * override these callbacks must call super to keep the logging.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

public abstract class LifecycleLoggingFragment extends Fragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Every override here logs before calling super, so each line marks entry to the callback
        // rather than its completion.
        DebugLog.logInfoForObject(this, "ON_ACTIVITY_CREATED");

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        DebugLog.logInfoForObject(this, "ON_ATTACH");

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_CREATE");

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        DebugLog.logInfoForObject(this, "ON_CREATE_VIEW");

        // Returns whatever the base Fragment builds; this class adds no layout of its own.
        return super.onCreateView( inflater, container, savedInstanceState );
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
    public void onPause() {
        DebugLog.logInfoForObject(this, "ON_PAUSE");

        super.onPause();
    }

    @Override
    public void onResume() {
        DebugLog.logInfoForObject(this, "ON_RESUME");
        // getEntityName is read on every resume, so subclasses must return a usable name by then.
        Analytics.trackScreen(getActivity(),getEntityName(), this);
        // instanceof is false for a null activity, so a detached fragment skips the refresh
        // instead of failing.
        if( getActivity() instanceof ToolbarActivity ){
            ((ToolbarActivity) getActivity()).updateStartCallVisibility();
        }
        super.onResume();
    }

    /**
     * Screen name that onResume reports to analytics.
     */
    public abstract String getEntityName();

    @Override
    public void onSaveInstanceState(Bundle outState) {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_VIEW_CREATED");

        super.onViewCreated( view, savedInstanceState );
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        DebugLog.logInfoForObject(this, "ON_VIEW_STATE_RESTORED");

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag goes into the message text, e.g. IS_VISIBLE_TO_USER - true.
        DebugLog.logInfoForObject(this, "IS_VISIBLE_TO_USER - " + isVisibleToUser);

        super.setUserVisibleHint(isVisibleToUser);
    }
}
