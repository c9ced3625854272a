/*
 * Presenter for a payment settings screen that lists saved payment methods and lets the user add,
 * edit or remove them. Each successful save or delete reloads the list through loadPaymentData.
 * That method also keeps the raw payments data so the default pay type and the insurance option
 * can be set on the view. selectedPayType is shared state: selectPayType, setPayType and
 * editPaymentDetails set it, and the submit methods read it to build request bodies. attachView
 * casts the view to PaymentTypeView and loads at once.
 */
package com.fenmetor.livia.presenter;

import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PaymentTypeView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.StringUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PaymentDetailsPresenter extends BaseDataPresenter {

  /**
   * Raw data from the latest load, read for the default pay type and the insurance option; it
   * stays null until a load emits.
   */
  private PaymentsDataDTO     paymentsData;
  private PaymentTypeView     paymentView;
  /**
   * The pay type the next submit uses; submits are rejected while it is null.
   */
  private PayType             selectedPayType;

  public PaymentDetailsPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  /**
   * Each save callback dismisses the dialog and reloads, so the list reflects what the server
   * holds.
   */
  private void onDetailsSaved(BaseDTO dto) {
    getBaseView().dismissProgressDialog();
    loadPaymentData();
  }

  private Observable<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody paymentType) {
    return mDataRepository.deletePaymentDetails(paymentType);
  }

  /**
   * Starts the reload before dismissing the dialog; the reload itself shows no dialog.
   */
  private void onPaymentDeleted(BaseDTO baseDTO) {
    loadPaymentData();
    getBaseView().dismissProgressDialog();
  }

  private void setPaymentsData(PaymentsDataDTO paymentsData) {
    this.paymentsData = paymentsData;
  }

  private Observable<BaseDTO> saveBankAccountDetails(PaymentTypeBankAccBody paymentType) {
    return mDataRepository.savePaymentDetails(paymentType);
  }

  private void onBankAccountSaved(BaseDTO dto) {
    getBaseView().dismissProgressDialog();
    loadPaymentData();
  }

  private Observable<BaseDTO> savePhoneNumberDetails(PaymentTypeDetailsBody paymentType) {
    return mDataRepository.savePaymentDetails(paymentType);
  }

  private void onPhoneNumberSaved(BaseDTO dto) {
    getBaseView().dismissProgressDialog();
    loadPaymentData();
  }

  private Observable<BaseDTO> saveBillDetails(PaymentTypeDetailsBody paymentType) {
    return mDataRepository.savePaymentDetails(paymentType);
  }

  /**
   * Takes only the first emission. doOnNext stores the DTO before mapping, so the callback can
   * read it alongside the mapped list.
   */
  public void loadPaymentData() {
    addSubscription(mDataRepository
        .getPaymentData()
        .first()
        .doOnNext(this::setPaymentsData)
        .map(PaymentsDataDTO.MAP)
        .subscribeOn(mIOThread)
        .observeOn(mUIThread)
        .subscribe(new Action1<List<PaymentTypeDetails>>() {

          @Override
          public void call(List<PaymentTypeDetails> details) {
            paymentView.showPaymentTypeDetails(details);
            // The default pay type and the insurance option are each optional and are set only
            // when present.
            if (paymentsData != null && paymentsData.getVdps() != null) {
              paymentView.setDefaultPayType(paymentsData.getVdps());
            }
            if (paymentsData != null && paymentsData.getInsurancePaymentOption() != null) {
              paymentView.setSelectedPayType(paymentsData.getInsurancePaymentOption(), paymentsData.getInsurance_payment_option_required());
            }
            Log.d("paymentsDataDTO", "paymentsDataDTO");
          }
        }, this));
  }

  public void showPaymentOptions() {
    paymentView.clearBankAccountForm();
  }

  /**
   * The choice is stored for the next submit before the switch. Till numbers and pay bill pass
   * their name with 0, and phone number passes its name with 1. Bank account only calls
   * showLoading.
   */
  public void selectPayType(PayType type) {
    selectedPayType = type;
    switch (type) {
    case TILL_NUMBERS:
      paymentView.showPaymentError(mContext.getString(type.getNameResId()), 0);
      break;
    case PAY_BILL:
      paymentView.showPaymentError(mContext.getString(type.getNameResId()), 0);
      break;
    case PHONE_NUMBER:
      paymentView.showPaymentError(mContext.getString(type.getNameResId()), 1);
      break;
    case BANK_ACCOUNT:
      paymentView.showLoading();
      break;
    default:
      break;
    }
  }

  /**
   * Stores the pay type without updating the view.
   */
  public void setPayType(PayType type) {
    selectedPayType = type;
  }

  /**
   * Pay type, bank name, number, city and paybill are required. Branch, code and customer number
   * may be empty and are passed through as given.
   */
  public void submitBankAccount(String bankName, String branch, String number, String city, String bankPaybill, String code, String customerNumber) {
    DebugLog.logInfoForObject(this, "submitNumber mSelectedPayType = " + selectedPayType
                                                                      + "; bankName = " + bankName
                                                                      + "; branch = " + branch
                                                                      + "; number = " + number
                                                                      + "; city = " + city
                                                                      + "; bankPaybill = " + bankPaybill
                                                                      + "; code = " + code);
    if(selectedPayType == null ||
        StringUtils.isEmpty(bankName) ||
        StringUtils.isEmpty(number) ||
        StringUtils.isEmpty(city) ||
        StringUtils.isEmpty(bankPaybill)) {
      getBaseView().showErrorSnackbar(mContext.getString(R.string.error_wrong_attributes));
      return ;
    }

    getBaseView().showProgressDialog();
    // zip over single-value sources emits one request body carrying the pay system's and the pay
    // type's API names plus the entered fields.
    addSubscription(Observable
        .zip(Observable.just(selectedPayType), Observable.just(bankName),
            Observable.just(branch),
            Observable.just(number), Observable.just(city),
            Observable.just(bankPaybill), Observable.just(code),
            (payType, bank, bankBranch, accountNumber, bankCity, paybill, bankCode) ->
                new PaymentTypeBankAccBody(payType.getPaySystemType().getApiName(),
                    payType.getApiName(), bank, bankBranch, accountNumber, bankCity, paybill, bankCode,customerNumber))
        .flatMap(this::saveBankAccountDetails)
        .subscribeOn(mIOThread)
        .observeOn(mUIThread)
        .subscribe(dto -> onBankAccountSaved(dto), this));

  }

  /**
   * Phone numbers must be exactly 9 characters long, so a 10-character entry is rejected. Other
   * pay types accept any non-empty number.
   */
  public void submitNumber(String number, String customerNumber) {
    DebugLog.logInfoForObject(this, "submitNumber mSelectedPayType = " + selectedPayType
                                                                      + "; number = " + number);

    if (selectedPayType == null || StringUtils.isEmpty(number)) {
      getBaseView().showErrorSnackbar(mContext.getString(R.string.error_empty_number));
    } else if (selectedPayType == PayType.PHONE_NUMBER) {
      if (number.length() != 9) {
        getBaseView().showErrorSnackbar(mContext.getString(R.string.pleas_enter_valid_phone_number));
      } else {
        getBaseView().showProgressDialog();
        // The phone branch and the other branch build the same body and differ only in which save
        // callback they use.
        addSubscription(Observable
            .zip(Observable.just(selectedPayType), Observable.just(number),
                (selectedPayType, number1) ->
                    new PaymentTypeDetailsBody(selectedPayType.getPaySystemType().getApiName(),
                        selectedPayType.getApiName(), number1,customerNumber))
            .flatMap(this::savePhoneNumberDetails)
            .subscribeOn(mIOThread)
            .observeOn(mUIThread)
            .subscribe(this::onPhoneNumberSaved, this));
      }
    } else {
      getBaseView().showProgressDialog();
      addSubscription(Observable
          .zip(Observable.just(selectedPayType), Observable.just(number),
              (selectedPayType, number1) ->
                  new PaymentTypeDetailsBody(selectedPayType.getPaySystemType().getApiName(),
                      selectedPayType.getApiName(), number1,customerNumber))
          .flatMap(this::saveBillDetails)
          .subscribeOn(mIOThread)
          .observeOn(mUIThread)
          .subscribe(this::onDetailsSaved, this));
    }
  }

  /**
   * Shows the message in the plain error snackbar.
   */
  @Override
  protected void showRepeatSnackbar(String exceptionMessage) {
    getBaseView().showErrorSnackbar(exceptionMessage);
  }

  @Override
  public BaseView2 getBaseView() {
    return paymentView;
  }

  public void showPayTypes() {
    paymentView.showPayTypes(PayType.getTypes());
  }

  /**
   * Needs the entry's underlying details, which supply the system and the pay type for the delete
   * body; otherwise nothing is sent.
   */
  public void removePaymentDetails(PaymentTypeDetails paymentTypeDetails) {
    if (paymentTypeDetails != null
        && paymentTypeDetails.paymentsTypeDetails() != null) {
      getBaseView().showProgressDialog();
      addSubscription(Observable
          .just(new DeletePaymentDetailsBody(paymentTypeDetails.paymentsTypeDetails().getSystem(),
                paymentTypeDetails.paymentsTypeDetails().getPayType()))
          .flatMap(this::deletePaymentDetails)
          .subscribeOn(mIOThread)
          .observeOn(mUIThread)
          .subscribe(this::onPaymentDeleted, this));
    }

  }


  /**
   * A null pay type returns without changing the selection. paymentTypeDetails itself must not be
   * null.
   */
  public void editPaymentDetails(PaymentTypeDetails paymentTypeDetails) {
    if (paymentTypeDetails.payType() == null) {
      return ;
    }
    selectedPayType = paymentTypeDetails.payType();
    switch (paymentTypeDetails.payType()) {
    case TILL_NUMBERS:
      // The fourth argument follows the same split as selectPayType: 0 for till and paybill, 1 for
      // phone.
      paymentView.showBankAccountData(mContext.getString(paymentTypeDetails.payType().getNameResId()), paymentTypeDetails.number(), paymentTypeDetails.priority(), 0, true);
      break;
    case PAY_BILL:
      paymentView.showBankAccountData(mContext.getString(paymentTypeDetails.payType().getNameResId()), paymentTypeDetails.number(), paymentTypeDetails.priority(), 0, true);
      break;
    case PHONE_NUMBER:
      paymentView.showBankAccountData(mContext.getString(paymentTypeDetails.payType().getNameResId()), paymentTypeDetails.number(), paymentTypeDetails.priority(),1, true);
      break;
    case BANK_ACCOUNT:
      // Bank entries are handed over as their stored body, which this cast requires to be a
      // PaymentTypeBankAccBody.
      paymentView.onBankAccountSaved((PaymentTypeBankAccBody) paymentTypeDetails.paymentsTypeDetails());
      break;
    default:
      break;
    }
  }

  @Override
  public void attachView(BaseView2 view) {
    super.attachView(view);
    this.paymentView = (PaymentTypeView) view;
    loadPaymentData();
  }

}
