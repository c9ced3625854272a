/*
 * Binds the same payout bottom-sheet views and click handlers into MainActivity, with the same ids
 * and steps as the binding for MainActivityForManageBookAppointment. The constructor lets the
 * parent binding run first, stores each required view in an activity field, and wires the cancel,
 * self-payment and edit views to their handlers through debouncing listeners. unbind clears all of
 * this in reverse and throws if it is called twice.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity_ViewBinding;

public class MainActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    /**
     * Null once unbind has run; later calls use this to detect a repeated unbind.
     */
    private MainActivity target;

    /**
     * This field and the two below are the views that get click listeners; they are kept so unbind
     * can detach them.
     */
    private View viewCancel;

    private View viewInitiateSelfPayment;

    private View viewEditPayout;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // The parent binds the toolbar views before this class binds the sheet views; a layout
        // without any of these ids makes the lookup throw.
        super(target, source);

        this.target = target;

        View view;
        target.mBootomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBootomSheet'", LinearLayout.class);
        target.rvPayout = Utils.findRequiredViewAsType(source, R.id.rv_payout, "field 'rvPayout'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClickCancel'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        viewCancel = view;
        // Calls go through a debouncing listener, so rapid repeated taps reach onClickCancel only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
        target.tvSwipeUp = Utils.findRequiredViewAsType(source, R.id.tv_text_swipe_up, "field 'tvSwipeUp'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_initiate_self_payment, "field 'mButtonInitateSelfPayment' and method 'onClickInitateSelfPayment'");
        target.mButtonInitateSelfPayment = Utils.castView(view, R.id.id_initiate_self_payment, "field 'mButtonInitateSelfPayment'", Button.class);
        viewInitiateSelfPayment = view;
        // Same pattern for the self-payment button; the activity's handler receives no view
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickInitateSelfPayment();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_payout, "field 'ivEdit' and method 'onCLickEditPayout'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit_payout, "field 'ivEdit'", ImageView.class);
        viewEditPayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLickEditPayout();
            }
        });
        target.tvPayout = Utils.findRequiredViewAsType(source, R.id.tv_payout, "field 'tvPayout'", TextView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Stops a second unbind before it can clear fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBootomSheet = null;
        target.rvPayout = null;
        target.ivCancel = null;
        target.tvSwipeUp = null;
        target.tvAmount = null;
        target.mButtonInitateSelfPayment = null;
        target.ivEdit = null;
        target.tvPayout = null;
        target.tvHeader = null;

        // Detaching the three listeners drops their captured references to the activity.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewInitiateSelfPayment.setOnClickListener(null);
        viewInitiateSelfPayment = null;
        viewEditPayout.setOnClickListener(null);
        viewEditPayout = null;

        // The parent's toolbar fields are cleared after this class's own fields.
        super.unbind();
    }
}
