/*
 * Wires the add button of ChooseMyClinicsFragment on top of the bindings its search base class
 * already makes, and undoes that wiring on unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class ChooseMyClinicsFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
    private ChooseMyClinicsFragment target;

    private View addButtonView;

    public ChooseMyClinicsFragment_ViewBinding(final ChooseMyClinicsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The button is required, so a layout without btn_add fails here. Clicks are debounced
        // before reaching add().
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'add'");
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. The listener is cleared before the base class releases its own
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        addButtonView.setOnClickListener(null);
        addButtonView = null;
        super.unbind();
    }
}
