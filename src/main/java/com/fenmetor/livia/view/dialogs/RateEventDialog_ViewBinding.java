/*
 * Hooks the dialog's two buttons to its single onViewClicked handler, which tells them apart by
 * id, and removes those listeners on unbind.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class RateEventDialog_ViewBinding implements Unbinder {
    private RateEventDialog target;

    private View okButtonView;
    private View cancelButtonView;

    @UiThread
    public RateEventDialog_ViewBinding(final RateEventDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the inflated layout; the quoted text
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okButtonView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
        // a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
