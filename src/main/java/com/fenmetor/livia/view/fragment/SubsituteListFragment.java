/*
 * Shows one drug's brand name above a vertical list of its substitutes, and turns a tap on a row
 * into a move to MedicineDetailFragment. newInstance passes the drug as a field and, for a new
 * fragment, also as a serialized argument. onViewCreated uses the field first and falls back to
 * the argument. The presenter is injected in onCreate, so it is set when onViewCreated attaches
 * this fragment to it.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CustomerDetailView;
import com.fenmetor.livia.presenter.SimpleViewPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.MedicineOfferDetails;
import com.fenmetor.livia.view.adapter.SusituteDrugListAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

/**
 * Lists the substitutes of one drug with their price and saving. Tapping one opens it in the drug
 * index.
 */
public class SubsituteListFragment extends BaseFragment implements CustomerDetailView {

    @Inject
    SimpleViewPresenter mPresnter;

    private TextView tvDrugName;
    private RecyclerView rvSubstitutes;
    private SusituteDrugListAdapter adapter;

    private Drug drug;

    public static BaseFragment newInstance(FragmentManager fragmentManager, Drug drug) {
        // A fragment already registered under the class's simple name is reused. It keeps its
        // earlier arguments, so only its drug field carries the new drug.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SubsituteListFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SubsituteListFragment();
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("drug", drug);
            fragment.setArguments(bundle);
        }
        ((SubsituteListFragment) fragment).drug = drug;
        return fragment;
    }

    /**
     * Substitute ids that are not numbers are ignored.
     */
    private void onSubstituteClick(MedicineOfferDetails item, View view, String transitionName) {
        // isDigitsOnly returns true for an empty string, so the isEmpty check (which also covers
        // null) keeps "" away from Long.valueOf. For example, "1042" opens detail 1042, while
        // "A12" or "12.5" does nothing. A digit string beyond the long range still makes
        // Long.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
            replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), Long.valueOf(item.getId())), true, false);
        }
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
    }

    @Override
    public String getEntityName() {
        return "drug_index";
    }

    @Override
    public String getFragmentTag() {
        return SubsituteListFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subsitute_list;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        tvDrugName = view.findViewById(R.id.tv_drug_name);
        rvSubstitutes = view.findViewById(R.id.rv_substitutes);
        adapter = new SusituteDrugListAdapter(this::onSubstituteClick);
        rvSubstitutes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubstitutes.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The field takes precedence, so the older argument does not replace a drug that
        // newInstance set on a reused fragment. The argument is used only when the field is null,
        // as in a freshly created instance.
        if (drug == null && getArguments() != null) {
            drug = (Drug) getArguments().getSerializable("drug");
        }
        super.onViewCreated(view, savedInstanceState);
        mPresnter.attachView(this);
        // With no drug, the header and list stay empty. A drug with null substitutes shows its
        // name but no rows.
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            if (drug.substitutes() != null) {
                adapter.setItems(drug.substitutes());
            }
        }
    }
}
