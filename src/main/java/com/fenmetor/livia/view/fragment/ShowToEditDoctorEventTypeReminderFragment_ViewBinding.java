/*
 * Binds the reminder edit fragment's start-date row and remove button on top of the views the
 * parent binding handles, and routes debounced taps on the remove button to the fragment's remove
 * method. The constructor runs once against the inflated root view. unbind clears the same fields
 * and listener before handing over to the parent, and calling it twice throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.doctor.ShowToEditDoctorEventAnyTypeFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class ShowToEditDoctorEventTypeReminderFragment_ViewBinding
        extends ShowToEditDoctorEventAnyTypeFragment_ViewBinding {
    private ShowToEditDoctorEventTypeReminderFragment target;

    private View btnRemoveView;

    public ShowToEditDoctorEventTypeReminderFragment_ViewBinding(
            final ShowToEditDoctorEventTypeReminderFragment target, View source) {
        super(target, source);

        this.target = target;

        target.ittDateStart = Utils.findRequiredViewAsType(source, R.id.itt_date_start, "field 'ittDateStart'",
                ImageTextTextView.class);
        View view;
        // A single lookup feeds both the typed field and the click listener; keeping the raw view
        // in btnRemoveView lets unbind detach the listener even after the fragment's field has
        // been nulled.
        view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'remove'");
        target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
        btnRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.remove();
            }
        });
    }

    @Override
    public void unbind() {
        ShowToEditDoctorEventTypeReminderFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ittDateStart = null;
        target.btnRemove = null;

        btnRemoveView.setOnClickListener(null);
        btnRemoveView = null;

        // Called last, so the parent clears its views only after this level has released what it
        // bound.
        super.unbind();
    }
}
