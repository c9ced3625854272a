/*
 * Claim profile edit screen that fills name and phone fields and four image slots from a
 * ClaimDetail.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClaimDetail;

public interface ProfileEditView extends FragmentProviderView {

    void clearProfile();

    void showClaimDetail(ClaimDetail claimDetail);

    /**
     * Each field setter takes a value plus visible and enable flags, so one call controls the
     * content and both flags of that field.
     */
    void showFirstName(String string, boolean visible, boolean enable);

    void showLastName(String string, boolean visible, boolean enable);

    void showMiddleName(String string, boolean visible, boolean enable);

    void showPhoneNumber(String string, boolean visible, boolean enable);

    void showFrontImage(String path, boolean visible, boolean enable);

    void showRearImage(String path, boolean visible, boolean enable);

    void showSelfImage(String path, boolean visible, boolean enable);

    void showPassportImage(String path, boolean visible, boolean enable);

    /**
     * Called on the view after the claim detail is updated.
     */
    void onClaimDetailUpdated();
}
