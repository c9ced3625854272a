/*
 * Runs the screen for starting an order, whose layout and behaviour depend on Defaults.USER_ROLE.
 * With 8 it uses fragment_make_order, the recipe-template grid and the template buttons. With 4 it
 * also shows a recent-orders list and routes take-photo to UploadPrescriptionFragment.
 * onViewCreated reads orderReview and isOnline from the arguments or from fields set by
 * newInstance, then starts the injected presenter with that review, then sets up the views. The
 * presenter calls back through the OrdersView and MarkerView methods to fill lists, remove items,
 * toggle buttons, or move to CartFragment, SearchFragment and other screens.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.MarkerView;
import com.fenmetor.livia.contract.OrdersView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.RecipeBasketPresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.RecipeTemplateSmall;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.adapter.RecentOrderAdapter;
import com.fenmetor.livia.view.adapter.RecipeTemplateSmallRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.MenuItemLayout;

import java.util.List;

import javax.inject.Inject;

public class MakeOrderFragment extends BaseFragment implements OrdersView, MarkerView {

    @BindView(R.id.rv_recent_order)
    protected RecyclerView rvRecentOrder;
    @BindView(R.id.fl_buttons_for_templates)
    protected View btnsForTemplate;
    @BindView(R.id.rv_recipe_templates)
    protected RecyclerView rvRecipeTemplates;
    @BindView(R.id.mi_search_medicine)
    protected MenuItemLayout menuSearchMedicines;
    @BindView(R.id.mi_search_supplements)
    protected MenuItemLayout miSearchSupplements;
    @BindView(R.id.mi_take_photo)
    protected MenuItemLayout menuTakePhoto;
    @BindView(R.id.tv_label_history)
    protected TextView tvLabelHistory;
    @BindView(R.id.divider)
    protected View vDivider;
    @BindView(R.id.v_speed_rx_hint)
    protected View vSpeedRxHint;
    @BindView(R.id.btn_add_new_template)
    protected Button btnAddNewTemplate;
    @BindView(R.id.btn_clear_basket)
    protected Button btnClearBasket;

    /**
     * Injected in onCreate, so it exists before onViewCreated calls initWithReview and before any
     * click handler runs.
     */
    @Inject
    RecipeBasketPresenter mPresenter;
    /**
     * Set either from the arguments bundle or directly by newInstance on a reused instance. Every
     * navigation method passes these two values on.
     */
    private OrderReviewDTO orderReview;
    private Integer isOnline;
    /**
     * Created only by setupRecentOrders, which runs just when USER_ROLE is 4, so showOrders needs
     * that role.
     */
    private RecentOrderAdapter recentOrderAdapter;
    private RecipeTemplateSmallRecyclerAdapter recipeTemplateAdapter;

    /**
     * An orderReview already set by newInstance on a reused instance is kept over the argument.
     * isOnline is likewise read from the argument only while null.
     */
    private void readArguments() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        // When the key is absent, isOnline stays null and is passed on as null to CartFragment,
        // SearchFragment and PhotoGuidelineFragment.
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE"))
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
    }

    /**
     * Uses a vertical linear list. Every row callback goes through handleRecentOrderClick, which
     * picks the action from the tapped view's id.
     */
    private void setupRecentOrders() {
        rvRecentOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentOrderAdapter = new RecentOrderAdapter((order, view, action) ->
                handleRecentOrderClick(order, view, action));
        rvRecentOrder.setAdapter(recentOrderAdapter);
    }

    /**
     * The grid has three columns in a vertical staggered layout. Nested scrolling is turned off so
     * scroll gestures go to the enclosing scrolling parent instead. Taps go to onTemplateClick and
     * quantity changes to onTemplateQuantityChanged.
     */
    private void setupRecipeTemplates() {
        rvRecipeTemplates.setNestedScrollingEnabled(false);
        rvRecipeTemplates.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recipeTemplateAdapter = new RecipeTemplateSmallRecyclerAdapter((templateSmall, view, action) ->
                onTemplateClick(templateSmall, view, action), (templateSmall, quantity) ->
                onTemplateQuantityChanged(templateSmall, quantity));
        rvRecipeTemplates.setAdapter(recipeTemplateAdapter);
    }

    /**
     * A tap on tv_reorder asks the presenter to reorder. Any other view, or a callback with a null
     * view, replaces this screen with the order's fragment from OrderFragmentFactory.
     */
    private void handleRecentOrderClick(Order order, View view, String action) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_reorder:
                    mPresenter.reorderOrder(order);
                    break;
                default:
                    replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(),
                            order), true, false);
            }
        } else {
            replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(),
                    order), true, false);
        }
    }

    private void onTemplateClick(RecipeTemplateSmall templateSmall, View view, String action) {
        mPresenter.onTemplateSelected(templateSmall);
    }

    /**
     * Both the template and the new quantity go to the presenter's deleteRecipeTemplate, which
     * decides what the count means.
     */
    private void onTemplateQuantityChanged(RecipeTemplateSmall templateSmall, int quantity) {
        mPresenter.deleteRecipeTemplate(templateSmall, quantity);
    }

    /**
     * The lookup uses the same simple class name that getFragmentTag returns. A new instance gets
     * its values through the bundle. A found instance gets them written straight into its fields,
     * and readArguments then keeps them because they are non-null. For example, a second call with
     * review B on a fragment first made with A leaves orderReview as B when the view is created
     * again.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReviewDTO, Integer isOnline) {
        Fragment fragment = fragmentManager.findFragmentByTag(MakeOrderFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MakeOrderFragment();
            Bundle bundle = new Bundle(2);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            ((MakeOrderFragment) fragment).orderReview = orderReviewDTO;
            ((MakeOrderFragment) fragment).isOnline = isOnline;
        }

        return (BaseFragment) fragment;
    }

    private void updateTakePhotoTitle() {
        // The insurance title is used only when USER_ROLE is 4 and the order is for a claim.
        // orderReview must be non-null here.
        String opName = Defaults.USER_ROLE.intValue() == 4 && orderReview.isOrderForClaim() ?
                getString(R.string.menu_item_take_photo_title_insurance) :
                getString(R.string.menu_item_take_photo_title);
        menuTakePhoto.setTitle(opName);
    }

    /**
     * The divider is hidden together with the search item, so no orphaned separator is left.
     */
    private void hideMedicineSearch() {
        vDivider.setVisibility(View.GONE);
        menuSearchMedicines.setVisibility(View.GONE);
    }

    /**
     * The template buttons depend only on the role. For example, role 8 with no insurance shows
     * both the buttons and the hint, role 8 with insurance shows only the buttons, and role 4
     * shows neither.
     */
    private void updateVisibility() {
        Integer limit = Defaults.USER_ROLE;

        btnsForTemplate.setVisibility(limit.intValue() == 8 ? View.VISIBLE : View.GONE);

        // Requires mPresenter.init to have run. The speed-Rx hint shows only when the order has
        // no insurance company and USER_ROLE is 8.
        boolean hasInsurance = mPresenter.hasInsurance();

        if (hasInsurance) {
            vSpeedRxHint.setVisibility(View.GONE);
        } else {
            vSpeedRxHint.setVisibility(limit.intValue() == 8 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showOrders(List<Order> data) {
        // The list goes to the adapter even when null. The adapter only exists for role 4.
        recentOrderAdapter.setItems(data);
        if (data != null) {
            data.size();
        }
    }

    @Override
    public void showRecipeTemplates(List<RecipeTemplateSmall> data) {
        // For any role other than 8 the data is dropped, even though the grid adapter is always
        // created.
        if (Defaults.USER_ROLE.intValue() == 8) {
            recipeTemplateAdapter.setItems(data);
        }
    }

    @Override
    public String getFragmentTag() {
        return MakeOrderFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        // Role 8 gets the full layout and every other role gets the customer layout.
        if (Defaults.USER_ROLE.intValue() == 8) {
            return R.layout.fragment_make_order;
        }
        return R.layout.fragment_make_order_customer;
    }

    @OnClick(R.id.btn_add_new_template)
    public void addNewTemplate() {
        // Both template buttons call refreshBasket; true here and false for clear basket.
        mPresenter.refreshBasket(true);
    }

    @OnClick(R.id.btn_clear_basket)
    public void clearBasket() {
        mPresenter.refreshBasket(false);
    }

    @Override
    public void setOrdersRefreshing(boolean isRefreshing) {
        // Only the true case acts, hiding medicine search and its divider. A false call does not
        // show them again.
        if (isRefreshing) {
            hideMedicineSearch();
        }
    }

    @Override
    public void showOrdersEmpty() {
        // Shows the same three views that hideTemplateButtons hides. Here the speed-Rx hint
        // appears whatever the role or insurance.
        btnAddNewTemplate.setVisibility(View.VISIBLE);
        vSpeedRxHint.setVisibility(View.VISIBLE);
        btnClearBasket.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOrdersEmpty() {
        // Goes to the cart with the current review and isOnline, and does nothing while
        // orderReview is null.
        if (orderReview != null) {
            BaseFragment fragment = CartFragment.newInstance(getFragmentManager(), orderReview, isOnline);
            replaceFragment(fragment, true, false);
        }
    }

    @Override
    public void hideTemplateButtons() {
        btnAddNewTemplate.setVisibility(View.GONE);
        vSpeedRxHint.setVisibility(View.GONE);
        btnClearBasket.setVisibility(View.GONE);
    }

    @Override
    public void showOrderReview(OrderReviewDTO orderReviewDTO) {
        // Uses the review passed by the caller, not the orderReview field, together with the
        // stored isOnline.
        BaseFragment fragment = CartFragment.newInstance(getFragmentManager(), orderReviewDTO, isOnline);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before the view exists, so mPresenter is set by the time
        // onViewCreated runs.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onViewBound(View fragmentView) {
        super.onViewBound(fragmentView);
        // Binds the @BindView fields and @OnClick handlers to the inflated view. Every view access
        // in onViewCreated and later depends on this having run.
        ButterKnife.bind(this, fragmentView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super and presenter init, so the presenter receives the
        // resolved orderReview. With USER_ROLE 8, orderReview must be non-null here.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.initWithReview(this, orderReview);
        Integer limit = Defaults.USER_ROLE;
        if (limit.intValue() == 8) {
            // An isForPharmacyCons of 0 shows the take-photo item; any other value hides it. For
            // other roles its visibility stays as the layout sets it.
            if (orderReview.getIsForPharmacyCons() == 0) {
                menuTakePhoto.setVisibility(View.VISIBLE);
            } else {
                menuTakePhoto.setVisibility(View.GONE);
            }
        }
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        showActionBar();
        // recentOrderAdapter is only created when USER_ROLE is 4.
        if (limit.intValue() == 4) {
            setupRecentOrders();
        }
        setActionBarTransparent();
        // This needs orderReview to be non-null, because updateTakePhotoTitle reads
        // isOrderForClaim on it.
        updateTakePhotoTitle();
        setWindowBackground(R.drawable.bg_screen_for_order_medicines);
        setupRecipeTemplates();
        // Runs last because it asks the presenter about insurance, which relies on initWithReview
        // having run above.
        updateVisibility();
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_request_price_title;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public void removeItem(int position) {
        // Removal by position only applies to the template grid for role 8; for other roles the
        // call is ignored.
        if (Defaults.USER_ROLE.intValue() == 8) {
            recipeTemplateAdapter.removeItem(position);
        }
    }

    @Override
    public void openSearch() {
        if (orderReview != null) {
            BaseFragment fragment = SearchFragment.newInstance(getFragmentManager(), orderReview, null, isOnline);
            replaceFragment(fragment, true, false);
        }
    }

    @OnClick(R.id.mi_search_medicine)
    public void searchMedicine() {
        // Medicine search reuses openSearch, which opens SearchFragment. Nothing happens
        // while orderReview is null.
        openSearch();
    }

    @OnClick(R.id.mi_search_supplements)
    public void searchSupplement() {
        DebugLog.logInfoForObject(this, "open guideline fragment");

        // The category grid gets a new, empty OrderReviewDTO, not the current orderReview, and
        // isOnline is not passed.
        OrderReviewDTO orderReviewDTO = new OrderReviewDTO();

        replaceFragment(CategoriesGridListFragment.newInstance(getFragmentManager(), orderReviewDTO), true, false);
    }

    @OnClick(R.id.mi_take_photo)
    public void takePhoto() {
        DebugLog.logInfoForObject(this, "open guideline fragment");
        // Role 4 opens prescription upload with the review only. Any other role opens the photo
        // guideline screen with the review and isOnline.
        if (4 == Defaults.USER_ROLE.intValue()) {
            replaceFragment(UploadPrescriptionFragment.newInstance(getFragmentManager(), orderReview), true, false);
        } else {
            replaceFragment(PhotoGuidelineFragment.newInstance(getFragmentManager(), orderReview, isOnline), true, false);
        }
    }
}
