/*
 * Fills the title label and close icon of an ICD10CodesRecyclerAdapter.ViewHolder by looking up
 * their ids in the row view, and clears both fields in unbind so the holder drops its references
 * to the views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ICD10CodesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ICD10CodesRecyclerAdapter.ViewHolder target;

    public ICD10CodesRecyclerAdapter$ViewHolder_ViewBinding(ICD10CodesRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ICD10CodesRecyclerAdapter.ViewHolder target = this.target;
        // target is set to null before the fields are cleared, so calling unbind twice throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.ivClose = null;
    }
}
