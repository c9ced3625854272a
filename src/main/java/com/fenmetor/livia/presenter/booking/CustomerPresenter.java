/*
 * Drives a customer profile screen. setArguments stores the customer, the filters and an optional
 * route preview. onStart and clearInput then fetch the customer from the repository, and
 * showCustomer fills the InsuranceView with the result. The loaded customer replaces the one
 * passed in, so later call, email and route actions use the fetched data. onCallCompleted shows a
 * route, either the preview it was given or one built from the customer's coordinates.
 */
package com.fenmetor.livia.presenter.booking;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.view.insurance.InsuranceView;

public class CustomerPresenter extends BaseCallPresenter {

    private InsuranceView customerView;
    protected Customer customer;

    /**
     * Both filters go to getCustomer unchanged on every load, including when they are null.
     */
    private Long categoryFilter;
    private Long statusFilter;
    private RoutePreviewDTO routePreview;

    public CustomerPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public DoctorProfileView getBaseView() {
        return customerView;
    }

    @Override
    protected String getWebsite() {
        // The customer's email is what the base call presenter receives as the website; a missing
        // customer or an empty email gives null.
        return customer != null && !TextUtils.isEmpty(customer.email())
                ? customer.email()
                : null;
    }

    @Override
    protected String getPhoneNumber() {
        return customer != null && !TextUtils.isEmpty(customer.phone())
                ? customer.phone()
                : null;
    }

    @Override
    public void attachView(BaseView2 view) {
        this.customerView = (InsuranceView) view;
        super.attachView(view);
    }

    @Override
    public void onCallCompleted() {
        // No route is shown unless both coordinates are present. When they are, a preview passed
        // to setArguments takes priority over building a new one.
        if (customer != null && customer.latitude() != null && customer.longitude() != null) {
            if (routePreview != null) {
                customerView.showRoute(routePreview);
            } else {
                // The built preview is unselected, is not fast delivery, and points at the
                // customer's coordinates.
                RoutePreviewDTO newPreview = new RoutePreviewDTO();
                newPreview.setSelected(false);
                newPreview.setFastDelivery(false);
                newPreview.setDeliveryLatLng(customer.latitude(), customer.longitude());
                customerView.showRoute(newPreview);
            }
        }
    }

    /**
     * Must run before onStart, because loadCustomer reads these fields. A null customer or a null
     * id means nothing is loaded.
     */
    public void setArguments(Customer customer, Long categoryId, RoutePreviewDTO routePreview, Long statusId) {
        this.customer = customer;
        this.categoryFilter = categoryId;
        this.statusFilter = statusId;
        this.routePreview = routePreview;
    }

    @Override
    public void onStart() {
        super.onStart();

        loadCustomer();
    }

    private void loadCustomer() {
        // Without an id the progress dialog is never shown and the view keeps whatever it already
        // displays.
        if (customer != null && customer.id() != null) {

            customerView.showProgressDialog();

            // The fetch runs on mIOThread and the result is delivered on mUIThread. The presenter
            // itself is the error handler, and the subscription is registered through
            // addSubscription.
            addSubscription(mDataRepository
                    .getCustomer(customer.id(), categoryFilter, statusFilter)
                    .map(CustomerDTO.MAP)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(customer -> showCustomer(customer), this));
        }
    }

    @Override
    public void clearInput() {
        super.clearInput();

        // Reloads using the same customer id and filters after the base class clears input.
        loadCustomer();
    }

    private void showCustomer(Customer customer) {
        this.customer = customer;

        customerView.dismissProgressDialog();
        // A customer whose name is empty is shown by phone number instead; for example, an empty
        // name with a phone number displays that number as the name.
        customerView.showName(StringUtils.isEmpty(customer.name()) ? customer.phone() : customer.name());
        // The status is resolved to its string resource; a null status passes null to the view.
        customerView.showUserStatus(customer.status() != null ? mContext.getString(customer.status().getNameResId()) : null);
        customerView.showAvatar(customer.photoUrl());
        customerView.showPhone(customer.phone());
        customerView.showEmail(customer.email());
        customerView.showInsurances(customer.customerInsurances());

        // The map location is set only when both coordinates exist; otherwise the previous
        // location stays.
        if (customer.latitude() != null && customer.longitude() != null) {
            customerView.showLocation(new LatLng(customer.latitude(), customer.longitude()));
        }

        customerView.showContent();
    }
}
