/*
 * Finds the four views of a category row in the source view and assigns them to the holder, then
 * releases them again on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorBookCategoriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DoctorBookCategoriesRecyclerAdapter$ViewHolder target;

    public DoctorBookCategoriesRecyclerAdapter$ViewHolder_ViewBinding(DoctorBookCategoriesRecyclerAdapter$ViewHolder target, View source) {
        this.target = target;

        // Every lookup here is required. A missing id, or a view of the wrong type, throws at bind
        // time with the quoted field name in the message, so no field is left null.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
        target.ivIconArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrowUp, "field 'ivIconArrow'", ImageView.class);
        target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        DoctorBookCategoriesRecyclerAdapter$ViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException. Clearing target before the fields makes
        // any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.mTitleTextView = null;
        target.ivIconArrow = null;
        // Each field set in the constructor is reset here. A field added to one list must be added
        // to the other.
        target.divider = null;
    }

}
