/*
 * Lists the drugs of one category in a two-column staggered grid that loads further pages as the
 * user scrolls down, with a sorting spinner, a floating search button and a cart badge. Actions
 * from the grid items, the spinner, the search button and the cart go to the injected
 * DrugListPresenter, which drives the screen back through the OrderActionView methods. onCreate
 * injects the presenter. onViewCreated reads the category and order review from the arguments,
 * passes them with the current sort to the presenter and then attaches this view. The grid adapter
 * is created in setupListeners and is used by every display callback.
 */
package com.fenmetor.livia.view.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SortingType;
import com.fenmetor.livia.contract.OrderActionView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.DrugListPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.DrugsGridRecyclerAdapter;
import com.fenmetor.livia.view.adapter.SortingAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.widgets.MovableCartViewWithBadge;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DrugsGridFragment extends BaseListWistWithPaginationFragment implements OrderActionView {

    @BindView(R.id.tv_category_name)
    TextView mTvCategoryName;

    @BindView(R.id.sp_sorting)
    AppCompatSpinner mSortingSpinner;

    @BindView(R.id.mcvwb_cart)
    MovableCartViewWithBadge mMovableCartViewWithBadge;

    private ImageButton searchButton;

    @Inject
    DrugListPresenter mPresenter;

    private SortingAdapter sortingAdapter;

    /**
     * Last sort chosen in the spinner. It outlives the view, so a rebuilt spinner is set back to
     * it and the presenter receives it in setParams.
     */
    private SortingType sortingType;

    private CategorySmall category;

    private OrderReviewDTO orderReview;

    private DrugsGridRecyclerAdapter adapter;

    /**
     * Fills only fields that are still null, so values this instance already holds are kept when
     * its view is created again.
     */
    private void initArguments() {
        if (orderReview == null)
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");

        if (category == null)
            category = (CategorySmall) getArguments().getSerializable("KEY_CATEGORY_SMALL");
    }


    @Override
    public String getEntityName() {
        return "categories_catalog";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_drugs;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    private void setupSearchButton() {

        // Removes the button attached for an earlier view before a new one is inflated and
        // attached, so repeated view creation doesn't leave several buttons.
        detachFloatingButton(searchButton);

        searchButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_search, null, false);

        searchButton.setOnClickListener(this::onSearchClicked);

        attachActionButton(searchButton);

    }


    private void setupSortingSpinner() {
        sortingAdapter = new SortingAdapter(getContext(), SortingType.getSortingTypes());
        mSortingSpinner.getBackground().setColorFilter(getResources().getColor(R.color.color_primary), PorterDuff.Mode.SRC_ATOP);
        mSortingSpinner.setAdapter(sortingAdapter);
        // Each selection stores the chosen SortingType and hands it to the presenter.
        mSortingSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sortingType = (SortingType) sortingAdapter.getItem(position);
                mPresenter.setSortingType(sortingType);
            }
        });
        // Selects the index of the stored sort in the same list the adapter was built from.
        mSortingSpinner.setSelection(SortingType.getSortingTypes().indexOf(sortingType));
    }


    private void onSearchClicked(View view) {
        mPresenter.confirmReview();
    }


    private void onDrugSelected(Drug drug, View view, String text) {
        mPresenter.addDrugToCurrentReview(drug);
    }

    private void onDrugCountChanged(Drug drug, int qty) {
        mPresenter.addDrug(drug, qty);
    }

    private void onDrugAmountChanged(Drug drug, int qty, int price) {
        mPresenter.changeQuantity(drug, qty, price);
    }

    @Override
    public String getFragmentTag() {
        return DrugsGridFragment.class.getSimpleName();
    }

    /**
     * The category is stored as Serializable and the review as Parcelable; initArguments reads
     * them back under the same keys.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, CategorySmall category, OrderReviewDTO orderReview) {
        DrugsGridFragment fragment = new DrugsGridFragment();
        final Bundle bundle = new Bundle(2);
        bundle.putSerializable("KEY_CATEGORY_SMALL", category);
        bundle.putParcelable("KEY_ORDER_REVIEW", orderReview);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        setupSearchButton();
        setupSortingSpinner();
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
        // Two vertical columns; the scroll listener below checks for this manager type before it
        // looks for the last visible item.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        addPaginationScrollListener(mRecyclerView);
    }


    @Override
    protected void addPaginationScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls with a staggered grid manager are reported to the
                // presenter.
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager && dy > 0) {

                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount;
                    // Prefers the adapter's own count; if the adapter isn't a BaseRecyclerAdapter
                    // or the call throws, the layout manager's count is used instead.
                    try {
                        totalItemCount = ((BaseRecyclerAdapter) mRecyclerView.getAdapter()).getItemCount();
                    } catch (Exception ignored) {
                        totalItemCount = layoutManager.getItemCount();
                    }
                    // A staggered grid gives one last-visible position per column, so the largest
                    // is taken: with columns ending at 17 and 18, lastVisibleItem is 18 and the
                    // presenter gets (totalItemCount, 18).
                    int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(null);

                    List<Integer> integers = new ArrayList<>();
                    for (int item : lastVisibleItems)
                        integers.add(item);

                    int lastVisibleItem = Collections.max(integers);

                    mPresenter.onListScrolled(totalItemCount, lastVisibleItem);
                }
            }
        });
    }


    @Override
    protected void setupListeners() {
        // Builds the grid adapter with callbacks for selecting a drug, changing its count and
        // changing quantity with price, then hands it to the RecyclerView. getAdapter returns null
        // until this has run.
        adapter = new DrugsGridRecyclerAdapter(this::onDrugSelected, this::onDrugCountChanged, this::onDrugAmountChanged);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The search button is removed before the base view teardown runs.
        detachActionButton(searchButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before setParams so that the category and review are passed to the
        // presenter.
        initArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setParams(category, orderReview, sortingType);
        mPresenter.attachView(this);
    }

    @Override
    public void showOrderDetails(OrderReviewDTO orderReview) {
        replaceFragment(SearchOverTheCounterProductsFragment.newInstance(getFragmentManager(), orderReview, category.id()), true,
                false);
    }

    @Override
    public void showOrderPreview(OrderReviewDTO orderReview) {
        replaceFragment(CartFragment.newInstance(getFragmentManager(), orderReview, 0), true, false);
    }

    @Override
    public void clearView() {
        adapter.clearItems();
    }

    @Override
    public void showDrugs(List<Drug> drugs) {
        adapter.setItems(drugs);
    }

    @Override
    public void showDrugWithOrder(Drug drug, OrderReviewDTO orderReview) {
        replaceFragment(DrugItemDetailsFragment.newInstance(getFragmentManager(), drug, true, false, orderReview, 0), true, false);
    }

    @Override
    public void showDrugAt(Drug drug, int position) {
        adapter.updateItem(position, drug);
    }

    @Override
    public void showDrugQuantity(int qty) {
        mMovableCartViewWithBadge.setCount(qty);
    }

    @Override
    public void showMessage(String message) {
        // The message replaces the category name label.
        mTvCategoryName.setText(message);
    }

    @OnClick(R.id.mcvwb_cart)
    public void openCart() {
        mPresenter.showReview();
    }
}
