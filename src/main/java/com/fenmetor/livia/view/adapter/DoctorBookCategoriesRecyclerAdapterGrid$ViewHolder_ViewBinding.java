/*
 * Assigns the five views of a category grid cell from the source view to the holder. It nulls them
 * on unbind, so the holder no longer references the view tree once released.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder_ViewBinding implements Unbinder {

    private DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder target;

    public DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder_ViewBinding(DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
        target.ivIconArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrowUp, "field 'ivIconArrow'", ImageView.class);
        target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
        // This lookup is required like the other four. A layout without ll_self_collect_type, or
        // with a view under that id that is not a LinearLayout, throws here.
        target.mllViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_self_collect_type, "field 'mllViewHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder target = this.target;
        // Guards against a repeat unbind. target is set to null first, so a second call always
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.mTitleTextView = null;
        target.ivIconArrow = null;
        target.divider = null;
        // Each field assigned in the constructor is cleared here; both lists must stay in step.
        target.mllViewHolder = null;
    }

}
