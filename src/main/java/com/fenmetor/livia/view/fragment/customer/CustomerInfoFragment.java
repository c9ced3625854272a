/*
 * Customer profile screen showing a customer's details, a list of insurance entries and, when
 * opened from an order, a small map. newInstance stores customer, order id, route preview and
 * event id in the arguments of a new fragment, or writes them into the fields of an existing one;
 * readArguments then fills fields from the bundle. onViewCreated sets up the insurance list and
 * map visibility, passes all four values to the CustomerPresenter and attaches the view. The
 * overridden callbacks showInsurances and showRoute fill the list and open
 * CustomerLocationFragment.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.CustomerInfoInsuranceCompaniesAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.insurance.InsuranceView;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class CustomerInfoFragment extends BaseProfileWithSmallMapFragment
        implements InsuranceView {

    protected Customer customer;
    protected Long orderId;
    /**
     * Starts at 0 and is replaced when the arguments contain KEY_EVENT_ID or when newInstance sets
     * it; the reuse branch may set it to null.
     */
    private Long eventId = 0L;

    @Inject
    CustomerPresenter mPresenter;

    @BindView(R.id.rv_insurances)
    RecyclerView mInsuranceCompanies;
    private CustomerInfoInsuranceCompaniesAdapter insuranceAdapter;

    private void initInsuranceList() {
        mInsuranceCompanies.setLayoutManager(new LinearLayoutManager(getContext()));
        mInsuranceCompanies.setItemAnimator(new DefaultItemAnimator());
        mInsuranceCompanies.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(),
                R.drawable.divider_vertical_light)));
        // Created without items; showInsurances fills it later through setItems.
        insuranceAdapter = new CustomerInfoInsuranceCompaniesAdapter(null);
        mInsuranceCompanies.setAdapter(insuranceAdapter);
    }

    // Reuses a fragment already registered under this tag, otherwise creates a new one
    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           Customer customer,
                                           Long orderId,
                                           RoutePreviewDTO routePreviewDTO,
                                           Long eventId) {

        String FRAGMENT_TAG = CustomerInfoFragment.class.getSimpleName();
        BaseFragment navigateFragment =
                (BaseFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);

        if (navigateFragment == null) {
            navigateFragment = new CustomerInfoFragment();
            // Capacity 4 matches the four values put below.
            Bundle bundle = new Bundle(4);
            bundle.putSerializable("KEY_CUSTOMER", customer);
            // -1 stands for no order; updateMapVisibility hides the map card for it.
            bundle.putLong("KEY_ORDER_ID", orderId != null ? orderId : -1L);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
            // eventId is unboxed here, so a new fragment needs a non-null eventId; only the reuse
            // branch handles null.
            bundle.putLong("KEY_EVENT_ID", eventId);
            navigateFragment.setArguments(bundle);
        } else {
            ((CustomerInfoFragment) navigateFragment).customer = customer;
            ((CustomerInfoFragment) navigateFragment).orderId = orderId;
            ((CustomerInfoFragment) navigateFragment).eventId = eventId;
            // The bundle's KEY_EVENT_ID is kept in step with the field because readArguments
            // overwrites eventId from it whenever the key exists. Example: an earlier call stored
            // 7, this call passes null; the key is removed, so readArguments leaves the field null
            // instead of restoring 7.
            Bundle args = navigateFragment.getArguments();
            if (args != null) {
                if (eventId != null) {
                    args.putLong("KEY_EVENT_ID", eventId);
                } else {
                    args.remove("KEY_EVENT_ID");
                }
            }
            ((CustomerInfoFragment) navigateFragment).routePreview = routePreviewDTO;
        }

        return navigateFragment;
    }

    @Override
    protected int getClusterIcon() {
        // The cluster icon reuses the marker icon from the base class.
        return getMarkerIcon();
    }

    // The map is only shown when the customer is opened from an order
    private void updateMapVisibility() {
        // Example: orderId -1 (newInstance got no order) or null hides the card; an id such as 42
        // shows it.
        mCardViewMap.setVisibility(orderId != null && orderId > -1L ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_info;
    }

    @Override
    public String getFragmentTag() {
        return CustomerInfoFragment.class.getSimpleName();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (customer == null) {
            // Needs arguments to be set, as newInstance does for a new fragment; a customer set
            // directly on a reused fragment is kept.
            customer = (Customer) getArguments().getSerializable("KEY_CUSTOMER");
        }

        if (orderId == null) {
            // Runs only when no value was set directly, so a reused fragment given a null orderId
            // falls back to the id in its original bundle; getLong gives 0 if the key is missing.
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }

        // Unlike customer and orderId, eventId is taken from the bundle whenever the key is
        // present, even if newInstance already set the field.
        if (getArguments() != null && getArguments().containsKey("KEY_EVENT_ID")) {
            eventId = getArguments().getLong("KEY_EVENT_ID");
        }
    }

    @Override
    protected CustomerPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getTitleRes() {
        return R.string.customer_details;
    }

    @Override
    public void showInsurances(List<CustomerInsurance> insurances) {
        // A null or empty list makes the list INVISIBLE, keeping its layout space, and leaves the
        // adapter's earlier items in place.
        if (insurances != null && insurances.size() > 0) {
            insuranceAdapter.setItems(insurances);
            mInsuranceCompanies.setVisibility(View.VISIBLE);
        } else {
            mInsuranceCompanies.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, before the presenter is attached, so showInsurances has an
        // adapter to fill.
        initInsuranceList();
        updateMapVisibility();
        // All four values reach the presenter before attachView, after the list and map card are
        // set up.
        getPresenter().setArguments(customer, orderId, routePreview, eventId);
        getPresenter().attachView(this);
    }


    @Override
    public void showRoute(RoutePreviewDTO routePreviewDTO) {
        // Guards against the fragment being detached, when getActivity returns null.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            replaceFragment(CustomerLocationFragment.newInstance(getActivity().getSupportFragmentManager(), routePreviewDTO), true, false);
        }
    }
}
