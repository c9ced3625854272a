/*
 * Loads and displays one drug by id through MedicineDetailPresenter, which reports back via
 * showDrugSelected. newInstance either builds a fragment with the id in its arguments or retargets
 * the instance already registered under this class's tag. onCreate injects the presenter,
 * onViewBound finds the views and wires both buttons, and onViewCreated resolves the id, attaches
 * the view and then either redraws the cached drug or asks the presenter to load it. The cached
 * drug is the state shared between loading, redisplay and the two buttons that open follow-up
 * screens.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DrugSelectionView;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Drug index entry: loads one drug by id and shows its name, maker, price, pack and texts. From
 * here the doctor opens the substitutes and the interaction texts.
 */
public class MedicineDetailFragment extends BaseFragment implements DrugSelectionView {

    /**
     * Set by the app component in onCreate, so it is null before onCreate and must stay
     * non-private.
     */
    @Inject
    MedicineDetailPresenter mPresnter;

    private ImageView ivDrugImage;
    private TextView tvBrandName;
    private TextView tvDrugName;
    private TextView tvCompanyName;
    private TextView tvPrice;
    private TextView tvPackSize;
    private TextView tvPrimaryUses;
    private TextView tvDescription;
    private TextView tvSideEffects;
    private View btnSubstitutes;
    private View btnInteractions;
    private ProgressBar pbLoading;

    /**
     * Null until newInstance sets it on a reused instance or readArguments copies it from the
     * bundle; while it is null, onViewCreated loads nothing.
     */
    private Long medicineId;
    /**
     * Holds the last drug the presenter delivered; it outlives the view, so a recreated view
     * redraws without a second fetch.
     */
    private Drug drug;

    /**
     * Reuses the instance found by tag; the id is stored as "KEY_MEDICINE_ID".
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long medicineId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MedicineDetailFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MedicineDetailFragment();
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_MEDICINE_ID", medicineId);
            fragment.setArguments(bundle);
        } else {
            // Objects.equals also handles null ids. A new id clears the cache so that
            // onViewCreated fetches: with a cached drug for id 5, newInstance(fm, 7) gives drug
            // null and then loadDrug(7), while newInstance(fm, 5) keeps the drug and skips the
            // fetch.
            if (!Objects.equals(((MedicineDetailFragment) fragment).medicineId, medicineId)) {
                ((MedicineDetailFragment) fragment).drug = null;
            }
            ((MedicineDetailFragment) fragment).medicineId = medicineId;
        }
        return fragment;
    }

    private void readArguments() {
        // Only fills an empty id, so an id set on a reused instance wins over the bundle, which
        // still holds the id from first creation.
        if (medicineId == null && getArguments() != null) {
            medicineId = (Long) getArguments().getSerializable("KEY_MEDICINE_ID");
        }
    }

    /**
     * Empty texts are set as they come; the buttons show once a drug is loaded.
     */
    @Override
    public void showDrugSelected(Drug drug) {
        // Stored before the null check, so a null result clears the cache while the old texts stay
        // on screen.
        this.drug = drug;
        if (drug == null) {
            return;
        }
        ImageLoader.loadRoundedImage(getContext(), ivDrugImage, drug.image());
        tvBrandName.setText(drug.brandName());
        tvDrugName.setText(drug.name());
        tvCompanyName.setText(drug.manufacturerCompany());
        tvPrice.setText(drug.price());
        tvPackSize.setText(drug.packSize());
        tvPrimaryUses.setText(drug.primaryUses());
        tvDescription.setText(drug.description());
        tvSideEffects.setText(drug.sideEffects());
        // Substitutes show only for a non-null, non-empty list; interactions show for every drug
        // that arrives.
        btnSubstitutes.setVisibility(drug.substitutes() != null && !drug.substitutes().isEmpty() ? View.VISIBLE : View.GONE);
        btnInteractions.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        pbLoading.setVisibility(View.GONE);
    }

    private void openSubstitutes(View view) {
        // Passes the drug cached at click time to the next fragment.
        replaceFragment(SubsituteListFragment.newInstance(getFragmentManager(), drug), true, false);
    }

    private void openInteractions(View view) {
        replaceFragment(DrugsExtraInfo.newInstance(getFragmentManager(), drug), true, false);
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
        return MedicineDetailFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicine_detail;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ivDrugImage = view.findViewById(R.id.iv_drug_image);
        tvBrandName = view.findViewById(R.id.tv_brand_name);
        tvDrugName = view.findViewById(R.id.tv_drug_name);
        tvCompanyName = view.findViewById(R.id.tv_company_name);
        tvPrice = view.findViewById(R.id.tv_price);
        tvPackSize = view.findViewById(R.id.tv_pack_size);
        tvPrimaryUses = view.findViewById(R.id.tv_primary_uses);
        tvDescription = view.findViewById(R.id.tv_description);
        tvSideEffects = view.findViewById(R.id.tv_side_effects);
        btnSubstitutes = view.findViewById(R.id.btn_substitutes);
        btnInteractions = view.findViewById(R.id.btn_interactions);
        pbLoading = view.findViewById(R.id.pb_loading);
        btnSubstitutes.setOnClickListener(this::openSubstitutes);
        btnInteractions.setOnClickListener(this::openInteractions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated calls attachView on the presenter.
        BaseApplication.getAppComponent().injectMedicineDetailFragment(this);
    }

    /**
     * A drug already loaded is shown again instead of being fetched a second time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The id must be resolved before the branch below chooses between redraw and fetch.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresnter.attachView(this);
        // A cached drug wins over the id; with neither, the views stay as laid out.
        if (drug != null) {
            showDrugSelected(drug);
        } else if (medicineId != null) {
            mPresnter.loadDrug(medicineId);
        }
    }
}
