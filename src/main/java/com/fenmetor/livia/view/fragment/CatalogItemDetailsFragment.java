/*
 * Shows one catalog drug as a list of its properties, topped by a header for choosing a quantity
 * that also holds one action button. The arguments supply the id, type, button flag and order
 * review. These feed DrugOrderPresenter.init before the fragment attaches as its view, and the
 * presenter then calls back with quantities, properties and navigation requests. Quantity changes
 * and the action button go back to the presenter. Whether an order review is present decides if
 * the two navigation callbacks do anything.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.DrugQuantityView;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.DrugProperty;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.view.adapter.DrugPropertyAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.DrugDetailsHeaderLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class CatalogItemDetailsFragment extends BaseFragment implements DrugQuantityView {

    @Inject
    DrugOrderPresenter mPresenter;

    @BindView(R.id.rv_root)
    protected RecyclerView mRecyclerView;

    private DrugPropertyAdapter drugPropertyAdapter;

    private Long drugId;

    private DrugType drugType;

    /**
     * Boxed so that null means "not read yet"; readArguments fills it and onActionClick unboxes
     * it.
     */
    private Boolean showAddToBasketButton;

    private OrderReviewDTO orderReview;


    /**
     * Each field is read only while it is still null, so a value already set on the instance is
     * kept. A missing key gives 0 for the id, false for the flag and null for the type and the
     * review.
     */
    private void readArguments() {
        if (drugId == null) {
            drugId = getArguments().getLong("KEY_DRUG_ID");
        }
        if (drugType == null) {
            drugType = (DrugType) getArguments().getSerializable("KEY_DRUG_TYPE");
        }
        if (showAddToBasketButton == null) {
            showAddToBasketButton = getArguments().getBoolean("KEY_SHOW_ADD_TO_BASKET_BUTTON");
        }
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binds mRecyclerView by the rv_root id; initRecyclerView below needs it, since the field
        // stays null without this call.
        ButterKnife.bind(this, view);
        initRecyclerView();
    }



    private void initRecyclerView() {
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this.getContext(), R.drawable.divider_vertical_light)));
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        this.mRecyclerView.setHasFixedSize(true);
        // The adapter is created only here, so showDrugProperties and showQuantities need the view
        // to be bound first.
        this.drugPropertyAdapter = new DrugPropertyAdapter();
        this.mRecyclerView.setAdapter(this.drugPropertyAdapter);
    }

    @Override
    public String getFragmentTag() {
        return CatalogItemDetailsFragment.class.getSimpleName();
    }

    @Override
    public void showQuantities(List<QuantityItem> quantities, String buttonLabel, String quantityPlusOne, String quantityPlusFive, String quantityPlusTen) {
        // A new header is built on every call and handed to the adapter through setHeader; its
        // action and quantity callbacks lead back to onActionClick and onQuantityChanged.
        DrugDetailsHeaderLayout mDrugDetailsHeaderLayout = new DrugDetailsHeaderLayout(
                getContext(),
                this::onActionClick,
                this::onQuantityChanged,
                showAddToBasketButton
        );

        mDrugDetailsHeaderLayout.showDrugDetails(quantities, buttonLabel, quantityPlusOne, quantityPlusFive, quantityPlusTen);
        drugPropertyAdapter.setHeader(mDrugDetailsHeaderLayout);
    }

    private void onQuantityChanged(int quantity) {
        mPresenter.setQuantity(quantity);
    }

    @Override
    public void showDrugProperties(List<DrugProperty> properties) {
        this.drugPropertyAdapter.setItems(properties);
    }

    @Override
    public void showDrugById(Long id) {
        // Opens the usage-data editor only in the order-review flow; with no review the request is
        // ignored.
        if(orderReview!=null) {
            replaceFragment(EditDrugUsageDataFragment.newInstance(getFragmentManager(), id, orderReview, 0), true, false);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void onActionClick(View view) {
        // Unboxes the flag: true adds the drug to the basket through the presenter, false behaves
        // like the back key.
        if (this.showAddToBasketButton) {
            this.mPresenter.addToBasket();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so that init below receives the id, type and review.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_white);
        restoreActionBarColor();
        showActionBar();

        // init runs before attachView, so the presenter already has its drug data when it gets a
        // view.
        mPresenter.init(drugId, drugType, orderReview);

        mPresenter.attachView(this);
    }

    @Override
    public void hideDrugProgress() {
        // Opens the cart for the current order review; without a review it does nothing.
        if(orderReview!=null) {
            replaceFragment(CartFragment.newInstance(getFragmentManager(), orderReview, 0), true, false);
        }
    }

    @Override
    public String getEntityName() {
        return "categories_catalog";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog_item_details;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_item_details_title;
    }
}
