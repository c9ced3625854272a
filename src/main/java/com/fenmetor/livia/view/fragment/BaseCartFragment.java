/*
 * Abstract cart screen that lists the drugs of an order in a RecyclerView and lets the user swipe
 * a drug away, add more drugs or place the order. Subclasses supply the adapter through
 * initAdapter and getCartAdapter, and the BaseCartPresenter through getPresenter. The presenter
 * pushes lists, loading and enabled states back through the DrugListView callbacks. onViewBound
 * binds views and sets up the list; onViewCreated then reads the OrderReviewDTO and online flag
 * from the arguments and hands the review to the presenter. Navigation to search, categories or
 * the review screen happens only when an order review is present.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClickCallback;
import com.fenmetor.livia.contract.DrugListView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.BaseCartPresenter;
import com.fenmetor.livia.presenter.order.OrderFragmentRouter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.adapter.BaseCartRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.NotLoginDialogFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

public abstract class BaseCartFragment extends BaseFragment implements DrugListView {

    @BindView(R.id.rv_items)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_make_order)
    Button mOrderButton;
    /**
     * Read from KEY_ORDER_REVIEW; addDrug and clearDrugList do nothing while it is null.
     */
    protected OrderReviewDTO orderReview;
    /**
     * Stays 0 unless the arguments contain KEY_IS_ONLINE; clearDrugList passes it on to the review
     * screen.
     */
    protected Integer isOnline=0;


    public BaseCartFragment() {
    }

    private void readArguments() {
        // The review is read only if not already set, and this call needs the arguments bundle to
        // exist; the online flag is read only when arguments exist and hold the key.
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    /**
     * May return null before initAdapter has run; callers check for that.
     */
    protected abstract BaseCartRecyclerAdapter getCartAdapter();

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        // Swipes act on this same RecyclerView once the helper is attached.
        attachSwipeToDelete(mRecyclerView);
    }

    // Swiping an item left or right removes the drug from the cart.
    private void attachSwipeToDelete(final RecyclerView recyclerView) {
        // No drag directions (0) and swipes in both directions; onMove returning false keeps items
        // from being reordered.
        final ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The adapter position selects the swiped drug, and removal goes through
                // deleteDrug and the presenter, not through the adapter directly.
                final int position = viewHolder.getAdapterPosition();
                DebugLog.logInfoForObject(this, "onSwiped position = " + position);
                if (getCartAdapter() != null) {
                    final Drug drug = getCartAdapter().getItem(position);
                    deleteDrug(drug);
                }
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(simpleItemTouchCallback);
        helper.attachToRecyclerView(recyclerView);
    }

    protected void deleteDrug(final Drug drug) {
        // Logs the analytics event before the presenter deletes; subclasses may override to change
        // either step.
        Analytics.logEvent(getActivity(), "delete_drug");
        getPresenter().deleteDrug(drug);
    }

    @Override
    public void showDrugList(final List<Drug> medicines) {
        if (getCartAdapter() != null) {
            getCartAdapter().setItems(medicines);
        }
    }

    @Override
    public void showNotRegisteredDialog() {
        // The login click launches LoginActivity from the host activity; requireActivity throws if
        // the fragment is detached by then.
        final ClickCallback onLoginClick = new ClickCallback() {
            @Override
            public void onClick() {
                LoginActivity.launch(requireActivity(), false, 1, null, null, null, null, null, 1);
            }
        };
        NotLoginDialogFragment.showDialog(getFragmentManager(), onLoginClick);
    }

    @Override
    public void setDrugListEnabled(boolean enabled) {
        mOrderButton.setEnabled(enabled);
    }

    @Override
    protected void onViewBound(View view) {
        // Binding comes first, then the list setup, then initAdapter, so subclasses create their
        // adapter against a configured RecyclerView.
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        initAdapter();
    }

    @OnClick(R.id.btn_add_drug)
    void addDrug() {
        if(orderReview!=null) {
          Analytics.logFragmentEvent(getActivity(), "add_drug", this);
          // If a categories screen is already in the fragment manager, the user is taken to a
          // categories screen; otherwise the search screen opens. Both carry the order review.
          Fragment fragment = getFragmentManager().findFragmentByTag(CategoriesGridListFragment.class.getSimpleName());
          if (fragment!=null) {
              replaceFragment(CategoriesGridListFragment.newInstance(getFragmentManager(), orderReview), true, false);
          } else {
            replaceFragment(SearchFragment.newInstance(getFragmentManager(), orderReview, null, 0), true, false);
          }
        }
    }

    @Override
    public void clearDrugList() {
        if(orderReview!=null) {
            // The review is marked as a basket before OrderFragmentRouter picks the review
            // fragment for it, together with the current online flag.
            orderReview.setIsBasket(true);
            replaceFragment(OrderFragmentRouter.createFragmentForReview(getFragmentManager(), orderReview, isOnline), true, false);
        }
    }

    @OnClick(R.id.btn_make_order)
    public void makeOrder() {
        DebugLog.logInfoForObject(this, "makeOrder()");
        Analytics.logFragmentEvent(getActivity(), "make_order", this);
        getPresenter().onOrderClicked();
    }

    protected abstract void initAdapter();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Arguments are read before the base setup and before the presenter gets the review.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();
        getPresenter().setOrderReview(orderReview);
    }

    @Override
    protected abstract BaseCartPresenter getPresenter();

    @Override
    public void openLogin() {
        showNotRegisteredDialog();
    }

    @Override
    public void showCheckout() {
        // Checkout takes the same path as clearDrugList, the review screen.
        clearDrugList();
    }

    @Override
    public void setDrugsListVisible(boolean drugsListVisible) {
        mRecyclerView.setVisibility(drugsListVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDrugs(List<Drug> drugs) {
        showDrugList(drugs);
    }

    public void setOrderButtonEnabled(boolean enabled) {
        setDrugListEnabled(enabled);
    }

    @Override
    public void setDrugLoading(boolean loading) {
        // While loading, the button shows the get-medicines text; otherwise it shows the
        // request-price text.
        mOrderButton.setText(getString(loading ? R.string.button_get_medicines : R.string.button_request_price));
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_cart_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

}
