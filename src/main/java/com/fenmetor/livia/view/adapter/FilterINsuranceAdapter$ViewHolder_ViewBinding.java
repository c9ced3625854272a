/*
 * Connects a FilterINsuranceAdapter$ViewHolder to the views of its row. The constructor finds the
 * name label, container layout and tick image by id in the source view and stores them in the
 * holder's fields. unbind clears those fields so the holder no longer refers to the row's views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class FilterINsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterINsuranceAdapter$ViewHolder target;

    public FilterINsuranceAdapter$ViewHolder_ViewBinding(FilterINsuranceAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent from source or
        // the view found has a different type.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
        target.rlHolder = Utils.findRequiredViewAsType(source, R.id.rl_holder, "field 'rlHolder'", RelativeLayout.class);
        target.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterINsuranceAdapter$ViewHolder target = this.target;
        // The stored target is cleared before the fields, so a second unbind call throws here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.rlHolder = null;
        target.ivTick = null;
    }
}
