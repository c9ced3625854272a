/*
 * Presenter for a claim form detail screen: it loads a full claim form from the data repository,
 * renders it through a ClaimFormFullView, and saves the user's edits back. The caller sets the
 * summary form with setClaimFormArgs and attaches the view, and onStart then triggers
 * loadClaimForm, which feeds showClaimForm. Saving always runs validateClaimForm first, which
 * copies the view's inputs into fullClaimForm; the form is then turned into a CreateClaimFormBody
 * and sent to editClaimForm. A flowType number then picks the next step: lab, imaging,
 * prescription, ICD-10 save, or sending to insurance. Much of the behaviour branches on
 * Defaults.USER_ROLE values 8, 3 and 4. The class also handles ICD-10 code checks, debounced
 * speciality and code searches, payout and payment-detail posts, and sick notes.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimFormFullView;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.managers.BasketManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The state that outlives one call is smallClaimForm, fullClaimForm, icd10Codes, editable and the
 * two search subscriptions. Repository calls are usually registered with addSubscription and pass
 * this as the error handler, so failures go through the base presenter's error path, which
 * includes showRepeatSnackbar below.
 */
public class DetailClaimFormPresenter extends BaseDataPresenter {

    /**
     * Working list of the form's ICD-10 codes. showClaimForm refills it from the loaded form, a
     * passed validation replaces it, and each submit copies it into fullClaimForm's own list
     * before saving. It is public and is changed in place, never reassigned except when found
     * null.
     */
    public List<ICD10Code> icd10Codes = new ArrayList<>();
    /**
     * Computed in showClaimForm, so it is false until a form has been shown. It gates
     * openClaimFormDetails and is exposed by isEditable.
     */
    private boolean editable = false;

    /**
     * Set only in attachView. Every method here calls it without a null check, so the view must be
     * attached before any load or submit.
     */
    private ClaimFormFullView view;

    /**
     * Kept so each new speciality search can cancel the previous one before it delivers results.
     */
    private Subscription specialitySearchSubscription;

    private Subscription icd10SearchSubscription;
    /**
     * Read only after a save, when the flowType field is 1. It is then compared with 0 and
     * unboxed, so it must be non-null in that flow.
     */
    private Long appointmentId;
    private ArrayList<String> treatmentNames;
    /**
     * Set by setPayType. Both payment submit methods refuse to post while it is null.
     */
    private PayType selectedPayType;

    /**
     * Summary form passed in by the caller. Its id drives every reload. Because it is rebuilt
     * through toBuilder and build, each update replaces the field rather than changing the old
     * object.
     */
    private ClaimFormSmall smallClaimForm;
    private ClaimFormFull fullClaimForm;
    /**
     * The screen-level flow value given in setClaimFormArgs. It is different from the flowType
     * parameters of the submit methods. Value 1 forces the verified display in showClaimForm and,
     * after a plain save, opens the appointment instead of going back.
     */
    private Integer flowType;

    public DetailClaimFormPresenter() {
        // Injection runs in the constructor, so the repository, schedulers and managers used by
        // every load and save are set before the first call.
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Loads details only when Defaults.USER_ROLE is 8 and the small form has an id.
     */
    public void loadClaimFormDetails(){
        // The fetched DTO is not mapped or read here. onClaimFormFetched only dismisses the dialog
        // and hands the existing small form to the view.
        if (smallClaimForm != null && smallClaimForm.id() != null && Defaults.USER_ROLE == 8) {
            getBaseView().showProgressDialog();
            addSubscription(mDataRepository.getClaimForm(smallClaimForm.id())
                    .observeOn(mUIThread)
                    .subscribe(dto -> onClaimFormFetched(dto), this));
        }
    }

    /**
     * Must run before onStart. Otherwise loadClaimForm sees a null smallClaimForm and loads
     * nothing.
     */
    public void setClaimFormArgs(ClaimFormSmall smallClaimForm, Integer flowType, Long appointmentId) {
        this.smallClaimForm = smallClaimForm;
        this.flowType = flowType;
        this.appointmentId = appointmentId;
    }

    public void loadClaimForm() {
        // Without a small form id nothing is requested, and the content keeps its current
        // visibility.
        if (smallClaimForm != null && smallClaimForm.id() != null) {
            getBaseView().showProgressDialog();
            // Content stays hidden until showClaimForm sets it visible at its end. A failed
            // request goes to the error handler and leaves it hidden.
            view.setContentVisible(false);
            addSubscription(mDataRepository.getClaimForm(smallClaimForm.id())
                    .map(ClaimFormFullDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(full -> onClaimFormReloaded(full), this));
        }
    }

    /**
     * A null or empty result hides the dropdown instead of showing an empty list.
     */
    private void onSpecialitiesLoaded(String text, List specialityList) {
        if (specialityList != null && specialityList.size() > 0) {
            view.showSpecialities(specialityList, text);
        } else {
            view.hideSpecialitySuggestions();
        }
    }

    private void onSpecialitiesError(Throwable throwable) {
        view.hideSpecialitySuggestions();
    }

    /**
     * Always calls the repository with the fixed arguments 0, 50 and "0" plus the typed text.
     */
    private Observable<BaseListDTO<DoctorSpecialityDTO>> fetchDoctorSpecialities(String text, Integer page) {
        return mDataRepository.searchDoctorSpecialities(0, 50, text, "0");
    }

    private void onIcd10CodesLoaded(String request, List icd10Codes) {
        if (icd10Codes != null && icd10Codes.size() > 0) {
            view.showIcd10Codes(icd10Codes, request);
        } else {
            view.onPlaceholder();
        }
    }

    private Observable<BaseListDTO<ICD10CodeDTO>> fetchIcd10Codes(String request, Integer page) {
        // Reads the insurance id from fullClaimForm, so ICD-10 search only works after a form has
        // been loaded and while it has a customer insurance.
        return mDataRepository.getICD10CodesForInsuranceCompany(0, 50, request, fullClaimForm.customerInsurance().id());
    }

    private void onIcd10CodesError(Throwable throwable) {
        view.onPlaceholder();
    }

    private void onProceduresLoaded(List feeses) {
        view.showProcedures(feeses);
    }

    /**
     * Registers the small form's insurance company (id, name, avatar) in the basket. The returned
     * Integer is only passed on to onInsuranceAddedToBasket.
     */
    private Observable<Integer> addInsuranceToBasket(BasketManager basketManager) {
        return basketManager.updateInsuranceCompany(smallClaimForm.customerInsurance().id(),
                smallClaimForm.customerInsurance().name(),
                smallClaimForm.customerInsurance().avatar());
    }

    /**
     * Only when Defaults.USER_ROLE is 8 are the benefit fields copied, with null or empty
     * values passed as "". Codes are copied in both branches.
     */
    private void onInsuranceAddedToBasket(Integer basket) {
        getBaseView().dismissProgressDialog();
        if (Defaults.USER_ROLE == 8) {
            ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
            // The codes come from fullClaimForm, so the prescription screen gets the codes as last
            // saved or loaded, not the unsaved icd10Codes field.
            builder.setIcd10CodeList(fullClaimForm.icd10CodeList());

            if (!TextUtils.isEmpty(fullClaimForm.subbenefitBalance())) {
                builder.setSubbenefitBalance(fullClaimForm.subbenefitBalance());
            } else {
                builder.setSubbenefitBalance("");
            }

            if (!TextUtils.isEmpty(fullClaimForm.subBenefit_name())) {
                builder.setSubBenefit_name(fullClaimForm.subBenefit_name());
            } else {
                builder.setSubBenefit_name("");
            }

            if (!TextUtils.isEmpty(fullClaimForm.benefitname())) {
                builder.setBenefitname(fullClaimForm.benefitname());
            } else {
                builder.setBenefitname("");
            }

            if (!TextUtils.isEmpty(fullClaimForm.benefitBalance())) {
                builder.setBenefitBalance(fullClaimForm.benefitBalance());
            } else {
                builder.setBenefitBalance("");
            }
            builder.setPharmacyConsultation(fullClaimForm.pharmacyConsultation());
            smallClaimForm = builder.build();
        } else {
            ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
            builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
            smallClaimForm = builder.build();
        }
        // The prescription screen receives the rebuilt small form and the raw isPrescriptionAdded
        // value from the full form.
        view.openPrescription(smallClaimForm, fullClaimForm.isPrescriptionAdded());
    }

    private void showClaimForm(ClaimFormFull claimForm) {
        // Stored first so every later line and every later method reads this form. The null checks
        // on fullClaimForm further down therefore test the argument just stored.
        this.fullClaimForm = claimForm;

        if (claimForm.eventid() != null) {
            view.setEventId(fullClaimForm.eventid());
        }

        if (Defaults.USER_ROLE == 8) {
            // Benefit names and balances are passed through unchanged. Only role 8 sees them.
            view.showBenefits(claimForm.benefitname(), claimForm.benefitBalance(), claimForm.subBenefit_name(), claimForm.subbenefitBalance());
        }

        // The form is editable only when its status allows editing and Defaults.USER_ROLE is
        // 8. A TEMPLATE claim with a pre-auth id is then made read-only.
        editable = fullClaimForm != null && fullClaimForm.claimStatus().isEditable()
                && Defaults.USER_ROLE == 8;

        if ((Defaults.USER_ROLE == 8 && (fullClaimForm.claimStatus() == ClaimStatus.TEMPLATE)) && !TextUtils.isEmpty(fullClaimForm.preAuthId())) {
            editable = false;
        }

        // Sending to insurance needs both the status rule and role 8. The TEMPLATE override above
        // does not change this flag.
        boolean canSend = fullClaimForm != null && fullClaimForm.claimStatus().canSendToInsurance()
                && Defaults.USER_ROLE == 8;

        view.setupActions(editable, canSend, fullClaimForm.showLabRequest(), fullClaimForm.showImagingRequest(), fullClaimForm.showTreatment(), fullClaimForm.isDentist(), fullClaimForm.isOnline());

        if (fullClaimForm != null) {
            view.bindClaimForm(fullClaimForm);
            if (Defaults.USER_ROLE == 8)
                view.showVerificationStatus(fullClaimForm.isVerified(), fullClaimForm.claimStatus());
            view.showNoChargeConsultation(fullClaimForm.noChargeConsultation());
            view.showNumberOfDays(fullClaimForm.noOfDays());
            view.showClaimType(fullClaimForm.claimType());
            view.showInvoiceReference(fullClaimForm, fullClaimForm.invoiceReference());
            view.showAssessment(fullClaimForm, fullClaimForm.assessmentId());
            view.showDeclinedReason(fullClaimForm, "", fullClaimForm.declinedText());
            view.showAppealStatus(fullClaimForm, fullClaimForm.appealStatus());
            // The else below pairs with this USER_ROLE == 8 test, not with the transactionData
            // check, because that inner if-else is complete. Payment can start only when
            // getEnableInitiatePayment is exactly 1; null gives false.
            if (Defaults.USER_ROLE == 8)
                if (fullClaimForm.transactionData() != null) {
                    view.showPaymentState(true, fullClaimForm.transactionData().getEnableInitiatePayment() != null && fullClaimForm.transactionData().getEnableInitiatePayment() == 1);
                } else {
                    view.showPaymentState(false, false);
                }
            else if (Defaults.USER_ROLE == 3) {
                if (fullClaimForm.transactionData() != null) {
                    view.showPaymentState(true, fullClaimForm.transactionData().getEnableInitiatePayment() != null && fullClaimForm.transactionData().getEnableInitiatePayment() == 1);
                } else {
                    view.showPaymentState(false, false);
                }
            } else {
                view.showPaymentState(false, false);
            }
            view.setProcedureCodeVisible(claimForm.claimProcedureCode() != null);
            // A null isPatientOrderClaim counts as false, so null never makes the form an online
            // order.
            boolean isOnline = fullClaimForm.isPatientOrderClaim() != null && fullClaimForm.isPatientOrderClaim();
            // The loaded status is copied into the small form, so screens later opened from
            // smallClaimForm see the current status.
            ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
            builder.setClaimStatus(fullClaimForm.claimStatus());
            smallClaimForm = builder.build();
            if (fullClaimForm.id() != null)
                view.showClaimStatus(fullClaimForm.claimStatus(), fullClaimForm.id(), fullClaimForm.assessmentStatus());
            view.showTotalAmount(fullClaimForm.totalAmount());
            // A screen opened with flowType 1 always shows the form as verified. Otherwise a null
            // isVerified shows as unverified.
            if (flowType != null && flowType == 1) {
                view.setVerified(true);
            } else {
                view.setVerified(fullClaimForm.isVerified() != null && fullClaimForm.isVerified());
            }
            // Role 4 never sees beneficiary details, even when a patient is present.
            if (fullClaimForm.patient() != null && Defaults.USER_ROLE != 4) {
                view.showBeneficiaryDetails(fullClaimForm.patient(), claimForm.myBeneficiary());
            }
            if (fullClaimForm.clinicSmall() != null) {
                view.showClinic(fullClaimForm.clinicSmall());
            }
            // Same rule as isInpatientWithPreAuth: a non-empty pre-auth id and a claim type equal
            // to "Inpatient", ignoring case.
            if (!TextUtils.isEmpty(fullClaimForm.preAuthId()) && fullClaimForm.claimType().equalsIgnoreCase("Inpatient"))
                view.setInpatientPreAuth(true);
            else
                view.setInpatientPreAuth(false);
            if (fullClaimForm.customerInsurance() != null) {
                view.onInsuranceDetail(fullClaimForm.customerInsurance());
            }
            if (fullClaimForm.doctorSmall() != null) {
                // The doctor card is shown for every role except 8.
                if (Defaults.USER_ROLE != 8)
                    view.showDoctor(fullClaimForm.doctorSmall());
            }
            // The working list is emptied and refilled from the loaded form, so local code edits
            // not yet saved are dropped on each reload.
            if (icd10Codes == null) {
                icd10Codes = new ArrayList<>();
            }
            icd10Codes.clear();
            if (fullClaimForm.icd10CodeList() != null)
                icd10Codes.addAll(fullClaimForm.icd10CodeList());
            view.refreshIcd10Codes(null);
            if (fullClaimForm.claimAmount() != null)
                view.showClaimAmount(FormatUtils.decimalFormat.format(fullClaimForm.claimAmount()));
            if (fullClaimForm.claimProcedureCode() != null)
                view.showProcedure(fullClaimForm.claimProcedureCode());
            view.showInvoiceCurrency(fullClaimForm.invoiceCurrency());
            view.showClaimDate(DateUtils.formatDate(fullClaimForm.claimDate()));
            view.showFirstDiagnosis(DateUtils.formatDate(fullClaimForm.dateWasFirstDiagnosis()), fullClaimForm.detailsPreviousTreatment());
            // Sickness is first taken from a non-empty cause of illness. Any other form is treated
            // as an accident claim unless the role 8 rule below changes it.
            boolean isSickness = !TextUtils.isEmpty(fullClaimForm.causeOfIllness());

            if (Defaults.USER_ROLE == 8) {
                // Only when Defaults.USER_ROLE is 8: a verified form with no cause of illness
                // and no nature of injuries is treated as sickness. The add-request methods save
                // such a form before moving on.
                if (!isSickness && Boolean.TRUE.equals(fullClaimForm.isVerified()) && TextUtils.isEmpty(fullClaimForm.natureOfInjuries())) {
                    isSickness = true;
                }
            }
            view.setSicknessSelected(isSickness);
            // The two flags are computed separately for the non-sickness and sickness cases, and
            // isOnline sets both. Example: editable false, sickness true, not online gives (false,
            // true). Editable true and not online gives (false, false). Any online form gives
            // (true, true).
            view.setClaimTypeStates((editable == false && isSickness == false) || isOnline, (editable == false && isSickness == true) || isOnline);
            view.setPatientOrderClaim(isOnline);
            // Consultant name and speciality are shown only when a consultant name is stored. With
            // role 3, a non-sickness form hides accident details instead of showing an empty date
            // and injuries.
            if (isSickness) {
                view.showCauseOfIllness(fullClaimForm.causeOfIllness());
                view.showSicknessCondition(fullClaimForm.sicknessCondition());
                boolean showConsultant = !TextUtils.isEmpty(fullClaimForm.sicknessNameOfConsultant());
                view.setConsultantVisible(showConsultant);
                if (showConsultant) {
                    view.showConsultantName(fullClaimForm.sicknessNameOfConsultant());
                    view.showConsultantSpeciality(fullClaimForm.sicknessSpeciality());
                }
            } else if (Defaults.USER_ROLE == 3) {
                view.hideAccidentDetails();
            } else {
                view.showDateOfAccident(DateUtils.formatDate(fullClaimForm.dateOfAccident()));
                view.showNatureOfInjuries(fullClaimForm.natureOfInjuries());
            }
            // With Defaults.USER_ROLE 8 the recommendation fills the treatment checkboxes;
            // otherwise it is shown as free text.
            if (Defaults.USER_ROLE == 8) {
                setNatureOfTreatments(fullClaimForm.natureOfGivenRecommendation());
                view.setAppealButtonVisible(fullClaimForm.showAppealButton());
            } else {
                view.showOtherTreatment(true, fullClaimForm.natureOfGivenRecommendation());
            }
        }
        // Runs even when the argument was null, so the content becomes visible after every
        // completed load.
        view.setContentVisible(true);
    }


    /**
     * The three save helpers make the same editClaimForm call with the current form id. They
     * differ only in which callback their caller subscribes.
     */
    private Observable<BaseIdDTO> saveClaimForm(CreateClaimFormBody createClaimFormBody) {
        return mDataRepository.editClaimForm(createClaimFormBody, fullClaimForm.id());
    }

    private Observable<BaseIdDTO> saveClaimFormForImaging(CreateClaimFormBody createClaimFormBody) {
        return mDataRepository.editClaimForm(createClaimFormBody, fullClaimForm.id());
    }

    /**
     * The flowType parameter 1 comes from submitIcd10Codes: the screen stays open and the view's
     * code list is synced with icd10Codes. Any other value closes the screen, or opens the
     * appointment when the screen-level flowType is 1 and appointmentId is positive. In that case
     * loadAppointmentDetails dismisses the dialog later.
     */
    private void onClaimFormUpdated(int flowType, BaseIdDTO result) {
        if (flowType == 1) {
            getBaseView().dismissProgressDialog();
            fullClaimForm = fullClaimForm.withICD10CodeList(icd10Codes);
            view.refreshIcd10Codes(fullClaimForm.icd10CodeList());
        } else {
            if (this.flowType != null && this.flowType == 1 && appointmentId > 0) {
                loadAppointmentDetails();
            } else {
                getBaseView().goBack();
                getBaseView().dismissProgressDialog();
            }
        }
    }

    /**
     * Callback of submitClaimFormForResult. The parameter picks the next screen: 1 opens a lab
     * request (from addLabRequest), 3 goes to refreshSmallClaimForm (from updateDentistAndSave),
     * and any other value, which is 2 from addImagingRequest, opens an imaging request.
     */
    private void onAddButtonsUpdated(int flowType, BaseIdDTO result) {
        if (smallClaimForm != null && smallClaimForm.id() != null) {
            getBaseView().showProgressDialog();
            getBaseView().dismissProgressDialog();
            if (flowType == 1) {
                ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                builder.setShowLabAddButton(fullClaimForm.showLabAddButton());
                builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                view.openLabRequest(builder.build());
            } else if(flowType==3){
                refreshSmallClaimForm();
            } else {
                ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                builder.setShowImagingddButton(fullClaimForm.showImagingAddButton());
                builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                view.openImagingRequest(builder.build());
            }
        }
    }

    private Observable<BaseIdDTO> saveClaimFormForSubmit(CreateClaimFormBody createClaimFormBody) {
        return mDataRepository.editClaimForm(createClaimFormBody, fullClaimForm.id());
    }

    /**
     * Used after sending to insurance: the view is told first, then the form fetched with the new
     * status is rendered.
     */
    private void onClaimFormLoaded(ClaimFormFull claimFormFull) {
        view.onSentToInsurance();
        showClaimForm(claimFormFull);
        getBaseView().dismissProgressDialog();
    }

    /**
     * The three payment helpers call the same savePaymentDetails endpoint. Their success callbacks
     * only dismiss the progress dialog, so the screen shows no other sign that saving worked.
     */
    private Observable<BaseDTO> savePaymentDetails(PaymentTypeDetailsBody paymentTypeAccBody) {
        return mDataRepository.savePaymentDetails(paymentTypeAccBody);
    }

    private void onPaymentDetailsSaved(BaseDTO result) {
        getBaseView().dismissProgressDialog();
    }

    private Observable<BaseDTO> savePhonePayment(PaymentTypeDetailsBody paymentTypeAccBody) {
        return mDataRepository.savePaymentDetails(paymentTypeAccBody);
    }

    private void onPhonePaymentSaved(BaseDTO result) {
        getBaseView().dismissProgressDialog();
    }

    private Observable<BaseDTO> saveBankAccountPayment(PaymentTypeBankAccBody paymentTypeAccBody) {
        return mDataRepository.savePaymentDetails(paymentTypeAccBody);
    }

    private void onBankAccountPaymentSaved(BaseDTO result) {
        getBaseView().dismissProgressDialog();
    }

    private void onClaimFormFetched(BaseDTO result) {
        getBaseView().dismissProgressDialog();
        view.showClaimFormDetails(smallClaimForm);
    }

    /**
     * After the save succeeds, the form is fetched again with the SENT_TO_INSURANCE status and
     * rendered by onClaimFormLoaded.
     */
    private void onClaimFormSentToInsurance(BaseIdDTO result) {
        if (smallClaimForm != null && smallClaimForm.id() != null) {
            getBaseView().showProgressDialog();
            addSubscription(
                    mDataRepository.getClaimFormByStatus(smallClaimForm.id(), ClaimStatus.SENT_TO_INSURANCE).
                            map(ClaimFormFullDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(full -> onClaimFormLoaded(full), this));
        }
    }

    private void onClaimFormReloaded(ClaimFormFull claimFormFull) {
        showClaimForm(claimFormFull);
        getBaseView().dismissProgressDialog();
    }

    /**
     * Expects isPrescriptionAdded to be non-null. A value of "1", in any case, opens the
     * prescription at once. Any other value first registers the insurance in the basket, and
     * onInsuranceAddedToBasket then opens the prescription.
     */
    private void refreshSmallClaimForm() {
        if (fullClaimForm.isPrescriptionAdded().equalsIgnoreCase("1")) {
            if (Defaults.USER_ROLE == 8) {
                ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                // Unlike onInsuranceAddedToBasket, these benefit values are copied as they are, so
                // null stays null instead of becoming "".
                builder.setSubbenefitBalance(fullClaimForm.subbenefitBalance());
                builder.setSubBenefit_name(fullClaimForm.subBenefit_name());
                builder.setBenefitname(fullClaimForm.benefitname());
                builder.setBenefitBalance(fullClaimForm.benefitBalance());
                builder.setPharmacyConsultation(fullClaimForm.pharmacyConsultation());
                smallClaimForm = builder.build();
            } else {
                ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                smallClaimForm = builder.build();
            }
            view.openPrescription(smallClaimForm, fullClaimForm.isPrescriptionAdded());
        } else {
            // If the small form's insurance has no id, no basket update runs and no prescription
            // screen opens.
            if (smallClaimForm.customerInsurance().id() != null) {
                getBaseView().showProgressDialog();
                addSubscription(
                        Observable.just(mBasketManager).flatMap(basket -> addInsuranceToBasket(basket))
                                .subscribeOn(mIOThread)
                                .observeOn(mUIThread)
                                .subscribe(integer -> onInsuranceAddedToBasket(integer),
                                        this));
            }
        }
    }

    public void loadPayTypes() {
        view.showPayTypes(PayType.getTypes());
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 mvpView) {
        // The view must implement ClaimFormFullView, or this cast throws. It is stored before the
        // base class attaches it, so the local field is ready first.
        view = (ClaimFormFullView) mvpView;
        super.attachView(mvpView);
    }

    @Override
    protected void showRepeatSnackbar(String message) {
        // Besides the base snackbar, the view is told the request failed so it can reset its own
        // state.
        super.showRepeatSnackbar(message);
        view.onRequestFailed();
    }

    /**
     * Builds the treatment checkbox list from the names held by the user manager. A name is
     * selected when any comma-separated part of the recommendation equals it, ignoring spaces and
     * case, so "Physio therapy" matches "Physiotherapy". Duplicate parts only select the same box
     * again.
     */
    private void setNatureOfTreatments(String natureOfGivenRecommendation) {
        treatmentNames = mUserManager.getNatureOfTreatmentList();
        ArrayList<String> selectedList = new ArrayList<>();
        if (natureOfGivenRecommendation != null) {
            selectedList.addAll(splitNatures(natureOfGivenRecommendation));
        }

        List<NatureOfTreatment> treatmentList = new ArrayList<>();
        for (String treatmentName : treatmentNames) {
            NatureOfTreatment natureOfTreatment = new NatureOfTreatment();
            for (String s : selectedList) {
                if (s.replace(" ", "").equalsIgnoreCase(treatmentName.replace(" ", ""))) {
                    natureOfTreatment.setSelected(true);
                }
            }
            natureOfTreatment.setName(treatmentName);
            treatmentList.add(natureOfTreatment);
        }
        // The last name in the list is treated as the free-text "other" entry. If it is selected,
        // the recommendation is non-null, because selection needs at least one split part.
        // Example: "Other,knee brace" against the names ["Surgery", "Other"] selects Other, the
        // "Other," prefix is found, and substring(6) shows "knee brace".
        if (treatmentList.size() > 0) {
            if (treatmentList.get(treatmentList.size() - 1).isSelected()) {
                String text;
                if (natureOfGivenRecommendation.startsWith("Other,") || natureOfGivenRecommendation.startsWith("other,")) {
                    text = natureOfGivenRecommendation.substring(6, natureOfGivenRecommendation.length());
                } else {
                    // Without that prefix, the text is the last comma-separated part. For
                    // "Surgery,Other" that is "Other".
                    text = splitNatures(natureOfGivenRecommendation).get(splitNatures(natureOfGivenRecommendation).size() - 1);
                }
                view.showOtherTreatment(true, text);
            } else {
                view.showOtherTreatment(false, "");
            }
        }
        // When the user manager returns no names, the free-text state is left unchanged and an
        // empty list is shown.
        view.showNatureOfTreatments(treatmentList);
        Log.d("RacePresenter", treatmentNames.toString());
    }

    public void searchSpeciality(String text) {
        // Every call first cancels the earlier search, so only the latest text can deliver
        // suggestions.
        cancelSpecialitySearch();
        if (TextUtils.isEmpty(text)) {
            view.hideSpecialitySuggestions();
        } else {
            // Text equal to the stored speciality starts no search and shows no loading state, so
            // setting the field to the saved value does not open suggestions.
            if ((fullClaimForm != null) && (fullClaimForm.sicknessSpeciality() != null && fullClaimForm.sicknessSpeciality().equals(text))) {
                return;
            } else {
                view.showSpecialitySuggestionsLoading();
            }
            // The 100 ms delay works with the cancel above: each new keystroke cancels the pending
            // request, so only text left unchanged for 100 ms reaches the server. The subscription
            // is kept in a field rather than added with addSubscription, so cancelSpecialitySearch
            // controls it.
            specialitySearchSubscription =
                    Observable.just(1).delay(100L, TimeUnit.MILLISECONDS)
                            .flatMap(page -> fetchDoctorSpecialities(text, page))
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .map(DoctorSpecialityDTO.MAP)
                            .toList().observeOn(mUIThread)
                            .subscribe(list -> onSpecialitiesLoaded(text, list), throwable -> onSpecialitiesError(throwable));
        }
    }

    /**
     * An empty query shows the placeholder. Otherwise the field is marked focused while results
     * load.
     */
    public void searchIcd10Codes(String text) {
        cancelIcd10Search();
        if (TextUtils.isEmpty(text)) {
            view.onPlaceholder();
        } else {
            view.onFocusGained();
            // Same 100 ms debounce as the speciality search. Entries that are null or have an
            // empty code are dropped before mapping, so an empty result after filtering shows the
            // placeholder.
            icd10SearchSubscription =
                    Observable.just(1).delay(100L, TimeUnit.MILLISECONDS)
                            .flatMap(page -> fetchIcd10Codes(text, page))
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .filter(dto -> dto != null && !TextUtils.isEmpty(dto.getCode()))
                            .map(ICD10CodeDTO.MAP)
                            .toList().observeOn(mUIThread)
                            .subscribe(codes -> onIcd10CodesLoaded(text, codes), throwable -> onIcd10CodesError(throwable));
        } }

    public void loadProcedures(Long specialityId, Integer insuranceCompanyId) {
        // The role flag passed to the repository is 1 for role 8 and 0 for every other role.
        addSubscription(mDataRepository
                .getProcedures(0, 50, "", specialityId, 1, (Defaults.USER_ROLE == 8) ? 1 : 0, insuranceCompanyId)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(ProcedureDTO.MAP)
                .toList()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onProceduresLoaded, this));
    }

    /**
     * The argument is not read. The codes saved are those in the icd10Codes field, and flow 1
     * keeps the screen open after the save.
     */
    public void submitIcd10Codes(List<ICD10Code> icd10Codes) {
        this.submitClaimForm(1);
    }

    public void loadPreviousClaim(Intent intent) {
        if (intent != null) {
            // The previous claim comes in as a serialized extra. Its claim date and recommendation
            // fill the first-diagnosis fields.
            ClaimFormSmall claimFormSmall = (ClaimFormSmall) intent.getSerializableExtra("KEY_PREVIOUS_CLAIM_SMALL");
            if (claimFormSmall != null) {
                view.showFirstDiagnosis(DateUtils.formatDate(claimFormSmall.claimDate()), claimFormSmall.natureOfGivenRecommendation());
            }
        }
    }

    public void openClaimFormDetails() {
        // The info dialog opens only for a loaded, editable form that has a patient.
        if (fullClaimForm != null && fullClaimForm.patient() != null && editable) {
            view.showClaimFormInfo(fullClaimForm.getClaimFormDTO());
        }
    }

    public void addImagingRequest() {

        // Role 8 needs at least one ICD-10 code. A verified role 8 form with no cause of illness
        // and no nature of injuries is saved first (flow 2), and onAddButtonsUpdated then opens
        // imaging. Every other case opens imaging at once with the form's codes and its add-button
        // flag.
        if (smallClaimForm != null) {
            if (Defaults.USER_ROLE == 8) {
                boolean isSickness = !TextUtils.isEmpty(fullClaimForm.causeOfIllness());

                if ((Defaults.USER_ROLE == 8 && (fullClaimForm.icd10CodeList() == null)) || (fullClaimForm.icd10CodeList().size() == 0)) {
                    view.showIcd10Required(mContext.getString(R.string.please_select_icd10_code_here));
                } else if (Defaults.USER_ROLE == 8 && (!isSickness && Boolean.TRUE.equals(fullClaimForm.isVerified()) && TextUtils.isEmpty(fullClaimForm.natureOfInjuries()))) {
                    submitClaimFormForResult(2);
                } else {
                    ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                    builder.setShowImagingddButton(fullClaimForm.showImagingAddButton());
                    builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                    view.openImagingRequest(builder.build());
                }
            } else {
                ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                builder.setShowImagingddButton(fullClaimForm.showImagingAddButton());
                builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                view.openImagingRequest(builder.build());
            }
        }

    }

    public void addLabRequest() {
        // Read before the smallClaimForm check, so fullClaimForm must already be loaded when this
        // is called.
        boolean isSickness = !TextUtils.isEmpty(fullClaimForm.causeOfIllness());

        // Same rules as addImagingRequest, but the save uses flow 1 and the result opens a lab
        // request.
        if (smallClaimForm != null) {
            if (Defaults.USER_ROLE == 8) {

                if ((Defaults.USER_ROLE == 8 && (fullClaimForm.icd10CodeList() == null)) || (fullClaimForm.icd10CodeList().size() == 0)) {
                    view.showIcd10Required(mContext.getString(R.string.please_select_icd10_code_here));
                } else if (Defaults.USER_ROLE == 8 && (!isSickness && Boolean.TRUE.equals(fullClaimForm.isVerified()) && TextUtils.isEmpty(fullClaimForm.natureOfInjuries()))) {
                    submitClaimFormForResult(1);
                } else {
                    ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                    builder.setShowLabAddButton(fullClaimForm.showLabAddButton());
                    builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                    view.openLabRequest(builder.build());
                }
            } else {
                ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
                builder.setShowLabAddButton(fullClaimForm.showLabAddButton());
                builder.setIcd10CodeList(fullClaimForm.icd10CodeList());
                view.openLabRequest(builder.build());
            }
        }

    }

    /**
     * The dentist flag is copied first, so the small form carries it on every path. Unlike the lab
     * and imaging methods, ICD-10 codes are required here for every role. A verified role 8 form
     * without cause or injuries is saved with flow 3, and refreshSmallClaimForm runs after the
     * save.
     */
    public void updateDentistAndSave() {
        if (smallClaimForm != null) {
            ClaimFormSmall.Builder builder = smallClaimForm.toBuilder();
            builder.setIsDentist(fullClaimForm.isDentist());
            smallClaimForm = builder.build();

            boolean isSickness = !TextUtils.isEmpty(fullClaimForm.causeOfIllness());
            if ((fullClaimForm.icd10CodeList() == null) || (fullClaimForm.icd10CodeList().size() == 0)) {
                view.showIcd10Required(mContext.getString(R.string.please_select_icd10_code_here));
            } else if (Defaults.USER_ROLE == 8 && (!isSickness && Boolean.TRUE.equals(fullClaimForm.isVerified()) && TextUtils.isEmpty(fullClaimForm.natureOfInjuries()))) {
                submitClaimFormForResult(3);
            } else {
                refreshSmallClaimForm();
            }
        }

    }

    public void requestPayout(List<Feeses> feesesList) {
        // Transaction ids are joined with commas and no trailing comma. Example: ids 11, 12 and 13
        // give "11,12,13". An empty list gives "".
        String transactions = "";
        for (int i = 0; i < feesesList.size(); i++) {
            if (i == feesesList.size() - 1) {
                transactions = transactions + feesesList.get(i).getmTransactionId();
            } else {
                transactions = transactions + feesesList.get(i).getmTransactionId() + ",";
            }
        }
        Feeses feeses = new Feeses();
        feeses.setTransactionsList(transactions);
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.hitPayoutAPi(feeses).subscribeOn(mIOThread).observeOn(mUIThread).subscribe(new Action1<BaseDTO>() {
            @Override
            public void call(BaseDTO baseDTO) {
                getBaseView().dismissProgressDialog();
                view.onPayoutRequested();
                // After the payout call succeeds, the whole form is reloaded so the payment state
                // shows the server's new values.
                loadClaimForm();
            }
        }, this));
    }

    public void submitClaimForm(int flowType) {
        // Validation also writes the view's inputs into fullClaimForm, so the body built below
        // reflects the current screen. A form without an id is validated but not saved.
        if (validateClaimForm()) {
            if (fullClaimForm.id() != null) {
                getBaseView().showProgressDialog();

                // The codes are copied to a new list first. If icd10Codes and the form's list are
                // one object, clear() would empty both, and addAll would then add nothing. The
                // form's list must accept changes.
                List<ICD10Code> codes = new ArrayList<>();
                codes.addAll(icd10Codes);
                fullClaimForm.icd10CodeList().clear();
                fullClaimForm.icd10CodeList().addAll(codes);
                addSubscription(Observable.just(fullClaimForm)
                        .map(CreateClaimFormBody::new)
                        .flatMap(body -> saveClaimForm(body))
                        .observeOn(mUIThread)
                        .subscribe(dto -> onClaimFormUpdated(flowType, dto), this));
            }
        } }

    /**
     * Same save as submitClaimForm, but the result goes to onAddButtonsUpdated, which opens the
     * next screen chosen by flowType.
     */
    public void submitClaimFormForResult(int flowType) {
        if (validateClaimForm()) {
            if (fullClaimForm.id() != null) {
                getBaseView().showProgressDialog();

                List<ICD10Code> codes = new ArrayList<>();
                codes.addAll(icd10Codes);
                fullClaimForm.icd10CodeList().clear();
                fullClaimForm.icd10CodeList().addAll(codes);
                addSubscription(Observable.just(fullClaimForm)
                        .map(CreateClaimFormBody::new)
                        .flatMap(body -> saveClaimFormForImaging(body))
                        .observeOn(mUIThread)
                        .subscribe(dto -> onAddButtonsUpdated(flowType, dto), this));
            }
        } }

    /**
     * Same save as submitClaimForm. Its success starts the reload with SENT_TO_INSURANCE status in
     * onClaimFormSentToInsurance.
     */
    public void submitClaimFormToInsurance() {
        if (validateClaimForm()) {
            if (fullClaimForm.id() != null) {
                getBaseView().showProgressDialog();

                List<ICD10Code> codes = new ArrayList<>();
                codes.addAll(icd10Codes);
                fullClaimForm.icd10CodeList().clear();
                fullClaimForm.icd10CodeList().addAll(codes);
                addSubscription(Observable.just(fullClaimForm)
                        .map(CreateClaimFormBody::new)
                        .flatMap(body -> saveClaimFormForSubmit(body))
                        .observeOn(mUIThread)
                        .subscribe(dto -> onClaimFormSentToInsurance(dto), this));
            }
        } }

    public void setPayType(PayType selectedPayType) {
        this.selectedPayType = selectedPayType;
        // Phone numbers get input mode 1, pay bill and till numbers get mode 0, and a bank account
        // gets its own form. Any other type is only stored.
        switch (selectedPayType) {
            case PHONE_NUMBER:
                view.showNumberInput(mContext.getString(selectedPayType.getNameResId()), 1);
                break;
            case PAY_BILL:
            case TILL_NUMBERS:
                view.showNumberInput(mContext.getString(selectedPayType.getNameResId()), 0);
                break;
            case BANK_ACCOUNT:
                view.showBankAccountInput();
                break;
        }
    }

    /**
     * flowType 0 attaches the note to an event. Any other value attaches it to a claim. The form
     * is reloaded after success.
     */
    public void addSickNote(String note, Long entityId, int flowType) {
        AddSickNotes sickNote = new AddSickNotes();
        if (flowType == 0)
            sickNote.setEvent_id(entityId);
        else sickNote.setClaimId(entityId);
        sickNote.setSickNote(note);
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.addSickNotes(sickNote).subscribeOn(mIOThread).observeOn(mUIThread).subscribe(new Action1<BaseDTO>() {
            @Override
            public void call(BaseDTO baseDTO) {
                getBaseView().dismissProgressDialog();
                loadClaimForm();
            }
        }, this));
    }

    /**
     * Builds the same note as addSickNote but posts it to the claim-specific endpoint, then
     * reloads the form.
     */
    public void addSickNoteForClaim(String note, Long entityId, int flowType) {
        AddSickNotes sickNote = new AddSickNotes();
        if (flowType == 0)
            sickNote.setEvent_id(entityId);
        else sickNote.setClaimId(entityId);
        sickNote.setSickNote(note);
        getBaseView().showProgressDialog();
        addSubscription(mDataRepository.addSickNotesForClaim(sickNote).subscribeOn(mIOThread).observeOn(mUIThread).subscribe(new Action1<BaseDTO>() {
            @Override
            public void call(BaseDTO baseDTO) {
                getBaseView().dismissProgressDialog();
                loadClaimForm();
            }
        }, this));
    }

    private void cancelSpecialitySearch() {
        // Cancelling also dismisses the progress dialog, so each new search keystroke closes any
        // open dialog.
        getBaseView().dismissProgressDialog();
        if (specialitySearchSubscription != null && !specialitySearchSubscription.isUnsubscribed()) {
            specialitySearchSubscription.unsubscribe();
        }
    }

    private void cancelIcd10Search() {
        getBaseView().dismissProgressDialog();
        if (icd10SearchSubscription != null && !icd10SearchSubscription.isUnsubscribed()) {
            icd10SearchSubscription.unsubscribe();
        }
    }

    /**
     * Checks the codes stored on fullClaimForm, not the icd10Codes field. Its flowType is passed
     * on as the submission value.
     */
    public void validateAndSubmitIcd10(int flowType) {
        checkIcd10Validity(fullClaimForm.icd10CodeList(), flowType);

    }

    /**
     * A missing prescription blocks submission only when Defaults.USER_ROLE is 8. The
     * validation step is always called with 1, whatever flowType is passed in.
     */
    public void checkPrescriptionAdded(int flowType) {
        if ((Defaults.USER_ROLE == 8 && TextUtils.isEmpty(fullClaimForm.isPrescriptionAdded()))) {
            view.showPrescriptionRequired();
        } else {
            validateAndSubmitIcd10(1);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which leaves fullClaimForm
     * unchanged. On success the view's inputs have been written into fullClaimForm. Without a
     * loaded form it returns false and shows nothing.
     */
    private boolean validateClaimForm() {
        if (fullClaimForm == null) {
            return false;
        } else if (fullClaimForm.icd10CodeList() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_icd));
            return false;
        } else if (view.getClaimDate() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_date_claim));
            return false;
        } else if (view.getSubmissionDate() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_date_was_first_diagnosed));
            return false;
        } else if (!TextUtils.isEmpty(fullClaimForm.benefitname()) && !TextUtils.isEmpty(fullClaimForm.subBenefit_name())) {
            BigDecimal balance = TextUtils.isEmpty(fullClaimForm.subbenefitBalance()) ? null : new BigDecimal(fullClaimForm.subbenefitBalance());
            if (balance != null && view.getAmount() != null && view.getAmount().compareTo(balance) > 0) {
                view.hideProgress();
                return false;
            }
        } else if (!TextUtils.isEmpty(fullClaimForm.benefitname())) {
            // With only a benefit name, its balance must hold a numeric string for BigDecimal to
            // parse.
            BigDecimal balance = new BigDecimal(fullClaimForm.benefitBalance());
            if (view.getAmount() != null && view.getAmount().compareTo(balance) > 0) {
                view.hideProgress();
                return false;
            }
        }
        // A missing amount fails here even when no benefit limit applied.
        if (view.getAmount() == null) {
            view.showAmountError();
            return false;
        } else if (view.isSicknessSelected()) {
            // Because && binds tighter than ||, this fails when the procedure code or name is
            // empty, or when the procedure is valid and the speciality name or claim reason is
            // empty. Example: a valid procedure with an empty reason fails, while an invalid
            // procedure with an empty reason passes.
            if (TextUtils.isEmpty(view.getProcedureCode()) || TextUtils.isEmpty(view.getProcedureName()) || (!view.isProcedureValid()
                    || TextUtils.isEmpty(view.getSpecialityName()) || TextUtils.isEmpty(view.getClaimReason())) && view.isProcedureValid()) {
                getBaseView().showErrorSnackbar(mContext.getString(R.string.error_sickness));
                return false;
            } else {
                if (TextUtils.isEmpty(view.getProcedureName())) {
                    view.clearProcedures();
                    return false;
                }
                // For sickness, the procedure code is stored as cause of illness and the procedure
                // name as the recommendation. Accident fields are cleared, so one form never holds
                // both kinds of data.
                ClaimFormFull.ClaimFormFullBuilder builder = fullClaimForm.toBuilder();
                builder.setCauseOfIllness(view.getProcedureCode());
                builder.setSicknessCondition(view.getSicknessCondition());
                builder.setSicknessNameOfConsultant(null);
                builder.setSicknessSpeciality(null);
                builder.setNatureOfGivenRecommendation(view.getProcedureName());
                builder.setNatureOfInjuries(null);
                builder.setInvoiceCurrency(view.getCurrency());
                builder.setClaimTotal(view.getClaimTotal());
                builder.setDateOfAccident(null);
                fullClaimForm = builder.build();

                // Consultant name and speciality are stored only for a valid procedure. Otherwise
                // they stay null from the step above.
                if (view.isProcedureValid()) {
                    ClaimFormFull.ClaimFormFullBuilder builder1 = fullClaimForm.toBuilder();
                    builder1.setSicknessNameOfConsultant(view.getSpecialityName());
                    builder1.setSicknessSpeciality(view.getClaimReason());
                    fullClaimForm = builder1.build();
                }
            }
        } else {
            // For accidents, the diagnosis code is stored as nature of injuries, and
            // getNatureOfTreatment must parse as a date, which becomes the accident date. Sickness
            // fields are cleared.
            if (TextUtils.isEmpty(view.getDiagnosisCode()) || (DateUtils.parseDate(view.getNatureOfTreatment()) == null)) {
                getBaseView().showErrorSnackbar(mContext.getString(R.string.error_accident));
                return false;
            } else {
                ClaimFormFull.ClaimFormFullBuilder builder = fullClaimForm.toBuilder();
                builder.setNatureOfInjuries(view.getDiagnosisCode());
                builder.setDateOfAccident(DateUtils.parseDate(view.getNatureOfTreatment()));
                builder.setCauseOfIllness(null);
                builder.setSicknessCondition(null);
                builder.setNatureOfGivenRecommendation(null);
                builder.setSicknessNameOfConsultant(null);
                builder.setSicknessSpeciality(null);
                fullClaimForm = builder.build();
            }
        }
        // These fields are set in both branches, after the branch-specific fields, and taken
        // directly from the view.
        ClaimFormFull.ClaimFormFullBuilder builder = fullClaimForm.toBuilder();
        builder.setDateWasFirstDiagnosis(view.getSubmissionDate());
        builder.setServiceDate(view.getServiceDate());
        builder.setClaimDate(view.getClaimDate());
        builder.setClaimAmount(view.getAmount());
        builder.setProcedureId(view.getSelectedProcedure());
        fullClaimForm = builder.build();

        return true;
    }

    /**
     * Joins codes with commas. Example: A01 and B02 give "A01,B02". An empty list gives "".
     */
    private String joinIcd10Codes(List<ICD10Code> icd10Codes) {
        String listIcd10Codes = "";
        for (int i = 0; i < icd10Codes.size(); i++) {
            if (i == 0) {
                listIcd10Codes = icd10Codes.get(i).code();
            } else {
                listIcd10Codes += "," + icd10Codes.get(i).code();
            }
        }
        return listIcd10Codes;
    }

    public void submitBankAccountPayment(String bankName, String branch, String accNumber, String city, String bankPaybill, String activationCode, String comment) {
        DebugLog.logInfoForObject(this,
                "submitNumber mSelectedPayType = " + selectedPayType + "; bankName = " + bankName +
                        "; branch = " + branch + "; number = " + accNumber + "; city = " + city + "; bankPaybill = " + bankPaybill);
        // Bank name, account number, city and paybill must be non-empty and a pay type chosen.
        // Branch, activation code and comment may be empty. The zip of single values simply builds
        // one body from the current arguments.
        if (selectedPayType != null && !StringUtils.isEmpty(bankName) && !StringUtils.isEmpty(accNumber) && !StringUtils.isEmpty(city) && !StringUtils.isEmpty(bankPaybill)) {
            getBaseView().showProgressDialog();
            addSubscription(
                    Observable.zip(Observable.just(selectedPayType), Observable.just(bankName), Observable.just(branch), Observable.just(accNumber), Observable.just(city), Observable.just(bankPaybill), Observable.just(activationCode),
                            (payType, bankN, br, acN, cit, bPayb, activationC) -> {
                                return new PaymentTypeBankAccBody(payType.getPaySystemType().getApiName(), payType.getApiName(),
                                        bankN, br, acN, cit, bPayb, activationC, comment);
                            })
                            .flatMap(body -> saveBankAccountPayment(body))
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(dto -> onBankAccountPaymentSaved(dto), this));
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_wrong_attributes));
        }
    }

    public void submitPhonePayment(String num, String comment) {
        DebugLog.logInfoForObject(this,
                "submitNumber mSelectedPayType = " + selectedPayType + "; number = " + num);
        if (selectedPayType != null && !StringUtils.isEmpty(num)) {
            // Only phone numbers are length-checked: exactly 9 characters. Pay bill and till
            // numbers just need to be non-empty. Both paths post the same body type to the same
            // endpoint.
            if (selectedPayType == PayType.PHONE_NUMBER) {
                if (num.length() != 9) {
                    getBaseView().showErrorSnackbar(mContext.getString(R.string.pleas_enter_valid_phone_number));
                } else {
                    getBaseView().showProgressDialog();
                    addSubscription(
                            Observable.zip(Observable.just(selectedPayType), Observable.just(num),
                                    (type, str) -> {
                                        return new PaymentTypeDetailsBody(type.getPaySystemType().getApiName(), type.getApiName(), str, comment);
                                    })
                                    .flatMap(body -> savePhonePayment(body))
                                    .subscribeOn(mIOThread)
                                    .observeOn(mUIThread)
                                    .subscribe(dto -> onPhonePaymentSaved(dto), this));
                }
            } else {
                getBaseView().showProgressDialog();
                addSubscription(
                        Observable.zip(Observable.just(selectedPayType), Observable.just(num),
                                (type, str) -> {
                                    return new PaymentTypeDetailsBody(type.getPaySystemType().getApiName(), type.getApiName(), str, comment);
                                })
                                .flatMap(body -> savePaymentDetails(body))
                                .subscribeOn(mIOThread)
                                .observeOn(mUIThread)
                                .subscribe(dto -> onPaymentDetailsSaved(dto), this));
            }
        } else {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_empty_number));
        }
    }

    public void checkIcd10Validity(List<ICD10Code> icd10Codes, int submission) {

        // No codes shows the required message. Server validation runs only for sickness claims
        // whose claim total is 0. Every other case goes straight to submitClaimFormToInsurance,
        // which still validates the form itself.
        if ((icd10Codes == null) || (icd10Codes.size() == 0)) {
            view.showIcd10Required(mContext.getString(R.string.please_select_icd10_code_here));
        } else {
            if (view.isSicknessSelected() && view.getClaimTotal() == 0) {
                getBaseView().showProgressDialog();
                ValidateIcdCode validateIcdCode = new ValidateIcdCode();
                validateIcdCode.setIcd10Code(joinIcd10Codes(icd10Codes));
                // The beneficiary's entity id is used when present, else the patient id, both sent
                // as strings. The event id is added only when it is positive.
                if (fullClaimForm.myBeneficiary() != null && fullClaimForm.myBeneficiary().getEntityId() != null) {
                    validateIcdCode.setEntityId(fullClaimForm.myBeneficiary().getEntityId() + "");
                } else
                    validateIcdCode.setEntityId(fullClaimForm.patient().id() + "");
                if (fullClaimForm.eventid() != null && fullClaimForm.eventid() > 0)
                    validateIcdCode.setEventId(fullClaimForm.eventid());
                validateIcdCode.setOrderby("DESC");
                validateIcdCode.setFromMdPortal(1);
                addSubscription(mDataRepository.checkIsIcdValid(validateIcdCode)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<ResponseIcdCodeValidation>() {
                            @Override
                            public void call(ResponseIcdCodeValidation responseIcdCodeValidation) {
                                getBaseView().dismissProgressDialog();
                                // On success the codes are saved with flow 1. When submission is
                                // 1, the insurance submit is started in the same callback as a
                                // separate request.
                                if (responseIcdCodeValidation.getIcd10IsValidUse()) {
                                    submitIcd10Codes(icd10Codes);
                                    if (submission == 1)
                                        submitClaimFormToInsurance();
                                } else {
                                    view.showIcd10Invalid(responseIcdCodeValidation.getErrMessage());
                                }
                            }
                        }, this));
            } else {
                submitClaimFormToInsurance();
            }
        }
    }

    public void reloadIcd10Codes() {
        // A copy is passed so the method can clear the field and refill it from the argument
        // without losing the codes. Submission 0 means a passing result is stored and saved.
        List<ICD10Code> codes = new ArrayList<>();
        codes.addAll(icd10Codes);
        validateIcd10Codes(codes, 0);
    }

    public void validateIcd10Codes(List<ICD10Code> icd10Codes, int submission) {
        getBaseView().showProgressDialog();
        // A claim total of 1 takes the codes without a server check and saves them at once.
        if (view.getClaimTotal() == 1) {
            // accepted without server validation
            this.icd10Codes.clear();
            this.icd10Codes.addAll(icd10Codes);
            fullClaimForm = fullClaimForm.withICD10CodeList(this.icd10Codes);
            submitIcd10Codes(null);
        } else {
            ValidateIcdCode validateIcdCode = new ValidateIcdCode();
            validateIcdCode.setIcd10Code(joinIcd10Codes(icd10Codes));
            if (fullClaimForm.myBeneficiary() != null && fullClaimForm.myBeneficiary().getEntityId() != null) {
                validateIcdCode.setEntityId(fullClaimForm.myBeneficiary().getEntityId() + "");
            } else
                validateIcdCode.setEntityId(fullClaimForm.patient().id() + "");
            if (fullClaimForm.eventid() != null && fullClaimForm.eventid() > 0)
                validateIcdCode.setEventId(fullClaimForm.eventid());
            validateIcdCode.setOrderby("DESC");
            validateIcdCode.setFromMdPortal(1);

            addSubscription(mDataRepository.checkIsIcdValid(validateIcdCode)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<ResponseIcdCodeValidation>() {
                        @Override
                        public void call(ResponseIcdCodeValidation responseIcdCodeValidation) {
                            getBaseView().dismissProgressDialog();
                            // Only submission 0 stores or rejects the codes. For every submission
                            // value the response's recommendation overwrites the form's and is
                            // shown with the first-diagnosis date, even when the codes were
                            // invalid.
                            if (submission == 0) {
                                if (responseIcdCodeValidation.getIcd10IsValidUse()) {
                                    DetailClaimFormPresenter.this.icd10Codes.clear();
                                    DetailClaimFormPresenter.this.icd10Codes.addAll(icd10Codes);
                                    fullClaimForm = fullClaimForm.withICD10CodeList(DetailClaimFormPresenter.this.icd10Codes);
                                    submitIcd10Codes(null);
                                } else {
                                    view.showIcd10Invalid(responseIcdCodeValidation.getErrMessage());
                                }
                            }
                            ClaimFormFull.ClaimFormFullBuilder builder = fullClaimForm.toBuilder();
                            builder.setNatureOfGivenRecommendation(responseIcdCodeValidation.getNatureOfGivenRecommendation());
                            fullClaimForm = builder.build();

                            view.showFirstDiagnosis(DateUtils.formatDate(fullClaimForm.dateWasFirstDiagnosis()), fullClaimForm.natureOfGivenRecommendation());
                        }
                    }, this));
        }
    }

    public String getUserId() {
        return mUserManager.getUserId();
    }

    @Override
    public void onStart() {
        // The form is reloaded on every start, so returning from lab, imaging or prescription
        // screens shows the server's current data.
        super.onStart();
        loadClaimForm();
    }

    @Override
    public void onStop() {
        // Pending searches are cancelled on stop so their results never reach a stopped view.
        super.onStop();
        cancelIcd10Search();
        cancelSpecialitySearch();
    }

    /**
     * Null until the first load has been shown.
     */
    public ClaimFormFull getClaimForm() {
        return fullClaimForm;
    }

    public boolean isInpatientWithPreAuth() {
        if (fullClaimForm != null && (!TextUtils.isEmpty(fullClaimForm.preAuthId())) &&
                fullClaimForm.claimType().equalsIgnoreCase("Inpatient")) {
            return true;
        }
        return false;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Loads the appointment, maps its doctor event on the UI thread and opens it. The dialog shown
     * here is dismissed only in the inner callback.
     */
    protected void loadAppointmentDetails() {
        getBaseView().showProgressDialog();

        addSubscription(
                mDataRepository.getAppointmentDetail(appointmentId, "0")
                        .observeOn(mUIThread)
                        .subscribe(new Action1<AppointmentDetailDto>() {
                            @Override
                            public void call(AppointmentDetailDto appointmentDetailDto) {
                                DoctorEventDTO doctorEventDTO = appointmentDetailDto.getDoctorEventDTO();

                                addSubscription(
                                        Observable.just(doctorEventDTO)
                                                .map(DoctorEventDTO.MAP)
                                                .observeOn(mUIThread)
                                                .subscribe(new Action1<DoctorEvent>() {
                                                    @Override
                                                    public void call(DoctorEvent doctorEvent) {
                                                        getBaseView().dismissProgressDialog();
                                                        view.openDoctorEvent(doctorEvent);
                                                    }
                                                }));

                            }
                        }, this));

    }

    /**
     * Splits on commas and keeps empty parts. Example: "a,,b" gives ["a", "", "b"], and an empty
     * string gives an empty list.
     */
    public ArrayList<String> splitNatures(String toSplit) {
        String[] tempArray = TextUtils.split(toSplit, ",");
        return new ArrayList<>(Arrays.asList(tempArray));
    }

    public String getUserName() {
        return mUserManager.getUserName();
    }

    public String getUserFullName() {
        // Builds the user's display name with its prefix, using the presenter's context.
        return mUserManager.getUser().getFullNameWithPrefix(mContext);

    }

    /**
     * False while no form is loaded. Otherwise true when the pre-auth id is null or empty.
     */
    public boolean isNoPreAuth() {
        return fullClaimForm != null && TextUtils.isEmpty(fullClaimForm.preAuthId());
    }

}
