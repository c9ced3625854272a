/*
 * Lists catalog categories in a two-column staggered grid with paging and a search button.
 * onViewCreated hands the order review, taken from the arguments or set by newInstance, to
 * CategoriesPresenter and then attaches the fragment. The presenter fills the grid through
 * showCategories and picks the next screen through the show callbacks. Each of those replaces this
 * fragment and passes the order review along. Scrolling down reports the item count and the
 * furthest visible position to the presenter for paging.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.CategoryView;
import com.fenmetor.livia.presenter.CategoriesPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CategoriesGridRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CategoriesGridListFragment extends BaseListWistWithPaginationFragment implements CategoryView {

    @Inject
    CategoriesPresenter mPresenter;

    private CategoriesGridRecyclerAdapter adapter;

    /**
     * Set either from the arguments or directly by newInstance when an existing instance is
     * reused.
     */
    private OrderReviewDTO orderReview;

    private ImageButton searchButton;


    /**
     * Reads the argument only while the field is null, so a review set by newInstance on a reused
     * instance wins over the stored argument.
     */
    private void loadOrderReview() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    private void setupSearchButton() {
        // Removes the button of a previous view before inflating a new one; on the first call
        // searchButton is still null.
        detachFloatingButton(searchButton);
        // Inflated with no parent, since attachActionButton places it.
        searchButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_search, null, false);
        searchButton.setOnClickListener(this::onSearchClick);
        attachActionButton(searchButton);
    }

    private void onSearchClick(View v) {
        mPresenter.submitReview();
    }

    /**
     * Only the category is passed on; the clicked view and the logic tag are ignored.
     */
    private void onCategoryClick(CategorySmall category, View view, String logicTag) {
        mPresenter.onCategoryClick(category);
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
    protected void setupRecyclerView() {
        // Two columns that scroll vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        addPaginationScrollListener(mRecyclerView);
    }

    @Override
    protected void addPaginationScrollListener(RecyclerView recyclerView){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs only for downward scrolls (dy > 0) and only with the staggered manager, so
                // scrolling up never reports anything.
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager && dy>0) {

                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    // Despite its name, this ends up holding the total item count, not a position.
                    int firstVisiblePosition = 0;
                    try {
                        // The adapter's count is used. If the cast or the call fails, for example
                        // when no adapter is set, the layout manager's count is used instead.
                        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) mRecyclerView.getAdapter();
                        firstVisiblePosition = adapter.getItemCount();
                    } catch (Exception ignored) {
                        firstVisiblePosition = staggeredGridLayoutManager.getItemCount();
                    }

                    // Passing null makes the manager allocate an array with one entry per span,
                    // here two. Each entry is the last visible position in that column.
                    int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                    List<Integer> list = new ArrayList<>();
                    for(int i:lastPositions){
                        list.add(i);
                    }
                    // The largest entry is the furthest item on screen. For example, with 20 items
                    // and columns ending at 18 and 19, the presenter gets onListScrolled(20, 19).
                    int lastMaxPosition = Collections.max(list);

                    mPresenter.onListScrolled(firstVisiblePosition, lastMaxPosition);

                }
            }
        });
    }

    @Override
    protected void setupListeners() {
        // The adapter is created only here, so getAdapter returns null until this runs.
        adapter = new CategoriesGridRecyclerAdapter(this::onCategoryClick);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Reuses the fragment registered under the class name. In that case only the field is set, and
     * the stored argument keeps its earlier value.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CategoriesGridListFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CategoriesGridListFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);
            fragment.setArguments(args);
        } else {
            ((CategoriesGridListFragment) fragment).orderReview = orderReview;
        }
        return fragment;

    }

    @Override
    public void showCategories(List<CategorySmall> categories) {
        this.adapter.setItems(categories);
    }

    @Override
    public String getFragmentTag() {
        return CategoriesGridListFragment.class.getSimpleName();
    }


    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        setupSearchButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Takes the search button out with the view; setupSearchButton adds a fresh one the next
        // time a view is bound.
        detachActionButton(searchButton);
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The review is read before the base setup and before setOrderReview, so the presenter
        // gets the current value.
        loadOrderReview();
        super.onViewCreated(view, savedInstanceState);

        // The review is set before attachView, so the presenter has it when it starts talking to
        // the view.
        mPresenter.setOrderReview(orderReview);

        mPresenter.attachView(this);
    }

    @Override
    public void showOrder(OrderReviewDTO orderReview) {
        // Opens the over-the-counter product search with this order and an id of 0L.
        replaceFragment(SearchOverTheCounterProductsFragment.newInstance(getFragmentManager(), orderReview, 0L), true, false);
    }

    @Override
    public void showCategoryReview(CategorySmall category, OrderReviewDTO order) {
        replaceFragment(SubcategoriesListFragment.newInstance(getFragmentManager(), category, order), true, false);
    }

    @Override
    public void showCategoryOrder(CategorySmall category, OrderReviewDTO orderReview) {
        replaceFragment(DrugsGridFragment.newInstance(getFragmentManager(), category, orderReview), true, false);
    }



    @Override
    public String getEntityName() {
        return "categories_catalog";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_categories;
    }


    @Override
    public int getTitleRes() {
        return R.string.fragment_categories_title;
    }

}
