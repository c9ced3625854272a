/*
 * Base for a paged list screen. After binding, onViewBound gives the recycler a linear layout and
 * pagination listener, lets the subclass wire its listeners, then hooks pull-to-refresh to the
 * presenter's clearInput. Subclasses supply a PagedPresenter, the adapter that onRetry empties,
 * and setupListeners. Progress is shown through the refresh spinner rather than a dialog.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

public abstract class BaseListWistWithPaginationFragment extends BaseFragment  {

    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;
    /**
     * Optional in the layout, so null is allowed and setupSwipeRefresh skips it.
     */
    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    private void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        }
    }
    private void refreshData() {
        getPresenter().clearInput();
    }

    /**
     * Protected so a subclass can extend the recycler setup; an override that skips super leaves
     * the list without a layout manager and pagination listener.
     */
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addPaginationScrollListener(mRecyclerView);
    }

    @Override
    protected abstract PagedPresenter getPresenter();
    protected abstract BaseRecyclerAdapter getAdapter();
    protected abstract void setupListeners();

    @Override
    public void dismissProgressDialog() {
        scheduleHideRefreshing();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }
    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Views are bound before setup, and setupListeners runs only after the recycler has its
        // layout manager.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupListeners();
        setupSwipeRefresh();
    }

    @Override
    public void showProgressDialog() {
        scheduleShowRefreshing();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A null adapter is skipped, so a retry works even before the subclass has created one.
        if (getAdapter() != null) {
            getAdapter().clearItems();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created, the window background, action bar colour and home button
        // are reset for a list screen.
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        showHomeButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_with_pagination;
    }

}
