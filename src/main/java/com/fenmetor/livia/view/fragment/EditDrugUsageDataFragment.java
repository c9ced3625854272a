/*
 * Edits how one basket drug is to be taken: six spinners for dosage, frequency, form, duration,
 * food instruction and route of administration, plus a free-text comment. Each spinner pushes its
 * selected option to DrugEditPresenter at once, the comment is pushed as it is typed, and save
 * asks the presenter to update the drug. onViewCreated reads the drug id, order review and online
 * flag from the arguments, gives the id and flag to the presenter and attaches the view. The
 * presenter then fills the form through showDrug or navigates through clearDrug and loadDrugById.
 * newInstance reuses a fragment already registered under this class's tag and overwrites its
 * fields.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.RatingOptions;
import com.fenmetor.livia.constants.RouteOfAdministration;
import com.fenmetor.livia.contract.DrugDetailView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.DrugEditPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugDurationSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFoodInstructionsSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFormsSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFrequencySpinnerAdapter;
import com.fenmetor.livia.view.adapter.RouteOfAdminSpinnerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.SimpleTextWatcher;

import javax.inject.Inject;

public class EditDrugUsageDataFragment extends BaseFragment implements DrugDetailView {

    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;

    @BindView(R.id.sp_drug_dosage)
    AppCompatSpinner mDrugDosageSpinner;

    @BindView(R.id.sp_drug_frequency)
    AppCompatSpinner mDrugFrequencySpinner;

    @BindView(R.id.sp_drug_forms)
    AppCompatSpinner mDrugFormsSpinner;

    @BindView(R.id.sp_drug_duration)
    AppCompatSpinner mDrugDurationSpinner;

    @BindView(R.id.sp_drug_food_instructions)
    AppCompatSpinner mDrugFoodInstructionsSpinner;

    @BindView(R.id.sp_route_of_admin)
    AppCompatSpinner mRouteOfAdministrationSpinner;

    @BindView(R.id.il_comment)
    InputLayout ilComment;

    @Inject
    DrugEditPresenter mPresenter;

    private DrugDosageSpinnerAdapter dosageAdapter;
    private DrugFrequencySpinnerAdapter frequencyAdapter;
    private DrugFormsSpinnerAdapter formsAdapter;
    private DrugDurationSpinnerAdapter durationAdapter;
    private DrugFoodInstructionsSpinnerAdapter foodInstructionsAdapter;
    private RouteOfAdminSpinnerAdapter routeAdapter;

    /**
     * Needed to open the cart or the change-drug screen; when it is null, both of those
     * navigations are skipped.
     */
    private OrderReviewDTO orderReview;
    private Long drugId;
    /**
     * Null when no flag was passed. Otherwise it goes to the presenter and to the cart and
     * change-drug screens.
     */
    private Integer isOnline;

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_drug_usage;
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_drug_usage;
    }

    private void setupDosageSpinner() {
        // Options are Float values, and the selected one is cast back to Float for the presenter.
        // showDrug looks up positions with a fresh call to the same list method, so both calls
        // must give the same order.
        dosageAdapter = new DrugDosageSpinnerAdapter(getContext(), RatingOptions.getHalfStarRatings());
        mDrugDosageSpinner.setAdapter(dosageAdapter);
        mDrugDosageSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setDosage((Float) dosageAdapter.getItem(position));
            }
        });
    }


    private void setupDurationSpinner() {
        // Duration options are Integer values from the month-day list; showDrug finds positions in
        // the same list.
        durationAdapter = new DrugDurationSpinnerAdapter(getContext(), RatingOptions.getMonthDayNumbers());
        mDrugDurationSpinner.setAdapter(durationAdapter);
        mDrugDurationSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setDuration((Integer) durationAdapter.getItem(position));
            }
        });
    }

    private void setupFormsSpinner() {
        formsAdapter = new DrugFormsSpinnerAdapter(getContext(), DrugForm.getTypes());
        mDrugFormsSpinner.setAdapter(formsAdapter);
        mDrugFormsSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setDrugForm((DrugForm) formsAdapter.getItem(position));
            }
        });
    }

    private void setupFrequencySpinner() {
        // Frequency options are Integer values from the quarters list; showDrug finds positions in
        // the same list.
        frequencyAdapter = new DrugFrequencySpinnerAdapter(getContext(), RatingOptions.getQuarters());
        mDrugFrequencySpinner.setAdapter(frequencyAdapter);
        mDrugFrequencySpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setFrequency((Integer) frequencyAdapter.getItem(position));
            }
        });
    }

    private void setupFoodInstructionsSpinner() {
        foodInstructionsAdapter = new DrugFoodInstructionsSpinnerAdapter(getContext(), FoodInstruction.getTypes());
        mDrugFoodInstructionsSpinner.setAdapter(foodInstructionsAdapter);
        mDrugFoodInstructionsSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setFoodInstruction((FoodInstruction) foodInstructionsAdapter.getItem(position));
            }
        });
    }

    private void initArguments() {
        // getLong returns 0 when the key is absent; newInstance stores -1 for a null id.
        if (drugId == null)
            drugId = getArguments().getLong("KEY_DRUG_ID");

        if (orderReview == null)
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");

        // isOnline stays null when the key is absent; when present, it is taken only while the
        // field is null.
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void setupRouteSpinner() {
        routeAdapter = new RouteOfAdminSpinnerAdapter(getContext(), RouteOfAdministration.getTypes());
        mRouteOfAdministrationSpinner.setAdapter(routeAdapter);
        mRouteOfAdministrationSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setRouteOfAdministration((RouteOfAdministration) routeAdapter.getItem(position));
            }
        });
    }

    /**
     * Installs each spinner's adapter and listener; showDrug later selects positions in these
     * adapters.
     */
    private void setupSpinners() {
        setupDosageSpinner();
        setupFrequencySpinner();
        setupFormsSpinner();
        setupDurationSpinner();
        setupFoodInstructionsSpinner();
        setupRouteSpinner();
    }


    public static BaseFragment newInstance(FragmentManager fragmentManager, Long drugId, OrderReviewDTO orderReview, Integer isOnline) {
        // A fragment already registered under this tag is reused rather than creating a new one.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(EditDrugUsageDataFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new EditDrugUsageDataFragment();
            final Bundle bundle = new Bundle(4);
            // A null id is stored as -1 because putLong takes a primitive long.
            bundle.putLong("KEY_DRUG_ID", drugId != null ? drugId : -1);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReview);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            // Exceptions from this transaction are ignored, and the new values are assigned either
            // way. drugId and orderReview set below survive initArguments, which only fills null
            // fields. isOnline is likewise taken from the arguments only while null.
            try {

                FragmentTransaction tft = fragmentManager.beginTransaction();
                tft.remove(fragment);
                tft.commit();
            } catch (Exception ignored) {
            }

            ((EditDrugUsageDataFragment) fragment).drugId = drugId;
            ((EditDrugUsageDataFragment) fragment).orderReview = orderReview;
            ((EditDrugUsageDataFragment) fragment).isOnline = isOnline;
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return EditDrugUsageDataFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds the annotated views to this fragment before the spinners are set up, since the
        // setup methods use those fields.
        ButterKnife.bind(this, view);

        setupSpinners();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_PAN makes the window pan rather than resize when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    public void onDestroy() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reading the arguments before super and setBasketId means drugId and isOnline are already
        // set when they are handed to the presenter.
        initArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        mPresenter.setBasketId(drugId, isOnline);
        mPresenter.attachView(this);
    }

    @OnClick(R.id.bt_clear)
    public void changeDrug() {
        mPresenter.changeDrug();
    }

    @OnClick(R.id.btn_save)
    public void save() {
        // The spinner listeners and comment watcher have already passed each value to the
        // presenter; this asks it to update the drug.
        mPresenter.updateDrug();
    }

    @Override
    public void clearDrug() {
        // With no order review nothing happens. Otherwise the cart is added with the same review
        // and online flag.
        if (orderReview != null)
            addFragment(CartFragment.newInstance(getFragmentManager(), orderReview, isOnline), true, false, true);
    }

    /**
     * A drug not yet in the basket starts with the empty form.
     */
    @Override
    public void showNewItem() {
    }

    @Override
    public void loadDrugById(Long drugId) {
        // The change-drug search opens only when an order review is held. It receives the given
        // drug id, the review and the online flag.
        if (orderReview != null) {
            replaceFragment(SearchForChangeDrugFragment.newInstance(getFragmentManager(), drugId, orderReview, isOnline), true,
                    false);
        }
    }

    @Override
    public void showDrug(Drug drug) {

        // A null drug leaves the form unchanged.
        if (drug != null) {
            // Each spinner below is set to the position of the drug's value in its option list. A
            // null value, or one missing from the list so that indexOf gives -1, selects position
            // 0, the first option.
            tvDrugName.setText(drug.brandName());

            //Bind dosage
            if (drug.drugDosage() != null && RatingOptions.getHalfStarRatings().indexOf(drug.drugDosage()) >= 0) {
                mDrugDosageSpinner.setSelection(RatingOptions.getHalfStarRatings().indexOf(drug.drugDosage()));
            } else {
                mDrugDosageSpinner.setSelection(0);
            }

            //Bind Frequency
            if (drug.drugFrequency() != null && RatingOptions.getQuarters().indexOf(drug.drugFrequency()) >= 0) {
                mDrugFrequencySpinner.setSelection(RatingOptions.getQuarters().indexOf(drug.drugFrequency()));
            } else {
                mDrugFrequencySpinner.setSelection(0);
            }

            //Bind Form
            if (drug.drugForm() != null && DrugForm.getTypes().indexOf(drug.drugForm()) >= 0) {
                mDrugFormsSpinner.setSelection(DrugForm.getTypes().indexOf(drug.drugForm()));
            } else {
                mDrugFormsSpinner.setSelection(0);
            }

            //Bind duration
            if (drug.drugDuration() != null && RatingOptions.getMonthDayNumbers().indexOf(drug.drugDuration()) >= 0) {
                mDrugDurationSpinner.setSelection(RatingOptions.getMonthDayNumbers().indexOf(drug.drugDuration()));
            } else {
                mDrugDurationSpinner.setSelection(0);
            }

            //Bind food instruction
            if (drug.drugFoodInstruction() != null && FoodInstruction.getTypes().indexOf(drug.drugFoodInstruction()) >= 0) {
                mDrugFoodInstructionsSpinner.setSelection(FoodInstruction.getTypes().indexOf(drug.drugFoodInstruction()));
            } else {
                mDrugFoodInstructionsSpinner.setSelection(0);
            }

            //Bind Route of admin
            if (drug.routeOfAdministration() != null && RouteOfAdministration.getTypes().indexOf(RouteOfAdministration.getTypeById(drug.routeOfAdministration())) >= 0) {
                // The route is stored as an id, so it is first mapped to its RouteOfAdministration
                // with getTypeById and then looked up in the type list.
                mRouteOfAdministrationSpinner.setSelection(RouteOfAdministration.getTypes().indexOf(RouteOfAdministration.getTypeById(drug.routeOfAdministration())));
            } else {
                mRouteOfAdministrationSpinner.setSelection(0);
            }


            //Bind comment
            if (drug.comment() != null)
                ilComment.setText(drug.comment());

            // The stored comment is set before this watcher is installed. At 255 characters or
            // more the field shows an error and the text isn't sent, so the presenter keeps the
            // last shorter text: 254 characters are sent, 255 are not.
            ilComment.setTextWatcher(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() >= 255) {
                        ilComment.setError(getString(R.string.edit_drug_usage_notes_error));
                    } else {
                        mPresenter.setComment(s.toString());
                    }
                }
            });
        }


    }
}
