/*
 * Abstract details screen for one doctor event (appointment), with subclasses supplying the
 * presenter and role-specific parts through abstract hooks. setCommentText stores the event in the
 * inherited doctorEvent field and fills the views. showEventStatus decides which action buttons
 * appear and sets the status label, and updateScreen runs both for a pushed event. From onStart,
 * an RxBus subscription watches for DoctorEvents with the same id and calls reloadEvent.
 * onViewCreated styles the action bar, shows the status label and stops the ringtone.
 * onDestroyView and onDestroy hide the label and restore the bar colour.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.contract.doctor.DoctorEventDetailsView;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.doctor.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.interfaces.RxBus;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseShowToEditAppointmentFragment extends ShowToEditDoctorEventAnyTypeFragment implements DoctorEventDetailsView{
    @BindView(R.id.tv_date_value)
    public TextView tvDateValue;
    @BindView(R.id.tv_time_value)
    public TextView tvTimeValue;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_time)
    ImageView ivTime;

    /**
     * Stops the ringtone only when the host is a MainActivity that is not finishing. It is called
     * from onViewCreated, so opening this screen silences it.
     */
    public void notifyMainActivity() {
        if(getActivity()!=null&&getActivity() instanceof MainActivity&&!getActivity().isFinishing()){
            ((MainActivity) getActivity()).stopRingtone();
        }
    }

    @BindView(R.id.il_call_notes)
    TextView tvCallNaotes;
    @BindView(R.id.tv_label_notes)
    TextView tvLableNoteText;
    @BindView(R.id.il_comment)
    protected TextView ilComment;
    @BindView(R.id.tv_label_symptoms)
    TextView tvLabelSymptoms;
    @BindView(R.id.tv_appointment_type_message)
    TextView tvAppoitmentTypeMessage;
    @BindView(R.id.tv_event_status) TextView tvEventStatus;

    @BindView(R.id.ll_buttons) protected LinearLayout llButtons;
    @BindView(R.id.btn_approve)
    public Button btnApprove;
    @BindView(R.id.btn_decline)
    public Button btnDecline;
    @BindView(R.id.btn_reschedule)
    public Button btnReschedule;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_clinic_avatar)
    ImageView ivClinicAvatar;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.rl_appointment_for)
    RelativeLayout rlAppointmentFor;

    @BindView(R.id.tv_appointment_type) TextView tvAppoitmentType;
    @BindView(R.id.iv_appointment_type)
    ImageView ivAPPOINTMENTtYPE;
    @BindView(R.id.iv_payment_type)
    ImageView ivPaymenType;
    @BindView(R.id.rl_payment_type)
    RelativeLayout rlPaymentType;


    @BindView(R.id.tv_lable_appointment_for)
    TextView tvAppointmentFor;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.tv_payment_type)
    TextView tvPaymenType;


    @BindView(R.id.tv_beneficiary_name)
    TextView tvBeneficiaryName;
    @BindView(R.id.tv_relationship_dependent)
    TextView tvRelationshipDependent;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.rl_appoitment_type)
    RelativeLayout rlAppointmentType;


    @BindView(R.id.iv_appointment_type_show)
    ImageView ivAppointmentTypeShow;


    @OnClick(R.id.btn_approve)
    public void approve(){
        getPresenter().changeStatus(DoctorEventTypeStatus.APPROVED);
    }

    /**
     * Online events (isOnline == 1) get the new status stored and every action button hidden.
     * Offline events get buttons chosen by status; for example an offline event moving to
     * DECLINED_BY_DOCTOR is stored with fromTime 0, and then the status helpers decide which of
     * approve, decline and reschedule show.
     */
    @Override
    public void showEventStatus(DoctorEventTypeStatus status, Integer isOnline) {
        // The subclass hook runs first, so its own view state is cleared before this method
        // redraws.
        resetViewState();
        if(isOnline!=null&&isOnline.equals(1)){

            // The stored event is replaced with a rebuilt copy rather than changed in place, so
            // doctorEvent must already be set here.
            DoctorEvent.Builder builder=doctorEvent.toBuilder();
            builder.setEventTypeStatus(status);
            doctorEvent=builder.build();
            llButtons.setVisibility(View.GONE);
            hideOnlineActionButtons();

        }else {
            if(status== DoctorEventTypeStatus.DECLINED_BY_DOCTOR){
                DoctorEvent.Builder builder=doctorEvent.toBuilder();
                builder.setEventTypeStatus(status);
                // A declined event also has its start time cleared to 0 in the stored copy.
                builder.setFromTime(0);
                doctorEvent=builder.build();
            }
            // Buttons are cleared before their visibility is chosen again, so nothing from an
            // earlier status carries over.
            clearActionButtons();
            // A null status, or one without buttons, hides the whole button row.
            if (status != null &&  DoctorEventTypeStatus.isStatusWithButtons(status)) {
                llButtons.setVisibility(View.VISIBLE);


                btnApprove.setVisibility(DoctorEventTypeStatus.needApproveButton(status) ? View.VISIBLE : View.GONE);
                btnDecline.setVisibility(DoctorEventTypeStatus.needDeclineButton(status)  ? View.VISIBLE : View.GONE);
                // For statuses other than DECLINED_BY_DOCTOR the stored event still holds its
                // previous status, so the helper gets the new status as a separate argument.
                btnReschedule.setVisibility(DoctorEventTypeStatus.needRescheduleButton(doctorEvent,
                        status) ? View.VISIBLE : View.GONE);
            } else {
                llButtons.setVisibility(View.GONE);
            }
        }

        // applyStatusText checks the stored event's status too. In the online branch that status
        // was just updated; in the offline branch only a decline updates it.
        applyStatusText(status);
    }


    protected abstract void resetViewState();

    @Override
    public void showEventInClinic(ClinicSmall clinic, Long beneficiaryId, DoctorEvent doctorEvent) {
        // No second clinic argument is passed (null); the beneficiary id and event go along to the
        // clinic screen.
        BaseFragment clinicFragment= ScreenFragments.createClinicFragment(getFragmentManager(),clinic,null,beneficiaryId,doctorEvent);
        replaceFragment(clinicFragment,true,false);
    }
    @OnClick(R.id.btn_reschedule)
    public void reschedule(){

        getPresenter().rescheduleAppointment();
    }
    @OnClick(R.id.rl_clinic)
    public void showClinicProfile() {
        getPresenter().showCallPrep();
    }
        @OnClick(R.id.rl_doctor)
    public void showUserProfile(){
        getPresenter().showCallEnded();
    }
    private void onDateClick(View view){
        getPresenter().rescheduleAppointment();
    }
    private void onTimeClick(View view){
        getPresenter().rescheduleAppointment();
    }
    /**
     * The cast holds because the stream is filtered to DoctorEvent first. An incoming event with a
     * null id never matches, and doctorEvent must be set before any event arrives.
     */
    private Boolean isSameEvent(Object o) {
        DoctorEvent event=(DoctorEvent)o;
        if(event.id()!=null&&(event.id().equals(doctorEvent.id()))){
            return true;
        }
        return false;
    }
    /**
     * The pushed object itself is ignored; the subclass reloads the event its own way.
     */
    private void onEventUpdated(Object o) {
        reloadEvent();
    }
    protected abstract void reloadEvent();
    private synchronized void showEventStatusView() {
        tvEventStatus.setVisibility(View.VISIBLE);
    }
    private synchronized void hideEventStatus() {
        tvEventStatus.setVisibility(View.GONE);
    }

    private void applyStatusText(DoctorEventTypeStatus eventTypeStatus){
        // Skipped before views are bound, while the stored event has no status, or when the
        // argument is null. The check reads the stored event, but the text comes from the argument.
        if(tvEventStatus!=null) {
            if(doctorEvent.eventTypeStatus()==null||eventTypeStatus==null){
                return;
            }
            // The completed text shows only for an online event whose stored status is APPROVED
            // and whose callFinished is "1", ignoring case. Any other case shows the name of the
            // status passed in; for example an offline APPROVED event shows the APPROVED status
            // name.
            if(doctorEvent.isOnline()!=null&&doctorEvent.isOnline()==1&&doctorEvent.eventTypeStatus()== DoctorEventTypeStatus.APPROVED
                &&doctorEvent.callFinished()!=null&&doctorEvent.callFinished().equalsIgnoreCase("1")){
                tvEventStatus.setText(getString(R.string.cons_complted));
            }else {
                tvEventStatus.setText(getString(eventTypeStatus.getStatusNameResId()));
            }


        }
    }
    protected abstract void setFavouriteState(Integer isFavourite);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills injected members before the view exists, so the subclass presenter is ready when
        // lifecycle methods call getPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void setCommentText(DoctorEvent event) {
        // The base class handles the event first; only then is it stored here. A null event leaves
        // all views here untouched.
        super.setCommentText(event);
        this.doctorEvent=event;
        if(doctorEvent!=null) {
            if(doctorEvent.myBeneficiary()!=null){
                rlAppointmentFor.setVisibility(View.VISIBLE);
                tvAppointmentFor.setVisibility(View.VISIBLE);
                // String.format prints a null first or last name as the word null.
                tvBeneficiaryName.setText(String.format("%s %s",doctorEvent.myBeneficiary().getBeneficiaryFirstName(),doctorEvent.myBeneficiary().getBeneficiaryLastName()));
                tvRelationshipDependent.setText(doctorEvent.myBeneficiary().getRelationship());
                Log.d("getAvatar", ""+doctorEvent.myBeneficiary().getAvatar());
                // The beneficiary's own avatar is used when non-empty; otherwise the user avatar
                // is loaded.
                ImageLoader.loadCircularImageAccent(getContext(),ivAvatar,!TextUtils.isEmpty(doctorEvent.myBeneficiary().getAvatar())?doctorEvent.myBeneficiary().
                        getAvatar():doctorEvent.myBeneficiary().getUser_avatar());
            }
            else{
                rlAppointmentFor.setVisibility(View.GONE);
                tvAppointmentFor.setVisibility(View.GONE);

            }
            applyStatusText(doctorEvent.eventTypeStatus());

            // Favourites, doctor notes, payment buttons and the message texts all branch on
            // USER_ROLE == 8.
            if (Defaults.USER_ROLE==8) {
                setFavouriteState(doctorEvent.isFavourite());
            }
            ImageLoader.loadCircularImage(getContext(), ivDoctorAvatar, doctorEvent.userAvatar());
            // Empty names, dates, times and clinic fields leave whatever text the view already
            // holds.
            if(!TextUtils.isEmpty(doctorEvent.userName())) {
                tvDoctorName.setText(doctorEvent.userName());
            }
            if(doctorEvent.fromDate()!=null) {
                tvDateValue.setText(DateUtils.formatDate(doctorEvent.fromDate()));
            }
            if(!TextUtils.isEmpty(doctorEvent.getTime())) {
                tvTimeValue.setText(doctorEvent.getTime());
            }
            if(!TextUtils.isEmpty(doctorEvent.clinicName())){
                tvClinicName.setText(doctorEvent.clinicName());

            }


            if(!TextUtils.isEmpty(doctorEvent.clinicAddress())){
                tvClinicAddress.setText(doctorEvent.clinicAddress());

            }
            // Notes show only when they are non-empty and USER_ROLE is 8; otherwise both the label
            // and the text are hidden.
            if(!TextUtils.isEmpty(doctorEvent.doctorNotes())&&Defaults.USER_ROLE==8){
                tvLableNoteText.setVisibility(View.VISIBLE);
                tvCallNaotes.setVisibility(View.VISIBLE);
                tvCallNaotes.setText(doctorEvent.doctorNotes());
            }
            else {
                tvLableNoteText.setVisibility(View.GONE);
                tvCallNaotes.setVisibility(View.GONE);
            }

            // For role 8 with transaction data, the first flag is true and the pay button depends
            // on enableInitiatePayment being exactly 1. For example, enableInitiatePayment 0 gives
            // (true, false), while no transaction data gives (false, false).
            if (Defaults.USER_ROLE==8&&doctorEvent.transactionData() != null ) {
                setPaymentButtonsVisible(true, doctorEvent.transactionData().getEnableInitiatePayment() != null
                        && doctorEvent.transactionData().getEnableInitiatePayment() == 1);
            } else {
                setPaymentButtonsVisible(false, false);
            }
           // The appointment type row is shown in both branches; only the text, icon and the extra
           // show-icon differ between online and in-clinic.
           if(doctorEvent.isOnline()!=null&&doctorEvent.isOnline()==1){

                      rlAppointmentType.setVisibility(View.VISIBLE);
                      tvAppoitmentType.setText(getString(R.string.online_appointment));
                // Online hints appear only on the branch where USER_ROLE is not 8.
                if (Defaults.USER_ROLE==8)
                          tvAppoitmentTypeMessage.setText(R.string.online_meesage_doc);
                else{
                    tvAppoitmentTypeMessage.setText(R.string.online_meesage);
                      showOnlineHints();}
                ivAppointmentTypeShow.setVisibility(View.VISIBLE);
                      ivAPPOINTMENTtYPE.setImageResource(R.drawable.ic_home_meetadoctor);
                  }
                      else{
                        tvAppoitmentType.setText(getString(R.string.in_clinic_appointment));
                          rlAppointmentType.setVisibility(View.VISIBLE);
                          ivAppointmentTypeShow.setVisibility(View.GONE);
                          ivAPPOINTMENTtYPE.setImageResource(R.drawable.ic_bookanappointment_inclinic);
                          if (Defaults.USER_ROLE==8){
                              tvAppoitmentTypeMessage.setText(R.string.offline_meesage_doc);}
                        else
                            tvAppoitmentTypeMessage.setText(R.string.book_in_clinic_appointment_with_doctor_for_routine_check_ups_and_emergency);
                      }
            // The symptoms label and text are shown together when a description exists, and hidden
            // together when it does not.
            if(!TextUtils.isEmpty(doctorEvent.description())){
                tvLabelSymptoms.setVisibility(View.VISIBLE);
                ilComment.setVisibility(View.VISIBLE);
                ilComment.setText(doctorEvent.description());

            }
            else{
                tvLabelSymptoms.setVisibility(View.GONE);
                ilComment.setVisibility(View.GONE);


            }
            ImageLoader.loadCircularImageWithSize(getContext(), ivClinicAvatar, doctorEvent.clinicAvatar(),R.mipmap.ic_launcher);
            // The payment block is shown only for online events; in-clinic events hide it.
            if(doctorEvent.isOnline()!=null&&doctorEvent.isOnline()==1){

                tvPayType.setVisibility(View.VISIBLE);
                rlPaymentType.setVisibility(View.VISIBLE);
                // Insured events show the insurer's name and image. Others show payType with the
                // amount, so payType Card with amount 1500 gives "Card(1500 KES)".
                if(doctorEvent.isInsurened()!=null&&doctorEvent.isInsurened()==1){
                tvPaymenType.setText(doctorEvent.insurance_company_name());
                ImageLoader.loadImageSimple(getContext(), ivPaymenType, doctorEvent.insurance_company_image(),R.mipmap.ic_launcher);
               }
                else{
                    tvPaymenType.setText(String.format("%s(%s KES)",doctorEvent.payType(),doctorEvent.transactionAmount()));
                    ImageLoader.loadImageSimple(getContext(), ivPaymenType, doctorEvent.mpesa_image(),R.mipmap.ic_launcher);

                    }
        }
            else{
                tvPayType.setVisibility(View.GONE);
                rlPaymentType.setVisibility(View.GONE);
            }
            // The PDF link hook is called only for a non-empty value; an empty one does not clear
            // a link shown earlier.
            if(!TextUtils.isEmpty(doctorEvent.showPdf())){

                showPdfLink(doctorEvent.showPdf());
            }


            // The subclass hook runs last, after all shared views are filled.
            bindExtraInfo(doctorEvent);

        }

    }
    protected abstract void bindExtraInfo(DoctorEvent doctorEvent);
    protected abstract void setPaymentButtonsVisible(boolean makecallVisible, boolean payButtonVisible);

    protected abstract void clearActionButtons();

    protected abstract void showOnlineHints();

    /**
     * Objects that are not a DoctorEvent are ignored. The order matters: setCommentText stores the
     * pushed event before showEventStatus, so the isOnline read there comes from the new event.
     */
    public void updateScreen(Object o) {
        Log.d("subscribeToNotification", "makeUpdateScreen");

        if(o instanceof DoctorEvent){
            Log.d("subscribeToNotification", "makeUpdateScreenDoctorEvent");

            getPresenter().setEvent((DoctorEvent) o);
            setCommentText(((DoctorEvent) o));
            showEventStatus(((DoctorEvent) o).eventTypeStatus(), doctorEvent.isOnline());

        }



    }
    private void subscribeToNotifications(){
        Log.d("subscribeToNotification", "subscribeToNotification");
        // Updates are handled on the main thread, filtered to DoctorEvents with this screen's id,
        // and errors are printed. This runs from onStart, so each start adds another subscription
        // through addSubscription.
        addSubscription(RxBus.getInstance().toObservable().observeOn(
                AndroidSchedulers.mainThread()).filter(o -> (o instanceof DoctorEvent)).filter(
                this::isSameEvent).subscribe(this::onEventUpdated, Throwable::printStackTrace));

    }
    private void setOnClickListeners() {
        // Runs after ButterKnife.bind in onViewBound; before that, these views are not bound.
        tvDateValue.setOnClickListener(this::onDateClick);
        tvTimeValue.setOnClickListener(this::onTimeClick);

    }
    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding must come before setOnClickListeners, which uses the bound date and time views.
        ButterKnife.bind(this, view);
        setOnClickListeners();

    }
    protected abstract void showPdfLink(String message);
    @Override
    public void onDestroy() {
        // restoreActionBarColor runs before super.onDestroy.
        restoreActionBarColor();
        super.onDestroy();
    }
    @Override
    public synchronized void showEditTextButton() {
        // removed from this fragment
    }
    @Override
    public synchronized void removeEditTextButton() {
        // removed from this fragment
    }

    protected  abstract  void hideOnlineActionButtons();
    @Override
    protected abstract BaseCallPresenter getPresenter();



    @Override
    public void onDestroyView() {
        // Hides the status label that onViewCreated made visible.
        hideEventStatus();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToNotifications();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Styling, showing the status label and stopping the ringtone all happen before the base
        // onViewCreated runs.
        setActionBarBackground(R.drawable.bg_bottom_corner, R.color.appointment_detial_color);

        showEventStatusView();
        notifyMainActivity();
        super.onViewCreated(view, savedInstanceState);
    }




}
