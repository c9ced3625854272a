/*
 * Sends the insurance company chosen on the claim form (its id, name and avatar) to the basket
 * manager on the IO thread. Back on the UI thread it hides the progress dialog, then either opens
 * the claim form or asks for treatment help, depending on the caller's flag.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.presenter.claim_form.ClaimFormSmallPresenter;

import rx.Observable;

public class CustomerInsurancePresenter extends ClaimFormSmallPresenter {

  public CustomerInsurancePresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  private Observable<Integer> requestInsurance(BasketManager basketManager) {
    return basketManager.updateInsuranceCompany(
        claimForm.customerInsurance().id(),
        claimForm.customerInsurance().name(),
        claimForm.customerInsurance().avatar());
  }

  private void onInsuranceResult(boolean submit, Integer i) {
    getBaseView().dismissProgressDialog();
    if (submit) {
      openClaimForm();
    } else {
      requestTreatmentHelper();
    }
  }

  public void submitInsurance(boolean submit) {
    // Nothing is sent and no progress is shown until the claim passes isClaimReady and an
    // insurance id has been chosen.
    if (!isClaimReady() || claimForm.customerInsurance().id() == null) {
      return;
    }
    getBaseView().showProgressDialog();
    addSubscription(Observable.just(mBasketManager)
        .flatMap(basketManager -> requestInsurance(basketManager))
        .subscribeOn(mIOThread)
        .observeOn(mUIThread)
        .subscribe(i -> onInsuranceResult(submit, i), this));
  }
}
