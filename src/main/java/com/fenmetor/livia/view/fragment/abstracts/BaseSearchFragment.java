/*
 * Base search screen that switches among three states: hint views, a progress layout, or a card of
 * results. Once the views are bound, it sets up a divided results list and a text watcher that
 * forwards typed text to the search presenter. The presenter answers through showLoading,
 * showResults or showHints. Clicking a result goes back to the presenter through selectItem. The
 * watcher is detached in onDestroyView.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SearchResultsView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.LogUtils;
import com.fenmetor.livia.view.adapter.MedicineItemsAdapter;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

import java.util.List;

abstract public class BaseSearchFragment extends BaseFragment implements
        SearchResultsView {

        /**
         * This view is optional in the binding, so it can be null, and every use below checks for
         * that first.
         */
        @BindView(R.id.tv_search_hint_2)
        protected TextView mBottomHintView;
        @BindView(R.id.rl_ring)
        protected View mHintImageView;
        @BindView(R.id.cv_medicines)
        protected CardView mResultsCardView;
        @BindView(R.id.rv_medicines)
        RecyclerView mResultsRecyclerView;
        @BindView(R.id.et_search)
        protected InputLayout mInputLayout;
        @BindView(R.id.tv_search_hint)
        protected TextView mTopHintTextView;
    @BindView(R.id.pl_search)
    protected ProgressLayout mProgressLayoutSearch;

    protected MedicineItemsAdapter resultsAdapter;
    /**
     * This field is not assigned in this class. It must be non-null before onViewBound, because
     * setupInputWatcher calls it directly.
     */
    ListenerTextWatcher mInputTextWatcher;
    protected boolean searchActive;

    /**
     * Casts whatever getPresenter returns, so the presenter must be a BaseSearchPresenter or the
     * cast throws ClassCastException.
     */
    private BaseSearchPresenter getSearchPresenter() {
        return (BaseSearchPresenter) getPresenter();
    }

    private void setupResultsList() {
        mResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mResultsRecyclerView
                .addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(),
                        R.drawable.divider_vertical)));
        mResultsRecyclerView.setHasFixedSize(true);
        // The adapter's click callback goes to onResultClicked, which drops the view and country
        // code and passes only the item on.
        resultsAdapter = new MedicineItemsAdapter(this::onResultClicked);
        mResultsRecyclerView.setAdapter(resultsAdapter);
    }

    private void setupInputWatcher() {
        mInputTextWatcher.setListener(new ListenerTextWatcher.TextListener() {
            @Override
            public void onTextEntered(String str) {
                // Search starts from three characters; an empty input shows the hints again
                if (!TextUtils.isEmpty(str) && str.length() > 2) {
                    // Reached for "abc" but not for "ab". One or two characters match neither
                    // branch, so the screen keeps whatever state it last showed.
                    getSearchPresenter().search(str);
                } else if (TextUtils.isEmpty(str)) {
                    showHints();
                }
            }
        });
        mInputLayout.setTextWatcher(mInputTextWatcher);
    }

    private void onResultClicked(final SearchItem searchItem, final View view, final String countryCode) {
        selectItem(searchItem);
    }

    @Override
    protected BasePresenter getPresenter() {
        return getSearchPresenter();
    }

    @Override
    public void showLoading() {
        mProgressLayoutSearch.setVisibility(View.VISIBLE);
        mTopHintTextView.setVisibility(View.GONE);
        if (mBottomHintView!=null) {
            mBottomHintView.setVisibility(View.GONE);
        }
        setHintImageVisible(false);
        mResultsCardView.setVisibility(View.GONE);
    }

    public void selectItem(final SearchItem item) { getSearchPresenter().onItemSelected(item); }

    @Override
    public void showResults(List<SearchItem> results, final String errorHint) {
        // The errorHint argument is handed to the adapter as its search query before the new items
        // are set.
        resultsAdapter.setSearchQuery(errorHint);
        resultsAdapter.setItems(results);
        mResultsCardView.setVisibility(View.VISIBLE);
        mTopHintTextView.setVisibility(View.GONE);
        if (mBottomHintView!=null) {
            mBottomHintView.setVisibility(View.GONE);
        }
        setHintImageVisible(false);
        mProgressLayoutSearch.setVisibility(View.GONE);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the ring keeps its space in the layout while the
     * results or progress are shown.
     */
    protected void setHintImageVisible(final boolean visible) {
        LogUtils.logInfoForObject(this, "setHintImageVisibility(" + visible + ")");
        mHintImageView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must come first, because setupResultsList and setupInputWatcher dereference the
        // bound views and would throw NullPointerException otherwise.
        ButterKnife.bind(this, view);
        setupResultsList();
        setupInputWatcher();
    }


    @Override
    public void showHints() {
        mProgressLayoutSearch.setVisibility(View.GONE);

        mTopHintTextView.setVisibility(View.VISIBLE);
        if (mBottomHintView!=null) {
            mBottomHintView.setVisibility(View.VISIBLE);
        }
        setHintImageVisible(true);
        mResultsCardView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which the fragment lifecycle runs before the view is
        // created and bound.
        BaseApplication.getAppComponent().injectBaseSearchFragment(this);
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached and its listener cleared before the parent tears the view down,
        // so later text events no longer reach the presenter.
        mInputLayout.removeTextWatcher();
        mInputTextWatcher.clearListener();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
    }

    @Override
    public String getEntityName() {
        return "search";
    }
}
