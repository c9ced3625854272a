/*
 * Lets the user pick a pharmacy from a tabbed pager of pharmacy pages, with a search field above
 * it. The pager's tab strip is inflated separately and attached to the activity's app bar. Each
 * change to the search text goes to the presenter's filterPharmacies. The presenter answers
 * through showPharmacies, which feeds one list to both the pager adapter and the search-results
 * adapter, and through showResults, which shows or hides the results card. Picking a result puts
 * its title in the search field, hides the keyboard and closes the card. onViewCreated orders
 * these steps so both adapters and the order review exist before the presenter loads data.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.PharmacyFilterView;
import com.fenmetor.livia.presenter.ChoosePharmacyPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.adapter.ChoosePharmacyPagerAdapter;
import com.fenmetor.livia.view.adapter.SmallPharmaciesSearchRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.util.List;

import javax.inject.Inject;

public class ChoosePharmacyFragment extends BaseFragment implements PharmacyFilterView {

    @BindView(R.id.apet_search)
    AppCompatEditText appCompatEditTextSearch;

    @BindView(R.id.rv_pharms)
    RecyclerView mResultsRecyclerView;

    @BindView(R.id.cv_pharms)
    protected  CardView mResultsCardView;

    @BindView(R.id.vp_root)
    ViewPager mViewPager;

    @Inject
    ChoosePharmacyPresenter mPresenter;

    private ListenerTextWatcher searchWatcher;

    private OrderReviewDTO orderReview;

    private ChoosePharmacyPagerAdapter pagerAdapter;

    private View tabsView;

    private SmallPharmaciesSearchRecyclerAdapter searchAdapter;

    /**
     * Reads the argument only while the field is null, so a value that newInstance assigned to a
     * reused instance takes precedence over the bundle.
     */
    private void loadOrderReview() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ChoosePharmacyFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_collect_one_pharmacy;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_one_pharmacy_for_mailing;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the tab strip that setupTabs attached to the app bar, so it does not stay in the
        // activity after this view is gone; a new strip is inflated on the next onViewCreated.
        detachAppBarView(tabsView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before setupTabs because the pager adapter is built with orderReview, and before
        // the presenter receives it below.
        loadOrderReview();
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
        setupSearch();
        // The search adapter must exist before the presenter is attached and loads, because
        // showPharmacies and showResults use it without a null check.
        setupResultsList();
        mPresenter.setOrderReview(orderReview);
        mPresenter.attachView(this);
        mPresenter.loadPharmacies();
    }

    private void setupResultsList() {
        mResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mResultsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
        mResultsRecyclerView.setHasFixedSize(true);
        searchAdapter = new SmallPharmaciesSearchRecyclerAdapter((small, view, title) -> onPharmacyClicked(small, view, title));
        mResultsRecyclerView.setAdapter(searchAdapter);
        mResultsCardView.setVisibility(View.GONE);
    }

    private void setupTabs() {
        // Inflated without a parent because it is attached to the app bar rather than to this
        // fragment's layout.
        tabsView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs, null, false);
        TabLayout tabsPhoneme = tabsView.findViewById(R.id.tl_menu);
        // The adapter survives view recreation, so an existing adapter keeps the order review it
        // was first built with.
        if (pagerAdapter == null) {
            pagerAdapter = new ChoosePharmacyPagerAdapter(getContext(), getChildFragmentManager(), orderReview);
        }
        if (mViewPager != null) {
            mViewPager.setAdapter(pagerAdapter);
            if (tabsPhoneme != null) {
                tabsPhoneme.setupWithViewPager(mViewPager);
            }
        }
        attachAppBarView(tabsView);
    }

    private void onPharmacyClicked(PharmacySmall small, View view, String text) {
        // The view and title passed by the adapter are not used; only the pharmacy matters.
        selectPharmacy(small);
    }

    private void setupSearch() {
        searchWatcher = new ListenerTextWatcher();
        searchWatcher.setListener(text -> onSearchTextChanged(text));
        appCompatEditTextSearch.addTextChangedListener(searchWatcher);
    }

    private void onSearchTextChanged(String text) {
        mPresenter.filterPharmacies(text);
    }

    private void selectPharmacy(PharmacySmall pharmacy) {
        // Fills the field with the chosen title, then closes the results card with a null query.
        appCompatEditTextSearch.setText(pharmacy.getTitle());
        KeyboardUtils.hideKeyboard(getActivity());
        showResults(false, null);
    }

    @Override
    public void showResults(boolean visible, String filter) {
        // When hiding, the filter is null, so the adapter's search query is cleared as well.
        searchAdapter.setSearchQuery(filter);
        mResultsCardView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPharmacies(List<PharmacySmall> pharmacies) {
        // The same list drives both the tab pages and the search results, so the two stay in step.
        pagerAdapter.updatePharmacies(pharmacies);
        searchAdapter.setItems(pharmacies);
    }

    /**
     * Reuses a fragment already registered under this class's simple name. A reused fragment gets
     * the new order review assigned directly, and its arguments are left as they were. A new
     * fragment carries the order review under "KEY_ORDER_REVIEW", which loadOrderReview reads
     * later.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChoosePharmacyFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChoosePharmacyFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);
            fragment.setArguments(args);
        } else {
            ((ChoosePharmacyFragment) fragment).orderReview = orderReview;
        }
        return fragment;
    }
}
