/*
 * Extends the customer info screen with two doctor actions, booking an appointment and writing a
 * prescription. Both buttons delegate to the injected BookAppointmentPresenter, which also serves
 * as the parent's CustomerPresenter. The two OrderReviewView2 callbacks each replace this fragment
 * with the next screen: showDoctorEvent opens the time grid and showOrderReview opens the order
 * screen. getOrCreate reuses an instance already registered under this class's tag, or builds a
 * new one with its inputs in an arguments bundle.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.OrderReviewView2;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BookAppointmentPresenter;
import com.fenmetor.livia.presenter.booking.CustomerPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;

import javax.inject.Inject;

public class CustomerForDoctorInfoFragment extends CustomerInfoFragment implements OrderReviewView2 {

    @BindView(R.id.btn_book_appointment)
    Button bookAppointmentBtn;

    @BindView(R.id.btn_write_prescription)
    Button writePrescriptionBtn;

    @Inject
    BookAppointmentPresenter mPresenter;


    public static BaseFragment getOrCreate(final FragmentManager fm,
                                           final Customer customer,
                                           final Long orderId,
                                           final RoutePreviewDTO routePreview) {
        // The lookup uses the class's simple name, the same tag that getFragmentTag returns.
        BaseFragment f = (BaseFragment) fm.findFragmentByTag(CustomerForDoctorInfoFragment.class.getSimpleName());
        if (f == null) {
            f = new CustomerForDoctorInfoFragment();
            Bundle args = new Bundle(3);
            args.putSerializable("KEY_CUSTOMER", customer);
            // -1 marks a missing order id, because a Bundle long cannot hold null; for example,
            // null becomes -1 and 42 stays 42.
            args.putLong("KEY_ORDER_ID", orderId != null ? orderId : -1);
            args.putParcelable("KEY_ROUTE_DATA", routePreview);
            f.setArguments(args);
        } else {
            // The existing instance keeps its old arguments bundle. The new values go straight
            // into the inherited fields, so here orderId can stay null instead of becoming -1.
            CustomerForDoctorInfoFragment mf = (CustomerForDoctorInfoFragment) f;
            mf.customer = customer;
            mf.orderId = orderId;
            mf.routePreview = routePreview;
        }
        return f;
    }

    @Override
    public String getFragmentTag() {
        return CustomerForDoctorInfoFragment.class.getSimpleName();
    }


    @Override
    protected CustomerPresenter getPresenter() {
        // One injected object serves as both the parent's customer presenter and the handler for
        // the two actions.
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's view setup so that both action buttons end up visible on this
        // screen.
        showActionButtons();
    }

    private void showActionButtons() {
        bookAppointmentBtn.setVisibility(View.VISIBLE);
        writePrescriptionBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_book_appointment)
    void openBookAppointmentFragment() {
        mPresenter.bookAppointment();
    }

    @OnClick(R.id.btn_write_prescription)
    void openMakePrescriptionFragment() {
        mPresenter.submitOrderReview();
    }

    @Override
    public void showOrderReview(final OrderReviewDTO orderReviewDTO) {
        // Opens the order screen for the given review in place of this fragment.
        replaceFragment(MakeOrderFragment.newInstance(getFragmentManager(), orderReviewDTO, 0), true, false);
    }

    @Override
    public void showDoctorEvent(final DoctorEventHelperDTO model) {
        // Opens the time grid for the given doctor event in place of this fragment.
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), model), true, false);
    }

}
