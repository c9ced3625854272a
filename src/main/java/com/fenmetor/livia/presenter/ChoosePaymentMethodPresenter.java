/*
 * Runs the VDPS subscription payment screen. Attaching a view loads the VDPS fees. subscribeVdps
 * requests a VDPS subscription for a pay type and returns the result to the view. initiatePayment
 * creates a payment for the VDPS fee, then a payment-page charge keyed by the subscription's
 * transaction reference, and shows the charge in a popup. updatePaymentStatus reports success,
 * failure or cancel to the data repository. The view field is set only in attachView, so that call
 * has to come before the others.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.VdpsView2;
import com.fenmetor.livia.model.RequestModelFlutterWaveModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment;
import com.fenmetor.livia.view.models.AdditionalDetails;
import com.fenmetor.livia.view.models.CreateChargeRequest;
import com.fenmetor.livia.view.models.CreatePaymentResponse;
import com.fenmetor.livia.view.models.MakePaymentRequest;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;
import com.fenmetor.livia.view.models.PaymentMethod2;

import rx.functions.Action1;

public class ChoosePaymentMethodPresenter extends BaseDataPresenter {
    PaymentApiHelp paymentApiHelp;
    /**
     * Set only in attachView; every callback below dereferences it.
     */
    private VdpsView2 view;
    public ChoosePaymentMethodPresenter() {

        // Fields such as the repository and schedulers are filled by the application component's
        // injection.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    private void loadFees() {
        // Fees are loaded on the IO scheduler and handled on the UI scheduler; errors go to the
        // presenter's error callback.
        addSubscription( mDataRepository.getFeesForVdps()
                .subscribeOn( mIOThread )
                .observeOn( mUIThread )
                .subscribe( this::handleFees, this ) );
    }

    private void handleFees(VdpsFeesResponseModel response) {
        getBaseView().dismissProgressDialog();
        if ( response != null ) {
            // The view sees fees only for a non-null response; the dialog is dismissed either way.
            view.showFees(response);
        }
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        // A view that does not implement VdpsView2 throws ClassCastException here, before any fees
        // are requested.
        this.view = (VdpsView2) view;
        loadFees();
    }

    public void initiatePayment(ChoosePaymentOptionForVdpsFragment choosePaymentForVdpsFragment, VdpsSubscribeResponseModel d,VdpsFeesResponseModel feeModel) {
        // amount in minor currency units
        int totalPayment = Integer.parseInt(feeModel.getVdpsFee().toString())* 100;
        MakePaymentRequest makePaymentRequest=new MakePaymentRequest(totalPayment,"KES",null);
        addSubscription(paymentApiHelp.createPayment(makePaymentRequest).observeOn(mUIThread)
                .subscribe(new Action1<CreatePaymentResponse>() {
                    @Override
                    public void call(CreatePaymentResponse createPaymentResponse) {
                        // The transaction reference is read from the subscription response when
                        // the payment is created, then used to build the charge.
                        submitPaymentPage(createPaymentResponse,d.getTransactionReference());
                    }
                },this));
    }

    /**
     * The transaction reference is written both at charge level and inside the payment method's
     * additional details, with payment type CREDITCARD.
     */
    private void submitPaymentPage(CreatePaymentResponse createPaymentResponse, String transactionReference) {
        CreateChargeRequest createChargeRequest= new CreateChargeRequest();
        createChargeRequest.setRedirectUrl("https://api.example/payment/v1/pay-u/mercent-response");
        AdditionalDetails additionalDetails=new AdditionalDetails();
        additionalDetails.setTransactionReference(transactionReference);
        createChargeRequest.setAdditionalDetails(additionalDetails);
        PaymentMethod2 paymentMethod=new PaymentMethod2();
        paymentMethod.setType("payment_page");
        paymentMethod.setTokenizationType("untokenized");
        paymentMethod.setCustomerName(mUserManager.getUser().getFullNameWithPrefix(mContext));
        AdditionalDetails aadDetails=new AdditionalDetails();
        aadDetails.setPaymentType("CREDITCARD");
        aadDetails.setTransactionReference(transactionReference);
        paymentMethod.setTokenizationType("untokenized");
        paymentMethod.setAdditionalDetails(aadDetails);
        createChargeRequest.setPaymentMethod(paymentMethod);

        // The charge is tied to the created payment by its id; the response is shown through the
        // view's showPopup.
        addSubscription(paymentApiHelp.createCharge(createPaymentResponse.getId(),createChargeRequest)
                .observeOn(mUIThread)
 .subscribe(new Action1<PaymentCreatedResponse>() {
                    @Override
                    public void call(PaymentCreatedResponse paymentCreatedResponse) {
                        view.showPopup(paymentCreatedResponse);
                    }
                },this));
    }
    /**
     * Status 0 sends msg as the error, 1 marks success, and 2 is reported as status "0" with the
     * text "Canceled by user".
     */
    public void updatePaymentStatus(VdpsFeesResponseModel feeModel, VdpsSubscribeResponseModel d, int status, String msg) {
        RequestModelFlutterWaveModel requestModel = new RequestModelFlutterWaveModel();
        requestModel.setTransactionReference(d.getTransactionReference());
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
                        // This check reads the original status, so status 2 shows neither an error
                        // nor hides the loading.
                        if (status == 0) {
                            view.showPaymentError(msg);
                        } else if (status == 1) {
                            view.hideVdpsLoading();
                        }
                    }
                }, this));
    }

    /**
     * Builds a request flagged as VDPS with the pay type. A progress dialog is shown until
     * handleSubscribeResult dismisses it.
     */
    public void subscribeVdps(String s) {
        final VdpsSubRequestModel request = new VdpsSubRequestModel();
        request.setIsVdps("1");
        request.setPayType(s);


        getBaseView().showProgressDialog();

        final String vdpsType =s;
        addSubscription(mDataRepository.vdpsSubscribe(request)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<VdpsSubscribeResponseModel>() {
                    @Override
                    public void call(VdpsSubscribeResponseModel vdpsSubscribeResponseModel) {
                        handleSubscribeResult(vdpsType, vdpsSubscribeResponseModel);
                    }
                }, this));
    }
    /**
     * Hands the response back with the pay type so the view knows which option produced it.
     */
    private void handleSubscribeResult(String type,final VdpsSubscribeResponseModel response) {
        getBaseView().dismissProgressDialog();
        if ( response != null ) {
            view.showSubscribeResult(response, type);
        }
    }
}
