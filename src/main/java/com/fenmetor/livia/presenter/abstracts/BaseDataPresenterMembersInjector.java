/*
 * Dagger members injector for BaseDataPresenter, with one static setter per manager:
 * prescriptions, reminders, basket, claim-form saving and registration-data saving. Each setter
 * writes its argument straight into the matching field of the given presenter without any check.
 * injectMembers does not call them, so the setters have to be invoked for the fields to be filled.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseDataPresenterMembersInjector implements MembersInjector<BaseDataPresenter> {
    @Override
    public void injectMembers(BaseDataPresenter instance) {
        // fields are injected through the static methods below
    }

    /**
     * The annotation names the fully qualified target field. The setters can run in any order,
     * since each touches only its own field.
     */
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mPrescriptionManager")
    public static void injectMPrescriptionManager(BaseDataPresenter instance,
            PrescriptionManager mPrescriptionManager) {
        instance.mPrescriptionManager = mPrescriptionManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mRemindsManager")
    public static void injectMRemindsManager(BaseDataPresenter instance,
            RemindsManager mRemindsManager) {
        instance.mRemindsManager = mRemindsManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mBasketManager")
    public static void injectMBasketManager(BaseDataPresenter instance,
            BasketManager mBasketManager) {
        // As with the other setters, a later call overwrites the earlier value.
        instance.mBasketManager = mBasketManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mSaveClaimFormManager")
    public static void injectMSaveClaimFormManager(BaseDataPresenter instance,
            SaveClaimFormManager mSaveClaimFormManager) {
        instance.mSaveClaimFormManager = mSaveClaimFormManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mSaveDataOnRegistrationManager")
    public static void injectMSaveDataOnRegistrationManager(BaseDataPresenter instance,
            SaveDataOnRegistrationManager mSaveDataOnRegistrationManager) {
        // Null is stored as given, and a repeated call replaces the previous manager.
        instance.mSaveDataOnRegistrationManager = mSaveDataOnRegistrationManager;
    }
}
