/*
 * Adds this list screen's two text views and its review button on top of the base list binding.
 * The button is wired through DebouncingOnClickListener, which ignores repeat taps arriving too
 * quickly, and its handler reviewClaimFrom goes back. Unbinding works once, clears these fields,
 * removes the click listener, and then lets the base clear its own bindings.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class ImagingRequestListFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
    private ImagingRequestListFragment target;

    /**
     * Kept so unbind can remove the click listener it installs.
     */
    private View reviewButton;

    @UiThread
    public ImagingRequestListFragment_ViewBinding(ImagingRequestListFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mTextTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_rv_header, "field 'mTextTotalAmount'", TextView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_review_claim_form, "method 'reviewClaimFrom'");
        this.reviewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reviewClaimFrom();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ImagingRequestListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTotalAmount = null;
        target.mTvNoData = null;

        // The listener is removed so the view no longer holds the handler that points at the
        // fragment.
        this.reviewButton.setOnClickListener(null);
        this.reviewButton = null;

        // Own fields are cleared first, then the base class releases the bindings it created.
        super.unbind();
    }
}
