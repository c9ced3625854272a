/*
 * Screen for entering a treatment's fee and quantity, acting as the amount entry view for
 * CreateTreatmentDetailsPresenter. The TreatmentHelperDTO from the arguments goes to the presenter
 * in onViewCreated. The presenter fills the form through showAmountEntry and showCurrency, and the
 * create button calls saveTreatment. The entered values are read back through getAmount and
 * getExchangeRate, the latter returning the selected quantity from a spinner over the half-star
 * rating values. clearInput returns to TreatmentsByClaimFragment and clearAmount marks the amount
 * field with an error.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.RatingOptions;
import com.fenmetor.livia.contract.claim.AmountEntryView;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.CreateTreatmentDetailsPresenter;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;

import java.math.BigDecimal;
import java.util.List;

public class CreateTreatmentDetailsFragment extends BaseFragment implements AmountEntryView {

    @Inject
    CreateTreatmentDetailsPresenter mPresenter;

    @BindView(R.id.sp_treatment_quantity)
    AppCompatSpinner mQuantitySpinner;

    @BindView(R.id.et_amount)
    InputLayout mILAmount;

    protected
    @BindView(R.id.itt_date_treatment)
    ImageTextTextView ittDateTreatment;

    /**
     * Read once from the arguments and kept while non-null, so it survives the view being
     * recreated.
     */
    private TreatmentHelperDTO treatmentHelper;

    private DrugDosageSpinnerAdapter dosageAdapter;

    private void readArguments() {
        if (treatmentHelper == null) {
            treatmentHelper = getArguments().getParcelable("KEY_TREATMENT_HELPER_DTO");
        }
    }

    private void setupSpinner() {
        // The spinner lists the values from RatingOptions.getHalfStarRatings; showAmountEntry
        // looks positions up in the list that the same method returns.
        dosageAdapter = new DrugDosageSpinnerAdapter(getContext(), RatingOptions.getHalfStarRatings());
        mQuantitySpinner.setAdapter(dosageAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Returns the selected spinner value, not a currency rate.
     */
    @Override
    public float getExchangeRate() {
        int position = mQuantitySpinner.getSelectedItemPosition();
        int size = dosageAdapter.getCount();
        // No selection gives position -1, and the method falls through to 0f.
        if (position >= 0 && position < size) {
            return dosageAdapter.getItem(mQuantitySpinner.getSelectedItemPosition());
        }
        return 0f;
    }

    @Override
    public String getFragmentTag() {
        return CreateTreatmentDetailsFragment.class.getSimpleName();
    }

    @Override
    public void clearInput() {
        popBackStackTo(TreatmentsByClaimFragment.class.getSimpleName(), true);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupSpinner();
        setListeners();
        mILAmount.setHint(getString(R.string.procedures_fee));
    }

    /**
     * date fills the date label and amount the amount text. quantity selects the spinner entry
     * equal to it, using Float equality through indexOf. A value absent from the list leaves the
     * current selection unchanged.
     */
    @Override
    public void showAmountEntry(String date, String amount, float quantity) {
        ittDateTreatment.setLabelText(date);
        mILAmount.setText(amount);
        List<Float> ratings = RatingOptions.getHalfStarRatings();
        int rating = ratings.indexOf(quantity);
        // The index is also checked against the adapter's count, so a value found in the list but
        // beyond the adapter's items is ignored.
        if (rating < dosageAdapter.getCount() && rating >= 0) {
            mQuantitySpinner.setSelection(rating);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_tretment_details;
    }

    @OnClick(R.id.btn_create_treatment)
    public void create() {
        mPresenter.saveTreatment();
    }

    /**
     * Parses the text as a Double and converts it with BigDecimal.valueOf, which goes through
     * Double.toString, so "12.5" gives 12.5. Empty or non-numeric text, such as "abc", throws
     * inside the try and yields null.
     */
    @Override
    public BigDecimal getAmount() {
        try {
            Double value = Double.valueOf(mILAmount.getText().toString());
            return BigDecimal.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void showCurrency(String currency) {
        mILAmount.setAdditionalHint(currency);
    }

    @Override
    public int getTitleRes() {
        return R.string.treatment_details;
    }

    @Override
    public String getEntityName() {
        return "treatment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title becomes the procedure description only when one is present and non-empty;
        // otherwise it is left unchanged.
        if (treatmentHelper != null && treatmentHelper.getProcedure() != null
                && !TextUtils.isEmpty(treatmentHelper.getProcedure().description())) {
            setTitle(treatmentHelper.getProcedure().description());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // treatmentHelper must be set before setTreatment below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setTreatment(treatmentHelper);
        mPresenter.attachView(this);
    }

    private void setListeners() {
    }

    @Override
    public void clearAmount() {
        // Shows the error_amount message on the field and leaves its text in place.
        mILAmount.setError(getString(R.string.error_amount));
    }
}
