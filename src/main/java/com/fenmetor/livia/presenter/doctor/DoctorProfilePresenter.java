/*
 * Loads one doctor's profile into a DoctorEventFormView and handles the profile's actions: sharing
 * the link, calling reception, toggling the favourite, switching clinic, showing the route after a
 * call and starting an appointment form. setArguments must run before onStart, which passes the
 * stored doctor, clinic id and refresh flag to the repository. The mapped Doctor is kept in one
 * field and drawn on the UI thread. Several actions read that field, so they depend on a finished
 * load. Changes such as a new clinic or favourite state swap in a new Doctor from its with
 * methods.
 */
package com.fenmetor.livia.presenter.doctor;

import android.content.Intent;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.contract.doctor.DoctorEventFormView;
import com.fenmetor.livia.model.RequestFavModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.DoctorDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ClipboardHelper;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.StringUtils;

import java.util.Date;

import rx.functions.Action1;

public class DoctorProfilePresenter extends BaseCallPresenter {

    /**
     * The same object the base receives in attachView, cast to the form view and used for every
     * display call.
     */
    private DoctorEventFormView view;
    private DoctorSmall doctorSmall;
    private Long clinicId;
    /**
     * Sent to the repository as "1" when true and "0" when false.
     */
    private boolean forceRefresh;
    /**
     * Only forwarded to showInsuranceEvent when an appointment form opens.
     */
    private CustomerInsurance insurance;

    /**
     * Null until the first load succeeds; replaced, not edited, by toggleFavourite and
     * onClinicSelected.
     */
    private Doctor doctor;

    public DoctorProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Expects doctor to be loaded; the map location is shown only when both coordinates are
     * present.
     */
    private void showClinic(){
        if (doctor.doctorClinic() != null) {
            view.showClinic(doctor.doctorClinic());
            if (doctor.doctorClinic().latitude() != null && doctor.doctorClinic().longitude() != null) {
                view.showLocation(new LatLng(doctor.doctorClinic().latitude(), doctor.doctorClinic().longitude()));
            }
        }
    }

    private void showDoctor() {
        if (doctor != null) {
            view.showName(doctor.doctorName());
            view.showComment(doctor.qualification());

            view.showTimeSlot(doctor.profileViews());

            // The favourite flag goes to showRange with a fixed second argument of 1.
            view.showRange(doctor.isFavourite(), 1);

            view.showDoctorInfo(doctor);

            view.showAvatar(doctor.doctorAvatar());

            view.showEmail(doctor.doctorEmail());
            view.showPhone2(doctor.doctorPhoneNumber());
            view.showPatientName(doctor.receptionPhoneNumber());

            if (doctor.userStatus() != null){
                view.showUserStatus(mContext.getString(doctor.userStatus().getNameResId()));
            }

            if (doctor.consultationFees() != null) {
                // The fee text appears only once the user's currency arrives; a failed fetch only
                // reads the error message, so nothing is shown.
                addSubscription(fetchUserCurrency()
                        .observeOn(mUIThread)
                        .subscribe(this::onFeesLoaded,
                                Throwable::getMessage));
            } else {
                // Clears the fee display when no fee is known.
                view.showReason(null);
            }

            view.showFormMessage(doctor.aboutMe());
            view.showCode(doctor.experienceYears());
            // Passing true shows every speciality with a remaining count of 0.
            showSpecialities(true);
            view.showWarnings(doctor.doctorPhotos());
            showClinic();
            view.showStatus(doctor.ratingWithReviews(mContext.getString(R.string.reviews)));

            view.showTags(doctor.receptionPhoneNumbers());
            view.showContent();
        }
    }

    private String specialitiesText(int maxItems) {
        // Joins speciality names with commas through FormatUtils, limited by maxItems.
        return FormatUtils.joinItemsUpTo(doctor.doctorSpecialities(), ",", DoctorSpeciality::name, maxItems);
    }

    private void onDoctorLoaded(Doctor doctor) {
        this.doctor = doctor;
        view.dismissProgressDialog();
        showDoctor();
    }

    // Shows the consultation fee followed by the loaded currency
    private void onFeesLoaded(String currency) {
        view.showReason(doctor.consultationFees() + " " + currency);
    }

    public void onDoctorChanged(Doctor doctor) {

    }

    private void loadDoctor(DoctorSmall doctorSmall, Long clinicId, boolean forceRefresh) {
        // Returns without a progress dialog when there is no doctor id; otherwise the DTO is
        // mapped to a Doctor by DoctorDTO.MAP before reaching the UI thread, and errors go to this
        // presenter.
        if (doctorSmall == null || doctorSmall.doctorId() == null) {
            return;
        }
        view.showProgressDialog();
        addSubscription(mDataRepository.getDoctor(doctorSmall.doctorId(), clinicId, forceRefresh ? "1" : "0")
                .flatMap(DoctorDTO.MAP)
                .observeOn(mUIThread)
                .subscribe(this::onDoctorLoaded, this));
    }

    public void shareProfile() {
        // Sends the profile link as plain text through a chooser; exceptions while starting the
        // activity are only printed. Needs a loaded doctor.
        DebugLog.logInfoForObject(this, "shareLink()");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, doctor.profileLink());
        sendIntent.setType("text/plain");
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            view.getFragment().startActivity(Intent.createChooser(sendIntent, mContext.getResources().getText(R.string.send_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSpecialities(boolean clicked) {
        // Nothing happens for a null or empty list. With clicked false and more than two items,
        // the first two names and the rest's count are shown, for example five gives two names and
        // 3; otherwise all names with 0.
        if(doctor.doctorSpecialities() != null && doctor.doctorSpecialities().size() > 0) {
            if (!clicked) {
                if (doctor.doctorSpecialities().size() > 2) {
                    view.showCount(specialitiesText(2), doctor.doctorSpecialities().size() - 2);
                } else {
                    view.showCount(specialitiesText(doctor.doctorSpecialities().size()), 0);
                }
            } else {
                view.showCount(specialitiesText(doctor.doctorSpecialities().size()), 0);
            }
        }
    }

    @Override
    public DoctorProfileView getBaseView() {
        return view;
    }

    @Override
    protected String getWebsite() {
        // The doctor's email serves as the website value; null when there is no doctor or the
        // email is empty.
        return doctor != null && !TextUtils.isEmpty(doctor.doctorEmail()) ? doctor.doctorEmail() : null;
    }

    @Override
    protected String getPhoneNumber() {
        return doctor != null && !TextUtils.isEmpty(doctor.doctorPhoneNumber()) ? doctor.doctorPhoneNumber() : null;
    }

    @Override
    public void attachView(BaseView2 view) {
        // Set before super.attachView so getBaseView already returns it if the base calls it while
        // attaching.
        this.view = (DoctorEventFormView) view;
        super.attachView(view);
    }

    @Override
    public void onCallCompleted() {
        // After a call, the clinic is shown on the map as a selected fast-delivery route preview,
        // only when both its coordinates exist.
        if (doctor != null && doctor.doctorClinic() != null &&
                doctor.doctorClinic().latitude() != null && doctor.doctorClinic().longitude() != null) {
            RoutePreviewDTO routePreviewDTO = new RoutePreviewDTO();
            routePreviewDTO.setSelected(true);
            routePreviewDTO.setFastDelivery(true);
            routePreviewDTO.setDeliveryLatLng(doctor.doctorClinic().latitude(), doctor.doctorClinic().longitude());
            view.showMap(routePreviewDTO);
        }
    }

    public void callReception() {
        String phone = doctor != null ? doctor.receptionPhoneNumber() : null;

        // A missing doctor or an empty reception number ends the call without action.
        if (StringUtils.isEmpty(phone)) {
            return;
        }

        ClipboardHelper.callPhone(getBaseView().getFragment(), doctor.receptionPhoneNumber());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads on each start with the arguments last given to setArguments; if they were never
        // set, the null doctorSmall stops the load.
        loadDoctor(doctorSmall, clinicId, forceRefresh);
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setArguments(DoctorSmall doctorSmall, Long clinicId, boolean forceRefresh, CustomerInsurance insurance) {
        this.doctorSmall = doctorSmall;
        this.clinicId = clinicId;
        this.forceRefresh = forceRefresh;
        this.insurance = insurance;
    }

    public void toggleFavourite() {
        // Requests the opposite of the current flag: 1 becomes 0, and any other value, including
        // null, becomes 1.
        final RequestFavModel requestFavModel = new RequestFavModel();
        requestFavModel.setDoctorId(doctor.doctorId());
        if (doctor.isFavourite() != null && doctor.isFavourite() == 1) {
            requestFavModel.setStatus(0);
        } else {
            requestFavModel.setStatus(1);
        }
        addSubscription(mDataRepository.addFavourite(requestFavModel)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO model) {
                        // The local flag flips only after the server call succeeds, then the
                        // favourite display is redrawn.
                        if (doctor.isFavourite() != null && doctor.isFavourite() == 1) {
                            doctor = doctor.withFav(0);
                        } else {
                            doctor = doctor.withFav(1);
                        }
                        view.showRange(doctor.isFavourite(), 1);
                    }
                }, this)
        );

    }

    public void onClinicSelected(Intent clinicSelectData) {
        if (clinicSelectData != null) {
            // Reads the clinic stored under KEY_CLINIC_SMALL; nothing changes when the intent,
            // clinic or doctor is missing.
            ClinicSmall clinic = (ClinicSmall) clinicSelectData.getSerializableExtra("KEY_CLINIC_SMALL");
            if (clinic != null && doctor != null) {
                this.doctor = doctor.withClinic(clinic);
                showClinic();
            }
        }
    }

    public void makeAppointment() {
        // Opens the form only when Defaults.USER_ROLE is 4, the user manager has a user with
        // an id, and the doctor has an id.
        if(Defaults.USER_ROLE == 4 && mUserManager != null && mUserManager.hasUserWithId() && doctor != null && doctor.doctorId() != null){
            // The helper starts as an appointment dated now; its customer gets the user's id but
            // the doctor's name and avatar.
            final DoctorEventHelperDTO doctorEventHelperDTO = new DoctorEventHelperDTO(DoctorEventType.APPOINTMENT, new Date());
            Customer.CustomerBuilder customerBuilder = Customer.builder();
            customerBuilder.setId(mUserManager.getUser().id());
            customerBuilder.setName(doctor.doctorName());
            customerBuilder.setPhotoUrl(doctor.doctorAvatar());
            doctorEventHelperDTO.setCustomer(customerBuilder.build());
            doctorEventHelperDTO.setCOST(doctor.consultationFees());
            doctorEventHelperDTO.setDoctorId(doctor.doctorId());
            if(doctor.doctorClinic() != null){
                // Clinic details go into the builder's fields as named: name to setShowPdf, photo
                // to setQualification, address to setRepayAllowed. Without a clinic no event is
                // attached.
                DoctorEvent.Builder builder = DoctorEvent.builder();
                builder.setClinicId(doctor.doctorClinic().clinicId());
                builder.setShowPdf(doctor.doctorClinic().clinicName());
                builder.setQualification(doctor.doctorClinic().clinicPhoto());
                builder.setRepayAllowed(doctor.doctorClinic().address());
                builder.setClinicEditableType(doctor.doctorClinic().clinicEditableType());
                doctorEventHelperDTO.setDoctorEvent(builder.build());
            }

            // insurance comes from setArguments and may be null.
            view.showInsuranceEvent(doctorEventHelperDTO, insurance);
        }
    }
}
