/*
 * Shows and changes the insurance payout option. Attaching the view casts it to PayoutView and
 * loads the current options at once, and updatePayoutOption sends a new choice. Both requests show
 * a progress dialog first, run on the IO thread, and on the UI thread hide the dialog before
 * handing any non-null result to the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PayoutView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;

public class InsurancePayoutPresenter extends BaseDataPresenter {

  private PayoutView payoutView;

  public InsurancePayoutPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  private void onPayoutOptionLoaded(PayoutOptionResponseModel payoutOptionResponseModel) {
    getBaseView().dismissProgressDialog();
    // A null reply only hides the progress dialog and leaves the view unchanged.
    if (payoutOptionResponseModel != null) {
      payoutView.showPayoutOptions(payoutOptionResponseModel);
    }
  }

  private void onPayoutUpdated(InsurancePayoutMethod insurancePayoutMethod) {
    getBaseView().dismissProgressDialog();
    if (insurancePayoutMethod != null) {
      payoutView.showPayoutMethod(insurancePayoutMethod);
    }
  }

  private void loadInsurancePayout() {
    getBaseView().showProgressDialog();
    addSubscription(
        mDataRepository
            .getInsurancePayout()
            .subscribeOn(mIOThread)
            .observeOn(mUIThread)
            .subscribe(m -> onPayoutOptionLoaded(m), this));
  }

  @Override
  public BaseView2 getBaseView() {
    return payoutView;
  }

  public void updatePayoutOption(int option) {
    InsurancePayoutMethod insurancePayoutMethod = new InsurancePayoutMethod();
    // The option is sent as its decimal text, e.g. 2 becomes "2", with no range check.
    insurancePayoutMethod.setInsurance_payment_option("" + option);
    getBaseView().showProgressDialog();
    addSubscription(
        mDataRepository
            .updateInsurancePsyout(insurancePayoutMethod)
            .subscribeOn(mIOThread)
            .observeOn(mUIThread)
            .subscribe(m -> onPayoutUpdated(m), this));
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    payoutView = (PayoutView) view;
    loadInsurancePayout();
  }
}
