/*
 * Builds, validates and submits a doctor appointment from the event helper that the base class
 * holds, and opens the matching profile depending on the user role. createEvent picks one of three
 * paths. The mpesa path runs when online and mpesa is allowed, the insurance path when online and
 * insurance is allowed, and a plain path otherwise. Role 4 first needs a user with an id. Each
 * successful creation hides progress, shows a success snackbar, may append a deeplink to the
 * message, and calls handleCreated. submitEvent and sendAppointmentSms both end in the base
 * submit, which stamps the event before calling createEvent.
 */
package com.fenmetor.livia.presenter.doctor;

import android.text.TextUtils;
import android.util.Log;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.doctor.DoctorEventCreateView;
import com.fenmetor.livia.contract.doctor.DoctorEventSelectionView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.model.DoctorSmall;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.functions.Action1;

public class AppointmentPresenter extends BaseAppointmentPresenter {
    private DoctorEventCreateView view;

    /**
     * When true, only the plain (non-online-payment) path marks the request body with city_allowed
     * "1".
     */
    public boolean cityAllowed = false;

    /**
     * Written by the success callbacks: the caller's message, plus the returned deeplink on a new
     * line when there is one.
     */
    private String messageText;

    public AppointmentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void openDoctorProfile() {
        // Nothing happens without a helper and a customer, since both role cases read the
        // customer.
        if (eventHelper == null || eventHelper.getCustomer() == null) return;

        // Role 4 opens a doctor note built from the doctor id and the customer's name and photo,
        // and needs a doctor id. Role 8 opens the customer and needs a customer id. Any other role
        // does nothing.
        switch (Defaults.USER_ROLE) {
            case 4:
                if (eventHelper.getDoctorId() != null) {
                    DoctorSmall.Builder builder = DoctorSmall.builder();
                    builder.setDoctorId(eventHelper.getDoctorId());
                    builder.setDoctorName(eventHelper.getCustomer().name());
                    builder.setDoctorPhoto(eventHelper.getCustomer().photoUrl());
                    view.showDoctorNote(builder.build(), eventHelper.getFromHospitail());
                }
                break;
            case 8:
                if (eventHelper.getCustomer().id() != null) {
                    view.showCustomer(eventHelper.getCustomer());
                }
                break;
        }
    }

    public void updateEvent() {
        if (eventHelper != null) {
            view.showCreatedEvent(eventHelper);
        }
    }

    @Override
    protected void createEvent(String phone, String message) {
        if (Defaults.USER_ROLE == 4) {
            // Without a user manager or a user with an id, no request is made; the view is sent to
            // event step 3 instead.
            if (mUserManager == null || !mUserManager.hasUserWithId()) {
                view.showEventStep(eventHelper, 3);
            } else {
                view.showProgressDialog();
                // Branch order matters: when both mpesa and insurance are allowed for an online
                // event, the mpesa path wins.
                if (online && mpesaAllowed) {
                    // Constructor arguments: the event, the customer id, the doctor id, null, the
                    // reschedule id only while rescheduling (as set up by rescheduleAppointment in
                    // BaseCallPresenter), and the dependents.
                    final CreateEventBody createEventBody = new CreateEventBody(
                            eventHelper.getDoctorEvent(), eventHelper.getCustomer().id(),
                            eventHelper.getDoctorId(), null,
                            eventHelper.isRescheduling() ? eventHelper.getRescheduleId() : null,
                            eventHelper.getDependentsDTO() != null ? eventHelper.getDependentsDTO() : null);

                    // Dependents, when present, are also set on the body through setDependentData.
                    if (eventHelper.getDependentsDTO() != null) {
                        createEventBody.setDependentData(eventHelper.getDependentsDTO());
                    }
                    // This branch requires online, so isOnline ends up as 1 here.
                    if (online) {
                        createEventBody.setIsOnline(1);
                    } else {
                        createEventBody.setIsOnline(0);
                    }
                    createEventBody.setPayType("mpesa");
                    createEventBody.setAmount(eventHelper.getCOST());
                    // A positive amount is handed to the view through submitEvent instead of
                    // calling the repository. A cost of zero creates the event at once. getCOST
                    // must therefore be non-null.
                    if (createEventBody.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                        view.submitEvent(createEventBody);
                    } else {
                        // The free mpesa case creates the event directly and reports true to
                        // handleCreated, just like the insurance path.
                        addSubscription(mDataRepository.createEvent(createEventBody)
                                .observeOn(mUIThread)
                                .subscribe(new Action1<BaseIdDTO>() {
                                    @Override
                                    public void call(BaseIdDTO baseIdDTO) {
                                        view.hideProgress();
                                        view.showSnackbar(mContext.getString(R.string.success));
                                        messageText = message;
                                        // The deeplink is added only when it exists and the
                                        // message is non-empty, so "Hi" with deeplink "L" becomes
                                        // "Hi\nL", while an empty message stays empty.
                                        if (baseIdDTO.getDawaAppDeeplink() != null && !TextUtils.isEmpty(message)) {
                                            messageText = message + "\n" + baseIdDTO.getDawaAppDeeplink();
                                        }
                                        handleCreated(phone, messageText, baseIdDTO, true);

                                    }
                                }, this));
                    }
                } else if (online && insuranceAllowed) {
                    // The insurance path needs insurance from setEventData to be non-null, because
                    // its id is read here.
                    final CreateEventBody createEventBody = new CreateEventBody(
                            eventHelper.getDoctorEvent(), eventHelper.getCustomer().id(),
                            eventHelper.getDoctorId(), null,
                            eventHelper.isRescheduling() ? eventHelper.getRescheduleId() : null,
                            eventHelper.getDependentsDTO() != null ? eventHelper.getDependentsDTO() : null);

                    createEventBody.setInsurenceId(insurance.id());
                    createEventBody.setPayType("insurance");
                    if (online) {
                        createEventBody.setIsOnline(1);
                    } else {
                        createEventBody.setIsOnline(0);
                    }
                    createEventBody.setInsurenceId(insurance.id());
                    createEventBody.setAmount(eventHelper.getCOST());

                    // Unlike the mpesa path, the insurance path always creates the event directly,
                    // whatever the amount.
                    addSubscription(mDataRepository.createEvent(createEventBody)
                            .observeOn(mUIThread)
                            .subscribe(new Action1<BaseIdDTO>() {
                                @Override
                                public void call(BaseIdDTO baseIdDTO) {
                                    view.hideProgress();
                                    view.showSnackbar(mContext.getString(R.string.success));
                                    messageText = message;
                                    if (baseIdDTO.getDawaAppDeeplink() != null && !TextUtils.isEmpty(message)) {
                                        messageText = message + "\n" + baseIdDTO.getDawaAppDeeplink();
                                    }
                                    handleCreated(phone, messageText, baseIdDTO, true);
                                }
                            }, this));

                } else {
                    // The plain path sets no pay type, amount or online flag, and passes false to
                    // handleCreated.
                    final CreateEventBody createEventBody = new CreateEventBody(eventHelper.getDoctorEvent(), eventHelper.getCustomer().id(), eventHelper.getDoctorId(), null,
                            eventHelper.isRescheduling() ? eventHelper.getRescheduleId() : null,
                            eventHelper.getDependentsDTO() != null ? eventHelper.getDependentsDTO() : null);
                    if(cityAllowed) {
                        createEventBody.setCity_allowed("1");
                    }
                    addSubscription(mDataRepository.createEvent(createEventBody)
                            .observeOn(mUIThread)
                            .subscribe(new Action1<BaseIdDTO>() {
                                @Override

                                public void call(BaseIdDTO baseIdDTO) {
                                    view.hideProgress();
                                    view.showSnackbar(mContext.getString(R.string.success));
                                    messageText = message;
                                    if (baseIdDTO.getDawaAppDeeplink() != null && !TextUtils.isEmpty(message)) {
                                        messageText = message + "\n" + baseIdDTO.getDawaAppDeeplink();
                                    }
                                    handleCreated(phone, messageText, baseIdDTO, false);
                                }
                            }, this));

                }

            }
        } else {
            // Other roles skip the user-with-id check but otherwise run the same three payment
            // paths as role 4.
            view.showProgressDialog();
            if (online && mpesaAllowed) {
                final CreateEventBody createEventBody = new CreateEventBody(
                        eventHelper.getDoctorEvent(), eventHelper.getCustomer().id(),
                        eventHelper.getDoctorId(), null,
                        eventHelper.isRescheduling() ? eventHelper.getRescheduleId() : null,
                        eventHelper.getDependentsDTO() != null ? eventHelper.getDependentsDTO() : null);

                if (eventHelper.getDependentsDTO() != null) {
                    createEventBody.setDependentData(eventHelper.getDependentsDTO());
                }
                if (online) {
                    createEventBody.setIsOnline(1);
                } else {
                    createEventBody.setIsOnline(0);
                }
                createEventBody.setPayType("mpesa");
                createEventBody.setAmount(eventHelper.getCOST());
                // As in the role 4 branch, a positive amount goes to the view and zero or less is
                // created here.
                if (createEventBody.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    view.submitEvent(createEventBody);
                } else {
                    addSubscription(mDataRepository.createEvent(createEventBody)
                            .observeOn(mUIThread)
                            .subscribe(new Action1<BaseIdDTO>() {
                                @Override
                                public void call(BaseIdDTO baseIdDTO) {
                                    view.hideProgress();
                                    view.showSnackbar(mContext.getString(R.string.success));
                                    messageText = message;
                                    if (baseIdDTO.getDawaAppDeeplink() != null && !TextUtils.isEmpty(message)) {
                                        messageText = message + "\n" + baseIdDTO.getDawaAppDeeplink();
                                    }
                                    handleCreated(phone, messageText, baseIdDTO, true);
                                }
                            }, this));
                }
            } else if (online && insuranceAllowed) {
                // Same insurance body as the role 4 branch; insurance must be set.
                final CreateEventBody createEventBody = new CreateEventBody(
                        eventHelper.getDoctorEvent(), eventHelper.getCustomer().id(),
                        eventHelper.getDoctorId(), null,
                        eventHelper.isRescheduling() ? eventHelper.getRescheduleId() : null,
                        eventHelper.getDependentsDTO() != null ? eventHelper.getDependentsDTO() : null);

                createEventBody.setInsurenceId(insurance.id());
                createEventBody.setPayType("insurance");
                if (online) {
                    createEventBody.setIsOnline(1);
                } else {
                    createEventBody.setIsOnline(0);
                }
                createEventBody.setInsurenceId(insurance.id());
                createEventBody.setAmount(eventHelper.getCOST());

                addSubscription(mDataRepository.createEvent(createEventBody)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseIdDTO>() {
                            @Override
                            public void call(BaseIdDTO baseIdDTO) {
                                view.hideProgress();
                                view.showSnackbar(mContext.getString(R.string.success));
                                messageText = message;
                                if (baseIdDTO.getDawaAppDeeplink() != null && !TextUtils.isEmpty(message)) {
                                    messageText = message + "\n" + baseIdDTO.getDawaAppDeeplink();
                                }
                                handleCreated(phone, messageText, baseIdDTO, true);
                            }
                        }, this));

            } else {
                // Plain path for other roles; city_allowed is added only when cityAllowed is true.
                final CreateEventBody createEventBody = new CreateEventBody(eventHelper.getDoctorEvent(), eventHelper.getCustomer().id(), eventHelper.getDoctorId(), null,
                        eventHelper.isRescheduling() ? eventHelper.getRescheduleId() : null,
                        eventHelper.getDependentsDTO() != null ? eventHelper.getDependentsDTO() : null);
                if(cityAllowed) {
                    createEventBody.setCity_allowed("1");
                }
                addSubscription(mDataRepository.createEvent(createEventBody)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseIdDTO>() {
                            @Override

                            public void call(BaseIdDTO baseIdDTO) {
                                view.hideProgress();
                                view.showSnackbar(mContext.getString(R.string.success));
                                messageText = message;
                                if (baseIdDTO.getDawaAppDeeplink() != null && !TextUtils.isEmpty(message)) {
                                    messageText = message + "\n" + baseIdDTO.getDawaAppDeeplink();
                                }
                                handleCreated(phone, messageText, baseIdDTO, false);
                            }
                        }, this));

            }

        }
    }

    @Override
    public DoctorEventSelectionView getBaseView() {
        return view;
    }

    @Override
    protected DoctorEventType getEventType() {
        return DoctorEventType.APPOINTMENT;
    }

    @Override
    protected boolean isDataValid() {
        // Valid only when the helper accepts the data for an appointment and the customer has an
        // id. Callers check that eventHelper is non-null before calling this.
        return (eventHelper.isDataValidToCreateAppointment()
                && eventHelper.getCustomer() != null
                && eventHelper.getCustomer().id() != null);
    }

    @Override
    public void attachView(BaseView2 baseView2) {
        super.attachView(baseView2);
        this.view = (DoctorEventCreateView) baseView2;

    }

    /**
     * Silently returns when data is invalid or there is no current user, because the message needs
     * the user's full name with prefix.
     */
    public void sendAppointmentSms() {
        if (eventHelper == null || !isDataValid()) return;
        if (mUserManager == null || mUserManager.getUser() == null) return;
        String phone = null;
        if (eventHelper.getCustomer() != null) {
            // The phone stays null when there is no customer; handleCreated then skips the SMS
            // because the phone is empty.
            phone = eventHelper.getCustomer().phone();
        }
        String message;
        // Any exception while formatting the date or building the text is logged, and nothing is
        // submitted.
        try {
            // Formats the start as weekday, two-digit day, "of", month name, "at" and 12-hour time
            // with AM/PM, in English whatever the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd 'of' MMMM 'at' h:mm a", Locale.ENGLISH);
            message = mContext.getString(R.string.you_have_new_appointment_request3,
                    mUserManager.getUser().getFullNameWithPrefix(mContext),
                    sdf.format(eventHelper.getDoctorEvent().fromDateWithTime()),
                    eventHelper.getDoctorEvent().clinicName())
                    .toString();
            // submit checks the data again, stamps type and description on the event, then calls
            // createEvent with this phone and message.
            submit(phone, message);
        } catch (Exception e) {
            Log.d("ExceptionSendSms", String.valueOf(e));
            e.getMessage();
        }

    }

    /**
     * Invalid data only shows a snackbar. An online event, with isOnline equal to 1, is submitted
     * straight away with an empty phone and message, so no SMS follows. Any other event first asks
     * the view for the SMS dialog.
     */
    public void submitEvent() {
        if (eventHelper == null || !isDataValid()) {
            getBaseView().showSnackbar(mContext.getString(R.string.please_enter_all_fields_correctly));
            return;
        }
        if (eventHelper.getDoctorEvent() != null
                && eventHelper.getDoctorEvent().isOnline() != null
                && eventHelper.getDoctorEvent().isOnline() == 1) {
            submit("", "");
        } else {
            view.showSendSmsDialog();
        }


    }

}
