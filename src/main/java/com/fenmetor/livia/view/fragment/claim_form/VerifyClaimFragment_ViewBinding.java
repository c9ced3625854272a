/*
 * Connects VerifyClaimFragment to its layout. The constructor finds the code input and the two
 * buttons in the source view, stores the input in mILCode and sends button taps to verifyClaimCode
 * and sendCodeToPatient. unbind reverses all of this and can run only once. The button views are
 * kept only so their listeners can be removed later.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class VerifyClaimFragment_ViewBinding implements Unbinder {
    private VerifyClaimFragment target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View verifyClaimCodeView;
    private View sendCodeToPatientView;

    public VerifyClaimFragment_ViewBinding(final VerifyClaimFragment target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming mILCode if the layout lacks this id, so a mismatched layout
        // fails here instead of surfacing later as a null field.
        target.mILCode = Utils.findRequiredViewAsType(source, R.id.il_verify_claim_code, "field 'mILCode'", InputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_verify_claim_code, "method 'verifyClaimCode'");
        verifyClaimCodeView = view;
        // A debouncing listener, so a rapid second tap does not trigger verification twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyClaimCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sent_code_to_patient, "method 'sendCodeToPatient'");
        sendCodeToPatientView = view;
        // Also debounced, so a quick double tap does not request a second code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCodeToPatient();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyClaimFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching views that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field lets the fragment drop its reference to the destroyed view.
        target.mILCode = null;

        // Removing the listeners drops the anonymous classes' reference to the fragment held
        // through target.
        verifyClaimCodeView.setOnClickListener(null);
        verifyClaimCodeView = null;
        sendCodeToPatientView.setOnClickListener(null);
        sendCodeToPatientView = null;
    }
}
