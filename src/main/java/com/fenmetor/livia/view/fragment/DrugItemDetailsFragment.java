/*
 * Shows a drug's details as a list whose header holds the drug summary, a quantity selector and a
 * basket-or-back button, with the drug's properties as rows below it. newInstance either creates
 * the fragment with its values in an argument bundle or reuses an instance already registered
 * under the tag and sets its fields directly. onViewCreated fills any fields still null from the
 * bundle, passes them to the injected DrugBasketPresenter and attaches this view. The presenter
 * then calls back showDrugAvailability to build the header, showDrugPropertyList for the rows,
 * setDrugPrice for the quantity text, and showDrugOrder or showOrderReviewDetails to move to the
 * next screen.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DrugView;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.DrugBasketPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugProperty;
import com.fenmetor.livia.view.adapter.NewDrugPropertyAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.NewDrugDetailsHeaderLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DrugItemDetailsFragment extends BaseFragment implements DrugView {

    @Inject
    DrugBasketPresenter mPresenter;

    @BindView(R.id.v_root)
    LinearLayout mRoot;

    @BindView(R.id.rv_drug_info)
    RecyclerView mRecyclerView;

    private NewDrugDetailsHeaderLayout      headerLayout;
    private NewDrugPropertyAdapter          adapter;
    private Drug                            drug;
    /**
     * These flags are wrapper types so that null can mean "not set yet" to readArguments.
     */
    private Boolean                         showAddToBasketButton;
    private Boolean                         showSpinner;
    private OrderReviewDTO                    orderReview;
    /**
     * Stays null if the instance was not reused and the bundle lacks the key; it is passed on as
     * is to the presenter and to the next screens.
     */
    private Integer                            isOnline;

    /**
     * Only fields that are still null are filled from the bundle. Values pushed onto a reused
     * instance by newInstance therefore win. isOnline is additionally read only when the key is
     * present. getBoolean yields false when its key is absent.
     */
    private void readArguments() {
        if (drug == null) {
            drug = (Drug) getArguments().getSerializable("KEY_DRUG");
        }
        if (showAddToBasketButton == null) {
            showAddToBasketButton = getArguments().getBoolean("KEY_SHOW_ADD_TO_BASKET_BUTTON");
        }
        if (showSpinner == null) {
            showSpinner = getArguments().getBoolean("KEY_SHOW_SPINNER");
        }
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider decoration is added in setupRecyclerView, which onViewBound calls; running
        // it again on the same RecyclerView would stack a second divider.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // setHasFixedSize tells RecyclerView that adapter changes don't change its own size, so
        // item updates don't re-measure the list itself.
        mRecyclerView.setHasFixedSize(true);

        adapter = new NewDrugPropertyAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Click handler for the header's button: when the add-to-basket button is shown the click goes
     * to the presenter, and otherwise it acts as a back press.
     */
    private void onBackClicked(View view) {
        if (showAddToBasketButton) {
            mPresenter.addToBasket();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * The index chosen in the header's quantity selector is passed to the presenter unchanged.
     */
    private void onItemSelected(int itemNumber) {
        mPresenter.changeQuantity(itemNumber);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, Drug drug, boolean showAddToBasketButton, boolean showSpinner, OrderReviewDTO orderReview, Integer isOnline) {
        // The lookup uses the same tag that getFragmentTag returns, so a fragment that is already
        // in the manager is reused.
        BaseFragment result = (BaseFragment) fragmentManager.findFragmentByTag(DrugItemDetailsFragment.class.getSimpleName());

        if (result == null) {
            result = new DrugItemDetailsFragment();
            Bundle bundle = new Bundle(6);
            bundle.putSerializable("KEY_DRUG", drug);
            bundle.putBoolean("KEY_SHOW_ADD_TO_BASKET_BUTTON", showAddToBasketButton);
            bundle.putBoolean("KEY_SHOW_SPINNER", showSpinner);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReview);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            // New instance: values go only into the bundle, and readArguments copies them into the
            // fields when the view is created.
            result.setArguments(bundle);
        } else {
            ((DrugItemDetailsFragment) result).drug = drug;
            ((DrugItemDetailsFragment) result).showAddToBasketButton = showAddToBasketButton;
            ((DrugItemDetailsFragment) result).showSpinner = showSpinner;
            ((DrugItemDetailsFragment) result).orderReview = orderReview;
            ((DrugItemDetailsFragment) result).isOnline = isOnline;
        }

        return result;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getEntityName() {
        return "categories_catalog";
    }

    @Override
    public String getFragmentTag() {
        return DrugItemDetailsFragment.class.getSimpleName();
    }
    
    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drug_item_details;
    }

    @Override
    public void showDrugAvailability(Drug drug, boolean isShipmentAvailable) {
        // A new header is built on each call and given to the adapter, using the flags read from
        // the arguments and the shipment availability reported by the presenter.
        headerLayout = new NewDrugDetailsHeaderLayout(getContext(),
                view -> {
                    onBackClicked(view);
                },
                position -> {
                    onItemSelected(position);
                },
                showAddToBasketButton,
                showSpinner,
                isShipmentAvailable);
        headerLayout.bindDrug(drug);
        adapter.setHeader(headerLayout);
    }

    @Override
    public void showDrugPropertyList(List<DrugProperty> drugPropertyList) {
        adapter.setItems(drugPropertyList);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Views are bound before setupRecyclerView, which needs mRecyclerView.
        ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    @Override
    public void showDrugOrder(Long expiryDate, OrderReviewDTO orderreview) {
        // isOnline is forwarded so the next screen gets the same value this one received.
        replaceFragment(com.fenmetor.livia.view.fragment.EditDrugUsageDataFragment.newInstance(getFragmentManager(), expiryDate, orderreview, isOnline),
                true, false);
    }

    @Override
    public void showOrderReviewDetails(OrderReviewDTO orderReview) {
        replaceFragment(
                CartFragment.newInstance(getFragmentManager(), orderReview, isOnline),
                true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting in onCreate means mPresenter is set before onViewCreated uses it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // headerLayout is null until showDrugAvailability has run; the catch covers that case, and
        // an open quantity popup is dismissed so it does not stay on screen after the view is
        // gone.
        try {
            if (headerLayout.quantityPopup != null) {
                headerLayout.quantityPopup.dismiss();
            }
        } catch (NullPointerException ex) {
            // header was never created
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so the fields are filled before the presenter receives them.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets the drug, order review and online value before attachView, so they
        // are in place once the view is attached.
        mPresenter.setArguments(drug, orderReview, isOnline);
        mPresenter.attachView(this);
    }

    @Override
    public void setDrugPrice(float totalCount) {
        // Price updates that arrive before the header exists are ignored.
        if (headerLayout != null) {
            headerLayout.setQuantityText(totalCount);
        }
    }
}
