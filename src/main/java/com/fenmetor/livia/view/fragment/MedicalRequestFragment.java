/*
 * Shows lab and imaging medical requests as two tabbed pages of a ViewPager, with a tab strip
 * inflated on its own and placed in the host app bar. After injection in onCreate and binding of
 * mViewPager, onViewCreated reads three optional launch arguments and builds the tabs. It then
 * attaches the presenter and, if asked, opens one claim's lab or imaging detail. setRange is the
 * presenter's callback that turns a tab's red indicator on for a positive count. onDestroyView
 * removes the tab strip from the app bar.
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
import com.fenmetor.livia.presenter.RequestsStatusPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.RequestsPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.TextViewWithRedIndicator;

import java.util.Objects;

import javax.inject.Inject;

public class MedicalRequestFragment extends BaseFragment implements RangeView {

    @Inject
    public RequestsStatusPresenter mPresenter;

    @BindView(R.id.vp_root)
    public ViewPager mViewPager;

    protected View tabsRootView;
    protected TabLayout tabLayout;
    protected TextViewWithRedIndicator labTabView;
    public TextViewWithRedIndicator imagingTabView;
    protected View imagingTabRootView;
    private RequestsPagerAdapter pagerAdapter;
    private Integer labBadgeCount = 0;
    private Integer imagingBadgeCount = 0;

    /**
     * A positive openDetailFrom asks for a detail page on view creation. labOrImagingType picks
     * both the tab index and the detail kind (0 for lab, any other value for imaging), and claimId
     * names the claim.
     */
    private int openDetailFrom = 0;
    private int labOrImagingType = 0;
    private Long claimId = 0l;

    @Override
    public String getFragmentTag() {
        return MedicalRequestFragment.class.getSimpleName();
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
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The tab strip was attached to the app bar, outside this fragment's view, so it must be
        // removed here or it would stay on screen.
        detachAppBarView(tabsRootView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments all three stay 0 and no detail opens. With KEY_FROM 2 and
        // KEY_LAB_OR_IMAGING 0, tab 0 is selected and a lab detail opens for the claim id, which
        // is "0" if KEY_CLAIM_ID is absent.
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
        // Tabs are built before attachView, so setRange finds labTabView and imagingTabView set
        // if the presenter calls it on attach. openRequestedDetail needs tabLayout too.
        setupTabLayout();

        mPresenter.attachView(MedicalRequestFragment.this);
        openRequestedDetail();
    }

    private void setupTabLayout() {
        tabsRootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs, null, false);
        tabLayout = tabsRootView.findViewById(R.id.tl_menu);
        // The adapter goes in before the custom tab views, because setupWithViewPager creates the
        // tabs that updateTabTitles then looks up by index.
        setupViewPager();
        inflateTabViews();
        updateTabTitles();
        attachAppBarView(tabsRootView);
    }

    private void openRequestedDetail() {
        if (openDetailFrom > 0) {
            // Throws NullPointerException if no tab exists at labOrImagingType.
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
            // Clearing KEY_FROM in the arguments stops the detail from reopening when this same
            // instance builds its view again. The arguments cannot be null here, since
            // openDetailFrom only becomes positive from them.
            getArguments().putInt("KEY_FROM", 0);
            openDetailFrom = 0;
        }
    }

    @Override
    public void setRange(Integer labBadgeCount, Integer imagingBadgeCount) {
        this.labBadgeCount = labBadgeCount;
        this.imagingBadgeCount = imagingBadgeCount;
        // The counts are auto-unboxed, so a null count throws. Example: counts 3 and 0 show the
        // lab indicator and hide the imaging one.
        if (labBadgeCount > 0) {
            labTabView.setIndicatorVisibility(true);
        } else {
            labTabView.setIndicatorVisibility(false);
        }
        if (this.imagingBadgeCount > 0) {
            imagingTabView.setIndicatorVisibility(true);
        } else {
            imagingTabView.setIndicatorVisibility(false);
        }
    }

    protected void inflateTabViews() {
        // The cast requires the root of item_tv_for_tab to be a TextViewWithRedIndicator.
        labTabView = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);

        // For the imaging tab the whole inflated root is used as the custom view, and only its
        // child with id tab is kept for text and indicator updates.
        imagingTabRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab_payment, null, false);
        imagingTabView = imagingTabRootView.findViewById(R.id.tab);
    }

    protected void setupViewPager() {
        // The adapter is created once per fragment instance and reattached to the new pager when
        // the view is recreated. Its pages are not asked to reload.
        if (pagerAdapter == null) {
            pagerAdapter = new RequestsPagerAdapter(getContext(), getChildFragmentManager());
        }
        if (mViewPager != null) {
            // One page is kept alive on each side of the visible one.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(pagerAdapter);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    public void updateTabTitles() {
        if (tabLayout != null) {
            // The custom views replace the default tab content, so each title has to be copied in
            // from the adapter.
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
        return R.string.medical_requests;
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
