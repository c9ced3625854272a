/*
 * Binds the six card views of SelectInsuranceCardFragment to its fields and sends taps on either
 * card layout to onViewClicked with the tapped view. onViewClicked then picks the card type by
 * view id. The constructor fails if any view is missing or has the wrong type. unbind clears the
 * fields and both listeners, and it throws if called a second time.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class SelectInsuranceCardFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SelectInsuranceCardFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View viewWellnessCard;
    private View viewSmartCard;

    public SelectInsuranceCardFragment_ViewBinding(final SelectInsuranceCardFragment target, View source) {
        this.target = target;

        View view;
        target.typeWellness = Utils.findRequiredViewAsType(source, R.id.type_wellness, "field 'typeWellness'", TextView.class);
        target.ivWellnessType = Utils.findRequiredViewAsType(source, R.id.iv_wellness_type, "field 'ivWellnessType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wellness_card, "field 'llWellnessCard' and method 'onViewClicked'");
        target.llWellnessCard = Utils.castView(view, R.id.ll_wellness_card, "field 'llWellnessCard'", LinearLayout.class);
        viewWellnessCard = view;
        // Both cards share one handler, so the tapped view v is passed on for onViewClicked to
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.typeSmart = Utils.findRequiredViewAsType(source, R.id.type_smart, "field 'typeSmart'", TextView.class);
        target.ivSmartType = Utils.findRequiredViewAsType(source, R.id.iv_smart_type, "field 'ivSmartType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_smart_card, "field 'llSmartCard' and method 'onViewClicked'");
        target.llSmartCard = Utils.castView(view, R.id.ll_smart_card, "field 'llSmartCard'", LinearLayout.class);
        viewSmartCard = view;
        // Debounced like the wellness card, so a quick double tap opens the detail search only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectInsuranceCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second call fails at the check above instead of touching views
        // that were already released.
        this.target = null;

        target.typeWellness = null;
        target.ivWellnessType = null;
        target.llWellnessCard = null;
        target.typeSmart = null;
        target.ivSmartType = null;
        target.llSmartCard = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which keep
        // a reference to the fragment.
        viewWellnessCard.setOnClickListener(null);
        viewWellnessCard = null;
        viewSmartCard.setOnClickListener(null);
        viewSmartCard = null;
    }
}
