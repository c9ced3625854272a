/*
 * Adds basket, prescription, reminder, registration and claim-form managers to the error presenter
 * and extends its logout flow with them. prepareLogout clears the basket, deletes all
 * prescriptions and clears reminders in sequence. clearSession also wipes the saved registration
 * data and the claim form.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.model.managers.PrescriptionManager;
import com.fenmetor.livia.model.managers.RemindsManager;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.model.managers.SaveDataOnRegistrationManager;

import rx.Observable;

public abstract class BaseDataPresenter extends BaseErrorPresenter {

    protected BasketManager mBasketManager;

    protected PrescriptionManager mPrescriptionManager;

    protected RemindsManager mRemindsManager;

    protected SaveDataOnRegistrationManager mSaveDataOnRegistrationManager;

    protected SaveClaimFormManager mSaveClaimFormManager;



    public BaseDataPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private Observable<Boolean> loadPrescriptions(Integer integer) {
        return mPrescriptionManager.deleteAllPrescriptions(mContext);
    }
    private Observable<Integer> loadReminds(Boolean aBoolean) {
        return mRemindsManager.clearReminders();
    }


    @Override
    protected void clearSession() {
        super.clearSession();
        mSaveDataOnRegistrationManager.clearUserBody();
        mSaveClaimFormManager.clearClaimForm();
    }

    /**
     * Each step starts only after the previous one emits, and the final map turns the reminders
     * result into true for BaseErrorPresenter.logout. If any step errors, logout's error handler
     * still clears the session and opens the splash screen.
     */
    @Override
    protected Observable<Boolean> prepareLogout() {
        return mBasketManager.clearBasket()
                .flatMap(integer -> loadPrescriptions(integer))
                .flatMap(aBoolean -> loadReminds(aBoolean))
                .map(aBoolean -> {
                   return true;
                })
                ;
    }

}
