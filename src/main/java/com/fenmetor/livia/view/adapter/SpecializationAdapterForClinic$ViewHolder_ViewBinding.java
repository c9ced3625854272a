/*
 * Fills the name label and image of a SpecializationAdapterForClinic$ViewHolder from its row view,
 * and clears both again on unbind. The holder's own constructor does not assign these fields, so
 * their values come from here.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SpecializationAdapterForClinic$ViewHolder_ViewBinding implements Unbinder {
    private SpecializationAdapterForClinic$ViewHolder target;

    public SpecializationAdapterForClinic$ViewHolder_ViewBinding(SpecializationAdapterForClinic$ViewHolder target,
                                                                 View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or holds another view type, and
        // names the field in the message.
        target.tvSpeName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvSpeName'",
                TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        SpecializationAdapterForClinic$ViewHolder target = this.target;
        // A second unbind throws, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSpeName = null;
        target.ivImage = null;
    }
}
