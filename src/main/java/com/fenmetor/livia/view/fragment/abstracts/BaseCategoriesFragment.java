/*
 * Base screen for a category list with pull-to-refresh and a search action in the action bar.
 * onViewCreated reads the order review before the superclass runs, then sets up the window and the
 * search button, and attaches the view to the presenter last. The refresh gesture asks the
 * presenter to clear its input. Progress calls show and hide the swipe layout's refreshing state.
 * The search button is attached when the view is created and detached when it is destroyed.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.fragment.SearchFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

public abstract class BaseCategoriesFragment extends BaseFragment implements BaseView2 {
    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected OrderReviewDTO orderReview;

    private ImageButton searchButton;

    private void setupSwipeRefresh() {
        // The swipe layout is bound as optional, so a layout without it skips this setup.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        }
    }

    private void setupSearchButton() {
        // Inflated without a parent; attachActionButton places it, and onDestroyView removes this
        // same instance.
        searchButton =  (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_search, null, false);
        searchButton.setOnClickListener(v -> onSearchClicked(v));
        attachActionButton(searchButton);
    }

    private void refreshData() {
        getPresenter().clearInput();
    }

    private void onSearchClicked(View view) {
        // Search needs the order review; without one the click does nothing.
        if (orderReview != null) {
            replaceFragment(SearchFragment.newInstance(getFragmentManager(), orderReview, null, 0), true, false);
        }
    }

    protected void readArguments() {
        // Reads only once and keeps a value already set. getArguments must return a bundle here,
        // or the call throws a NullPointerException.
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_categories_title;
    }

    @Override
    public String getEntityName() {
        return "categories_catalog";
    }

    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipeRefresh();
    }

    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // Fixed size tells the recycler that item changes do not resize it; the pagination
        // listener is added after the layout manager and divider.
        mRecyclerView.setHasFixedSize(true);

        addPaginationScrollListener(mRecyclerView);
    }

    @Override
    public void showProgressDialog() {
        DebugLog.logInfoForObject(this, "showProgressDialog()");
        // Progress is shown as the swipe refresh indicator, not as a dialog.
        scheduleShowRefreshing();
    }

    @Override
    public void dismissProgressDialog() {
        DebugLog.logInfoForObject(this, "dismissProgressDialog()");
        scheduleHideRefreshing();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }


    @Override
    public void onDestroyView() {
        detachActionButton(searchButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before super so orderReview is set before the base fragment's onViewCreated work.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        setupSearchButton();

        setupExtras();

        // Attached last, after the window and search button are set up.
        getPresenter().attachView(this);
    }

    private void setupExtras() {
    }
}
