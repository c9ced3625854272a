/*
 * Shows lab and imaging medical reports as two tabbed pages of a ViewPager. The tab strip is
 * inflated separately and placed in the host app bar. onCreate injects the presenter and the view
 * binding fills mViewPager. onViewCreated then reads the launch arguments, builds the tabs,
 * attaches the presenter, and may jump straight to one report's detail page. The presenter's
 * setRange callback toggles a red indicator on each tab, and onDestroyView takes the tab strip
 * back out of the app bar.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.RangeView;
import com.fenmetor.livia.model.dto.ImagingResponseModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.ReportsStatusPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.ReportsPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.TextViewWithRedIndicator;

import java.util.Objects;

import javax.inject.Inject;

public class MedicalReportFragment extends BaseFragment implements RangeView {

    @Inject
    public ReportsStatusPresenter mPresenter;

    @BindView(R.id.vp_root)
    public ViewPager mViewPager;

    protected View tabsRootView;
    protected TabLayout tabLayout;
    protected TextViewWithRedIndicator labTabView;
    public TextViewWithRedIndicator imagingTabView;
    protected View imagingTabRootView;
    private ReportsPagerAdapter pagerAdapter;
    private Integer labBadgeCount = 0;
    private Integer imagingBadgeCount = 0;

    /**
     * Launch options read from the arguments. A positive openDetailFrom requests a detail page.
     * labOrImagingType is both the tab index and the kind: 0 is lab and anything else is imaging.
     * claimId identifies the report.
     */
    private int openDetailFrom = 0;
    private int labOrImagingType = 0;
    private Long claimId = 0l;

    @Override
    public String getFragmentTag() {
        return MedicalReportFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so mPresenter is set before onViewCreated attaches it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The tab strip lives in the app bar rather than in this fragment's layout, so it has to
        // be detached explicitly before the view is torn down.
        detachAppBarView(tabsRootView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each option falls back to 0 when the arguments are missing or lack the key. Example:
        // KEY_FROM 1, KEY_LAB_OR_IMAGING 1 and KEY_CLAIM_ID 42 select tab 1 and open the imaging
        // detail for claim "42".
        if (getArguments() != null && getArguments().containsKey("KEY_FROM")) {
            openDetailFrom = getArguments().getInt("KEY_FROM");
        } else {
            openDetailFrom = 0;
        }

        if (getArguments() != null && getArguments().containsKey("KEY_LAB_OR_IMAGING")) {
            labOrImagingType = getArguments().getInt("KEY_LAB_OR_IMAGING");
        } else {
            labOrImagingType = 0;
        }

        if (getArguments() != null && getArguments().containsKey("KEY_CLAIM_ID")) {
            claimId = getArguments().getLong("KEY_CLAIM_ID");
        } else {
            claimId = 0l;
        }


        showActionBar();
        showHomeButton();
        // This must run before attachView and openRequestedDetail. setRange uses the tab views,
        // and openRequestedDetail selects a tab in tabLayout.
        setupTabLayout();

        mPresenter.attachView(MedicalReportFragment.this);
        openRequestedDetail();
    }

    private void setupTabLayout() {
        tabsRootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs, null, false);
        tabLayout = tabsRootView.findViewById(R.id.tl_menu);
        // The pager is wired first because setupWithViewPager creates the tabs from the adapter.
        // Only after that do getTabAt(0) and getTabAt(1) return tabs for updateTabTitles to fill.
        setupViewPager();
        inflateTabViews();
        updateTabTitles();
        attachAppBarView(tabsRootView);
    }

    private void openRequestedDetail() {
        if (openDetailFrom > 0) {
            // requireNonNull throws when labOrImagingType is not an existing tab index.
            Objects.requireNonNull(tabLayout.getTabAt(labOrImagingType)).select();
            if (labOrImagingType == 0) {
                LabResponseModel report = new LabResponseModel();
                report.setClaimId("" + claimId);
                replaceFragment(LabReportDetailPageCustomerFragment.newInstance(getFragmentManager(), report), true, false);

            } else {
                ImagingResponseModel report = new ImagingResponseModel();
                report.setClaimId("" + claimId);
                replaceFragment(ImagingReportDetailPageCustomerFragment.newInstance(getFragmentManager(), report), true, false);
            }
            // The arguments must exist here, because a positive openDetailFrom only comes from
            // them. Zeroing KEY_FROM stops a later onViewCreated on this instance, such as on
            // return from the back stack, from opening the detail again.
            getArguments().putInt("KEY_FROM", 0);
            openDetailFrom = 0;
        }
    }

    @Override
    public void setRange(Integer labBadgeCount, Integer imagingBadgeCount) {
        this.labBadgeCount = labBadgeCount;
        this.imagingBadgeCount = imagingBadgeCount;

        // Both counts are unboxed, so neither may be null; a count of 0 or less hides the
        // indicator.
        labTabView.setIndicatorVisibility(labBadgeCount > 0);
        imagingTabView.setIndicatorVisibility(this.imagingBadgeCount > 0);
    }

    protected void inflateTabViews() {
        // The layout's root must itself be a TextViewWithRedIndicator, or the cast fails.
        labTabView = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);

        // The imaging tab uses a wrapper layout. Its root becomes the tab's custom view, while the
        // text with the indicator is the child with id tab.
        imagingTabRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab_payment, null, false);
        imagingTabView = imagingTabRootView.findViewById(R.id.tab);
    }

    protected void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new ReportsPagerAdapter(getContext(), getChildFragmentManager());
        } else {
            if (((LabReportListCustomerFragment) pagerAdapter.getItem(0)).mPresenter != null) {
                ((LabReportListCustomerFragment) pagerAdapter.getItem(0)).mPresenter.reloadFromNetwork();
            }
            if (((ImageReportListCustomerFragment) pagerAdapter.getItem(1)).mPresenter != null) {
                ((ImageReportListCustomerFragment) pagerAdapter.getItem(1)).mPresenter.reloadFromRepository();
            }
        }

        if (mViewPager != null) {
            // Keeps one neighbouring page alive on each side of the current one.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(pagerAdapter);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    public void updateTabTitles() {
        if (tabLayout != null) {
            if (tabLayout.getTabAt(0) != null && labTabView != null) {
                labTabView.setText(pagerAdapter.getPageTitle(0));
                tabLayout.getTabAt(0).setCustomView(labTabView);
            }
            if (tabLayout.getTabAt(1) != null && imagingTabRootView != null) {
                imagingTabView.setText(pagerAdapter.getPageTitle(1));
                tabLayout.getTabAt(1).setCustomView(imagingTabRootView);
            }
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.medical_reports_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicail_request;
    }

    @Override
    public String getEntityName() {
        return "doctors_book";
    }
}
