/*
 * Shows and edits one treatment line of a claim form: its date, amount and quantity, for either a
 * drug or a procedure. The fragment is a passive view for TreatmentPresenter. It hands the
 * presenter the ids and amounts it was created with, and forwards user events to it: procedure
 * search text, procedure picks, drug form picks and save clicks. It then renders what the
 * presenter sends back through the TreatmentDetailView callbacks. Amount and quantity are not kept
 * in fields; the presenter reads them from the widgets when it needs them.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.RatingOptions;
import com.fenmetor.livia.contract.claim.TreatmentDetailView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFormsSpinnerAdapter;
import com.fenmetor.livia.view.adapter.ProcedureSearchRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.math.BigDecimal;
import java.util.List;

public class DetailsTreatmentFragment extends BaseFragment implements TreatmentDetailView {

    /**
     * Bundle keys used by newInstance; readArguments reads the values back under the same names.
     */
    protected static final String KEY_TOTAL_AMOUNT = "KEY_TOTAL_AMOUNT";
    protected static final String KEY_VALID_AMOUNT = "KEY_VALID_AMOUNT";
    protected static final String KEY_INSURANCE_ID = "KEY_INSURANCE_ID";
    protected static final String KEY_TREATMENT_ID = "KEY_TREATMENT_ID";

    @BindView(R.id.itt_date_treatment)
    protected ImageTextTextView ittDateTreatment;
    @BindView(R.id.ll_treatment_procedure_details)
    protected View vProcedure;
    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;
    @BindView(R.id.v_procedures_search)
    View mVProceduresSearch;
    @BindView(R.id.il_procedure)
    InputLayout mInputLayoutProcedure;
    @BindView(R.id.cv_procedures)
    protected CardView mProcedureResultsCardView;
    @BindView(R.id.et_amount)
    InputLayout mILAmount;
    @BindView(R.id.rv_procedures)
    RecyclerView mProcedureResultsRecyclerView;
    @BindView(R.id.pl_search_procedure)
    protected ProgressLayout mProgressLayoutProcedureSearch;
    @BindView(R.id.sp_treatment_quantity)
    AppCompatSpinner mQuantitySpinner;
    @BindView(R.id.ll_treatment_drug)
    View llDrug;

    @BindView(R.id.sp_drug_forms)
    AppCompatSpinner mDrugFormsSpinner;
    private DrugFormsSpinnerAdapter drugFormsAdapter;
    private Long treatmentId;
    private Long insuranceId;
    private String validAmount = null;
    private String totalAmount = null;
    /**
     * Single watcher on the procedure input. Its listener is set in setupProcedureSearch. It is
     * detached and re-attached around programmatic text changes so those changes do not start
     * searches.
     */
    ListenerTextWatcher mProcedureInputTextWatcher;

    @BindView(R.id.btn_save)
    View mViewSaveTreatment;
    @BindView(R.id.v_treatment_details_root)
    View mViewRoot;
    @Inject
    TreatmentPresenter mPresenter;
    private ProcedureSearchRecyclerAdapter procedureSearchAdapter;
    private DrugDosageSpinnerAdapter drugDosageAdapter;

    /**
     * Returns the fragment already registered under this class's simple name, with its fields
     * overwritten in place, or else a new instance carrying the values in its arguments. On the
     * new-instance path treatmentId and insuranceId must be non-null, because putLong unboxes
     * them. The reuse path leaves the old Bundle untouched.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long treatmentId, Long insuranceId,
                                           String validAmount, String totalAmount) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(DetailsTreatmentFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new DetailsTreatmentFragment();
            // The capacity is only a sizing hint; four entries are stored.
            Bundle args = new Bundle(6);
            args.putLong(KEY_TREATMENT_ID, treatmentId);
            args.putLong(KEY_INSURANCE_ID, insuranceId);
            args.putString(KEY_VALID_AMOUNT, validAmount);
            args.putString(KEY_TOTAL_AMOUNT, totalAmount);
            fragment.setArguments(args);
        } else {
            ((DetailsTreatmentFragment) fragment).treatmentId = treatmentId;
            ((DetailsTreatmentFragment) fragment).insuranceId = insuranceId;
            ((DetailsTreatmentFragment) fragment).validAmount = validAmount;
            ((DetailsTreatmentFragment) fragment).totalAmount = totalAmount;
        }
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so mPresenter is set before onViewCreated uses it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so the watcher and its listener are dropped while the
        // input layout is still reachable.
        clearProcedureSearch();
        super.onDestroyView();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must come first because each setup call below dereferences bound views.
        // setupDosageSpinner also creates drugDosageAdapter, which showAmountEntry and
        // getExchangeRate read later.
        ButterKnife.bind(this, view);
        setupProcedureResults();
        setListeners();
        setupDosageSpinner();
        initDrugForms();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are resolved here because setTreatmentArgs below passes these fields to the
        // presenter.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        setupProcedureSearch();
        // Arguments are handed over before attachView, so they are already set when the view
        // attaches.
        mPresenter.setTreatmentArgs(treatmentId, insuranceId, validAmount, totalAmount);
        mPresenter.attachView(this);
    }

    private void setupDrugFormsSpinner() {
        drugFormsAdapter = new DrugFormsSpinnerAdapter(getContext(), DrugForm.getTypes());
        mDrugFormsSpinner.setAdapter(drugFormsAdapter);
        // Every pick is pushed to the presenter as a DrugForm. A setSelection call in
        // onDrugSelected that changes the position also reaches this listener, so the presenter's
        // form follows the displayed drug.
        mDrugFormsSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setDrugForm((DrugForm) drugFormsAdapter.getItem(position));
            }
        });
    }

    private void initDrugForms() {
        setupDrugFormsSpinner();
    }

    /**
     * Ids come from the Bundle only while still null, so values pushed in by newInstance on a
     * reused instance win. Amounts likewise come from the Bundle only while still null. A missing id key
     * yields 0, the Bundle default.
     */
    private void readArguments() {
        if (treatmentId == null)
            treatmentId = getArguments().getLong(KEY_TREATMENT_ID);
        if (validAmount == null && getArguments() != null && getArguments().containsKey(KEY_VALID_AMOUNT))
            validAmount = getArguments().getString(KEY_VALID_AMOUNT);
        if (totalAmount == null && getArguments() != null && getArguments().containsKey(KEY_TOTAL_AMOUNT))
            totalAmount = getArguments().getString(KEY_TOTAL_AMOUNT);
        if (insuranceId == null)
            insuranceId = getArguments().getLong(KEY_INSURANCE_ID);
    }

    private void setupProcedureSearch() {
        // Each text change in the procedure input becomes a presenter search; results come back
        // through showProcedures.
        mProcedureInputTextWatcher.setListener((String query) -> onProcedureQueryChanged(query));
        mInputLayoutProcedure.setTextWatcher(mProcedureInputTextWatcher);
    }


    private void setupProcedureResults() {
        mProcedureResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProcedureResultsRecyclerView.setNestedScrollingEnabled(false);
        mProcedureResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mProcedureResultsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
        mProcedureResultsRecyclerView.setHasFixedSize(true);

        // Taps on a result row go to onProcedureSelected. The adapter gets the current query
        // separately, through setSearchQuery in showProcedureGroup.
        procedureSearchAdapter = new ProcedureSearchRecyclerAdapter((Procedure procedure, View view, String query) -> onProcedureSelected(procedure, view, query));
        mProcedureResultsRecyclerView.setAdapter(procedureSearchAdapter);
    }

    private void setupDosageSpinner() {
        // The dosage choices are the RatingOptions.getHalfStarRatings() list. showAmountEntry and
        // getExchangeRate index into this same list. Selection changes are not pushed anywhere;
        // the presenter pulls the value through getQuantity.
        drugDosageAdapter = new DrugDosageSpinnerAdapter(getContext(), RatingOptions.getHalfStarRatings());
        mQuantitySpinner.setAdapter(drugDosageAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void onProcedureQueryChanged(String query) {
        mPresenter.searchProcedures(query);
    }

    private void onProcedureSelected(Procedure procedure, View view, String query) {
        mPresenter.selectProcedure(procedure);
    }

    private void setListeners() {
    }

    @Override
    public String getEntityName() {
        return "treatment";
    }

    @Override
    public int getTitleRes() {
        return R.string.treatment_details;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatment_details;
    }

    @OnClick(R.id.btn_save)
    public void save() {
        mPresenter.saveTreatment();
    }

    @Override
    public void showTreatment(Treatment treatment) {
        // A null amount sets the field text to null. A null quantity becomes 0, which selects a
        // spinner entry only if 0 is in the dosage list.
        showAmountEntry(
                DateUtils.formatDate(treatment.date()),
                treatment.amount() != null ? treatment.amount().toString() : null,
                treatment.quantity() != null ? treatment.quantity().floatValue() : 0);

        // A drug takes precedence when both are set. With neither, only the date, amount and
        // quantity are shown, and both sections keep their current visibility.
        if (treatment.drug() != null) {
            showDrugTreatment(treatment);
        } else if (treatment.procedure() != null) {
            showProcedureTreatment(treatment);
        }
    }


    /**
     * Drug mode: hides the procedure search, labels the amount as the drug price and shows the
     * drug name and form.
     */
    private void showDrugTreatment(Treatment treatment) {
        mVProceduresSearch.setVisibility(View.GONE);
        mILAmount.setHint(getString(R.string.drug_price));
        onDrugSelected(treatment.drug());
        llDrug.setVisibility(View.VISIBLE);
    }

    /**
     * Procedure mode: hides the drug section, labels the amount as the procedure fee and fills the
     * procedure input.
     */
    private void showProcedureTreatment(Treatment treatment) {
        llDrug.setVisibility(View.GONE);
        mILAmount.setHint(getString(R.string.procedures_fee));
        showProcedureItem(treatment.procedure());
        mVProceduresSearch.setVisibility(View.VISIBLE);

    }

    @Override
    public void clearAmount() {
        // Puts the amount error message on the amount field; the typed text is left as it is.
        // showAmountError delegates here.
        mILAmount.setError(getString(R.string.error_amount));
    }

    private void clearProcedureSearch() {
        // Removes the watcher from the input and drops the listener set in setupProcedureSearch.
        mInputLayoutProcedure.removeTextWatcher();
        mProcedureInputTextWatcher.clearListener();
    }

    @Override
    public void showAmountEntry(String date, String amount, float quantity) {
        ittDateTreatment.setLabelText(date);
        mILAmount.setText(amount);
        // indexOf boxes the float and compares with equals, so only an exact value matches. For
        // example, 1.5f finds an entry 1.5f, while an unlisted value gives -1 and the spinner
        // keeps its current selection.
        int index = RatingOptions.getHalfStarRatings().indexOf(quantity);
        if (index < drugDosageAdapter.getCount() && index >= 0) mQuantitySpinner.setSelection(index);
    }

    @Override
    public void onDrugSelected(Drug drug) {
        // A null drug leaves the name and form as they were.
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            // A drug with no form, or with a form outside DrugForm.getTypes(), falls back to
            // position 0.
            if (drug.drugForm() != null && DrugForm.getTypes().indexOf(drug.drugForm()) >= 0) {
                mDrugFormsSpinner.setSelection(DrugForm.getTypes().indexOf(drug.drugForm()));
            } else {
                mDrugFormsSpinner.setSelection(0);
            }
        }
    }

    @Override
    public void showCurrency(String currency) {
        mILAmount.setAdditionalHint(currency);

    }

    @Override
    public void clearProcedureList() {
        // Hides both the results card and the progress indicator, so nothing is shown as loading
        // or found.
        mProcedureResultsCardView.setVisibility(View.GONE);
        mProgressLayoutProcedureSearch.setVisibility(View.GONE);
    }

    @Override
    public void hideProcedureList() {
        // Loading state used by showProceduresLoading: progress is shown and old results are
        // hidden.
        mProgressLayoutProcedureSearch.setVisibility(View.VISIBLE);
        mProcedureResultsCardView.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        // Shows the amount-limit message as a snackbar; the keyboard itself is not touched here.
        showSnackbar(getString(R.string.errore_message_for_amount_limit));
    }

    @Override
    public void showProcedureItem(Procedure procedure) {
        // The watcher is removed before setText so that filling in the chosen procedure does not
        // trigger a new search, and it is re-attached afterwards.
        mInputLayoutProcedure.removeTextWatcher();
        mInputLayoutProcedure.setText(procedure.getFullText());
        mProcedureResultsCardView.setVisibility(View.GONE);
        mInputLayoutProcedure.setTextWatcher(mProcedureInputTextWatcher);
    }


    @Override
    public void showProcedureGroup(List<Procedure> procedures, String query) {
        // The query goes to the adapter before the items; then the results card replaces the
        // progress indicator.
        procedureSearchAdapter.setSearchQuery(query);
        procedureSearchAdapter.setItems(procedures);
        mProcedureResultsCardView.setVisibility(View.VISIBLE);
        mProgressLayoutProcedureSearch.setVisibility(View.GONE);
    }

    @Override
    public BigDecimal getAmount() {
        try {
            // Parses through Double and then BigDecimal.valueOf. For example, "12.5" gives 12.5
            // and "1e3" gives 1000.0. Empty or non-numeric text makes the parse throw, and the
            // method returns null.
            return BigDecimal.valueOf(Double.valueOf(mILAmount.getText().toString()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public float getExchangeRate() {
        // Returns the float at the selected dosage position. It returns 0f when no valid position
        // is selected, such as -1 with an empty adapter. getQuantity returns this same value.
        int selectedItemPosition = mQuantitySpinner.getSelectedItemPosition();
        int size = drugDosageAdapter.getCount();
        if (selectedItemPosition >= 0 && selectedItemPosition < size)
            return drugDosageAdapter.getItem(mQuantitySpinner.getSelectedItemPosition());
        else return 0f;
    }

    @Override
    public void setDetailVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the layout keeps its space while hidden.
        mViewRoot.setVisibility(visible ? View.VISIBLE :View.INVISIBLE);
    }

    @Override
    public void setDetailLoading(boolean isLoading) {
        // true enables the amount, the procedure input and both spinners, and shows the save
        // button; false disables them and hides the button.
        mILAmount.setFocusEnabled(isLoading);
        mInputLayoutProcedure.setFocusEnabled(isLoading);
        mQuantitySpinner.setEnabled(isLoading);
        mDrugFormsSpinner.setEnabled(isLoading);

        mViewSaveTreatment.setVisibility(isLoading ? View.VISIBLE :View.GONE);
    }

    @Override
    public String getFragmentTag() {
        // Must equal the tag that newInstance looks up, or an existing instance would never be
        // reused.
        return DetailsTreatmentFragment.class.getSimpleName();
    }

    /**
     * From here on, the TreatmentDetailView callbacks only delegate to the methods above.
     */
    @Override
    public void hideProcedures() {
        clearProcedureList();
    }

    @Override
    public void showProceduresLoading() {
        hideProcedureList();
    }

    @Override
    public void showSelectedProcedure(Procedure procedure) {
        showProcedureItem(procedure);
    }

    @Override
    public void showAmountError() {
        clearAmount();
    }

    @Override
    public float getQuantity() {
        return getExchangeRate();
    }

    @Override
    public void showProcedures(List<Procedure> procedures, String query) {
        showProcedureGroup(procedures, query);
    }
}
