package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.ClaimView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.WebActivity;
import com.fenmetor.livia.view.dialogs.SickNoteDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Appointment details for the doctor: approve, decline or reschedule, start the online call, add a
 * sick note, open the claim and initiate the payment of the fees.
 */
public class ShowToEditDoctorEventTypeAppointmentFragment extends BaseShowToEditAppointmentFragment implements ClaimView {

    @Inject
    PaymentMethodPresenter mPresenter;

    private ImageView ivFavourite;
    private View btnMakeCall;
    private View btnPayout;
    private View btnSickNote;
    private View btnClaim;
    private TextView tvPdfLink;
    private TextView tvOnlineHint;
    private ProgressBar pbClaim;

    /**
     * Reuses the instance found by tag. The position is kept in the arguments as "KEY_POSITION".
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, DoctorEvent doctorEvent, int position) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ShowToEditDoctorEventTypeAppointmentFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ShowToEditDoctorEventTypeAppointmentFragment();
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_DOCTOR_EVENT", doctorEvent);
            bundle.putInt("KEY_POSITION", position);
            fragment.setArguments(bundle);
        } else {
            ((ShowToEditDoctorEventTypeAppointmentFragment) fragment).doctorEvent = doctorEvent;
        }
        return fragment;
    }

    /**
     * Always a new instance, for callers that hold only the event id.
     */
    public static BaseFragment createInstance(FragmentManager fragmentManager, DoctorEvent doctorEvent, int position) {
        BaseFragment fragment = new ShowToEditDoctorEventTypeAppointmentFragment();
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("KEY_DOCTOR_EVENT", doctorEvent);
        bundle.putInt("KEY_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void decline(View view) {
        mPresenter.changeStatus(DoctorEventTypeStatus.DECLINED_BY_DOCTOR);
    }

    private void makeCall(View view) {
        if (doctorEvent != null) {
            mPresenter.checkUserCanMakeCall(doctorEvent.id());
        }
    }

    private void requestPayout(View view) {
        if (doctorEvent != null && doctorEvent.transactionData() != null) {
            mPresenter.requestPayout(Collections.singletonList(doctorEvent.transactionData().getFeeses()));
        }
    }

    private void openClaim(View view) {
        mPresenter.loadPrescriptionsAndRefresh();
    }

    /**
     * The note written in the dialog is sent for this event.
     */
    private void addSickNote(View view) {
        if (doctorEvent == null) {
            return;
        }
        Customer customer = doctorEvent.getCustomer();
        long dob = customer != null && customer.dateBirthday() != null ? customer.dateBirthday().getTime() : 0L;
        SickNoteDialog.showDialog(doctorEvent.userName(), dob, mPresenter.getDoctorFullName(), null, null,
                getFragmentManager(), note -> mPresenter.addSickNote(note, doctorEvent.id()));
    }

    private void openPdf(View view) {
        if (doctorEvent != null) {
            WebActivity.start(getContext(), doctorEvent.showPdf(), tvPdfLink.getText().toString());
        }
    }

    @Override
    protected void resetViewState() {
        tvOnlineHint.setVisibility(View.GONE);
    }

    @Override
    protected void reloadEvent() {
        mPresenter.refreshEventDetail();
    }

    @Override
    protected void setFavouriteState(Integer isFavourite) {
        ivFavourite.setVisibility(isFavourite != null && isFavourite == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Claim and sick note apply to every event that has a patient.
     */
    @Override
    protected void bindExtraInfo(DoctorEvent doctorEvent) {
        int visibility = doctorEvent.userId() != null ? View.VISIBLE : View.GONE;
        btnClaim.setVisibility(visibility);
        btnSickNote.setVisibility(visibility);
    }

    @Override
    protected void setPaymentButtonsVisible(boolean makecallVisible, boolean payButtonVisible) {
        btnMakeCall.setVisibility(makecallVisible ? View.VISIBLE : View.GONE);
        btnPayout.setVisibility(payButtonVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void clearActionButtons() {
        btnApprove.setVisibility(View.GONE);
        btnDecline.setVisibility(View.GONE);
        btnReschedule.setVisibility(View.GONE);
    }

    @Override
    protected void showOnlineHints() {
        tvOnlineHint.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showPdfLink(String message) {
        tvPdfLink.setVisibility(View.VISIBLE);
    }

    /**
     * An online appointment is answered by calling, so only the status actions (approve, decline,
     * reschedule) go; the call button stays as setCommentText set it.
     */
    @Override
    protected void hideOnlineActionButtons() {
        clearActionButtons();
    }

    @Override
    protected PaymentMethodPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void selectItem(BaseIdDTO item) {
    }

    @Override
    public void showCustomer(Customer customer) {
        replaceFragment(CustomerInfoFragment.newInstance(getFragmentManager(), customer, null, null,
                doctorEvent != null && doctorEvent.id() != null ? doctorEvent.id() : 0L), true, false);
    }

    /**
     * The call screen reads the event from "appintment_detail".
     */
    @Override
    public void showEvent(DoctorEvent doctorEvent) {
        Intent intent = new Intent(getContext(), VideoCallActivity.class);
        intent.putExtra("appintment_detail", doctorEvent);
        startActivity(intent);
    }

    @Override
    public void updateEvent(DoctorEvent doctorEvent) {
        if (doctorEvent != null) {
            setCommentText(doctorEvent);
            showEventStatus(doctorEvent.eventTypeStatus(), doctorEvent.isOnline());
        }
    }

    @Override
    public void showEventDetails(DoctorEvent doctorEvent) {
        updateEvent(doctorEvent);
    }

    @Override
    public void showPayTypes(List<PayType> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = getString(list.get(i).getNameResId());
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> mPresenter.selectPayType(list.get(which)))
                .show();
    }

    /**
     * Asks for the number of the chosen pay type; mode 1 takes a phone number.
     */
    @Override
    public void showClaimError(String errorText, int tag) {
        EditText input = new EditText(getContext());
        input.setInputType(tag == 1 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(getContext())
                .setTitle(errorText)
                .setView(input)
                .setPositiveButton(R.string.button_submit, (dialog, which) -> mPresenter.submitPhoneNumber(input.getText().toString(), ""))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showClaimSmall(ClaimFormSmall claimFormSmall) {
        replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claimFormSmall,
                doctorEvent != null && doctorEvent.isOnline() != null ? doctorEvent.isOnline() : 0,
                doctorEvent != null && doctorEvent.id() != null ? doctorEvent.id() : 0L), true, false);
    }

    @Override
    public void showClaimForm(ClaimFormDTO claimForm) {
        replaceFragment(InsuranceQuestionClaimFragment.newInstance(getFragmentManager(), claimForm), true, false);
    }

    @Override
    public void showClaimDetails(ClaimFormDTO claimFormDTO) {
        showClaimForm(claimFormDTO);
    }

    @Override
    public void showClaimSubmitted() {
        btnClaim.setVisibility(View.GONE);
    }

    @Override
    public void showClaimLoading() {
        pbClaim.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClaimLoading() {
        pbClaim.setVisibility(View.GONE);
    }

    @Override
    public void hideClaimEmpty() {
        btnPayout.setVisibility(View.GONE);
    }

    @Override
    public void showOrderStatus(Long orderId, OrderStatusType status) {
        Order order = Order.builder().setId(orderId).setStatus(status).build();
        replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(), order), true, false);
    }

    @Override
    public void clearClaimForm() {
        hideClaimLoading();
    }

    @Override
    public boolean isClaimValid() {
        return doctorEvent != null && doctorEvent.id() != null;
    }

    @Override
    public void showEmptyState() {
        hideClaimLoading();
    }

    @Override
    public void showEventHelper(DoctorEventHelperDTO helperDTO) {
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), helperDTO), true, false);
    }

    @Override
    public String getFragmentTag() {
        return ShowToEditDoctorEventTypeAppointmentFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_to_edit_doctor_event_type_appointment;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ivFavourite = view.findViewById(R.id.iv_favourite);
        btnMakeCall = view.findViewById(R.id.btn_make_call);
        btnPayout = view.findViewById(R.id.btn_payout);
        btnSickNote = view.findViewById(R.id.btn_sick_note);
        btnClaim = view.findViewById(R.id.btn_claim);
        tvPdfLink = view.findViewById(R.id.tv_pdf_link);
        tvOnlineHint = view.findViewById(R.id.tv_online_hint);
        pbClaim = view.findViewById(R.id.pb_claim);
        btnDecline.setOnClickListener(this::decline);
        btnMakeCall.setOnClickListener(this::makeCall);
        btnPayout.setOnClickListener(this::requestPayout);
        btnSickNote.setOnClickListener(this::addSickNote);
        btnClaim.setOnClickListener(this::openClaim);
        tvPdfLink.setOnClickListener(this::openPdf);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectShowToEditDoctorEventTypeAppointmentFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCommentText(doctorEvent);
    }
}
