/*
 * Fills the single title label of an ICD10CodesSearchRecyclerAdapter.ViewHolder by finding its id
 * in the row view, and sets it back to null in unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ICD10CodesSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ICD10CodesSearchRecyclerAdapter.ViewHolder target;

    public ICD10CodesSearchRecyclerAdapter$ViewHolder_ViewBinding(ICD10CodesSearchRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws with the field name if the id is not found or the view is not a TextView.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ICD10CodesSearchRecyclerAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
    }
}
