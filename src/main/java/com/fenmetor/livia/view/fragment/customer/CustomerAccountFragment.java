/*
 * Shows one customer's details as tabbed pages in a ViewPager, with the tab strip placed in the
 * app bar and a filter button in the action area. The customer, order id and route preview come
 * from the arguments, or straight from newInstance when the fragment is reused; setupTabs hands
 * them to the CustomerPagerAdapter. The tab view and filter button are attached on resume and
 * detached on pause. The button is shown only while the current page is the appointments history,
 * where a click toggles that page's filter panel.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.insurance.InsuranceActivityView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.booking.BookingPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.view.adapter.CustomerPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class CustomerAccountFragment extends BaseFragment implements InsuranceActivityView {

    private Customer customer;
    /**
     * Boxed so that null can mean not yet loaded. loadArguments fills it, and a null passed to
     * newInstance is stored in the arguments as -1.
     */
    private Long orderId;
    private RoutePreviewDTO routePreview;

    private ImageButton filterButton;
    private View tabLayoutView;
    @BindView(R.id.vp_root)
    ViewPager mViewPager;
    BookingPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectCustomerAccountFragment(this);
    }

    @Override
    protected void onViewBound(View v) {
        super.onViewBound(v);
        // Binds mViewPager. It is null before this call, which the null checks in the pager
        // helpers allow for.
        ButterKnife.bind(this, v);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void loadArguments() {
        if (customer == null) {
            customer = (Customer) getArguments().getSerializable("KEY_CUSTOMER");
        }
        if (orderId == null) {
            // getLong yields a primitive that is boxed here. For a fragment made by newInstance
            // with a null orderId, the value is -1.
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }
        if (routePreview == null) {
            routePreview = getArguments().getParcelable("KEY_ROUTE_DATA");
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.patient_details;
    }

    @Override
    public String getFragmentTag() {
        return CustomerAccountFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp;
    }

    @Override
    public String getEntityName() {
        return "account";
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Loaded before super.onViewCreated so the fields are set before setupTabs passes them to
        // the pager adapter.
        loadArguments();
        super.onViewCreated(v, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        setupTabs();
        addPageChangeListener();
        mPresenter.attachView(this);
    }

    private void setupTabs() {
        // Inflated without a parent because onResume adds it to the app bar, not to this
        // fragment's layout.
        tabLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs, null, false);
        TabLayout tabLayout = tabLayoutView.findViewById(R.id.tl_menu);
        CustomerPagerAdapter adapter =
                new CustomerPagerAdapter(getContext(), getChildFragmentManager(), customer, orderId, routePreview);
        if (mViewPager != null) {
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate them.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(adapter);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           Customer customer,
                                           Long orderId,
                                           RoutePreviewDTO routePreviewDTO) {
        BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(CustomerAccountFragment.class.getSimpleName());
        if (baseFragment == null) {
            baseFragment = new CustomerAccountFragment();

            Bundle args = new Bundle(3);
            args.putSerializable("KEY_CUSTOMER", customer);
            // putLong takes a primitive, so a null orderId would fail to unbox. -1 is stored
            // instead.
            args.putLong("KEY_ORDER_ID", orderId == null ? -1L : orderId);
            args.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
            baseFragment.setArguments(args);
        } else {
            CustomerAccountFragment customerAccountFragment = (CustomerAccountFragment) baseFragment;
            customerAccountFragment.customer = customer;
            // On reuse, orderId is set as given, so it can stay null here instead of becoming -1.
            customerAccountFragment.orderId = orderId;
            customerAccountFragment.routePreview = routePreviewDTO;
        }
        return baseFragment;
    }

    @Override
    public void onPause() {
        // Removes the views added in onResume before the base pause runs, so the app bar does not
        // keep them while this fragment is paused.
        detachActionButton(filterButton);
        detachAppBarView(tabLayoutView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupFilterButton();
        // Both views are attached after the base resume, the button first and then the tab strip.
        // onPause removes them in the same order.
        attachAppBarView(tabLayoutView);
    }

    private void addPageChangeListener() {
        // onPageSelected re-evaluates the filter button; the other two callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                updateFilterVisibility();
            }
        });
    }

    private void applyFilterToHistory() {
        if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter() instanceof CustomerPagerAdapter) {
            // Acts on whatever getItem returns for the current index, and only when that is an
            // appointments history page.
            Fragment fragment = ((CustomerPagerAdapter) mViewPager.getAdapter()).getItem(mViewPager.getCurrentItem());
            if (fragment != null && fragment instanceof AppointmentsHistoryWithCustomerFragment) {
                ((AppointmentsHistoryWithCustomerFragment) fragment).toggleFilter(filterButton);
            }
        }
    }

    private void setupFilterButton() {
        // A fresh button on each resume. Its initial visibility is set here instead of waiting for
        // onPageSelected.
        filterButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_filter, null, false);
        updateFilterVisibility();
        // Clicks go through applyFilterToHistory, which passes this button to the history page so
        // that page can swap the icon.
        filterButton.setOnClickListener(this::onFilterClick);
        attachActionButton(filterButton);
    }

    private void onFilterClick(View view) {
        applyFilterToHistory();
    }

    // The filter button is shown only on the appointments history page
    private void updateFilterVisibility() {
        // Null before the first resume, since a page change can arrive before setupFilterButton
        // has made the button.
        if (filterButton != null) {
            Fragment fragment = null;
            if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter() instanceof CustomerPagerAdapter) {
                fragment = ((CustomerPagerAdapter) mViewPager.getAdapter()).getItem(mViewPager.getCurrentItem());
            }
            // For example, with the pager on the history page the button is VISIBLE. On any other
            // page, or with no pager adapter, it is GONE.
            filterButton.setVisibility((fragment != null && fragment instanceof AppointmentsHistoryWithCustomerFragment)
                                               ? View.VISIBLE : View.GONE);
        }
    }
}
