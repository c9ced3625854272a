/*
 * Shows a paged list of lab requests using a LabRequestPresenter that is injected in onCreate and
 * attached in onViewCreated. Tapping anything in a row asks the presenter to open that result, and
 * showLabResult pushes the doctor detail page. showLabResults fills the adapter and toggles an
 * empty-list message.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.LabResponseListView;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.LabRequestPresenter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabRequestListDoctorAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;

import java.util.List;

import javax.inject.Inject;

public class LabRequestListDoctorFragment extends BaseListWistWithPaginationFragment implements LabResponseListView {

    private LabRequestListDoctorAdapter adapter;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @Inject
    LabRequestPresenter mPresenter;

    /**
     * Reuses the fragment already registered under the class simple name, the same value
     * getFragmentTag returns, and builds a new one only when none is found.
     */
    public static BaseFragment getOrCreate(FragmentManager manager) {
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(LabRequestListDoctorFragment.class.getSimpleName());
        return fragment == null ? new LabRequestListDoctorFragment() : fragment;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected void setupListeners() {
        // The listener ignores the clicked view and mode, so a tap on any part of a row goes to
        // openLabResult.
        this.adapter = new LabRequestListDoctorAdapter(new BaseRecyclerAdapter.ItemClickListener<LabResponseModel>() {
            @Override
            public void onItemClick(LabResponseModel item, View view, String mode) {
                mPresenter.openLabResult(item);
            }
        });
        mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return LabRequestListDoctorFragment.class.getSimpleName();
    }

    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.lab_request;
    }

    @Override
    public void showLabResult(LabResponseModel response) {
        replaceFragment(LabReportDetailPageDoctorFragment.newInstance(getFragmentManager(), response), true, false);
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    public String getSearchText() {
        return null;
    }

    @Override
    public void onErrorMessage(String error) {

    }

    @Override
    public void showLabResults(List<LabResponseModel> responses) {
        // The empty-message check uses the adapter's count after setItems, not the list passed in.
        adapter.setItems(responses);
        if(adapter.getItemCount() > 0){
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(getString(R.string.no_lab_reports_found));
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public int getLayoutId() {
        // Shares the customer list layout, which must contain tv_message for the required binding
        // to succeed.
        return R.layout.fragment_lab_request_list_customer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so mPresenter is set before onViewCreated attaches this view.
        BaseApplication.getAppComponent().injectLabRequestListDoctor(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        mPresenter.attachView(this);
    }

    @Override
    public void onConfirmed() {

    }
}
