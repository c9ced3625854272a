/*
 * Handles the form for adding one treatment to a claim. It shows the TreatmentHelperDTO passed in
 * through setTreatment, checks the entered amount against the remaining benefit or sub-benefit
 * balance, and sends a create request. setTreatment must be called before attachView, because
 * attachView fills the form and reads the drug from that helper. submitTreatment copies the
 * checked amount, quantity and drug into the helper and posts a CreateTreatmentBody built from it.
 * Success tells the view and hides the progress dialog; failures go to the presenter itself as the
 * error callback.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.ClaimFormSubmitView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DateUtils;

import java.math.BigDecimal;

import rx.Observable;

public class CreateTreatmentPresenter extends BaseDataPresenter {

    private ClaimFormSubmitView createTreatmentView;
    private TreatmentHelperDTO treatmentHelper;

    /**
     * Working copy of the helper's drug: setDrugForm replaces it with a rebuilt copy, and
     * validateTreatment stores it back into the helper.
     */
    private Drug drug;

    public CreateTreatmentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns false with no message when the helper, drug or drug form is missing. The limit check
     * uses the sub-benefit when both its balance and name are set, else the benefit when its name
     * is set, and otherwise checks no limit.
     */
    private boolean validateTreatment() {
        if (treatmentHelper == null || drug == null || drug.drugForm() == null) {
            return false;
        }
        if (createTreatmentView.getAmount() == null) {
            createTreatmentView.showAmountError();
            return false;
        } else {

            if (!TextUtils.isEmpty(treatmentHelper.getTotalAmount().subbenefitBalance()) &&
                    !TextUtils.isEmpty(treatmentHelper.getTotalAmount().subBenefit_name())) {
                BigDecimal available = new BigDecimal(treatmentHelper.getTotalAmount().subbenefitBalance());

                String total = treatmentHelper.getTotalAmount().totalAmount();

                // The running total is text such as KES 1 500. The currency tag and the spaces are
                // stripped so it parses, so KES 1 500 becomes 1500. A total without the tag counts
                // as zero.
                if (total != null && total.contains("KES")) {
                    total = total.replace("KES", "");
                } else {
                    total = "0";
                }
                total = total.replace(" ", "");

                // Example: a total of 1500 plus an entered 600 gives 2100. Against a balance of
                // 2000 the comparison is positive, so the error shows that balance and name and
                // validation fails. A sum equal to the balance passes. A balance or total that is
                // not a plain number makes BigDecimal throw.
                BigDecimal totalBD = new BigDecimal(total);
                BigDecimal entered = new BigDecimal(String.valueOf(createTreatmentView.getAmount()));
                totalBD = totalBD.add(entered);
                if (totalBD.compareTo(available) > 0) {
                    createTreatmentView.showSubmissionError(treatmentHelper.getTotalAmount().subbenefitBalance(),
                                    treatmentHelper.getTotalAmount().subBenefit_name());
                    return false;
                }
            } else if (!TextUtils.isEmpty(treatmentHelper.getTotalAmount().benefitname())) {
                BigDecimal available = new BigDecimal(treatmentHelper.getTotalAmount().benefitBalance());
                String total = treatmentHelper.getTotalAmount().totalAmount();
                if (total != null && total.contains("KES")) {
                    total = total.replace("KES", "");
                } else {
                    total = "0";
                }
                total = total.replace(" ", "");

                BigDecimal totalBD = new BigDecimal(total);
                BigDecimal entered = new BigDecimal(String.valueOf(createTreatmentView.getAmount()));
                totalBD = totalBD.add(entered);
                if (totalBD.compareTo(available) > 0) {
                    createTreatmentView.showSubmissionError(treatmentHelper.getTotalAmount().benefitBalance(),
                            treatmentHelper.getTotalAmount().benefitname());
                    return false;
                }
            }
        }
        // The date is checked after the amount, so an over-limit amount is reported first.
        if (treatmentHelper.getDate() == null) {
            getBaseView().showErrorSnackbar(mContext.getString(R.string.error_date_claim));
            return false;
        }
        // Only now, with every check passed, are the entered values written into the shared
        // helper.
        treatmentHelper.setAmount(createTreatmentView.getAmount());
        treatmentHelper.setQuantity(createTreatmentView.getQuantity());
        treatmentHelper.setDrug(drug);
        return true;
    }

    private Observable<BaseIdDTO> createTreatmentRequest(CreateTreatmentBody body) {
        return mDataRepository.createTreatment(body);
    }

    @Override
    public BaseView2 getBaseView() {
        return createTreatmentView;
    }

    /**
     * The helper is wrapped in an observable so the body is built and the request sent inside the
     * stream. Passing this as the error callback hands failures to the presenter.
     */
    public void submitTreatment() {
        if (validateTreatment()) {
            createTreatmentView.showProgressDialog();
            addSubscription(Observable.just(treatmentHelper)
                    .map(CreateTreatmentBody::new)
                    .flatMap(this::createTreatmentRequest)
                    .observeOn(mUIThread)
                    .subscribe(this::onTreatmentCreated, this));
        }
    }

    /**
     * Must be set before attachView. The same object is later filled in by validateTreatment and
     * sent.
     */
    public void setTreatment(TreatmentHelperDTO treatmentHelper) {
        this.treatmentHelper = treatmentHelper;
    }

    @Override
    public void attachView(BaseView2 view) {
        // The view is cast after super.attachView; showTreatmentForm and loadDrug then need both
        // the view and the helper.
        super.attachView(view);
        createTreatmentView = (ClaimFormSubmitView) view;
        showTreatmentForm();
        loadDrug();
    }

    /**
     * The returned id is not used; only the view is told.
     */
    private void onTreatmentCreated(BaseIdDTO baseIdDTO) {
        createTreatmentView.onTreatmentCreated();
        getBaseView().dismissProgressDialog();
    }

    private void showTreatmentCode(String treatmentCode) {
        createTreatmentView.showTreatmentCode(treatmentCode);
    }

    /**
     * The date is formatted with its time, and a null amount is passed on as null rather than as
     * text.
     */
    private void showTreatmentForm() {
        if (treatmentHelper != null) {
            createTreatmentView.showTreatment(DateUtils.formatDateTime(treatmentHelper.getDate()),
                    treatmentHelper.getAmount() != null ? treatmentHelper.getAmount().toString() : null, treatmentHelper.getQuantity());
        }
    }

    /**
     * Passes the result of fetchUserCurrency to showTreatmentCode on the UI thread when it
     * arrives. Meanwhile it takes the drug from the helper and shows it at once.
     */
    private void loadDrug() {
        addSubscription(fetchUserCurrency()
                .observeOn(mUIThread)
                .subscribe(this::showTreatmentCode, Throwable::printStackTrace ));
        drug = treatmentHelper.getDrug();
        createTreatmentView.showDrug(drug);
    }

    /**
     * Does nothing when either value is null; the drug is rebuilt through its builder, not changed
     * in place.
     */
    public void setDrugForm(DrugForm selectedForm) {
        if (selectedForm != null && drug != null) {
            Drug.DrugBuilder builder = drug.toBuilder();
            builder.setDrugForm(selectedForm);
            drug = builder.build();
        }
    }
}
