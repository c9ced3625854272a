/*
 * Shows the doctor's paged list of imaging requests. The list is loaded by the injected
 * DoctorImagingListPresenter and delivered through showItems. Any tap on a row, whatever view was
 * tapped, goes to the presenter's openImaging. The presenter answers through openDetail, which
 * pushes the doctor detail page. The adapter is built in setupListeners, and the presenter is
 * injected in onCreate and attached in onViewCreated.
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
import com.fenmetor.livia.contract.ImagingListView;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.presenter.DoctorImagingListPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.view.adapter.ImagingRequestListDoctorAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class ImageRequestListDoctorFragment extends BaseListWistWithPaginationFragment implements ImagingListView {

    @Inject
    DoctorImagingListPresenter mPresenter;

    /**
     * Created in setupListeners; getAdapter returns null until then.
     */
    private ImagingRequestListDoctorAdapter adapter;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Looks up an existing instance by this class's simple name, the same value getFragmentTag
     * returns, and otherwise creates a new, unattached one.
     */
    public static BaseFragment getOrCreate(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ImageRequestListDoctorFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ImageRequestListDoctorFragment();
        }
        return fragment;
    }

    @Override
    public String getSearchText() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {

        // Unlike the customer lists, there is no switch on the view id here: every click goes to
        // openImaging.
        adapter = new ImagingRequestListDoctorAdapter(new BaseRecyclerAdapter.ItemClickListener<ImagingResponseModel>() {
            @Override
            public void onItemClick(ImagingResponseModel item, View view, String sender) {
                mPresenter.openImaging(item);
            }
        });
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public String getFragmentTag() {
        return ImageRequestListDoctorFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }

    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        // Reuses the customer list layout, which supplies the tv_message view bound below.
        return R.layout.fragment_lab_request_list_customer;
    }

    @Override
    public int getTitleRes() {
        return R.string.imaging_request_txt;
    }

    @Override
    public void onErrorMessage(String error) {

    }

    /**
     * Replaces the items and then hides the message when at least one item exists. An empty list
     * shows the empty-state drawable with the no-reports text.
     */
    @Override
    public void showItems(List<ImagingResponseModel> list) {
        adapter.setItems(list);
        if (adapter.getItemCount() > 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_state, 0, 0);
            tvMessage.setText(getString(R.string.no_imaging_reports_found));
            tvMessage.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds the base list views and tvMessage through the generated binding.
        ButterKnife.bind(this, view);
    }

    @Override
    public void openDetail(ImagingResponseModel imagingResponseModel) {
        // Presenter callback after openImaging; it replaces the current fragment with the doctor
        // detail page for the entry.
        replaceFragment(ImagingReportDetailPageDoctorFragment.newInstance(getFragmentManager(), imagingResponseModel), true, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated, which attaches this view to mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        // Attached after super.onViewCreated so results reach views that are already set up.
        mPresenter.attachView(this);

    }

    @Override
    public void onConfirmed() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
