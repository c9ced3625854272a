/*
 * Abstract base for the order history screens: a view pager whose tabs are inserted into the
 * host's app bar, plus filter, delete and clear-selection buttons in the host's action area.
 * onViewCreated builds these in a fixed order: buttons, then tabs, then subclass content, and the
 * presenter is attached last. onDestroyView removes the same views from the host. The orders list
 * decides the delete confirmation text, confirmed deletes and cleared selections are reported to
 * the RefreshCallback given to setSelectionListener, and updateButtons picks which buttons are
 * visible.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.ProgressView;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.ImageUtils;
import com.fenmetor.livia.utils.interfaces.RefreshCallback;
import com.fenmetor.livia.view.adapter.HistoryPagerAdapter;
import com.fenmetor.livia.view.widgets.TextViewWithRedIndicator;

import java.util.ArrayList;

/**
 * Implements ProgressView so the presenter can toggle the history tab's red indicator.
 */
public abstract class BaseHistoryFragment extends BaseFragment implements ProgressView {
    protected HistoryPagerAdapter adapter;
    protected TextViewWithRedIndicator historyTab;
    public TextViewWithRedIndicator paymentTab;
    /**
     * Read through intValue() in updateButtons(-1), so it must be non-null before initButtons
     * runs; a value of 2 hides the filter button.
     */
    protected Integer selectionMode;
    /**
     * Its size decides whether the delete confirmation appears and which message it shows;
     * clearOrders empties it and resets the buttons.
     */
    public ArrayList<Order> orders = new ArrayList<Order>();
    protected boolean enabled = true;
    public ImageButton filterButton;
    protected View tabsLayout;
    protected TabLayout tabLayout;
    private ImageButton deleteButton;
    private ImageButton clearSelectionButton;
    /**
     * Receives delete-confirmed and selection-cleared events; it must be set before the user can
     * tap delete or clear.
     */
    private RefreshCallback selectionListener;
    /**
     * Kept so the dialog's button handlers and onDestroyView can dismiss it.
     */
    private AlertDialog dialog;
    protected Order selectedOrder;
    protected View paymentTabView;
    ImageView dollarIcon;
    /**
     * Bound in onViewBound from the layout's vp_root view.
     */
    @BindView(R.id.vp_root)
    public ViewPager mViewPager;

    private void initTabs() {
        // Inflated without a parent because the tabs live in the host's app bar, not in this
        // fragment's layout.
        tabsLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs, null, false);
        tabLayout = ((TabLayout) tabsLayout.findViewById(R.id.tl_menu));
        initTabViews();
        initPaymentTab();
        // The tab views must exist before setupTabs assigns them; attaching to the app bar comes
        // last.
        setupTabs();
        attachAppBarView(tabsLayout);
    }

    /**
     * Reports the confirmation to the listener, then dismisses the stored dialog.
     */
    private void onConfirmDelete(DialogInterface dialog, int id) {
        selectionListener.onDeleteConfirmed();
        this.dialog.dismiss();
    }

    private void onCancelDelete(DialogInterface dialog, int id) {
        this.dialog.dismiss();
    }

    private void onDeleteClick(View c) {
        showDeleteConfirmation();
    }

    private void onClearSelectionClick(View c) {
        clearSelection();
    }

    private void clearSelection() {
        selectionListener.onSelectionCleared();
    }

    /**
     * All three buttons are inflated standalone and attached to the host; updateButtons(-1) then
     * sets their starting visibility.
     */
    private void initButtons() {
        filterButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_filter, null, false);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClick();
            }
        });
        attachActionButton(filterButton);
        deleteButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_delete, null, false);
        deleteButton.setOnClickListener(view -> onDeleteClick(view));

        clearSelectionButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_clear_selection_mode, null, false);
        clearSelectionButton.setOnClickListener(view -> onClearSelectionClick(view));
        attachActionButton(deleteButton);
        attachActionButton(clearSelectionButton);
        updateButtons(-1);
    }

    public boolean hasOrders() {
        return orders.size() > 0;
    }

    protected abstract void onFilterClick();

    @Override
    public String getEntityName() {
        return "history";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp;
    }

    @Override
    public int getTitleRes() {
        return R.string.status;
    }

    protected abstract void initTabViews();

    protected abstract void initContent();

    protected void initPaymentTab() {
        historyTab = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);
        paymentTabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab_payment, null, false);
        paymentTab = (TextViewWithRedIndicator) paymentTabView.findViewById(R.id.tab);
        dollarIcon = (ImageView) paymentTabView.findViewById(R.id.iv_dollar_sign_payment_his);
        ImageUtils.loadRawImage(getActivity(), R.raw.dollor_icon, dollarIcon);

        // For this USER_ROLE value, the dollar icon loaded above is hidden.
        if (Defaults.USER_ROLE == 4) {
            dollarIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when orders is empty. Example: with 3 orders the message is the plural text,
     * then " 3 ", then the orders label; with 1 order the singular text is used.
     */
    protected void showDeleteConfirmation() {
        if (orders.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
            if (orders.size() == 1)
                builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_order));
            else
                builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_orders) + " " + orders.size() + " " + getString(R.string.orders));
            builder.setPositiveButton(getString(R.string.yes), (dialog, id) -> onConfirmDelete(dialog, id));
            builder.setNegativeButton(getString(R.string.no), (dialog, id) -> onCancelDelete(dialog, id));
            this.dialog = builder.create();
            this.dialog.show();
        }
    }

    public void clearOrders() {
        orders.clear();
        updateButtons(-1);
    }

    /**
     * Tab 0 gets historyTab and tab 1 the whole payment tab view, each titled from the adapter.
     * adapter must be non-null whenever those tabs exist.
     */
    public void setupTabs() {
        if (tabLayout != null) {
            if (tabLayout.getTabAt(0) != null) {
                if (historyTab != null) {
                    historyTab.setText(adapter.getPageTitle(0));
                    tabLayout.getTabAt(0).setCustomView(historyTab);
                }
            }
            if (tabLayout.getTabAt(1) != null) {
                if (paymentTabView != null) {
                    paymentTab.setText(adapter.getPageTitle(1));
                    tabLayout.getTabAt(1).setCustomView(paymentTabView);
                }
            }
        }
    }

    /**
     * -1 shows only the filter (hidden when selectionMode is 2); 1 shows only delete; 0 shows only
     * clear-selection; any other mode leaves visibility unchanged.
     */
    public void updateButtons(int mode) {
        switch (mode) {
            case -1: {
                if (selectionMode.intValue() == 2) {
                    filterButton.setVisibility(View.GONE);
                } else {
                    filterButton.setVisibility(View.VISIBLE);
                }
                deleteButton.setVisibility(View.GONE);
                clearSelectionButton.setVisibility(View.GONE);
                break;
            }
            case 1: {
                filterButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                clearSelectionButton.setVisibility(View.GONE);
                break;
            }
            case 0: {
                filterButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                clearSelectionButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    protected void setFilterVisible(boolean is_visible) {
        filterButton.setVisibility(is_visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Narrows the presenter type; onViewCreated attaches this fragment to it.
     */
    @Override
    protected abstract OrdersStatisticsPresenter getPresenter();

    public void setSelectionListener(RefreshCallback l) {
        selectionListener = l;
    }

    public void setDollarIconVisible(boolean is_Visible) {
        dollarIcon.setVisibility(is_Visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onViewBound(View content) {
        super.onViewBound(content);
        // Binds mViewPager from the inflated root before onCreateView returns it.
        ButterKnife.bind(this, content);
    }

    @Override
    public void onDestroyView() {
        // Removes every view this fragment added to the host and closes an open confirmation
        // before the base cleanup runs.
        detachActionButton(filterButton);
        detachActionButton(deleteButton);
        detachActionButton(clearSelectionButton);
        detachAppBarView(tabsLayout);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        initButtons();
        showActionBar();
        initTabs();
        initContent();
        // Attached last, so callbacks from the presenter reach buttons, tabs and content that are
        // already set up.
        getPresenter().attachView(this);
    }

    @Override
    public void showProgress(int active, int done, int rejected) {
        if (historyTab != null) {
            // Only active is used: (2, 5, 0) shows the indicator and (0, 5, 1) hides it.
            historyTab.setIndicatorVisibility(active > 0);
        }
    }
}
