/*
 * Shows a claim's treatments in a paged list that the presenter fills and edits through the
 * TreatmentListView methods. onViewBound wires the adapter's click and delete callbacks and the
 * add button to the presenter, while next opens VerifyClaimFragment directly. setupList clears the
 * adapter and addTreatments appends, so pages accumulate until the next reset. claimForm and
 * isOnline come from newInstance or, after recreation, from the arguments, and isOnline is handed
 * on when a treatment is created.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.claim.TreatmentListView;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.view.adapter.TreatmentsRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The treatments of one claim, page by page. Treatments can be opened, deleted and added while the
 * claim allows editing; next goes on to the patient's verification of the claim.
 */
public class TreatmentsByClaimFragment extends BaseFragment implements TreatmentListView {

    /**
     * Filled in onCreate by the app component, so it is null before that.
     */
    @Inject
    TreatmentListPresenter mPresenter;

    /**
     * Views and adapter are bound in onViewBound and stay null until it has run.
     */
    private RecyclerView rvTreatments;
    private View btnAddTreatment;
    private View btnNext;
    private TreatmentsRecyclerAdapter adapter;

    private ClaimFormSmall claimForm;
    private Integer isOnline;

    /**
     * Same lookup as the treatment type screen: an existing instance under this tag is reused
     * without new arguments, but its fields always get the given claim.
     */
    public static BaseFragment newInstance(FragmentManager fm, ClaimFormSmall claimForm, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(TreatmentsByClaimFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new TreatmentsByClaimFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_CLAIM_FORM", claimForm);
            args.putSerializable("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        }
        ((TreatmentsByClaimFragment) fragment).claimForm = claimForm;
        ((TreatmentsByClaimFragment) fragment).isOnline = isOnline;
        return fragment;
    }

    /**
     * Restores both fields from the bundle only when claimForm was lost, as after recreation.
     */
    private void readArguments() {
        if (claimForm == null && getArguments() != null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM");
            isOnline = (Integer) getArguments().getSerializable("KEY_IS_ONLINE");
        }
    }

    /**
     * The view and extra from the adapter are ignored; only the treatment goes on.
     */
    private void onTreatmentClick(Treatment treatment, View view, String extra) {
        mPresenter.onEditTreatment(treatment);
    }

    private void onTreatmentDelete(Treatment treatment, int position) {
        mPresenter.deleteTreatment(treatment, position);
    }

    @Override
    public void setupList() {
        // Empties the adapter so rows added afterwards start a fresh list instead of following the
        // old ones.
        adapter.clearItems();
    }

    @Override
    public void setEditEnabled(boolean enabled) {
        // Only the add button is hidden; next stays visible whether or not editing is allowed.
        btnAddTreatment.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addTreatments(List<Treatment> treatments) {
        adapter.addItems(treatments);
    }

    @Override
    public void removeTreatment(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void showOrder(Order order) {
        openOrder(order);
    }

    @Override
    public void openOrder(Order order) {
        replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(), order), true, false);
    }

    @Override
    public void openTreatment(long treatmentId, String availableBalance) {
        // Needs claimForm and its customerInsurance to be non-null; the claim's insurance id and
        // total amount go to the details screen with the given balance.
        replaceFragment(DetailsTreatmentFragment.newInstance(getFragmentManager(), treatmentId,
                claimForm.customerInsurance().id(), availableBalance, claimForm.totalAmount()), true, false);
    }

    @Override
    public void openCreateTreatment(ClaimFormSmall claimForm) {
        // Uses the claim the presenter passes rather than the field, but the isOnline value this
        // fragment holds.
        replaceFragment(TreatmentTypeFragment.newInstance(getFragmentManager(), claimForm, isOnline), true, false);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "claim_form";
    }

    @Override
    public String getFragmentTag() {
        return TreatmentsByClaimFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatments_by_claim;
    }

    @Override
    public int getTitleRes() {
        return R.string.list_of_treatments_txt;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        rvTreatments = view.findViewById(R.id.rv_treatments);
        btnAddTreatment = view.findViewById(R.id.btn_add_treatment);
        btnNext = view.findViewById(R.id.btn_next);
        adapter = new TreatmentsRecyclerAdapter(this::onTreatmentClick, this::onTreatmentDelete);
        rvTreatments.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTreatments.setAdapter(adapter);
        // Paging is driven by the base class listener on this list.
        addPaginationScrollListener(rvTreatments);
        // The presenter checks first; this fragment does not open the type screen itself here.
        btnAddTreatment.setOnClickListener(v -> mPresenter.checkAvailableTreatments());
        btnNext.setOnClickListener(v -> replaceFragment(VerifyClaimFragment.newInstance(getFragmentManager(), claimForm), true, false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onViewCreated and the listeners use mPresenter.
        BaseApplication.getAppComponent().injectTreatmentsByClaimFragment(this);
    }

    /**
     * The claim goes to the presenter before attaching, because the list loads on attach.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read first so the claim exists when it is handed to the presenter.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimForm(claimForm);
        mPresenter.attachView(this);
    }
}
