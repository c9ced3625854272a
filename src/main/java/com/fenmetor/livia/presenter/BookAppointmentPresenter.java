/*
 * Presenter for a customer screen that hands the view either a new appointment event or an order
 * review, each built around the inherited customer. attachView must run first, because both
 * actions call the view cast there. Both actions do nothing unless the customer and its id are
 * set.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.OrderReviewView2;

import java.util.Date;

public class BookAppointmentPresenter extends CustomerPresenter {

    private OrderReviewView2 view;

    public BookAppointmentPresenter() {
        // The component fills the inherited fields, such as mUserManager, before any action reads
        // them.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void attachView(BaseView2 baseView) {
        // The cast comes before super.attachView, so a view that is not an OrderReviewView2 throws
        // ClassCastException before the base class sees it.
        view = (OrderReviewView2) baseView;
        super.attachView(baseView);
    }


    public void bookAppointment() {
        if (customer != null && customer.id() != null) {
            // The event is stamped with the current time when the action runs, not when the
            // presenter was created.
            DoctorEventHelperDTO eventHelperDTO = new DoctorEventHelperDTO(DoctorEventType.APPOINTMENT, new Date());
            eventHelperDTO.setCustomer(customer);
            // The doctor id is optional: with no stored user, or a user without an id, the event
            // goes to the view without it.
            if (mUserManager != null && mUserManager.hasUserWithId()) {
                eventHelperDTO.setDoctorId(mUserManager.getUser().id());
            }
            view.showDoctorEvent(eventHelperDTO);
        }
    }

    public void submitOrderReview() {
        if (customer != null && customer.id() != null) {
            OrderReviewDTO orderReviewDTO= new OrderReviewDTO();
            orderReviewDTO.setCustomer(customer);
            view.showOrderReview(orderReviewDTO);
        }
    }
}
