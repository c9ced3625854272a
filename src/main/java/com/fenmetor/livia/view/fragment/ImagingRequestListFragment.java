/*
 * Lists the imaging tests of one claim form page by page, and lets the user open a finished test
 * or start adding new ones. onViewCreated reads the claim form and online flag from the arguments,
 * gives the claim form to the presenter and attaches the view. The presenter then drives the
 * screen through setupList, showImagingList, showImagingCount and showImagingClaim. Tapping a row
 * with status 2 or 6 copies it into a response model with one detail and opens the customer or
 * doctor detail page depending on USER_ROLE. A floating add button is attached only when
 * showImagingCount allows it.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.claim.ImagingView;
import com.fenmetor.livia.model.dto.ImagingDetail;
import com.fenmetor.livia.model.dto.ImagingListModel;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.claim_form.ImagingTreatmentListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ImagingTestListAdapterFromClaim;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImagingRequestListFragment extends BaseListWistWithPaginationFragment implements ImagingView {

    @Inject
    ImagingTreatmentListPresenter mPresenter;
    @BindView(R.id.tv_rv_header)
    protected TextView mTextTotalAmount;
    @BindView(R.id.tv_no_data)
    protected TextView mTvNoData;
    /**
     * Created in setupListeners, so getAdapter returns null before that runs.
     */
    private ImagingTestListAdapterFromClaim adapter;
    /**
     * setupAddButton detaches the previous button before inflating a new one, so at most one is
     * attached at a time.
     */
    private FloatingActionButton addButton;
    private ClaimFormSmall claimForm;
    /**
     * Null means "not read yet". readArguments fills it only while null, which keeps a value
     * newInstance wrote directly on a reused fragment.
     */
    private Integer isOnline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // The button is inflated without a parent and attached through the base class, so it is
        // not part of this fragment's layout and has to be detached on both teardown paths.
        detachFloatingButton(addButton);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        detachFloatingButton(addButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read before super and before the presenter gets the claim form. attachView
        // comes last so the presenter already holds the form when it starts calling back.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimForm(claimForm);
        mPresenter.attachView(this);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_imaging_request_by_calim;
    }

    private void setupAddButton() {
        detachFloatingButton(addButton);
        addButton = (FloatingActionButton) LayoutInflater.from(getContext()).inflate(R.layout.floating_button_add_color_primary, null, false);
        addButton.setOnClickListener(v -> onAddButtonClicked(v));
        attachFloatingButton(addButton);
    }

    /**
     * claimForm is taken from the arguments only while still null, so a reused instance keeps the
     * form that newInstance assigned.
     */
    private void readArguments() {
        if (claimForm == null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }

        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void onAddButtonClicked(View view) {
        mPresenter.checkAvailableTreatments();
    }

    @Override
    public int getTitleRes() {
        return R.string.imaging_test;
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
        adapter = new ImagingTestListAdapterFromClaim(new BaseRecyclerAdapter.ItemClickListener<ImagingListModel>() {
            @Override
            public void onItemClick(ImagingListModel imagingListModel, View v, String tag) {
                // Only rows with status "2" or "6" react to a tap; every other status ignores it.
                if (imagingListModel.getStatus() != null && (imagingListModel.getStatus().equalsIgnoreCase("2")
                        || imagingListModel.getStatus().equalsIgnoreCase("6"))) {
                    ImagingResponseModel imagingResponseModel = new ImagingResponseModel();

                    imagingResponseModel.setClaimDate(imagingListModel.getClaimDate());
                    imagingResponseModel.setClaimId(imagingListModel.getParentId());
                    imagingResponseModel.setTestName(imagingListModel.getTestName());
                    // parentId is set three times in this block. The last assignment wins, so it
                    // ends as claimForm.id() in string form: an id of 57 gives "57", which the
                    // detail page shows as "Claim id: 57".
                    imagingResponseModel.setParentId(imagingListModel.getParentId());

                    imagingResponseModel.setClaimStatus(imagingListModel.getClaimStatus());
                    imagingResponseModel.setDoctorId(imagingListModel.getDoctorId());
                    imagingResponseModel.setDoctorImage(imagingListModel.getDoctorImage());
                    imagingResponseModel.setDoctorName(imagingListModel.getDoctorName());
                    imagingResponseModel.setDoctorPhone(imagingListModel.getDoctorPhone());
                    imagingResponseModel.setParentId(imagingListModel.getPatientId());
                    imagingResponseModel.setPatientName(imagingListModel.getPatientName());
                    imagingResponseModel.setPatientEmail(imagingListModel.getPatientEmail());
                    imagingResponseModel.setPatientImage(imagingListModel.getPatientImage());
                    imagingResponseModel.setPatientPhone(imagingListModel.getPatientPhone());
                    imagingResponseModel.setParentId(claimForm.id() + "");

                    // A one-element list, so the detail page shows exactly this test.
                    List<ImagingDetail> imagingDetails = new ArrayList<>();
                    ImagingDetail imagingDetail = new ImagingDetail();
                    imagingDetail.setDoctorNotes(imagingListModel.getDoctorNotes());
                    imagingDetail.setimagingNotes(imagingListModel.getImagingNotes());
                    imagingDetail.setimagingNotesCreatedAt(imagingListModel.getImagingNotesCreatedAt());
                    imagingDetail.setDoctorNotesForPatient(imagingListModel.getDoctorNotesForPatient());
                    imagingDetail.setDoctorNotesCreatedAt(imagingListModel.getDoctorNotesCreatedAt());
                    imagingDetail.setDoctorNotesForPatientCreatedAt(imagingListModel.getDoctorNotesForPatientCreatedAt());
                    imagingDetail.setDocuments(imagingListModel.getDocuments());

                    imagingDetail.setClaimStatus(imagingListModel.getClaimStatus());
                    imagingDetail.setTestName(imagingListModel.getTestName());
                    imagingDetail.setimagingRequestId(imagingListModel.getImagingRequestId());
                    // Integer.valueOf cannot fail here because the guard above admits only "2" or
                    // "6".
                    imagingDetail.setStatus(Integer.valueOf(imagingListModel.getStatus()));
                    imagingDetail.setimagingId(imagingListModel.getImagingId());
                    imagingDetail.setimagingName(imagingListModel.getImagingName());
                    imagingDetail.setimaging_phone(imagingListModel.getImaging_phone());
                    imagingDetail.setimagingAvatar(imagingListModel.getImagingAvatar());
                    imagingDetail.setIsDoctorViewed(imagingListModel.getIsDoctorViewed());
                    imagingDetail.setIsPatientViewed(imagingListModel.getIsPatientViewed());
                    imagingDetails.add(imagingDetail);

                    imagingResponseModel.setTestDetails(imagingDetails);
                    // Defaults.USER_ROLE selects the screen: 4 opens the customer detail, and
                    // any other value opens the doctor detail.
                    if (Defaults.USER_ROLE == 4)
                        replaceFragment(ImagingReportDetailPageCustomerFragment.newInstance(getFragmentManager(), imagingResponseModel), true, false);
                    else
                        replaceFragment(ImagingReportDetailPageDoctorFragment.newInstance(getFragmentManager(), imagingResponseModel), true, false);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getFragmentTag() {
        return ImagingRequestListFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "treatment";
    }

    @OnClick(R.id.btn_review_claim_form)
    public void reviewClaimFrom() {
        goBack();
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormSmall claimForm, Integer isOnline) {
        // An existing instance registered under this class's tag is reused. For it, the fields are
        // updated directly instead of the arguments, and readArguments keeps them because it fills
        // only null fields.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ImagingRequestListFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ImagingRequestListFragment();
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_CLAIM_FORM_SMALL", claimForm);
            bundle.putSerializable("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            ((ImagingRequestListFragment) fragment).claimForm = claimForm;
            ((ImagingRequestListFragment) fragment).isOnline = isOnline;
        }
        return fragment;
    }

    @Override
    public void showImagingCount(boolean allowPermission, Integer totalImaging) {
        // The add button appears only with permission, exactly one imaging and USER_ROLE 8;
        // every other case removes it.
        if (allowPermission)
            if (totalImaging != null && totalImaging == 1 && Defaults.USER_ROLE == 8)
                setupAddButton();
            else
                detachFloatingButton(addButton);
        else
            detachFloatingButton(addButton);
    }

    /**
     * Called by the presenter when it attaches, before the first page loads. showImagingList
     * appends, so rows left from an earlier attach are dropped here.
     */
    @Override
    public void setupList() {
        if (adapter != null) {
            adapter.clearItems();
        }
    }

    @Override
    public void showImagingList(List<ImagingListModel> items) {
        // Rows are appended, and setupList clears them when the presenter attaches. When the list
        // stays empty, the message depends on the presenter: a visible imaging button gives the
        // loading text, and anything else gives the no-test text.
        this.adapter.addItems(items);
        if (adapter != null && adapter.getItemCount() > 0) {
            mTvNoData.setVisibility(View.GONE);
        } else {
            if (mPresenter.getImagingButtonVisibility() == View.VISIBLE) {
                mTvNoData.setText(getString(R.string.no_imaging_message_loading));
            } else {
                mTvNoData.setText(getString(R.string.no_test_added));
            }
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showImagingClaim(ClaimFormSmall claimForm) {
        // Opens the search screen with the claim form from the presenter, plus this fragment's
        // isOnline value and the presenter's button visibility.
        replaceFragment(com.fenmetor.livia.view.fragment.SearchImagingTestFragment.newInstance(getFragmentManager(), claimForm, this.isOnline, mPresenter.getImagingButtonVisibility()), true, false);
    }
}
