/*
 * Butter Knife binding for CancelDialog. It binds the message, cancel and proceed text views and
 * routes clicks on tv_cancel, tv_proceed and tv_end_call to onViewClicked, passing the clicked
 * view so the dialog can report its id. unbind nulls the fields and removes the listeners, and it
 * throws if called twice.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class CancelDialog_ViewBinding implements Unbinder {

    private CancelDialog target;

    private View viewCancel;
    private View viewProceed;
    private View viewEndCall;

    public CancelDialog_ViewBinding(final CancelDialog target, View source) {
        this.target = target;

        View view;
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_proceed, "field 'tvProceed' and method 'onViewClicked'");
        target.tvProceed = Utils.castView(view, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
        viewProceed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No field is bound for tv_end_call, only its listener, but the layout must still contain
        // it or the lookup throws.
        view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
        viewEndCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancelDialog target = this.target;
        // The target is cleared before the cleanup, so a repeated call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.tvCancel = null;
        target.tvProceed = null;

        // Each listener is removed before its reference is dropped, so the views no longer reach
        // the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewProceed.setOnClickListener(null);
        viewProceed = null;
        viewEndCall.setOnClickListener(null);
        viewEndCall = null;
    }
}
