/*
 * Wires AddNotesActivity to its layout. The three icons are found as required views, stored in
 * their fields and given debouncing click listeners that all call onViewClicked with the clicked
 * view. The container, edit field and note label are looked up as required typed views with no
 * listeners. unbind clears all six fields and the three listeners, and it may run only once.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class AddNotesActivity_ViewBinding implements Unbinder {
    private AddNotesActivity target;

    private View viewBack;

    private View viewDelete;

    private View viewSave;

    @UiThread
    public AddNotesActivity_ViewBinding(final AddNotesActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing, naming the field and method in the message, so
        // a layout without iv_back fails here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view on lets the shared handler tell the three icons apart
                // by their ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Required typed lookups fail both when the view is missing and when it is not of the
        // given class.
        target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'rlViewHolder'", RelativeLayout.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_add_note, "field 'etNote'", EditText.class);
        target.tvAddNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvAddNotes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNotesActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivDelete = null;
        target.ivSave = null;
        target.rlViewHolder = null;
        target.etNote = null;
        target.tvAddNotes = null;

        // Removing the listeners drops the views' references to them, and through them to the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
