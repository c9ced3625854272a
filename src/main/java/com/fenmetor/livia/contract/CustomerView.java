/*
 * Contract for a customer-picking screen built on BaseView rather than BaseView2. Customers and
 * dependents arrive as lists of Customer. The same screen can also be handed doctor events, order
 * reviews and claim forms as DTOs, along with single-customer, empty, hide and clear states.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.Customer;

import java.util.List;

public interface CustomerView extends BaseView {
    void showCustomerOptions(List<Customer> customer);
    void showDoctorEvent(DoctorEventHelperDTO doctorEventHelperDTO);
    void showDoctorEventDetails(DoctorEventHelperDTO doctorEventHelperDTO, String paymentId);
    void showCustomerOrderReview(OrderReviewDTO orderReviewDTO);
    void showClaimForm(ClaimFormDTO claimFormDTO);
    void onCustomerSelected(Customer customer);

    void showCustomer(Customer customer);
    void showCustomers(List<Customer> customer);
    void showDependents(List<Customer> dependents);
    void showNoCustomers();
    void hideCustomers();
    void clearCustomers();
}
