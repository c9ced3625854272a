/*
 * Runs the appeal payment screen. When a view is attached, it loads the appeal fees and passes
 * them to the view. subscribeForAppeal registers an appeal for a claim and returns the response to
 * the view together with the chosen pay type. initiatePayment first creates a payment for the fee,
 * then creates a payment-page charge tied to that response's transaction reference.
 * updatePaymentStatus reports the outcome to the data repository. Every method that touches the
 * view depends on attachView having run first. The presenter itself is passed as the error
 * callback of each stream.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.VdpsSubscriptionView;
import com.fenmetor.livia.model.RequestModelFlutterWaveModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.models.AdditionalDetails;
import com.fenmetor.livia.view.models.CreateChargeRequest;
import com.fenmetor.livia.view.models.CreatePaymentResponse;
import com.fenmetor.livia.view.models.MakePaymentRequest;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;
import com.fenmetor.livia.view.models.PaymentMethod2;

import rx.functions.Action1;

public class ChoosePaymentMethodForAppealPresenter extends BaseDataPresenter{
    PaymentApiHelp paymentApiHelp;
    /**
     * Typed copy of the attached view, assigned only in attachView; it stays null until then.
     */
    private VdpsSubscriptionView view;
    public ChoosePaymentMethodForAppealPresenter() {
        // Injection fills this presenter's fields from the application component.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public com.fenmetor.livia.contract.BaseView2 getBaseView() {
        return view;
    }

    private void loadFees() {
        // The fees are fetched on the IO scheduler and delivered to handleFees on the UI
        // scheduler; any error goes to the presenter's own error callback.
        addSubscription( mDataRepository.getAppealFees()
                .subscribeOn( mIOThread )
                .observeOn( mUIThread )
                .subscribe( this::handleFees, this ) );
    }

    private void handleFees(AppealFeesResponseModel response) {
        // The dialog is dismissed even though loadFees opens none; a null response only dismisses
        // it.
        getBaseView().dismissProgressDialog();
        if ( response != null ) {
            view.showAppealFees(response);
        }
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // The cast throws ClassCastException unless the view implements VdpsSubscriptionView; it
        // must be assigned before loadFees, because handleFees calls through this field.
        this.view = (VdpsSubscriptionView) view;
        loadFees();
    }

    public void initiatePayment(ChoosePaymentMethodForAppeal choosePaymentForVdpsFragment, VdpsSubscribeResponseModel d,AppealFeesResponseModel feeModel) {
        // amount in minor currency units
        int totalPayment = Integer.parseInt(feeModel.getAppealFee().toString())* 100;
        // The fee is turned into minor units: a fee whose string is "500" becomes 50000. A string
        // such as "500.0" makes parseInt throw NumberFormatException, and fees above 21474836
        // overflow the int.
        MakePaymentRequest makePaymentRequest=new MakePaymentRequest(totalPayment,"KES",null);
        // Only observeOn is applied, so the thread that runs the request is whatever
        // createPayment's observable uses; the created payment's id and the subscription response
        // are passed to submitPaymentPage.
        addSubscription(paymentApiHelp.createPayment(makePaymentRequest).observeOn(mUIThread)
                .subscribe(new Action1<CreatePaymentResponse>() {
                    @Override
                    public void call(CreatePaymentResponse createPaymentResponse) {
                        submitPaymentPage(createPaymentResponse,d);
                    }
                },this));
    }

    /**
     * Builds a hosted payment-page charge. The subscription's transaction reference is placed both
     * in the charge's additional details and in the payment method's details.
     */
    private void submitPaymentPage(CreatePaymentResponse createPaymentResponse, VdpsSubscribeResponseModel d) {
        CreateChargeRequest createChargeRequest= new CreateChargeRequest();
        createChargeRequest.setRedirectUrl("https://api.example/payment/v1/pay-u/mercent-response");
        AdditionalDetails additionalDetails=new AdditionalDetails();
        additionalDetails.setTransactionReference(d.getTransactionReference());
        createChargeRequest.setAdditionalDetails(additionalDetails);
        PaymentMethod2 paymentMethod=new PaymentMethod2();
        paymentMethod.setType("payment_page");
        paymentMethod.setTokenizationType("untokenized");
        paymentMethod.setCustomerName(mUserManager.getUser().getFullNameWithPrefix(mContext));
        AdditionalDetails aadDetails=new AdditionalDetails();
        aadDetails.setPaymentType("CREDITCARD");
        aadDetails.setTransactionReference(d.getTransactionReference());
        paymentMethod.setTokenizationType("untokenized");
        paymentMethod.setAdditionalDetails(aadDetails);
        createChargeRequest.setPaymentMethod(paymentMethod);

        // The charge is created against the payment id from the first step, and its response goes
        // to the view's showSubscriptionModel.
        addSubscription(paymentApiHelp.createCharge(createPaymentResponse.getId(),createChargeRequest)
                .observeOn(mUIThread)
 .subscribe(new Action1<PaymentCreatedResponse>() {
                    @Override
                    public void call(PaymentCreatedResponse paymentCreatedResponse) {
                        view.showSubscriptionModel(paymentCreatedResponse);
                    }
                },this));
    }
    /**
     * Status codes: 0 is a failure carrying msg, 1 is a success, and 2 is a cancel. A cancel is
     * sent to the server as status "0" with a fixed error text.
     */
    public void updatePaymentStatus(AppealFeesResponseModel feeModel, VdpsSubscribeResponseModel d, int status, String msg) {
        RequestModelFlutterWaveModel requestModel = new RequestModelFlutterWaveModel();
        requestModel.setTransactionReference(d.getTransactionReference());
        // Default request status is the status as text, e.g. 1 becomes "1"; the status 2 branch
        // below overwrites it.
        requestModel.setReqStatus(status+"");
        getBaseView().showProgressDialog();
        if (status == 2) {
            requestModel.setReqStatus("0");
            requestModel.setFlutterWaveError("Canceled by user");
        }
        if (status == 0) {
            requestModel.setFlutterWaveError(msg);
        }
        addSubscription(mDataRepository.updateStatusOrderAppointentChargedPrescription(requestModel)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getBaseView().dismissProgressDialog();
                        getBaseView().dismissProgressDialog();
                        // The branches test the caller's status, not the rewritten one, so a
                        // cancel (2) only dismisses the dialog.
                        if (status == 0) {
                            view.showPaymentError(msg);
                        } else if (status == 1) {
                            view.showNoAppealFees();
                        }
                    }
                }, this));
    }

    /**
     * Sends an appeal request flagged "1" with the pay type and claim id. The progress dialog
     * opened here is closed in handleSubscribeResult.
     */
    public void subscribeForAppeal(String s, Long ca_Id) {
        final VdpsSubRequestModel request = new VdpsSubRequestModel();
        request.setIsAppeal("1");
        request.setPayType(s);
        request.setClaimId(ca_Id);

        getBaseView().showProgressDialog();

        final String vdpsType =s;
        addSubscription(mDataRepository.requestAppeal(request)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<VdpsSubscribeResponseModel>() {
                    @Override
                    public void call(VdpsSubscribeResponseModel vdpsSubscribeResponseModel) {
                        handleSubscribeResult(vdpsType, vdpsSubscribeResponseModel);
                    }
                }, this));
    }
    private void handleSubscribeResult(String type,final VdpsSubscribeResponseModel response) {
        getBaseView().dismissProgressDialog();
        // A null response only dismisses the dialog; otherwise the view gets the response with the
        // pay type that started the request.
        if ( response != null ) {
            view.showSubscribeResult(response, type);
        }
    }
}
