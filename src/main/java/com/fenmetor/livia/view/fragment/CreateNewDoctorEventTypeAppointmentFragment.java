/*
 * Shows the summary screen for a doctor appointment that is being created, and passes user actions
 * to an injected AppointmentPresenter, which calls back through the DoctorEventCreateView methods.
 * newInstance supplies the DoctorEventHelperDTO that the inherited eventDto field holds. onCreate
 * injects the presenter, onViewBound binds the views and wires the date and time labels, and
 * onViewCreated fills the views from that DTO. Saving goes through saveEvent to the presenter,
 * which may then ask for the SMS dialog; its buttons lead either to sending the SMS or to a plain
 * submit. Moves to the doctor, customer and time-grid screens go through replaceFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.doctor.DoctorEventCreateView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.doctor.AppointmentPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.doctor.CreateNewDoctorEventAnyTypeFragment;

import javax.inject.Inject;

public class CreateNewDoctorEventTypeAppointmentFragment extends CreateNewDoctorEventAnyTypeFragment implements DoctorEventCreateView {


    /**
     * These view fields are null until ButterKnife.bind runs in onViewBound, and the binding's
     * unbind sets them back to null.
     */
    @BindView(R.id.iv_clinic_avatar)
    ImageView ivClinicAvatar;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_date_value)
    TextView tvDateValue;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.iv_appointment_type)
    ImageView ivAPPOINTMENTtYPE;
    @BindView(R.id.tv_appointment_type)
    TextView tvAppointmentType;
    @BindView(R.id.tv_appointment_type_message)
    TextView tvAppointmentTypeMessage;
    @BindView(R.id.iv_payment_type)
    ImageView ivPaymenType;
    @BindView(R.id.rl_payment_type)
    RelativeLayout rlPaymentType;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymenType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * Null until onCreate injects it, so every handler below relies on onCreate having run first.
     */
    @Inject
    AppointmentPresenter mPresenter;


    @Override
    public void showDoctorNote(DoctorSmall doctor, String infoText) {
        // infoText is not passed on; the doctor screen receives only the DoctorSmall and fixed
        // flag values.
        replaceFragment(DoctorInfoFragment.newInstance(getFragmentManager(), doctor, null, null, false, false, false, false, null, "", "", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, "0",null,0),true,false);
    }

    @Override
    public void showEventStep(DoctorEventHelperDTO eventDto, int type) {

    }


    /**
     * Positive button of the SMS dialog. The presenter call comes before the dismiss, so a failing
     * dismiss cannot stop the SMS request; that failure is only logged.
     */
    private void onSendSmsConfirmed(DialogInterface dialog, int which) {

        mPresenter.sendAppointmentSms();
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
            Log.d("ExceptionSendSms", String.valueOf(e));
        }
    }

    /**
     * Negative button. It submits with two empty strings instead of sending the SMS, and it
     * swallows any exception from dismiss without logging it.
     */
    private void onSendSmsDeclined(DialogInterface dialog, int which) {

        mPresenter.submit("","");
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Tapping the date and tapping the time both ask the presenter to update the event; neither
     * opens a picker here.
     */
    private void onDateClicked(View view) {
        mPresenter.updateEvent();
    }

    private void onTimeClicked(View view) {
        mPresenter.updateEvent();
    }

    /**
     * Reuses the fragment registered under this class's simple name when one exists. A new
     * instance gets the DTO in its arguments under "KEY_DOCTOR_EVENT_DTO". A reused one is first
     * removed through a committed transaction, with any failure ignored, and then gets the DTO
     * written straight into eventDto, so its old arguments bundle stays as it was.
     */
    public static BaseFragment newInstance(final FragmentManager fragmentManager, final DoctorEventHelperDTO dto) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(CreateNewDoctorEventTypeAppointmentFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CreateNewDoctorEventTypeAppointmentFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_DOCTOR_EVENT_DTO", dto);
            fragment.setArguments(bundle);
        } else {
            try {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            } catch (Exception e) {
                /*NOP*/
            }
            ((CreateNewDoctorEventTypeAppointmentFragment) fragment).eventDto = dto;
        }
        return fragment;
    }

    /**
     * Writes nothing to the views unless both eventDto and its customer are non-null. The clinic,
     * date and time fields below sit inside the customer check as well, so a DTO without a
     * customer leaves them at their layout defaults.
     */
    private void populateViews() {

       if(eventDto!=null) {
           setComment(eventDto.getNoteText());
           if(eventDto.getCustomer() != null) {
               // The customer's photo and name fill the views named for the doctor.
               ImageLoader.loadCircularImage(getContext(), ivDoctorAvatar, eventDto.getCustomer().photoUrl());
               if (!TextUtils.isEmpty(eventDto.getCustomer().name())){
                   tvDoctorName.setText(eventDto.getCustomer().name());
               }

               // The visit counts as online only when isOnline() is non-null and equals 1. A null
               // event, a null flag or any other value, such as 0, takes the in-clinic branch,
               // which hides the payment rows.
               if (eventDto.getDoctorEvent() != null && eventDto.getDoctorEvent().isOnline() != null && eventDto.getDoctorEvent().isOnline() == 1) {
                   tvAppointmentType.setText(getString(R.string.online_appointment));
                   ivAPPOINTMENTtYPE.setImageResource(R.drawable.ic_home_meetadoctor);
                   tvPayType.setVisibility(View.VISIBLE);
                   rlPaymentType.setVisibility(View.VISIBLE);
                   // An insured online visit shows the insurer's name and image. Otherwise the pay
                   // type and amount are formatted: payType "Cash" with amount 500 gives "Cash(500
                   // KES)".
                   if (eventDto.getDoctorEvent().isInsurened() != null && eventDto.getDoctorEvent().isInsurened() == 1) {

                       tvPaymenType.setText(eventDto.getDoctorEvent().insurance_company_name());
                       ImageLoader.loadImageSimple(getContext(), ivPaymenType, eventDto.getDoctorEvent().insurance_company_image(), R.mipmap.ic_launcher);

                   } else {
                       tvPaymenType.setText(String.format("%s(%s KES)", eventDto.getDoctorEvent().payType(), eventDto.getDoctorEvent().transactionAmount()));
                       ImageLoader.loadImageSimple(getContext(), ivPaymenType, eventDto.getDoctorEvent().mpesa_image(), R.mipmap.ic_launcher);
                   }
                   // When Defaults.USER_ROLE equals 8, the "_doc" message variants are used
                   // for both online and in-clinic.
                   if(Defaults.USER_ROLE == 8){
                       tvAppointmentTypeMessage.setText(R.string.online_meesage_doc);
                   }else {
                       tvAppointmentTypeMessage.setText(R.string.online_meesage);
                   }

               } else {
                   tvPayType.setVisibility(View.GONE);
                   rlPaymentType.setVisibility(View.GONE);
                   tvAppointmentType.setText(getString(R.string.in_clinic_appointment));
                   ivAPPOINTMENTtYPE.setImageResource(R.drawable.ic_bookanappointment_inclinic);
                   if(Defaults.USER_ROLE == 8){
                       tvAppointmentTypeMessage.setText(R.string.offline_meesage_doc);
                   }else {
                       tvAppointmentTypeMessage.setText(R.string.book_in_clinic_appointment_with_doctor_for_routine_check_ups_and_emergency);
                   }
               }

               // Each field is set only when its value is present, so an empty time or clinic name
               // keeps whatever text the layout had.
               if(eventDto!=null && eventDto.getDoctorEvent()!=null){
                   if(eventDto.getDoctorEvent().fromDate()!=null){
                       tvDateValue.setText(DateUtils.formatDate(eventDto.getDoctorEvent().fromDate()));
                   }
                   if(!TextUtils.isEmpty(eventDto.getDoctorEvent().getTime())){
                       tvTimeValue.setText(eventDto.getDoctorEvent().getTime());
                   }
                   if(!TextUtils.isEmpty(eventDto.getDoctorEvent().clinicName())){
                       tvClinicName.setText(eventDto.getDoctorEvent().clinicName());
                   }

                   ImageLoader.loadCircularImage(getContext(), ivClinicAvatar, eventDto.getDoctorEvent().clinicAvatar());
               }

           }
       }
    }

    /**
     * Must run after ButterKnife.bind, or tvDateValue and tvTimeValue are still null and these
     * calls throw.
     */
    private void setOnClickListeners() {
        tvDateValue.setOnClickListener(view -> onDateClicked(view));

        tvTimeValue.setOnClickListener(view -> onTimeClicked(view));
    }


    public synchronized void showLoading() {
        // No loading indicator on this screen.
    }

    public synchronized void hideLoading() {
        // No loading indicator on this screen.
    }

    @Override
    public void showCreatedEvent(DoctorEventHelperDTO eventDto) {
        // The presenter supplies the DTO of the created event, and the time-grid screen is opened
        // with it.
        replaceFragment(ChooseDoctorEventTimeGridFragment.newInstance(getFragmentManager(), eventDto),true,false);


    }

    @Override
    public void showCustomer(Customer customer) {
        // Falls back to 0 when the DTO, its event or the event id is missing, so
        // CustomerInfoFragment always receives a non-null id.
        Long doctorEventId = 0L;
        if(eventDto!=null && eventDto.getDoctorEvent()!=null && eventDto.getDoctorEvent().id()!=null)
            doctorEventId = eventDto.getDoctorEvent().id();

        replaceFragment(CustomerInfoFragment.newInstance(getFragmentManager(), customer, null, null, doctorEventId), true, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Asks whether to send the SMS to the patient and offers yes and no. Nothing is shown when the
     * fragment is not attached to an activity.
     */
    @Override
    public void showSendSmsDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyleSimple);
            builder.setMessage(getString(R.string.send_sms_to_patient_question_appointment));
            // The lambdas route the buttons to the private handlers above; show() builds and
            // displays the dialog in one call.
            builder.setPositiveButton(R.string.yes, (dialog, which) -> onSendSmsConfirmed(dialog, which))
                    .setNegativeButton(R.string.no, (dialog, which) -> onSendSmsDeclined(dialog, which)).show();
        }
    }

    @Override
    protected void saveEvent() {
        // The save button reaches this method through save(), and the presenter does the actual
        // submission.
        mPresenter.submitEvent();
    }

    @Override
    protected AppointmentPresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    public void submitEvent(CreateEventBody createEventBody) {


    }

    @Override
    public void selectItem(BaseIdDTO item) {

    }

    @Override
    public String getFragmentTag() {
        return CreateNewDoctorEventTypeAppointmentFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_new_doctor_event_type_appointment;
    }

    @Override
    public int getTitleRes() {
        return R.string.create_new;
    }


    @Override
    protected void onViewBound(View rootView) {
        // The parent binds first, then this class's own fields are bound, and only after that are
        // the listeners that use them attached.
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
        setOnClickListeners();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any view callback can reach mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // Reads the bound views and eventDto, so it depends on the binding and on newInstance
        // having supplied the DTO.
        populateViews();
    }

    @OnClick(R.id.btn_bottom_save)
    public void save(){
        saveEvent();
    }

    /**
     * The patient row opens the profile through the presenter instead of navigating directly.
     */
    @OnClick(R.id.itt_patient)
    public void showUserProfile(){
        mPresenter.openDoctorProfile();
    }
}
