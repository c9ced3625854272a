/*
 * Binds the send type list and the next button of ChooseOrderSendTypeFragment and releases both on
 * unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ChooseOrderSendTypeFragment_ViewBinding implements Unbinder {
    private ChooseOrderSendTypeFragment target;

    private View nextButtonView;

    public ChooseOrderSendTypeFragment_ViewBinding(final ChooseOrderSendTypeFragment target, View source) {
        this.target = target;

        View view;
        // Both views are required, so a layout missing either id fails while binding rather than
        // later. Clicks on next are debounced.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_send_order_types, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so its recycler view can
        // still be nulled. A second call throws.
        ChooseOrderSendTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
