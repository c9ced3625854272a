/*
 * Drives a doctor's claim and payout screen for one appointment event. It reloads the event from
 * the repository and sends it to a claim form, claim details, small claim or order status view,
 * and it saves payout details. The pay type chosen in selectPayType stays in a field.
 * submitBankDetails and submitPhoneNumber read it, check their input, build a request body and
 * save it on the IO thread. Sick notes and payout requests reload the event when they succeed. The
 * inherited event field is shared by all methods. attachView must run first, because it sets the
 * view that every callback uses.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.doctor.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ClaimView;
import com.fenmetor.livia.contract.doctor.DoctorEventDetailsView;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;

/**
 * As a BaseCallPresenter it also handles call callbacks, which use the same event field and view.
 */
public class PaymentMethodPresenter extends BaseCallPresenter {

    /**
     * Set only in attachView. getBaseView also returns it as a DoctorEventDetailsView, so progress
     * dialogs and snackbars go to this same view.
     */
    private ClaimView view;
    private boolean rePayment;
    /**
     * Holds the last value given to selectPayType. It is null until then, and both submit methods
     * refuse to send while it is null.
     */
    private PayType payType;

    public PaymentMethodPresenter() {
        // Injection must finish here, before any method reads mDataRepository, mUserManager or
        // mContext.
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns null for an empty string, for the all-zero date "0000-00-00" and for text that does
     * not parse. Otherwise a "yyyy-MM-dd" string becomes that day at midnight in the default time
     * zone.
     */
    private Date parseDate(String date) {
        Date result = null;
        if (!TextUtils.isEmpty(date) && !date.equalsIgnoreCase("0000-00-00")) {
            try {
                // Locale.ENGLISH keeps parsing the same whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                result = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The bank, phone and till helpers all post through the same savePaymentDetails call; they
     * differ only in body type and in which success handler follows.
     */
    private Observable<BaseDTO> saveBankPaymentDetails(PaymentTypeBankAccBody resultItem) {
        return mDataRepository.savePaymentDetails(resultItem);
    }

    /**
     * Success only closes the progress dialog; unlike payouts and sick notes, the event is not
     * reloaded.
     */
    private void onBankPaymentSaved(BaseDTO baseDTO) {
        getBaseView().dismissProgressDialog();
    }

    private Observable<BaseDTO> savePhonePaymentDetails(PaymentTypeDetailsBody resultItem) {
        return mDataRepository.savePaymentDetails(resultItem);
    }

    private void onPhonePaymentSaved(BaseDTO baseDTO) {
        getBaseView().dismissProgressDialog();
    }

    private Observable<BaseDTO> saveTillPaymentDetails(PaymentTypeDetailsBody resultItem) {
        return mDataRepository.savePaymentDetails(resultItem);
    }

    private void onTillPaymentSaved(BaseDTO baseDTO) {
        getBaseView().dismissProgressDialog();
    }

    /**
     * Joins the transaction ids of the given fees with commas and sends them as one payout
     * request. On success the empty-claim state is hidden and the event is reloaded.
     */
    public void requestPayout(List<Feeses>  eventId) {
        String aIds="";
        // The last id gets no trailing comma. For ids 5, 8 and 9 the string becomes "5,8,9"; one
        // fee gives "5", and an empty list sends "".
        for (int i=0;i<eventId.size();i++){
            if (i==eventId.size()-1){
                aIds=aIds+eventId.get(i).getmTransactionId();
            }else {
                aIds=aIds+eventId.get(i).getmTransactionId()+",";
            }

        }
        Feeses feeses = new Feeses();
        // The joined string is the only field set on this request object.
        feeses.setTransactionsList(aIds);
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.hitPayoutAPi(feeses)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO AddClaimResponse) {
                        getBaseView().dismissProgressDialog();
                        view.hideClaimEmpty();
                        // refreshEventDetail opens its own progress dialog, so the one closed just
                        // above reappears until the reload finishes.
                        refreshEventDetail();
                    }
                }, this));
    }

    /**
     * Stores the choice before switching, so a later submit uses it even for a type the switch
     * does not handle. payType must not be null, since switching on a null enum throws
     * NullPointerException.
     */
    public void selectPayType(PayType payType) {
        this.payType = payType;
        switch (payType) {
            case PAY_BILL:
            case TILL_NUMBERS:
                // The second argument picks the input variant: 0 for pay-bill and till numbers, 1
                // for a phone number. The text is the type's display name from its resource id.
                view.showClaimError(mContext.getString(payType.getNameResId()), 0);
                break;
            case PHONE_NUMBER:
                view.showClaimError(mContext.getString(payType.getNameResId()), 1);
                break;
            case BANK_ACCOUNT:
                // A bank account shows no name text; it calls showClaimLoading instead.
                view.showClaimLoading();
                break;
        }
    }

    /**
     * Posts the note for the given event id. On success it clears the form and reloads the event;
     * failures go to this presenter's error action.
     */
    public void addSickNote(String sickNote,Long eventId) {
        AddSickNotes addSickNotes = new AddSickNotes();
        addSickNotes.setEvent_id(eventId);
        addSickNotes.setSickNote(sickNote);
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.addSickNotes(addSickNotes)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO AddClaimResponse) {
                        getBaseView().dismissProgressDialog();
                            view.clearClaimForm();
                            refreshEventDetail();
                    }
                }, this));
    }

    /**
     * Sends bank payout details for the stored pay type. branch, code and reference may be empty;
     * the other text fields may not. reference is not written to the debug log.
     */
    public void submitBankDetails(String bankName, String branch, String number, String city, String bankPaybill, String code, String reference) {
        DebugLog.logInfoForObject(this,"submitNumber mSelectedPayType = " + payType +
                "; bankName = " + bankName +
                "; branch = " + branch +
                "; number = " + number +
                "; city = " + city +
                "; bankPaybill = " + bankPaybill +
                "; code = " + code);
        // Any missing required value shows one generic error, and nothing is sent.
        if (payType == null || StringUtils.isEmpty(bankName) || StringUtils.isEmpty(number) || StringUtils.isEmpty(city) || StringUtils.isEmpty(bankPaybill)) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_wrong_attributes));
        } else {
            getBaseView().showProgressDialog();
            // zip over single-value observables emits exactly one body, built from the pay
            // system's API name, the pay type's API name, then the fields in order bankName,
            // branch, number, city, bankPaybill, code and reference.
            addSubscription(Observable.zip(Observable.just(payType),
                    Observable.just(bankName),
                    Observable.just(branch),
                    Observable.just(number),
                    Observable.just(city),
                    Observable.just(bankPaybill),
                    Observable.just(code),
                    (payType, s, s2, s3, s4, s5, s6) ->
                            new PaymentTypeBankAccBody(payType.getPaySystemType().getApiName(),
                                    payType.getApiName(),
                                    s,
                                    s2,
                                    s3,
                                    s4,
                                    s5,
                                    s6,reference))
                    .flatMap(this::saveBankPaymentDetails)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onBankPaymentSaved, this));
        }
    }

    /**
     * Sends a single-number payout for the stored pay type. The number must not be empty, and a
     * phone number must also be exactly 9 characters.
     */
    public void submitPhoneNumber(String number,String reference) {
        DebugLog.logInfoForObject(this,"submitNumber mSelectedPayType = " + payType +
                "; number = " + number);
        if (payType == null || StringUtils.isEmpty(number)) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_empty_number));
        } else {
            if (payType == PayType.PHONE_NUMBER) {
                // Only the length is checked, not the characters: "712345678" passes, while a
                // 10-character "0712345678" shows the invalid-phone error and sends nothing.
                if(number.length()!=9) {
                    getBaseView().showErrorSnackbar(mContext.getString(R.string.pleas_enter_valid_phone_number));
                }else {
                    getBaseView().showProgressDialog();
                    addSubscription(Observable.zip(Observable.just(payType),
                            Observable.just(number),
                            (payType, s3) -> new PaymentTypeDetailsBody(payType.getPaySystemType().getApiName(),
                                    payType.getApiName(),
                                    s3,reference))
                            .flatMap(this::savePhonePaymentDetails)
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(this::onPhonePaymentSaved, this));
                }
            } else {
                // Every other non-null type, including pay-bill and till numbers, skips the length
                // check and uses the till save path with the same body shape.
                getBaseView().showProgressDialog();
                addSubscription(Observable.zip(Observable.just(payType),
                        Observable.just(number),
                        (payType, s3) -> new PaymentTypeDetailsBody(payType.getPaySystemType().getApiName(),
                                payType.getApiName(),
                                s3,reference))
                        .flatMap(this::saveTillPaymentDetails)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(this::onTillPaymentSaved, this));
            }
        }
    }

    @Override
    protected void showRepeatSnackbar(String s) {
        // After the base snackbar, the claim loading state is hidden so the screen is not left
        // showing it.
        super.showRepeatSnackbar(s);
        view.hideClaimLoading();
    }

    public void showPayTypes() {
        // Passes the full list from PayType.getTypes; the selection comes back through
        // selectPayType.
        view.showPayTypes(PayType.getTypes());
    }

    /**
     * Builds a ClaimFormDTO from the event and picks a screen. If the event has a beneficiary,
     * that person's names, birthday and image URLs replace the customer's. Online events with a
     * finished claim or Rx get the small claim view, other online events the claim details, and
     * offline events the editable claim form.
     */
    public void submitClaimForm(DoctorEvent doctorEvent) {
        if (doctorEvent != null) {

            ClaimFormDTO claimFormDTO = new ClaimFormDTO();
            claimFormDTO.setDateOfClaim(doctorEvent.fromDate());
            claimFormDTO.setBenefitesModelForInsuranceList(doctorEvent.benefitesModelForInsurance());
            // Starts from the event's own insurance. The beneficiary branch may replace it with a
            // version carrying new image URLs.
            CustomerInsurance customerInsurance = doctorEvent.actualcustomerInsurance();
            if (doctorEvent.myBeneficiary() != null) {
                Customer customer = doctorEvent.getCustomer();
                Customer updateCustomer = null;

                if (doctorEvent.myBeneficiary() != null) {
                    // The first and last names each get a trailing space, while the full name
                    // joins them with one space: first name X and last name Y give "X ", "Y " and
                    // "X Y".
                    updateCustomer = customer.toBuilder().setFirstName(doctorEvent.myBeneficiary().getBeneficiaryFirstName() + " ").build();

                    updateCustomer = updateCustomer.toBuilder().setLastName(doctorEvent.myBeneficiary().getBeneficiaryLastName() + " ").build();
                    updateCustomer = updateCustomer.toBuilder().setName(doctorEvent.myBeneficiary().getBeneficiaryFirstName() + " " + doctorEvent.myBeneficiary().getBeneficiaryLastName()).build();
                    // An empty, all-zero or malformed birth date leaves the birthday null, through
                    // parseDate.
                    updateCustomer = updateCustomer.toBuilder().setDateBirthday(parseDate(doctorEvent.myBeneficiary().getUserDob())).build();

                    if (!TextUtils.isEmpty(doctorEvent.myBeneficiary().getSelfie())) {
                        // The selfie path is always added to the fixed backend prefix, with no
                        // isValidUrl check, and is built from the event's insurance.
                        CustomerInsurance.Builder insurance = doctorEvent.actualcustomerInsurance().toBuilder().setMembershipSelfie("https://backend.example" + doctorEvent.myBeneficiary().getSelfie());
                        customerInsurance = insurance.build();
                    }
                    if (!TextUtils.isEmpty(doctorEvent.myBeneficiary().getInsurance_company_member_card())) {
                        // Built from customerInsurance, so a selfie set just above is kept. A
                        // value that already passes ImageLoader.isValidUrl is used as is; anything
                        // else gets the backend prefix.
                        CustomerInsurance.Builder insurance = customerInsurance.toBuilder().setMembershipCardUrl(ImageLoader.isValidUrl(doctorEvent.myBeneficiary().getInsurance_company_member_card())?doctorEvent.myBeneficiary().getInsurance_company_member_card():"https://backend.example" + doctorEvent.myBeneficiary().getInsurance_company_member_card());
                        customerInsurance = insurance.build();
                    }
                    if (!TextUtils.isEmpty(doctorEvent.myBeneficiary().getPhoto_id_number_frontend())) {
                         updateCustomer = updateCustomer.toBuilder().setCustomerIdFrontend(ImageLoader.isValidUrl(doctorEvent.myBeneficiary().getPhoto_id_number_frontend())?doctorEvent.myBeneficiary().getPhoto_id_number_frontend() : "https://backend.example" + doctorEvent.myBeneficiary().getPhoto_id_number_frontend()).build();
                    }
                    if (!TextUtils.isEmpty(doctorEvent.myBeneficiary().getPhoto_id_number_backend())) {
                         // The back ID image follows the same rule as the front: a valid URL is
                         // used as is, and a relative path is prefixed.
                         updateCustomer = updateCustomer.toBuilder().setCustomerIdBackend(ImageLoader.isValidUrl(doctorEvent.myBeneficiary().getPhoto_id_number_backend())?doctorEvent.myBeneficiary().getPhoto_id_number_backend() : "https://backend.example" + doctorEvent.myBeneficiary().getPhoto_id_number_backend()).build();
                    }
                    if (!TextUtils.isEmpty(doctorEvent.myBeneficiary().getPhoto_id_number_frontend())) {
                        updateCustomer = updateCustomer.toBuilder().setCustomerIdFrontend(ImageLoader.isValidUrl(doctorEvent.myBeneficiary().getPhoto_id_number_frontend())?doctorEvent.myBeneficiary().getPhoto_id_number_frontend() : "https://backend.example" + doctorEvent.myBeneficiary().getPhoto_id_number_frontend()).build();
                    }
                }

                // The claim gets the customer with the beneficiary values. Without a beneficiary,
                // the else branch sends the event's customer unchanged.
                claimFormDTO.setCustomer(updateCustomer);
            } else {
                claimFormDTO.setCustomer(doctorEvent.getCustomer());
            }
            claimFormDTO.setClinicSmall(doctorEvent.getClinicSmall());
            claimFormDTO.setCustomerInsurance(customerInsurance);
            claimFormDTO.setTransactionAmount(doctorEvent.transactionAmount());
            claimFormDTO.setEventId(doctorEvent.id());
            claimFormDTO.setFees(doctorEvent.transactionData());
            // Only an isOnline value of exactly 1 counts as online. null or any other value opens
            // the editable claim form.
            if (doctorEvent.isOnline() != null && doctorEvent.isOnline() == 1) {

                if (doctorEvent.claimOrRxDone() != null && doctorEvent.claimOrRxDone() == 1) {

                    // The small claim uses the event's unmodified insurance and customer, not the
                    // beneficiary values built above.
                    ClaimFormSmall claimFormDTO2 = ClaimFormSmall
                            .builder()
                            .setId(doctorEvent.Claimid())
                            .setClinicSmall(doctorEvent.getClinicSmall())
                            .setCustomerInsurance(doctorEvent.actualcustomerInsurance())
                            .setPatient(doctorEvent.getCustomer())
                            .build();
                    view.showClaimSmall(claimFormDTO2);
                } else {
                    view.showClaimDetails(claimFormDTO);
                }

            } else {
                view.showClaimForm(claimFormDTO);
            }

        } else {
            // A null event only shows an error, and no claim screen opens.
            getBaseView().showErrorSnackbar(mContext.getString(R.string.please_enter_all_fields_correctly));

        }

    }
    /**
     * Returns the user manager's getAmount value unchanged; the empty-string start is always
     * overwritten.
     */
    public String getUserIdentifier() {
        String id="";
        id= mUserManager.getAmount();
        return id;
    }
    public String getDoctorFullName() {
        // Needs a stored user, since getUser is used without a null check.
        return mUserManager.getUser().getFullNameWithPrefix(mContext);
    }

    public DoctorEvent getDoctorEvent() {
        // Returns the latest event, which loadAppointmentDetail and refreshEventDetail replace
        // when a response arrives.
        return event;
    }

    /**
     * Does not show the loading indicator itself; loadPrescriptionsAndRefresh does that first.
     * After replacing event, the result is routed by state. An insured event opens the claim
     * form, mapping its insurance first when present. A finished online claim or Rx shows the
     * order status, any other online event shows its details, and everything else opens the claim
     * form.
     */
    protected void loadAppointmentDetail() {
        addSubscription(mDataRepository.getAppointmentDetail(event.id(), "0")
                .observeOn(mUIThread)
                .subscribe(new Action1<AppointmentDetailDto>() {
                    @Override
                    public void call(AppointmentDetailDto appointmentDto) {
                        // The DTO is mapped to a DoctorEvent in a second subscription. Both
                        // subscriptions are registered through addSubscription, like every other
                        // request here.
                        addSubscription(Observable.just(appointmentDto.getDoctorEventDTO())
                                .map(DoctorEventDTO.MAP)
                                .observeOn(mUIThread)
                                .subscribe(new Action1<DoctorEvent>() {
                                    @Override
                                    public void call(DoctorEvent doctorEvent) {
                                        // event is replaced before any routing, so submitClaimForm
                                        // and later calls see the fresh data.
                                        event = doctorEvent;
                                        view.updateEvent(event);
                                        getBaseView().dismissProgressDialog();
                                        // An insured event goes to submitClaimForm whatever its
                                        // other flags are, and that method then chooses form,
                                        // details or small claim by its own online checks.
                                        if (event.isInsurened() != null && event.isInsurened() == 1) {
                                            if (event.customerInsurance() != null) {
                                                addSubscription(Observable.just(event.customerInsurance())
                                                        .map(CustomerInsuranceDTO.MAPSingle)
                                                        .observeOn(mUIThread)
                                                        .subscribe(new Action1<CustomerInsurance>() {
                                                            @Override
                                                            public void call(CustomerInsurance customerInsurance) {
                                                                // Only the copy passed here carries the mapped
                                                                // insurance; the event field keeps the insurance as
                                                                // it arrived.
                                                                submitClaimForm(event.toBuilder().setActualcustomerInsurance(customerInsurance).build());

                                                            }
                                                        })
                                                );
                                            } else {
                                                submitClaimForm(event);
                                            }
                                        } else if (event.claimOrRxDone() != null && event.claimOrRxDone() == 1) {
                                            // A finished online claim or Rx shows order status by
                                            // order id; the same state offline falls through to
                                            // the claim form.
                                            if (event.isOnline() != null && event.isOnline() == 1) {
                                                view.showOrderStatus(event.Orderid(), event.orderStatus());
                                            } else {
                                                submitClaimForm(event);
                                            }
                                        } else if(event.isOnline() != null && event.isOnline() == 1){
                                            view.showEventDetails(event);
                                        }else {
                                            submitClaimForm(event);
                                        }
                                    }
                                }));
                    }
                }, this));
    }
    @Override
    public void attachView(BaseView2 baseView) {
        // super runs before view is set. The view then chooses the path: a valid claim reloads the
        // event, and an invalid one shows the submitted screen with no request.
        super.attachView(baseView);
        view = (ClaimView) baseView;
        rePayment = true;
        if (view.isClaimValid()) {

            refreshEventDetail();
        } else {
            view.showClaimSubmitted();

        }
    }
    /**
     * Returns the user manager's getPercent value unchanged; the empty-string start is always
     * overwritten.
     */
    public String getUserToken() {
        String token="";
        token= mUserManager.getPercent();
        return token;
    }
    /**
     * event must already be set, since its id is read here. Only event and the view are updated;
     * unlike loadAppointmentDetail, it never switches to a claim screen.
     */
    public void refreshEventDetail() {
        Log.d("getUpdatedEventDetail","getUpdatedEventDetail");
        getBaseView().showProgressDialog();
        // event must not be null here, because its id keys the request.
        addSubscription(mDataRepository.getAppointmentDetail(event.id(), "0")
                .observeOn(mUIThread)
                .subscribe(new Action1<AppointmentDetailDto>() {
                    @Override
                    public void call(AppointmentDetailDto appointmentDto) {

                        addSubscription(Observable.just(appointmentDto.getDoctorEventDTO())
                                .map(DoctorEventDTO.MAP)
                                .observeOn(mUIThread)
                                .subscribe(new Action1<DoctorEvent>() {
                                    @Override
                                    public void call(DoctorEvent doctorEvent) {
                                        // Replaced before updateEvent, so getDoctorEvent and any
                                        // later request use the new id and state.
                                        event = doctorEvent;
                                        getBaseView().dismissProgressDialog();
                                        Log.d("getUpdatedEventDetail","getUpdatedEventDetailcall");
                                        view.updateEvent(event);
                                    }
                                }));
                    }
                }, this));
    }

    @Override
    public DoctorEventDetailsView getBaseView() {
        return view;
    }

    @Override
    public void showCallPrep() {
        // Nothing happens unless there is an event and a stored user with an id; the user id is
        // passed along with the clinic.
        if (event != null) {
            if (mUserManager.hasUserWithId())
                view.showEventInClinic(event.getClinicSmall(), mUserManager.getUser().id(), event);
        }
    }

    @Override
    public void startCall(DoctorEvent event) {
        // Shows the event passed in, not the stored one, and the field is left unchanged.
        view.showEvent(event);
    }

    @Override
    public void showCallEnded() {
        // The customer opens only when the stored event has a userId; otherwise the end of the
        // call shows nothing.
        if(event != null  && event.userId() != null) {
            view.showCustomer(event.getCustomer());
        }
    }
    /**
     * Shows the progress dialog that loadAppointmentDetail closes once the mapped event arrives,
     * then starts the full reload and routing.
     */
    public void loadPrescriptionsAndRefresh() {
        getBaseView().showProgressDialog();
        loadAppointmentDetail();
    }
}
