/*
 * Shows over-the-counter drugs for one category as a paged two-column grid with a movable cart
 * badge, backed by an injected paged-list presenter. onViewCreated reads the order review and
 * category id, passes them to the presenter and attaches the view. setupRecyclerView and
 * setupListeners lay out the grid, attach the scroll listener and create the adapter. Downward
 * scrolls report the loaded count and last visible position to the presenter. Results come back
 * through showDrugs, which appends a page, showDrugAt, which replaces one row, showDrugQuantity
 * for the badge and setToggled for the empty state, while drug taps and the badge lead to detail
 * and cart screens through replaceFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ToggleView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.SearchOverTheCounterProductsPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.adapter.DrugsGridRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.widgets.MovableCartViewWithBadge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchOverTheCounterProductsFragment extends BaseSearchWithPaginationFragment implements ToggleView {

    /**
     * Re-read from the arguments on every onViewCreated, unlike the order review.
     */
    private long categoryId;
    /**
     * Kept across reuse because readArguments fills it only while it is null.
     */
    private OrderReviewDTO orderReview;
    /**
     * Created in setupListeners; getAdapter, showDrugs and showDrugAt use it, so they need that
     * method to have run.
     */
    private DrugsGridRecyclerAdapter drugsAdapter;

    @BindView(R.id.mcvwb_cart)
    MovableCartViewWithBadge mMovableCartViewWithBadge;

    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    @Inject
    SearchOverTheCounterProductsPresenter mPresenter;

    /**
     * The order review is read from the arguments only if it is not already set, while the
     * category id is always taken from them, so newInstance has to rewrite the stored id for a
     * reused instance. Arguments must be present.
     */
    private void readArguments() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        categoryId = getArguments().getLong("KEY_CATEGORY_ID");
    }

    /**
     * The clicked view and tag are ignored; a click on a drug opens it through the presenter.
     */
    private void onDrugClick(Drug drugWithCount, View view, String tag) {
        mPresenter.openDrug(drugWithCount);
    }

    private void onDrugAdded(Drug drugWithCount, int count) {
        mPresenter.addDrugToCartFromList(drugWithCount, count);
    }

    /**
     * Unlike adding from the list, a count change also passes the drug's position in the grid.
     */
    private void onDrugCountChanged(Drug drugWithCount, int position, int count) {
        mPresenter.changeDrugQuantity(drugWithCount, position, count);
    }

    /**
     * Reuses the fragment registered under the class simple name, which getFragmentTag also
     * returns. A reused instance gets its fields set directly and keeps its earlier arguments,
     * except that the stored category id is replaced.
     */
    public static BaseFragment newInstance(final FragmentManager fm, final OrderReviewDTO orderReview, final long categoryId) {
        // A fragment already registered under this tag is reused rather than created again.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SearchOverTheCounterProductsFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new SearchOverTheCounterProductsFragment();
            Bundle args = new Bundle(2);
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);

            args.putLong("KEY_CATEGORY_ID", categoryId);
            fragment.setArguments(args);
        } else {
            ((SearchOverTheCounterProductsFragment) fragment).orderReview = orderReview;

            ((SearchOverTheCounterProductsFragment) fragment).categoryId = categoryId;
            // Needed because readArguments always reloads the category id from the arguments; the
            // order review set above is not reread while it is non-null, so its argument is left
            // unchanged.
            fragment.getArguments().putLong("KEY_CATEGORY_ID", categoryId);
        }
        return fragment;
    }

    @Override
    public void showOrderPreview(OrderReviewDTO orderReviewDTO) {
        // The cart screen is given the order review handed in here, not the one this fragment
        // holds.
        replaceFragment(CartFragment.newInstance(getFragmentManager(), orderReviewDTO, 0),true, false);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return drugsAdapter;
    }

    @Override
    public void showDrugQuantity(final int quantity) {
        mMovableCartViewWithBadge.setCount(quantity);
    }

    @Override
    protected void setupRecyclerView() {
        // Two columns, scrolling vertically; the scroll listener below checks for this layout
        // manager type.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        addPaginationScrollListener(mRecyclerView);
    }

    @Override
    protected void addPaginationScrollListener(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only reacts to downward scrolling in the grid
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    // Only downward scrolls report progress, so scrolling up makes no call to the
                    // presenter.
                    if (dy > 0) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager());
                        int firstItem;
                        try {
                            // firstItem receives the number of loaded items from the adapter; if
                            // the adapter is not a BaseRecyclerAdapter or the call throws, the
                            // layout manager's item count is used instead.
                            firstItem = ((BaseRecyclerAdapter) mRecyclerView.getAdapter()).getRealItemCount();
                        } catch (Exception e) {
                            firstItem = staggeredGridLayoutManager.getItemCount();
                        }
                        // One last visible position per column, of which the largest is the
                        // furthest item shown. For example, positions 17 and 18 with 20 loaded
                        // items give onListScrolled(20, 18).
                        int[] lastItems = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                        List<Integer> intList = new ArrayList<>();
                        for (int i : lastItems) {
                            intList.add(i);
                        }
                        mPresenter.onListScrolled(firstItem, Collections.max(intList));
                    }
                }
            }
        });
    }

    @Override
    protected void setupListeners() {
        // Each adapter callback goes to a separate presenter action: opening a drug, adding it to
        // the cart, or changing its quantity.
        drugsAdapter = new DrugsGridRecyclerAdapter(this::onDrugClick, this::onDrugAdded, this::onDrugCountChanged);
        mRecyclerView.setAdapter(drugsAdapter);
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getHintResId() {
        return R.string.hint_search_items;
    }

    @Override
    public String getFragmentTag() {
        return SearchOverTheCounterProductsFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_search_drugs;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_search_title;
    }

    @Override
    public void setToggled(final boolean toggled) {
        // True shows the empty message in place of the grid; false shows the grid and hides the
        // message.
        if (toggled) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyTv.setVisibility(View.VISIBLE);
        } else {
            mEmptyTv.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDrugs(final List<Drug> drugs) {
        // Appends, so successive pages accumulate in the grid rather than replacing it.
        drugsAdapter.addItems(drugs);
    }

    @Override
    public void showDrugWithOrder(final Drug result, final OrderReviewDTO orderReviewDTO) {
        replaceFragment(DrugItemDetailsFragment.newInstance(getFragmentManager(), result, true,true, orderReviewDTO, 0), true, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mPresenter before onViewCreated uses it.
        BaseApplication.getAppComponent().injectSearchOverTheCounterProducts(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Runs before the superclass setup so the order review and category id are ready for the
        // presenter below.
        readArguments();

        super.onViewCreated(view, savedInstanceState);
        // The presenter receives the order review and category before the view is attached.
        mPresenter.setOrderReview(orderReview,categoryId);
        mPresenter.attachView(this);
    }

    @OnClick(R.id.mcvwb_cart)
    public void openCart() {
        // Tapping the cart badge asks the presenter for the order review instead of opening the
        // cart directly.
        mPresenter.showOrderReview();
    }

    @Override
    public void showDrugAt(final Drug drug, final int position) {
        // Replaces the drug at that adapter position in place.
        drugsAdapter.updateItem(position, drug);
    }
}
