/*
 * Edits one treatment of a claim. setTreatmentArgs must run before onStart, which loads the
 * treatment by id, maps it and shows it with an editable flag taken from its status. The treatment
 * is an immutable value that each change replaces through its builder: a procedure search clears
 * the procedure, selectProcedure and setDrugForm set parts of it, and validation writes amount and
 * quantity. saveTreatment validates, sends a CreateTreatmentBody to editTreatment for the
 * treatment's id, then goes back. Procedure search keeps one cancellable subscription that each
 * new query and onStop stop.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.TreatmentDetailView;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class TreatmentPresenter extends BaseDataPresenter {


    /**
     * True only when the loaded treatment's status allows editing; it is passed to the view along
     * with the detail.
     */
    private boolean editable = false;
    private TreatmentDetailView view;
    private Treatment treatment;
    private Long treatmentId;
    private Long claimId;
    /**
     * Limit and available-amount text for the budget check in validateTreatment; a null maxAmount
     * turns that check off.
     */
    private String maxAmount = null;
    private String amountText;
    /**
     * Holds only the latest procedure search, so a new query or onStop can cancel it.
     */
    private Subscription subscription;

    public TreatmentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void setTreatmentArgs(Long treatmentId, Long claimId, String maxAmount, String amountText) {
        this.treatmentId = treatmentId;
        this.claimId = claimId;
        this.maxAmount = maxAmount;
        this.amountText = amountText;
    }

    @Override
    public void attachView(BaseView2 view) {
        this.view = (TreatmentDetailView) view;
        super.attachView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadTreatment();
        subscribeAmount();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelSearch();
    }

    /**
     * Needs a loaded treatment, since the builder is taken from it. Any chosen procedure is
     * cleared before searching, so one must be picked again with selectProcedure.
     */
    public void searchProcedures(String searchQuery) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (TextUtils.isEmpty(searchQuery)) {
            view.hideProcedures();
            return;
        }
        view.showProceduresLoading();
        // reset procedure, but not drug
        Treatment.TreatmentBuilder builder = treatment.toBuilder();
        builder.setProcedure(null);
        treatment = builder.build();
        // The 100 ms delay with the unsubscribe above sends only the last of several rapid
        // queries; errors hide the list.
        this.subscription = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(page -> fetchProcedures(searchQuery, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(ProcedureDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(proceduresList -> onProceduresLoaded(searchQuery, proceduresList), e -> onProceduresError(e));
    }

    /**
     * A null procedure or one without an id is ignored, and the current choice is kept.
     */
    public void selectProcedure(Procedure procedure) {
        if (procedure != null && procedure.id() != null) {
            Treatment.TreatmentBuilder builder = treatment.toBuilder();
            builder.setProcedure(procedure);
            treatment = builder.build();
            view.showSelectedProcedure(procedure);
        }
    }

    public void saveTreatment() {
        if (validateTreatment()) {
            getBaseView().showProgressDialog();
            addSubscription(Observable.just(treatment)
                    .map(CreateTreatmentBody::new)
                    .flatMap(this::updateTreatment)
                    .observeOn(mUIThread)
                    .subscribe(this::onTreatmentSaved, this)
            );
        }
    }

    /**
     * Ignored when no form is given or the treatment has no drug; otherwise the drug is rebuilt
     * with the new form.
     */
    public void setDrugForm(DrugForm drugForm) {
        if (drugForm == null) {
            return;
        }
        if (treatment == null || treatment.drug() == null) {
            return;
        }
        Treatment.TreatmentBuilder builder = treatment.toBuilder();
        Drug.DrugBuilder drugBuilder = treatment.drug().toBuilder();
        drugBuilder.setDrugForm(drugForm);
        builder.setDrug(drugBuilder.build());
        treatment = builder.build();
    }

    /**
     * Checks run in order, stopping at the first failure: ids; then the drug form for a drug
     * treatment, or a procedure with an id otherwise; then date, time, amount and budget. Only a
     * full pass writes amount and quantity into the treatment.
     */
    private boolean validateTreatment() {
        if (treatment == null || treatment.id() == null || treatment.claimId() == null) {
            return false;
        }
        if (treatment.drug() != null) {
            if (treatment.drug().drugForm() == null) {
                getBaseView().showErrorSnackbar(mContext.getString(R.string.error_drug_form));
                return false;
            }
        } else if (treatment.procedure() == null || treatment.procedure().id() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_procedure));
            return false;
        }
        if (treatment.date() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_date_treatment));
            return false;
        }
        if (treatment.timeInMinutes() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_time_treatment));
            return false;
        }
        if (view.getAmount() == null) {
            view.showAmountError();
            return false;
        }

        // Budget rule: the available amount, minus the stored treatment amount, plus the entered
        // amount must not exceed maxAmount. With text "KES 1000", a stored amount of 200 and a max
        // of 5000, entering 500 gives 1300 and passes. Entering 4300 gives 5100 and fails, with
        // only the keyboard hidden.
        if (maxAmount != null) {
            BigDecimal mAmount = new BigDecimal(maxAmount);
            // amountText must reduce to a plain number once the currency and spaces are removed,
            // or BigDecimal throws NumberFormatException.
            String amountRegexp = amountText.replace("KES", "").replace(" ", "");
            BigDecimal availableAmount = new BigDecimal(amountRegexp);

            BigDecimal result = availableAmount.subtract(treatment.amount()).add(new BigDecimal(String.valueOf(view.getAmount())));
            int compare = result.compareTo(mAmount);
            if (compare > 0) {
                view.hideKeyboard();
                return false;
            }
        }
        // get amount from the amount field
        Treatment.TreatmentBuilder builder = treatment.toBuilder();
        builder.setAmount((view.getAmount()));
        builder.setQuantity((view.getQuantity()));
        treatment = builder.build();
        return true;
    }

    private void displayNote(String text) {
        view.showSnackbar(text);
    }

    /**
     * A null treatment is not editable; the dialog opened by loadTreatment is dismissed here.
     */
    private void onTreatmentLoaded(Treatment treatment) {
        this.treatment = treatment;
        if (treatment != null && treatment.treatmentStatus().isEditable()) {
            this.editable = true;
        } else {
            this.editable = false;
        }
        pushTreatmentToView();
        getBaseView().dismissProgressDialog();
    }

    /**
     * The page argument is unused; each search asks for offset 0 and at most 50 procedures for
     * this claim.
     */
    private Observable<BaseListDTO<ProcedureDTO>> fetchProcedures(String searchQuery, Integer page) {
        return mDataRepository.getProcedures(0,50, searchQuery, claimId, 0,0,0);
    }

    private void onProceduresLoaded(String searchQuery, List proceduresList) {
        if (proceduresList != null && proceduresList.size() > 0) {
            view.showProcedures(proceduresList, searchQuery);
        } else {
            view.hideProcedures();
        }
    }

    private void onProceduresError(Throwable e) {
        view.hideProcedures();
    }

    private Observable<BaseIdDTO> updateTreatment(CreateTreatmentBody createTreatmentBody) {
        return mDataRepository.editTreatment(createTreatmentBody, treatment.id());
    }

    /**
     * Navigates back first, then dismisses the dialog opened by saveTreatment.
     */
    private void onTreatmentSaved(BaseIdDTO result) {
        getBaseView().goBack();
        getBaseView().dismissProgressDialog();
    }

    private void subscribeAmount() {
        // No message source exists in the app, so the stream is empty.
        addSubscription(Observable.<String>empty()
                .observeOn(mUIThread)
                .subscribe(s -> displayNote(s), Throwable::getMessage)
        );
    }

    /**
     * With no treatment id nothing is loaded and the detail keeps its state. Otherwise the detail
     * stays hidden until onTreatmentLoaded shows it, and errors go to the presenter's handler.
     */
    private void loadTreatment() {
        if (treatmentId != null) {
            getBaseView().showProgressDialog();
            view.setDetailVisible(false);
            addSubscription(mDataRepository.getTreatment(treatmentId)
                    .flatMap(TreatmentDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(this::onTreatmentLoaded, this)
            );
        }
    }

    /**
     * The detail is made visible even when the treatment is null; in that case no treatment is
     * shown.
     */
    private void pushTreatmentToView() {
        view.setDetailLoading(editable);
        if(treatment != null){
            view.showTreatment(treatment);
        }
        view.setDetailVisible(true);
    }

    /**
     * Also dismisses any progress dialog, so a dialog from loading or saving closes when the
     * screen stops.
     */
    private void cancelSearch() {
        getBaseView().dismissProgressDialog();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
