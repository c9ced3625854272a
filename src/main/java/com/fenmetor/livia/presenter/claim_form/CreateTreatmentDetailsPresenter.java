/*
 * Fills an amount-entry screen from an incoming treatment and submits it as a new treatment.
 * onStart shows the treatment's date, amount and quantity, then loads the user's currency for
 * display. saveTreatment validates the input, copies the entered amount and exchange rate into the
 * treatment, and posts a CreateTreatmentBody to the repository. setTreatment must be called before
 * onStart or saveTreatment, since both do nothing without a treatment.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.claim.AmountEntryView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.DateUtils;

import rx.Observable;

public class CreateTreatmentDetailsPresenter extends BaseDataPresenter {

    private AmountEntryView view;

    //incoming
    private TreatmentHelperDTO treatment;

    public CreateTreatmentDetailsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void saveTreatment() {
        // When validation fails, nothing is sent and no progress dialog appears.
        if (validateTreatment()) {
            getBaseView().showProgressDialog();
            // The treatment is wrapped in a CreateTreatmentBody and created through the
            // repository. On success the input is cleared and the dialog dismissed, while errors
            // go to this presenter.
            addSubscription(Observable.just(treatment)
                    .map(CreateTreatmentBody::new)
                    .flatMap(s -> createTreatment(s))
                    .observeOn(mUIThread)
                    .subscribe(s -> onTreatmentCreated(s), this));
        }
    }

    /**
     * A missing amount clears the amount field without any message, and a missing date shows the
     * date error. Only when both checks pass are the entered amount and the view's exchange rate
     * written back, with the rate stored as quantity, so the treatment changes only on success.
     */
    private boolean validateTreatment() {
        if (treatment != null) {
            if (view.getAmount() == null ) {
                view.clearAmount();
                return false;
            }
            if (treatment.getDate() == null) {
                getBaseView().showErrorSnackbar(mContext.getString(R.string.error_date_claim));
                return false;
            }

            treatment.setAmount(view.getAmount());
            treatment.setQuantity(view.getExchangeRate());
            return true;
        }
        return false;
    }

    private Observable<BaseIdDTO> createTreatment(CreateTreatmentBody s) {
        return mDataRepository.createTreatment(s);
    }

    private void onTreatmentCreated(BaseIdDTO s) {
        view.clearInput();
        getBaseView().dismissProgressDialog();
    }

    public void setTreatment(TreatmentHelperDTO treatment) {
        this.treatment = treatment;
    }

    @Override
    public void attachView(BaseView2 view) {
        // Assigned before the base call, so getBaseView() is already non-null while super.attachView
        // runs.
        this.view = (AmountEntryView) view;

        super.attachView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        fillView();
        loadTreatmentText();
    }

    /**
     * The amount is passed as text, or as null when the treatment has none.
     */
    private void fillView() {
        if (treatment != null) {
            view.showAmountEntry(DateUtils.formatDate(treatment.getDate()), treatment.getAmount() != null ? treatment.getAmount().toString() : null, treatment.getQuantity());
        }
    }

    /**
     * The currency string is shown on the UI thread; the error handler only reads the message, so
     * nothing is shown on failure.
     */
    private void loadTreatmentText() {
        addSubscription(fetchUserCurrency()
                .observeOn(mUIThread)
                .subscribe(s -> showTreatmentText(s), Throwable::getMessage));
    }

    private void showTreatmentText(String s) {
        view.showCurrency(s);
    }
}
