/*
 * Butter Knife binding that fills WorkingHoursFragment's recyclerView and btnNext from the
 * inflated view. unbind clears them again and throws if it is called twice.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class WorkingHoursFragment_ViewBinding implements Unbinder {

    private WorkingHoursFragment target;


    public WorkingHoursFragment_ViewBinding(final WorkingHoursFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        this.target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        this.target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        // A local copy is kept so the fields can still be cleared after this.target is set to
        // null.
        final WorkingHoursFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.btnNext = null;
        }
    }
}
