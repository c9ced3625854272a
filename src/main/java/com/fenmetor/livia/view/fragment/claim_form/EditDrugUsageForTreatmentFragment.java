/*
 * Screen for editing one drug usage entry of a treatment. It shows the drug name, treatment date,
 * amount with currency, drug form and quantity, and sends the edit through
 * CreateTreatmentPresenter. When the view is created it reads the TreatmentHelperDTO and online
 * flag from its arguments, hands the DTO to the presenter and then attaches itself as the view.
 * The presenter fills the screen through showDrug, showTreatment and showTreatmentCode, and
 * getAmount and getQuantity expose what the user entered. The save button calls submitTreatment,
 * and onTreatmentCreated returns to the treatments list by popping the back stack.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.RatingOptions;
import com.fenmetor.livia.contract.claim.ClaimFormSubmitView;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFormsSpinnerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class EditDrugUsageForTreatmentFragment extends BaseFragment implements ClaimFormSubmitView {

    @Inject
    CreateTreatmentPresenter mPresenter;

    @BindView(R.id.tv_drug_name) TextView tvDrugName;
    @BindView(R.id.itt_date_treatment) protected ImageTextTextView ittDateTreatment;
    @BindView(R.id.et_amount) InputLayout mILAmount;
    @BindView(R.id.sp_drug_forms) AppCompatSpinner mDrugFormsSpinner;
    @BindView(R.id.sp_treatment_quantity) AppCompatSpinner mQuantitySpinner;

    /**
     * Both adapters are created in onViewBound and kept so that spinner positions can be turned
     * back into drug forms and quantities.
     */
    private DrugFormsSpinnerAdapter drugFormsAdapter;
    private DrugDosageSpinnerAdapter dosageAdapter;

    /**
     * Set either from the arguments or directly by newInstance when an existing fragment is
     * reused; readArguments fills it only while it is still null.
     */
    private TreatmentHelperDTO treatmentHelper;
    /**
     * Read from the KEY_IS_ONLINE argument, and stays null when that key is absent.
     */
    private Integer isOnline;

    @Override
    public int getTitleRes() {
        return R.string.edit_drug_usage;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so that treatmentHelper is already set when it is handed to the
        // presenter below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        // The treatment is given to the presenter before attachView, so it is already in place
        // when the presenter starts working with this view.
        mPresenter.setTreatment(treatmentHelper);

        mPresenter.attachView(this);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must come before setupSpinners, which uses the spinner fields that ButterKnife
        // fills in.
        ButterKnife.bind(this, view);
        setupSpinners();
        setupPlaceholder();
        mILAmount.setHint(getString(R.string.drug_price));
    }

    private void setupSpinners() {
        setupQuantitySpinner();
        setupDrugFormsSpinner();
    }

    private void setupDrugFormsSpinner() {
        drugFormsAdapter = new DrugFormsSpinnerAdapter(getContext(), DrugForm.getTypes());
        mDrugFormsSpinner.setAdapter(drugFormsAdapter);
        // Each selection is passed to the presenter as a DrugForm, including the selections that
        // onDrugSelected makes through setSelection.
        mDrugFormsSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, int position, final long id) {
                mPresenter.setDrugForm(drugFormsAdapter.getItem(position));
            }
        });
    }

    private void setupQuantitySpinner() {
        dosageAdapter = new DrugDosageSpinnerAdapter(getContext(), RatingOptions.getHalfStarRatings());
        mQuantitySpinner.setAdapter(dosageAdapter);
        // The listener does nothing, because the chosen quantity is read only when getExchangeRate
        // is called.
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, int position, final long id) {
            }
        });
    }


    private void setupPlaceholder() {
    }

    private void readArguments() {

        // Skipped when newInstance has already set the field on a reused fragment, so the older
        // arguments do not replace the newer DTO.
        if (treatmentHelper == null)
            treatmentHelper = getArguments().getParcelable("KEY_TREATMENT_HELPER_DTO");

        // Same rule for isOnline, with an extra check so that a missing key leaves it null.
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE"))
            isOnline = getArguments().getInt("KEY_IS_ONLINE");

    }

    public static BaseFragment newInstance(FragmentManager fm, TreatmentHelperDTO treatmentHelperDTO, Integer isOnline) {
        String tag = EditDrugUsageForTreatmentFragment.class.getSimpleName();

        // A fragment already registered under this tag is reused instead of a second one being
        // created.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(tag);

        // A new fragment carries both values in its arguments. A reused one keeps its old
        // arguments, so the else branch writes the fields directly, and readArguments then leaves
        // them alone because they are no longer null.
        if (fragment == null) {
            fragment = new EditDrugUsageForTreatmentFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_TREATMENT_HELPER_DTO", treatmentHelperDTO);
            args.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        } else {
            ((EditDrugUsageForTreatmentFragment) fragment).treatmentHelper = treatmentHelperDTO;
            ((EditDrugUsageForTreatmentFragment) fragment).isOnline = isOnline;
        }

        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return EditDrugUsageForTreatmentFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_drug_usage_for_treatment;
    }

    @Override
    public void showSubmissionError(final String scehma, final String message) {
        // The message and the schema are formatted into the string in that order, message first.
        showSnackbar(getString(R.string.errore_message_for_amount_limit, message, scehma));
    }

    @Override
    public void clearAmount() {
        // Marks the amount field with the error_amount error, while the typed text stays as it is.
        mILAmount.setError(getString(R.string.error_amount));
    }

    @Override
    public BigDecimal getAmount() {

        BigDecimal bigDecimal = null;
        try {
            // Parsing goes through Double, so "12.5" becomes 12.5, and BigDecimal.valueOf keeps
            // the double's shortest decimal form. Empty text, a comma decimal such as "12,5" or
            // any other parse failure lands in the catch, and the method returns null.
            Double amount = Double.valueOf(mILAmount.getText().toString());
            bigDecimal = BigDecimal.valueOf(amount.doubleValue());
        } catch (Exception e) {
        }
        return bigDecimal;
    }

    @Override
    public void clearSubmission() {
        // Returns to the treatments list by popping the back stack to that fragment's tag.
        popBackStackTo(TreatmentsByClaimFragment.class.getSimpleName(), true);
    }

    @Override
    public void showCurrency(final String currency) {
        // The currency is shown as an extra hint beside the amount field.
        mILAmount.setAdditionalHint(currency);
    }


    @Override
    public float getExchangeRate() {

        // Returns the quantity picked in the quantity spinner, unboxed from the adapter item. When
        // nothing is selected the position is -1, the range check fails and 0 is returned.
        int selectedPosition = mQuantitySpinner.getSelectedItemPosition();
        int countItems = dosageAdapter.getCount();

        if (selectedPosition >= 0 && selectedPosition < countItems) {
            return dosageAdapter.getItem(mQuantitySpinner.getSelectedItemPosition());
        }

        return 0;

    }

    @Override
    public void showAmountEntry(final String date, final String amount, final float quantity) {

        ittDateTreatment.setLabelText(date);
        mILAmount.setText(amount);

        List<Float> items = RatingOptions.getHalfStarRatings();
        // indexOf compares boxed Floats with equals, so quantity must equal a list value
        // exactly, such as 1.5f. If nothing matches, indexOf gives -1 and the selection is left
        // unchanged.
        int index = items.indexOf(quantity);

        // The range check also rejects the -1 from indexOf, so an unknown quantity leaves the
        // spinner where it was.
        if (index < dosageAdapter.getCount() && index >= 0)
            mQuantitySpinner.setSelection(index);
    }

    @Override
    public void onDrugSelected(final Drug drug) {

        // A null drug leaves the screen unchanged.
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            DrugForm.getTypeById(1);
            // A drug with no form, or with a form missing from DrugForm.getTypes, falls back to
            // the first form at position 0. Otherwise the spinner moves to the matching position,
            // and the selection listener then updates the presenter.
            if (drug.drugForm() == null || DrugForm.getTypes().indexOf(drug.drugForm()) < 0) mDrugFormsSpinner.setSelection(0);
            else mDrugFormsSpinner.setSelection(DrugForm.getTypes().indexOf(drug.drugForm()));
        }
    }

    @OnClick(R.id.btn_create_claim_treatment)
    public void save() {
        mPresenter.submitTreatment();
    }

    @Override
    public void showAmountError() {
        clearAmount();
    }

    @Override
    public float getQuantity() {
        // getQuantity and getExchangeRate report the same value: the selected quantity, or 0 when
        // there is no valid selection.
        return getExchangeRate();
    }

    @Override
    public void onTreatmentCreated() {
        clearSubmission();
    }

    @Override
    public void showTreatmentCode(String treatmentCode) {
        // The treatment code is shown in the same hint slot of the amount field that the currency
        // uses.
        showCurrency(treatmentCode);
    }

    @Override
    public void showDrug(Drug drug) {
        onDrugSelected(drug);
    }

    @Override
    public void showTreatment(String date, String amount, float quantity) {
        showAmountEntry(date, amount, quantity);
    }
}
