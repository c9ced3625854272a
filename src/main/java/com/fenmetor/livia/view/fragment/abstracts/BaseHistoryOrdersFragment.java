/*
 * Shows a paged, pull-to-refresh list of past orders with a status filter panel and multi-select.
 * User actions go to an AbstractOrdersPresenter, and results come back through the
 * OrderSummaryView callbacks. When nested in a BaseHistoryFragment, the checked orders live in
 * that parent's orders list, and the parent's buttons are driven through updateButtons with -1, 0
 * or 1. Setup, refresh, opening an order and showOrderHistory each clear that list and send -1.
 * onViewBound binds the views and then wires the recycler, refresh, parent callback and filter in
 * that order. Filter choices reach the presenter only when toggleFilter closes the panel.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.OrderSummaryView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.AbstractOrdersPresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.interfaces.OrderActionListener;
import com.fenmetor.livia.utils.interfaces.RefreshCallback;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.OrdersHistoryAdapter;
import com.fenmetor.livia.view.fragment.CartFragment;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.FilterOrderTypesLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseHistoryOrdersFragment extends BaseFragment implements OrderSummaryView {

    /**
     * Panel of status checkboxes; it is a required binding, so it is non-null after binding and
     * null again after unbind.
     */
    @BindView(R.id.filter_layout)
    FilterOrderTypesLayout baseFilterLayout;
    /**
     * Created in setupRecyclerView, and the list, selection and retry methods below use it, so
     * none of them may run before onViewBound.
     */
    private OrdersHistoryAdapter ordersAdapter;

    @BindView(R.id.rv_orders)
    RecyclerView mOrdersRecyclerView;

    /**
     * Optional in the layout, so it may be null; setupSwipeRefresh checks for that.
     */
    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Overlay that toggleFilter shows and hides together with the filter panel.
     */
    @BindView(R.id.shadow_view)
    View shadowView;
    /**
     * The host's filter button, kept from the last toggleFilter call so setUserVisibleHint can
     * update its icon; it stays null until the filter has been toggled once.
     */
    private ImageButton filterButton;

    @BindView(R.id.tv_onEmptyList)
    TextView tvOnEmptyList;
    /**
     * Casts the base presenter, so this throws ClassCastException if a subclass supplies a
     * presenter of another type.
     */
    private AbstractOrdersPresenter getOrdersPresenter() {
        return (AbstractOrdersPresenter) getPresenter();
    }

    private void setupRecyclerView() {
        // Starts with an empty selection in the parent and button state -1, so a recreated view
        // begins with nothing checked.
        if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment)getParentFragment()).orders.clear();
            ((BaseHistoryFragment)getParentFragment()).updateButtons(-1);
        }
        mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrdersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mOrdersRecyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on updates.
        mOrdersRecyclerView.setHasFixedSize(true);

        ordersAdapter = new OrdersHistoryAdapter(new BaseRecyclerAdapter.ItemClickListener<Order>() {
            @Override
            public void onItemClick(Order item, View view, String filteredText) {
                // A tap on the reorder view inside a row reorders; a tap anywhere else, or a null
                // view, opens the order.
                if (view != null && view.getId() == R.id.tv_reorder) {
                    getOrdersPresenter().reorder(item);
                } else {
                    getOrdersPresenter().openOrder(item);
                }
            }
        });
        ordersAdapter.setActionListener(new OrderActionListener() {
            // Any change of the adapter's selection mode sets the parent's buttons to 0; the cast
            // has no type check, so the parent must be a BaseHistoryFragment when this fires.
            @Override
            public void onSelectionModeChanged(boolean selectionModeOn) {
                ((BaseHistoryFragment)getParentFragment()).updateButtons(0);
            }

            @Override
            public void onOrderSelected(Order order, Boolean checked) {
                // Does nothing unless nested in a BaseHistoryFragment.
                if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
                    if (checked) {
                        // The contains check keeps the parent list free of duplicates when the
                        // same order is checked twice, and removing an order that is absent leaves
                        // the list unchanged.
                        if (!((BaseHistoryFragment) getParentFragment()).orders.contains(order))
                            ((BaseHistoryFragment) getParentFragment()).orders.add(order);
                    } else {
                        ((BaseHistoryFragment) getParentFragment()).orders.remove(order);
                    }
                    // With one or more selected, buttons go to 1 and selection mode to false. With
                    // none selected and selection mode on, buttons go to 0; with none and mode
                    // off, mode is set back on. For example, checking one order from empty gives
                    // size 1 and updateButtons(1); unchecking it gives size 0, and since mode was
                    // set false, setSelectionMode(true) follows.
                    if (((BaseHistoryFragment) getParentFragment()).orders.size() > 0) {
                        ((BaseHistoryFragment)getParentFragment()).updateButtons(1);
                        ordersAdapter.setSelectionMode(false);
                    } else if (ordersAdapter.isSelectionMode()) {
                        ((BaseHistoryFragment)getParentFragment()).updateButtons(0);
                    } else {
                        ordersAdapter.setSelectionMode(true);
                    }
                }
            }
        });
        mOrdersRecyclerView.setAdapter(ordersAdapter);

        // Hands the list to the base class's pagination scroll listener.
        addPaginationScrollListener(mOrdersRecyclerView);
    }
    private void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            // A pull-down clears the selection, then asks the presenter to start over through
            // clearInput.
            mSwipeRefreshLayout.setOnRefreshListener(() -> reloadOrders());
        }
    }

    @Override
    public void setOrderLoading(boolean loading) {
        tvOnEmptyList.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Selection is cleared before clearInput, so no checked order outlives the list it came from.
     */
    private void reloadOrders() {
        clearSelection();
        getPresenter().clearInput();
    }

    /**
     * Without a BaseHistoryFragment parent this does nothing, and the adapter's selection mode is
     * left as it was.
     */
    private void clearSelection() {
        if (getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment)getParentFragment()).updateButtons(-1);
            ((BaseHistoryFragment)getParentFragment()).orders.clear();
            ordersAdapter.setSelectionMode(true);
        }
    }
    @Override
    public void showOrderList(List<Order> orderList) {
        ordersAdapter.setItems(orderList);
    }

    /**
     * The presenter's list after orders were removed locally.
     */
    @Override
    public void setOrders(List<Order> orders) {
        showOrderList(orders);
    }

    @Override
    public void showOrderItem(Order order) {
        // Resets the parent's buttons to -1 and the adapter's selection mode before the order
        // screen replaces this one.
        if (getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment)getParentFragment()).updateButtons(-1);
        }
        ordersAdapter.setSelectionMode(true);
        replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(), order),true, false);
    }

    @Override
    public void showOrderHistory(List<Order> orderList) {
        if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment)getParentFragment()).orders.clear();
            ((BaseHistoryFragment)getParentFragment()).updateButtons(-1);
        }
        ordersAdapter.setSelectionMode(true);

        // onRetry empties the adapter and the presenter's orders first, so nothing from the old
        // list remains when clearInput runs.
        onRetry();
        getPresenter().clearInput();
    }

    @Override
    public void showOrderSummary(OrderReviewDTO orderReviewDTO) {
        replaceFragment(CartFragment.newInstance(getFragmentManager(), orderReviewDTO, 0), true, false);
    }

    @Override
    public String getEntityName() {
        return "orders_history";
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_orders;
    }

    @Override
    public void hideOrderSummary() {
        // Rebuilds the filter items from the presenter's current state each time the summary is
        // hidden.
        setupFilterLayout();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The base retry runs first, then the shown rows and the presenter's orders (through
        // clearOrders) are dropped.
        ordersAdapter.clearItems();
        getOrdersPresenter().clearOrders();

    }


    /**
     * Builds one FilterItem per status from OrderStatusType.getActualTypes(), each labelled by its
     * string resource and highlighted and checked as the presenter reports. The items are then
     * handed to the panel; with three actual types, three items are built in that order.
     */
    private void setupFilterLayout() {
        if (baseFilterLayout != null) {
            List<FilterItem<OrderStatusType>> items = new ArrayList<>();
            List<OrderStatusType> types = new ArrayList<>();
            types.addAll(OrderStatusType.getActualTypes());
            for (int i = 0; i < types.size(); i++) {
                FilterItem<OrderStatusType> filterItem = new FilterItem<>(
                        getString(types.get(i).getTypeNameResId()),
                        types.get(i),
                        getOrdersPresenter().isHighlighted(types.get(i))
                );
                filterItem.setChecked(getOrdersPresenter().isStatusEnabled(types.get(i)));
                items.add(filterItem);
            }
            baseFilterLayout.setFilterItems(items);
            baseFilterLayout.setDefaultState(false);
            baseFilterLayout.applyFilter(false);
        }
    }

    public void toggleFilter(ImageButton imgButton) {
        // Does nothing if the button, the panel or the shadow view is null.
        if (imgButton != null && baseFilterLayout != null && shadowView != null) {
            filterButton = imgButton;
            boolean isVisible = baseFilterLayout.getVisibility() == View.VISIBLE;
            // closing the filter applies the selected statuses
            if (isVisible) {
                // Collects the status id of each selected item; with nothing selected, an empty
                // list is passed to the presenter.
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < baseFilterLayout.getSelectedItems().size(); i++) {
                    ids.add(baseFilterLayout.getSelectedItems().get(i).getStatusId());
                }
                // Unlike getOrdersPresenter, this checks the type first, so a presenter of another
                // type gets no filter and no exception.
                if (getPresenter() instanceof AbstractOrdersPresenter) {
                    ((AbstractOrdersPresenter)getPresenter()).setStatusFilter(ids);
                }
            }
            // Flips the panel and shadow together; the button shows the done icon while the panel
            // is open and the filter icon while it is closed.
            baseFilterLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE );
            shadowView.setVisibility(isVisible ? View.GONE  : View.VISIBLE );
            imgButton.setImageResource(isVisible ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp );
        }
    }

    /**
     * Gives the parent the handlers for its delete confirmation and clear-selection actions;
     * without a BaseHistoryFragment parent none are set.
     */
    private void registerFilterCallback () {
        if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment)getParentFragment()).setSelectionListener(new RefreshCallback() {
                @Override
                public void onDeleteConfirmed() {
                    AbstractOrdersPresenter presenter = getOrdersPresenter();
                    Fragment parentFragment = getParentFragment();
                    // Throws NullPointerException if the fragment no longer has a parent by the
                    // time deletion is confirmed.
                    Objects.requireNonNull(parentFragment);
                    // The parent's own list is passed, so the presenter receives exactly the
                    // orders checked here.
                    presenter.removeOrders(((BaseHistoryFragment) parentFragment).orders);
                }

                @Override
                public void onSelectionCleared() {
                    clearSelection();
                }
            });
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected through the application component before any view setup runs.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must come first because each setup step below reads the bound views, and
        // setupRecyclerView must precede anything that touches ordersAdapter.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipeRefresh();
        registerFilterCallback();
        setupFilterLayout();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void dismissProgressDialog() {
        DebugLog.logInfoForObject(this, "dismissProgressDialog()");
        // Progress is shown through the refresh spinner's scheduled hide and show rather than a
        // dialog.
        scheduleHideRefreshing();
    }

    @Override
    public void showProgressDialog() {
        DebugLog.logInfoForObject(this, "showProgressDialog()");
        scheduleShowRefreshing();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        DebugLog.logInfoForObject(this, "IS_VISIBLE_TO_USER - " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, the button icon is resynced to the panel's state. On being hidden,
        // the panel and shadow close without sending the selected statuses, since only
        // toggleFilter applies them.
        if (isVisibleToUser) {
            if (baseFilterLayout != null) {
                boolean isVisible = baseFilterLayout.getVisibility() == View.VISIBLE;
                if (filterButton != null)
                    filterButton.setImageResource(isVisible ? R.drawable.ic_order_done_24dp : R.drawable.ic_filter);
            }
        } else if (filterButton != null) {
            baseFilterLayout.setVisibility(View.GONE);
            if (shadowView != null)
                shadowView.setVisibility(View.GONE);
            filterButton.setImageResource(R.drawable.ic_filter);
        }
    }

    @Override
    public String getFragmentTag() {
        return BaseHistoryOrdersFragment.class.getSimpleName();
    }
}
