/*
 * Runs the claim detail screen against the shared claimFormDto. bindForm pushes the stored form
 * into the view on start, and the copy methods pull view values back into it. submitClaim sends an
 * injury claim straight to submitForm. An illness claim goes either to saveAsDraft or first to a
 * server ICD-10 check, which on success calls submitClaim(true) and so reaches saveAsDraft. Both
 * paths validate, send a CreateClaimFormBody through createClaimForm, clear the locally stored
 * form and show the summary. Speciality search keeps one cancellable subscription that each new
 * query and onStop stop, and attachView must run before onStart because both use the view.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimBaseView;
import com.fenmetor.livia.contract.claim.ClaimDetailView;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.FormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ClaimFormPresenter extends ClaimFormSavePresenter {

    private ClaimDetailView view;
    /**
     * Holds only the latest speciality search; other requests go through addSubscription, so
     * cancelRequests stops just this one.
     */
    private Subscription subscription;
    /**
     * Set once the server has accepted a submit or a draft, so autoSave no longer overwrites the
     * local copy; attachView clears it again.
     */
    private volatile boolean saved = false;
    /**
     * Option names from the user manager, reloaded on each loadNatureOptions call.
     */
    private ArrayList<String> natureOptions;

    public ClaimFormPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Each call first stops the previous search and dismisses any progress dialog. An empty query
     * hides the list. A query equal to the speciality already stored on the form returns without
     * showing loading or searching.
     */
    public void searchSpeciality(String searchString) {
        cancelRequests();
        if (TextUtils.isEmpty(searchString)) {
            view.hideSpecialities();
            return;
        }
        if(claimFormDto != null && !TextUtils.isEmpty(claimFormDto.getSicknessSpeciality())
                && claimFormDto.getSicknessSpeciality().equals(searchString)){
            return;
        }
        view.showSpecialitiesLoading();
        // With the 100 ms delay and the unsubscribe above, rapid typing sends only the last query.
        // The page value 1 is ignored by fetchSpecialities, and errors just hide the list.
        this.subscription = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(page -> fetchSpecialities(searchString, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(DoctorSpecialityDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(specialitiesList -> onSpecialitiesLoaded(searchString, specialitiesList), e -> onSpecialitiesError(e));
    }

    /**
     * Fetches the first 50 procedures for drugId with an empty query and the current saveMode,
     * mapped to presenter models; failures go to the presenter's own error handler passed as this.
     */
    public void loadProcedures(Long drugId) {
        addSubscription(mDataRepository.getProcedures(0,50, "", drugId,1,1,saveMode)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(ProcedureDTO.MAP)
                .toList()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onProceduresLoaded, this)
        );
    }

    /**
     * Trace for an illness claim submitted with false: checkIcdAndSubmit asks the server, and a
     * valid answer calls back here with true, reaching saveAsDraft, which validates before
     * sending.
     */
    public void submitClaim(boolean saveAndExit) {
        if(view.isIllness()){
            if(saveAndExit){
                saveAsDraft();
            }else{
                checkIcdAndSubmit();
            }
        }else{
            submitForm();
        }
    }

    @Override
    protected void onSaveFinished() {

    }

    /**
     * Writes the view's current values into claimFormDto without validation and stores the form
     * through the save manager on the IO thread; the result is only logged. Needs a non-null
     * claimFormDto, and does nothing once saved is true.
     */
    public void autoSave() {
        if (saved == false) {
            copyIllnessDetails();
            copyInjuryDetails();
            copyAmountDetails();
            addSubscription(Observable.just(mSaveClaimFormManager)
                    .flatMap(this::saveDraft)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe((Boolean s) -> DebugLog.logDebug(ClaimFormPresenter.class.getSimpleName(), "saved onPause()"), Throwable::printStackTrace)
            );
        }
    }

    @Override
    public ClaimBaseView getBaseView() {
        return view;
    }


    /**
     * The view is stored before super.attachView, and saved is reset so that a re-attached screen
     * can auto-save again.
     */
    @Override
    public void attachView(BaseView2 view) {
        saved = false;
        this.view = (ClaimDetailView) view;
        super.attachView(view);
    }

    /**
     * bindForm runs after super.onStart on every start, so the stored form is pushed to the view
     * again whenever the screen returns.
     */
    @Override
    public void onStart() {
        super.onStart();
        bindForm();
    }

    /**
     * Stops a pending speciality search and dismisses any progress dialog, including one opened by
     * a submit.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelRequests();
    }

    private Observable<ClaimFormSmallDTO> createClaim(CreateClaimFormBody claimFormDTO) {
        return mDataRepository.createClaimForm(claimFormDTO);
    }

    /**
     * Runs in doOnNext before the null filter, so the local copy is cleared for any response the
     * server call emits; the argument is not used.
     */
    private void onDraftSaved(ClaimFormSmallDTO icd10Codes) {
        mSaveClaimFormManager.clearClaimForm();
    }

    /**
     * Runs on the UI thread after a draft was accepted; setting saved stops later autoSave calls
     * from storing the sent form again.
     */
    private void onClaimUpdated(ClaimFormSmall icd10Codes) {
        saved = true;
        view.showClaimSummary(icd10Codes);
        getBaseView().dismissProgressDialog();
    }

    private Observable<ClaimFormSmallDTO> createClaimForSubmit(CreateClaimFormBody claimFormDTO) {
        return mDataRepository.createClaimForm(claimFormDTO);
    }

    /**
     * Same steps as onClaimUpdated, reached from the submitForm path.
     */
    private void onClaimSubmitted(ClaimFormSmall icd10Codes) {
        saved = true;
        view.showClaimSummary(icd10Codes);
        getBaseView().dismissProgressDialog();
    }

    private void onSubmitSaved(ClaimFormSmallDTO icd10Codes) {
        mSaveClaimFormManager.clearClaimForm();
    }

    /**
     * Joins codes with commas and no spaces: codes A, B and C give "A,B,C", and an empty list
     * gives an empty string.
     */
    private String joinIcdCodes(List<ICD10Code> icd10CodeList) {
        String joinedCodes = "";
        for (int i = 0; i < icd10CodeList.size(); i++) {
            if (i == 0) {
                joinedCodes = icd10CodeList.get(i).code();
            } else {
                joinedCodes += "," + icd10CodeList.get(i).code();
            }
        }
        return joinedCodes;
    }

    /**
     * Called inside flatMap, so the write happens on the thread the chain is subscribed on, which
     * is the IO thread in autoSave. It emits true whenever the write returns.
     */
    private Observable<Boolean> saveDraft(SaveClaimFormManager dbHelper) {
        dbHelper.saveClaimForm(claimFormDto);
        return Observable.just(true);
    }

    /**
     * A non-empty result is shown together with the query that produced it; a null or empty result
     * hides the list.
     */
    private void onSpecialitiesLoaded(String searchString, List specialitiesList) {
        if (specialitiesList != null && specialitiesList.size() > 0) {
            view.showSpecialities(specialitiesList, searchString);
        } else {
            view.hideSpecialities();
        }
    }

    private void onSpecialitiesError(Throwable e) {
        view.hideSpecialities();
    }

    private void showCause(String e) {
        view.showSnackbar(e);
    }

    private void onProceduresLoaded(List procedures) {
        view.showProcedures(procedures);
    }

    /**
     * The page argument is unused: every search asks for offset 0 and at most 50 items.
     */
    private Observable<BaseListDTO<DoctorSpecialityDTO>> fetchSpecialities(String searchString, Integer s) {
        return mDataRepository.searchDoctorSpecialities(0,50, searchString, "0");
    }

    /**
     * Called on each start. With a null claimFormDto only the empty stream is subscribed and no
     * field is set.
     */
    private void bindForm() {
        // No message source exists in the app, so the stream is empty.
        addSubscription(Observable.<String>empty()
                .observeOn(mUIThread)
                .subscribe(this::showCause, Throwable::printStackTrace)
        );
        if (claimFormDto != null) {
            view.setFormVisible(true);
            view.setCauseOfIllness(claimFormDto.getCauseOfIllness());
            view.setSicknessCondition(claimFormDto.getSicknessCondition());

            loadNatureOptions(claimFormDto.getNatureOfGivenRecommendation());

            // The consultant box is checked exactly when a consultant name is stored, and the name
            // and speciality are shown only then.
            boolean readonlyNameOfConsultant = !TextUtils.isEmpty(claimFormDto.getSicknessNameOfConsultant());
            view.setConsultantChecked(readonlyNameOfConsultant);

            if (readonlyNameOfConsultant) {
                view.setConsultantName(claimFormDto.getSicknessNameOfConsultant());
                view.setSpeciality(claimFormDto.getSicknessSpeciality());
            }

            view.setDateOfAccident(DateUtils.formatDate(claimFormDto.getDateOfAccident()));
            view.setNatureOfInjuries(claimFormDto.getNatureOfInjuries());

            // saveMode 1 shows the transaction amount. Otherwise the claim amount is shown at
            // scale 2, e.g. 150.5 becomes "150.50". More than two decimals are rounded half up.
            if (saveMode != null && saveMode == 1) {
                view.setAmount(FormatUtils.decimalFormat.format(claimFormDto.getTransactionAmount()));
            } else {
                if (claimFormDto.getClaimAmount() != null) {
                    view.setAmount(claimFormDto.getClaimAmount().setScale(2, RoundingMode.HALF_UP).toString());
                }
            }

            // A missing procedure ICD-10 code leaves the view's field as it was.
            if (claimFormDto.getClaimProcedureICD10Code() != null) {
                view.setClaimProcedureIcd10Code(claimFormDto.getClaimProcedureICD10Code());
            }
        }

    }

    /**
     * Besides stopping the search, this dismisses the progress dialog, so a dialog shown by a
     * submit also closes when a new search starts or the screen stops.
     */
    private void cancelRequests() {
        getBaseView().dismissProgressDialog();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Marks an option selected when any comma-separated part of the stored string equals it,
     * ignoring spaces and case: stored "Foo Bar,Baz" selects the options "foobar" and "BAZ".
     * Options come from the user manager, so a stored part that matches no option is not listed.
     */
    private void loadNatureOptions(String nature){
        ArrayList<String> options;
        natureOptions = mUserManager.getNatureOfTreatmentList();
        if(nature != null){
            options = splitNatureString(nature);
        }else{
            options = new ArrayList<>();
        }
        List<NatureOfTreatment> list = new ArrayList<>();
        for (String nature1 : natureOptions) {
            NatureOfTreatment treatment = new NatureOfTreatment();
            for (String s : options) {
                if (s.replace(" ","").equalsIgnoreCase(nature1.replace(" ",""))) {
                    treatment.setSelected(true);
                }
            }
            treatment.setName(nature1);
            list.add(treatment);
        }
        if(list.size() > 0){
            // When the last option is selected, the final part of the stored string is passed as
            // its text, whichever option that part matched. With no options at all, setOtherNature
            // is not called.
            if(list.get(list.size() -1).isSelected()){
                view.setOtherNature(true, splitNatureString(nature).get(splitNatureString(nature).size() -1));
            }else{
                view.setOtherNature(false,"");
            }
        }
        view.showNatureOptions(list);
        Log.d("RacePresenter",natureOptions.toString());
    }

    /**
     * TextUtils.split returns an empty array for an empty string, so "" gives an empty list; the
     * result is a new, modifiable list.
     */
    public ArrayList<String> splitNatureString(String nature){
        String[] split = TextUtils.split(nature, ",");
        ArrayList<String> natureOptions = new ArrayList<>(Arrays.asList(split));
        return natureOptions;
    }

    /**
     * Copies the illness fields from the view into claimFormDto, overwriting what was there.
     */
    private void copyIllnessDetails() {
        claimFormDto.setCauseOfIllness(view.getCauseOfIllness());
        claimFormDto.setSicknessCondition(view.getSicknessCondition());
        claimFormDto.setNatureOfGivenRecommendation(view.getNatureOfRecommendation());
        claimFormDto.setSicknessNameOfConsultant(view.getConsultantName());
        claimFormDto.setSicknessSpeciality(view.getSpeciality());
    }

    private void copyInjuryDetails() {
        claimFormDto.setNatureOfInjuries(view.getNatureOfInjuries());
        // The date text is parsed by DateUtils before it is stored.
        claimFormDto.setDateOfAccident(DateUtils.parseDate(view.getDateOfAccident()));
    }

    /**
     * Besides the amount, this copies the procedure ICD-10 code and stores the treatment count as
     * the no-charge consultation value.
     */
    private void copyAmountDetails() {
        claimFormDto.setClaimAmount(view.getAmount());
        claimFormDto.setClaimProcedureICD10Code(view.getClaimProcedureIcd10Code());
        claimFormDto.setNoChargeConsultation(view.getTreatmentCount());
    }

    /**
     * Validation fills claimFormDto before it is wrapped. The response clears the local copy,
     * nulls are dropped, and the summary is shown on the UI thread; failures go to the presenter's
     * error handler.
     */
    private void submitForm() {
        if(validateClaim()){
            getBaseView().showProgressDialog();
            addSubscription(Observable.just(claimFormDto)
                    .map(CreateClaimFormBody::new)
                    .flatMap(this::createClaimForSubmit)
                    .doOnNext(this::onSubmitSaved)
                    .filter(dto -> dto != null)
                    .map(ClaimFormSmallDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(this::onClaimSubmitted, this));
        }
    }

    /**
     * Builds the same request and pipeline as submitForm, but ends in onClaimUpdated instead.
     */
    private void saveAsDraft() {
        if(validateClaim()){
            getBaseView().showProgressDialog();
            addSubscription(Observable.just(claimFormDto)
                    .map(CreateClaimFormBody::new)
                    .flatMap(this::createClaim)
                    .doOnNext(this::onDraftSaved)
                    .filter(dto -> dto != null)
                    .map(ClaimFormSmallDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(this::onClaimUpdated, this));

        }
    }

    /**
     * Returns false for a null form. Otherwise claimFormDto ends up holding only the fields of the
     * chosen claim kind, because every copied field is cleared first and refilled only by the copy
     * steps that are reached.
     */
    private boolean validateClaim() {
        if (this.claimFormDto == null) {
            return false;
        }
        // After this, an injury claim is sent with the illness fields null and an illness claim
        // with the injury fields null; a failed check also leaves the later fields null.
        claimFormDto.setCauseOfIllness(null);
        claimFormDto.setSicknessCondition(null);
        claimFormDto.setNatureOfGivenRecommendation(null);
        claimFormDto.setSicknessNameOfConsultant(null);
        claimFormDto.setSicknessSpeciality(null);
        claimFormDto.setNatureOfInjuries(null);
        claimFormDto.setDateOfAccident(null);
        claimFormDto.setClaimAmount(null);
        claimFormDto.setClaimProcedureICD10Code(null);
        if (view.getAmount() == null) {
            view.showAmountError();
            return false;
        } else {
            copyAmountDetails();
        }
        if (view.isIllness()) {
            // The recommendation is checked on its own first, so a missing one returns with only
            // that error shown.
            if (TextUtils.isEmpty(view.getNatureOfRecommendation())) {
                view.showRecommendationError();
                return false;
            }
            // At most one error per group is shown: cause of illness takes precedence over
            // recommendation, and, with the consultant box checked, consultant name takes
            // precedence over speciality.
            if (TextUtils.isEmpty(view.getCauseOfIllness()) || TextUtils.isEmpty(view.getNatureOfRecommendation()) || (view.isConsultantChecked() && (TextUtils.isEmpty(view.getConsultantName()) || TextUtils.isEmpty(view.getSpeciality())))) {
                if (TextUtils.isEmpty(view.getCauseOfIllness())) {
                    view.showCauseOfIllnessError();
                } else if (TextUtils.isEmpty(view.getNatureOfRecommendation())) {
                    view.showRecommendationError();
                }

                if (view.isConsultantChecked()) {
                    if (TextUtils.isEmpty(view.getConsultantName())) {
                        view.showConsultantNameError();
                    } else if (TextUtils.isEmpty(view.getSpeciality())) {
                        view.showSpecialityError();
                    }
                }
                return false;
            }
            copyIllnessDetails();
            // The limit is the sub-benefit amount when both the benefit and sub-benefit names are
            // set, else the benefit amount when only the benefit name is set, else there is none.
            // With a limit of 5000, an amount of 5000.01 fails and 5000.00 passes, since compareTo
            // ignores scale.
            if (!TextUtils.isEmpty(claimFormDto.getBenefitName()) && !TextUtils.isEmpty(claimFormDto.getSubBenefitName())) {
                BigDecimal max = new BigDecimal(claimFormDto.getSubBenefitAmount());
                if (view.getAmount().compareTo(max) > 0) {
                    // showDateRange receives the limit and the sub-benefit name here.
                    view.showDateRange(max.toString(), claimFormDto.getSubBenefitName());
                    return false;
                }
            } else if (!TextUtils.isEmpty(claimFormDto.getBenefitName())) {
                BigDecimal max = new BigDecimal(claimFormDto.getBenefitAmount());
                if (view.getAmount().compareTo(max) > 0) {
                    view.showDateRange(String.valueOf(max), claimFormDto.getBenefitName());
                    return false;
                }
            }
        } else {
            // An injury claim needs the nature text and a date that DateUtils can parse; if either
            // is missing, one injury error is shown.
            if (TextUtils.isEmpty(view.getNatureOfInjuries()) || DateUtils.parseDate(view.getDateOfAccident()) == null) {
                view.showInjuryError();
                return false;
            } else {

                copyInjuryDetails();
                // An amount above the sub-benefit or benefit limit is rejected.
                if (!TextUtils.isEmpty(claimFormDto.getBenefitName()) && !TextUtils.isEmpty(claimFormDto.getSubBenefitName())) {
                    BigDecimal max = new BigDecimal(claimFormDto.getSubBenefitAmount());
                    if (view.getAmount().compareTo(max) > 0) {
                        view.showAmountError();
                        return false;
                    }
                } else if (!TextUtils.isEmpty(claimFormDto.getBenefitName())) {
                    BigDecimal max = new BigDecimal(claimFormDto.getBenefitAmount());
                    if (view.getAmount().compareTo(max) > 0) {
                        view.showAmountError();
                        return false;
                    }
                }
            }
        }

        // Reaching here means claimFormDto carries the validated fields for the chosen claim kind.
        return true;
    }

    /**
     * Does not validate the form before the server call; validation happens in saveAsDraft after a
     * valid answer. Needs a non-null claimFormDto and ICD-10 list.
     */
    public void checkIcdAndSubmit(){
        getBaseView().showProgressDialog();
        ValidateIcdCode requestBody = new ValidateIcdCode();
        requestBody.setIcd10Code(joinIcdCodes(claimFormDto.getIcd10CodeList()));
        // When a beneficiary is set, it is used as the entity id in place of the form's own entity
        // id.
        if(!TextUtils.isEmpty(claimFormDto.getBeneficary())){
            requestBody.setEntityId("" + claimFormDto.getBeneficary());
        }else{
            requestBody.setEntityId(claimFormDto.getEntityId());
        }
        // The event id is sent only when it is positive.
        if(claimFormDto.getEventId() != null && claimFormDto.getEventId() > 0){
            requestBody.setEventId(claimFormDto.getEventId());
        }
        requestBody.setOrderby("DESC");
        requestBody.setFromMdPortal(1);
        addSubscription(mDataRepository.checkIsIcdValid(requestBody)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<ResponseIcdCodeValidation>() {
                    @Override
                    public void call(ResponseIcdCodeValidation responseIcdCodeValidation) {
                        // The dialog is dismissed before submitClaim(true), which opens its own
                        // dialog if validation passes; an invalid answer shows the server's
                        // message instead.
                        getBaseView().dismissProgressDialog();
                        if (responseIcdCodeValidation.getIcd10IsValidUse()){
                            submitClaim(true);
                        }else{
                            view.showDiagnosis(responseIcdCodeValidation.getErrMessage());
                        }
                    }
                }, this));
    }
}
