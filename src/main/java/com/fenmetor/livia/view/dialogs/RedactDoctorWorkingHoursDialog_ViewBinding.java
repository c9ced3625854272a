/*
 * Wires the bottom sheet's seven clickable views to its cancel, apply and five time-editing
 * methods, one debouncing listener each, and keeps each view so unbind can remove its listener.
 * Unlike the other bindings here, it fills no view fields; the dialog looks those up itself.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RedactDoctorWorkingHoursDialog_ViewBinding implements Unbinder {
    private RedactDoctorWorkingHoursDialog target;

    private View cancelView;
    private View applyView;
    private View startWorkTimeView;
    private View endWorkTimeView;
    private View startLunchTimeView;
    private View endLunchTimeView;
    private View sessionDurationView;

    @UiThread
    public RedactDoctorWorkingHoursDialog_ViewBinding(final RedactDoctorWorkingHoursDialog target,
                                                      View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id; the quoted text names the target method
        // in that message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        cancelView = view;
        // Debounced, so a double tap on cancel dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'apply'");
        applyView = view;
        // Debouncing means a quick double tap runs validate and the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apply();
            }
        });
        // The four time rows and the duration row each open a TimePickerDialog; debouncing stops a
        // double tap from opening two pickers.
        view = Utils.findRequiredView(source, R.id.ll_start_work_time, "method 'redactStartWorkingTime'");
        startWorkTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.redactStartWorkingTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_work_time, "method 'redactEndWorkingTime'");
        endWorkTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.redactEndWorkingTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_lunch_time, "method 'redactStartLunchTime'");
        startLunchTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.redactStartLunchTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_lunch_time, "method 'redactEndLunchTime'");
        endLunchTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.redactEndLunchTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_session_duration, "method 'redactDuration'");
        sessionDurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.redactDuration();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws here, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The anonymous listeners capture the dialog, so removing them stops these views from
        // holding it.
        cancelView.setOnClickListener(null);
        cancelView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        startWorkTimeView.setOnClickListener(null);
        startWorkTimeView = null;
        endWorkTimeView.setOnClickListener(null);
        endWorkTimeView = null;
        startLunchTimeView.setOnClickListener(null);
        startLunchTimeView = null;
        endLunchTimeView.setOnClickListener(null);
        endLunchTimeView = null;
        sessionDurationView.setOnClickListener(null);
        sessionDurationView = null;
    }
}
