/*
 * Lab request list for one claim, built on the paginated list base. The claim and online flag come
 * from the arguments, the claim goes to ClaimFormLabPresenter before the fragment attaches as its
 * view, and the presenter feeds items through showLabList. The presenter also decides through
 * showAddButton whether a floating add button appears. Tapping that button asks the presenter to
 * check treatments, and showLabClaim then opens the lab test search with the online flag and the
 * presenter's labAddButton value. Tapping a report item rebuilds it as a LabResponseModel holding
 * one LabDetail.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.claim.LabView;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormLabPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabTestListAdapterFromClaim;
import com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Paged list of the lab requests for one claim. Tapping an item with status "2" or "6" opens its
 * report. The add button appears only under the conditions checked in showAddButton.
 */
public class LabRequestListFragment extends BaseListWistWithPaginationFragment implements LabView {

    @Inject
    ClaimFormLabPresenter mPresenter;

    @BindView(R.id.tv_rv_header) protected TextView mTextTotalAmount;
    @BindView(R.id.tv_no_data) protected TextView mTvNoData;
    /**
     * Created by addAddButton and attached through the base class; it is null until the button is
     * first shown.
     */
    private FloatingActionButton addButton;

    private LabTestListAdapterFromClaim adapter;
    /**
     * Comes from KEY_CLAIM_FORM_SMALL or is set by newInstance on a reused fragment, and its id
     * becomes the parent id of the reports that are opened.
     */
    private ClaimFormSmall claimFormSmall;

    /**
     * Re-read from the arguments on every view creation and passed on to the lab test search.
     */
    private Integer isOnline;

    @Override
    public int getTitleRes() {
        return R.string.lab_test;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected PagedPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void setupListeners() {
        // The adapter is created here with its click handler, and it is set on mRecyclerView at
        // the end so the list uses it.
        adapter = new LabTestListAdapterFromClaim(new BaseRecyclerAdapter.ItemClickListener<LabListModel>() {
            @Override
            public void onItemClick(LabListModel model, View v, String tag) {

                // The null check comes first, so an item without a status is ignored instead of
                // failing in equalsIgnoreCase; clicks on any other status do nothing.
                if (model.getStatus() != null && (model.getStatus().equalsIgnoreCase("2") || model.getStatus().equalsIgnoreCase("6"))) {

                    // The item's claim, doctor and patient fields are copied into a new
                    // LabResponseModel, because the detail screens take that type.
                    LabResponseModel labResponseModel = new LabResponseModel();
                    labResponseModel.setClaimDate(model.getClaimDate());
                    labResponseModel.setClaimId(model.getParentId());
                    labResponseModel.setTestName(model.getTestName());
                    labResponseModel.setParentId(model.getParentId());
                    labResponseModel.setClaimStatus(model.getClaimStatus());
                    labResponseModel.setDoctorId(model.getDoctorId());
                    labResponseModel.setDoctorImage(model.getDoctorImage());
                    labResponseModel.setDoctorName(model.getDoctorName());
                    labResponseModel.setDoctorPhone(model.getDoctorPhone());
                    labResponseModel.setParentId(model.getPatientId());
                    labResponseModel.setPatientName(model.getPatientName());
                    labResponseModel.setPatientEmail(model.getPatientEmail());
                    labResponseModel.setPatientImage(model.getPatientImage());
                    labResponseModel.setPatientPhone(model.getPatientPhone());
                    // The claim id is turned into text here, so id 42 becomes "42".
                    labResponseModel.setParentId(claimFormSmall.id() + "");

                    // The per-test fields go into a single LabDetail, so the detail screen
                    // receives a one-element test list.
                    List<LabDetail> list = new ArrayList<>();
                    LabDetail detail = new LabDetail();
                    detail.setDoctorNotes(model.getDoctorNotes());
                    detail.setLabNotes(model.getLabNotes());
                    detail.setLabNotesCreatedAt(model.getLabNotesCreatedAt());
                    detail.setDoctorNotesForPatient(model.getDoctorNotesForPatient());
                    detail.setDoctorNotesCreatedAt(model.getDoctorNotesCreatedAt());
                    detail.setDoctorNotesForPatientCreatedAt(model.getDoctorNotesForPatientCreatedAt());
                    detail.setDocuments(model.getDocuments());
                    detail.setClaimStatus(model.getClaimStatus());
                    detail.setTestName(model.getTestName());
                    detail.setLabRequestId(model.getLabRequestId());
                    // The status was checked above as exactly "2" or "6", so this parse gives 2 or
                    // 6.
                    detail.setStatus(Integer.valueOf(model.getStatus()));
                    detail.setLabId(model.getLabId());
                    detail.setLabName(model.getLabName());
                    detail.setLab_phone(model.getLab_phone());
                    detail.setLabAvatar(model.getLabAvatar());
                    detail.setIsDoctorViewed(model.getIsDoctorViewed());
                    detail.setIsPatientViewed(model.getIsPatientViewed());
                    list.add(detail);
                    labResponseModel.setTestDetails(list);

                    // Defaults.USER_ROLE selects the detail screen: 4 opens the customer view,
                    // and any other value opens the doctor view.
                    if (Defaults.USER_ROLE == 4) {
                        replaceFragment(LabReportDetailPageCustomerFragment.newInstance(getFragmentManager(), labResponseModel), true, false);
                    } else {
                        replaceFragment(LabReportDetailPageDoctorFragment.newInstance(getFragmentManager(), labResponseModel), true, false);
                    }
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // The button is detached both when the view is torn down and again on destroy, so it is
        // not left on screen after this fragment's view is gone.
        detachFloatingButton(addButton);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        detachFloatingButton(addButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so that claimFormSmall is set before it is passed to the
        // presenter.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        // The claim is set before attachView, so the presenter already has it when it starts using
        // the view.
        mPresenter.setClaimForm(claimFormSmall);

        mPresenter.attachView(this);
    }

    /**
     * The button is added only when canAdd is true, labAddButton is 1 and USER_ROLE is 8.
     * Every other combination removes it, and a null labAddButton counts as not 1.
     */
    @Override
    public void showAddButton(boolean canAdd, Integer labAddButton) {
        if (canAdd) {
            if (labAddButton != null && labAddButton == 1) {
                if (Defaults.USER_ROLE == 8)
                    addAddButton();
                else
                    detachFloatingButton(addButton);
            } else {
                detachFloatingButton(addButton);
            }
        } else {
            detachFloatingButton(addButton);
        }
    }

    private void addAddButton() {
        // Any earlier button is detached before a new one is inflated, so repeated calls do not
        // stack buttons. It is inflated with no parent because attachFloatingButton places it.
        detachFloatingButton(addButton);
        Context context = getContext();
        addButton = (FloatingActionButton) LayoutInflater.from(context).inflate(R.layout.floating_button_add_color_primary, null, false);
        addButton.setOnClickListener((view) -> onAddClicked(view));
        attachFloatingButton(addButton);
    }

    private void onAddClicked(final View view) {
        // Adding starts with a presenter check; this fragment opens the search screen only from
        // showLabClaim.
        mPresenter.checkTreatmentsAvailable();
    }

    public static BaseFragment newInstance(FragmentManager fm, ClaimFormSmall claimFormSmall, Integer isOnline) {
        String tag = LabRequestListFragment.class.getSimpleName();

        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(tag);

        // A new fragment gets both values as Serializable arguments.
        if (fragment == null) {
            fragment = new LabRequestListFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_CLAIM_FORM_SMALL", claimFormSmall);
            args.putSerializable("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        } else {
            ((LabRequestListFragment) fragment).claimFormSmall = claimFormSmall;
            ((LabRequestListFragment) fragment).isOnline = isOnline;
            // readArguments re-reads KEY_IS_ONLINE whenever the key is present, so the reused
            // fragment's bundle is updated too. Without this, the stale bundle value would replace
            // the new field, for example an old 0 overwriting a new 1.
            fragment.getArguments().putSerializable("KEY_IS_ONLINE", isOnline);
        }

        return fragment;
    }

    private void readArguments() {

        // claimFormSmall is read only while it is null, so a value that newInstance set on a
        // reused fragment is kept.
        if (claimFormSmall == null) {
            claimFormSmall = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }

        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }

    }

    @Override
    public String getFragmentTag() {
        return LabRequestListFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "treatment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_request_by_calim;
    }

    @OnClick(R.id.btn_review_claim_form)
    public void reviewClaimFrom() {
        // The button simply goes back to the previous screen.
        goBack();
    }


    @Override
    public void showLabList(final List<LabListModel> categories) {
        adapter.setItems(categories);

        // An empty list shows a message chosen by the presenter's labAddButton: 0 gives the
        // loading message, and any other value gives the no-tests-added message.
        if (adapter != null && adapter.getItemCount() > 0) {
            mTvNoData.setVisibility(View.GONE);
        } else {
            if (mPresenter.getLabAddButton() == 0) {
                mTvNoData.setText(getString(R.string.no_lab_message_loading));
            } else {
                mTvNoData.setText(getString(R.string.no_test_added));
            }
            mTvNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLabClaim(final ClaimFormSmall result) {
        // Opens the lab test search for the claim the presenter returned, passing on the online
        // flag and labAddButton.
        BaseFragment fragment = SearchLabTestFragment.newInstance(getFragmentManager(), result, isOnline, mPresenter.getLabAddButton());
        replaceFragment(fragment, true, false);
    }

}
