/*
 * Drives a clinic profile screen. setArguments stores a ClinicSmall and a detail flag, onStart
 * loads the full Clinic from the repository, and bindClinic fills the DoctorBookingView. The
 * loaded clinic is shared state read later by onImageClicked, showSpecializations and the call
 * hooks, so those assume loading has finished. Document images open in the full-screen photo
 * viewer or through showImage, depending on file extension. Document visibility and doctor
 * navigation both depend on Defaults.USER_ROLE.
 */
package com.fenmetor.livia.presenter.clinic;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.view.booking.DoctorBookingView;

public class ClinicPresenter extends BaseCallPresenter {

    private DoctorBookingView clinicView;
    /**
     * Null until onClinicLoaded runs. onImageClicked and showSpecializations dereference it
     * without a check.
     */
    private Clinic clinic;

    private ClinicSmall clinicSmall;
    /**
     * Sent to getClinic as "1" when true and "0" when false.
     */
    private boolean fullDetails;

    public ClinicPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public DoctorProfileView getBaseView() {
        return clinicView;
    }

    @Override
    protected String getPhoneNumber() {
        // A missing clinic or an empty phone number gives null to the base call presenter.
        return clinic != null && !TextUtils.isEmpty(clinic.phoneNumber())
                ? clinic.phoneNumber()
                : null;
    }

    /**
     * Joins the names of the first countSpecializationsToShow specializations with commas.
     */
    private String joinSpecializations(int countSpecializationsToShow) {
        return FormatUtils.joinItemsUpTo(clinic.specializations(), ",", DoctorSpeciality::name, countSpecializationsToShow);
    }

    @Override
    protected String getWebsite() {
        // Clinics expose no website, so the base call presenter always receives null.
        return null;
    }

    @Override
    public void attachView(BaseView2 view) {
        this.clinicView = (DoctorBookingView) view;
        super.attachView(view);
    }

    @Override
    public void onCallCompleted() {
        // Unlike the customer screen, this preview is marked selected and fast delivery, and it
        // goes to showRoutePreview.
        if (clinic != null && clinic.latitude() != null && clinic.longitude() != null) {
            RoutePreviewDTO newPreview = new RoutePreviewDTO();
            newPreview.setSelected(true);
            newPreview.setFastDelivery(true);
            newPreview.setDeliveryLatLng(clinic.latitude(), clinic.longitude());
            clinicView.showRoutePreview(newPreview);
        }
    }

    protected void openImage(ImageKey imageKey, String imageUrl) {
        // A null or empty URL does nothing.
        if (isNotEmpty(imageUrl)) {
            if(imageKey == ImageKey.CR_12_IMAGE || imageKey == ImageKey.TAX_COMPLIANCE ||
                    imageKey == ImageKey.REGULATOR_LICENSES_ONE || imageKey == ImageKey.REGULATOR_LICENSES_TWO ||
                    imageKey == ImageKey.REGULATOR_LICENSES_THREE) {
                // Only jpeg/jpg/png documents open in the photo viewer; other files go to the view as they are
                String ext = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                // For example, "scan.PDF" gives "PDF" and goes to showImage. A URL with no dot
                // yields the whole URL, because lastIndexOf returns -1 and adding one starts at 0.
                if (ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("png")) {
                    clinicView.openMyFullScreenPhoto(imageUrl, mContext.getString(imageKey.getTitleResId()));
                } else {
                    clinicView.showImage(imageKey, imageUrl);
                }
            } else {
                // Keys other than the five document keys skip the extension check.
                clinicView.openMyFullScreenPhoto(imageUrl, mContext.getString(imageKey.getTitleResId()));
            }
        }
    }

    protected boolean isNotEmpty(String stringToCheck) {
        // Whitespace-only strings count as non-empty, because TextUtils.isEmpty only tests for
        // null or zero length.
        return stringToCheck != null && !TextUtils.isEmpty(stringToCheck);
    }

    /**
     * Must be called before onStart, since loadClinic reads both fields.
     */
    public void setArguments(ClinicSmall clinicSmall, boolean fullDetails) {
        this.clinicSmall = clinicSmall;
        this.fullDetails = fullDetails;
    }

    @Override
    public void onStart() {
        super.onStart();

        loadClinic(clinicSmall);
    }

    private void loadClinic(ClinicSmall clinicSmall) {
        // Without a clinic id there is no progress dialog and no request.
        if (clinicSmall != null && clinicSmall.clinicId() != null) {
            clinicView.showProgressDialog();

            // Only observeOn(mUIThread) is applied here, with no subscribeOn. ClinicDTO.MAP goes
            // through flatMap, so it returns an Observable, and errors go to this presenter.
            addSubscription(mDataRepository
                    .getClinic(clinicSmall.clinicId(), fullDetails ? "1" : "0")
                    .flatMap(ClinicDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(clinic1 -> onClinicLoaded(clinic1), this));
        }
    }

    private void onClinicLoaded(Clinic clinic) {
        this.clinic = clinic;

        clinicView.dismissProgressDialog();
        bindClinic();
    }

    private void bindClinic() {
        // A null clinic leaves the progress dialog dismissed, but showContent is never called.
        if (clinic != null) {

            clinicView.showName(clinic.clinicName());
            clinicView.showAvatar(clinic.clinicPhoto());

            if (clinic.userStatus() != null) {
                clinicView.showUserStatus(mContext.getString(clinic.userStatus().getNameResId()));
            }

            if (clinic.latitude() != null && clinic.longitude() != null) {
                clinicView.showLocation(new LatLng(clinic.latitude(), clinic.longitude()));
            }
            clinicView.showClinicAddress(clinic.address());
            clinicView.showDescription(clinic.description());

            // Binding always starts expanded, listing every specialization.
            showSpecializations(true);

            clinicView.showImages(clinic.images());
            clinicView.showReceptionPhones(clinic.receptionPhoneNumbers());
            clinicView.showDoctorsForBook(clinic.clinicDoctors());

            // Documents show only when Defaults.USER_ROLE is 8 and the type is
            // IS_MY_AND_I_WORK_IN. Every other path hides them explicitly. clinicSmall is non-null
            // here, because loading required it.
            if(Defaults.USER_ROLE == 8) {
                if (clinicSmall.clinicEditableType() == ClinicEditableType.IS_MY_AND_I_WORK_IN) {
                    clinicView.setDocumentsVisible(true);
                    clinicView.showCr12(clinic.cr12());
                    clinicView.showTaxCompliance(clinic.taxCompliance());
                    clinicView.showFirstRegulatorLicense(clinic.regulatorLicenses1());
                    clinicView.showSecondRegulatorLicense(clinic.regulatorLicenses2());
                    clinicView.showThirdRegulatorLicense(clinic.regulatorLicenses3());
                } else {
                    clinicView.setDocumentsVisible(false);
                }
            } else {
                clinicView.setDocumentsVisible(false);
            }

            clinicView.showContent();
        }
    }

    /**
     * Passes only the DoctorSmall part of the selection on to the view.
     */
    public void openDoctor(DoctorForBook selectedDoctor) {
        // Needs a doctor id, and requires Defaults.USER_ROLE not to be 8, which is the
        // opposite of the documents condition in bindClinic.
        if (selectedDoctor != null && selectedDoctor.getDoctorSmall() != null && selectedDoctor.getDoctorSmall().doctorId() != null && Defaults.USER_ROLE != 8) {
            clinicView.showDoctor(selectedDoctor.getDoctorSmall());
        }
    }

    /**
     * Requires a loaded clinic. Each case reads the matching document URL, and keys outside these
     * five cases do nothing.
     */
    public void onImageClicked(ImageKey imageKey) {
        switch (imageKey) {
            case CR_12_IMAGE:
                openImage(ImageKey.CR_12_IMAGE, clinic.cr12());
                break;
            case TAX_COMPLIANCE:
                openImage(ImageKey.TAX_COMPLIANCE, clinic.taxCompliance());
                break;
            case REGULATOR_LICENSES_ONE:
                openImage(ImageKey.REGULATOR_LICENSES_ONE, clinic.regulatorLicenses1());
                break;
            case REGULATOR_LICENSES_TWO:
                openImage(ImageKey.REGULATOR_LICENSES_TWO, clinic.regulatorLicenses2());
                break;
            case REGULATOR_LICENSES_THREE:
                openImage(ImageKey.REGULATOR_LICENSES_THREE, clinic.regulatorLicenses3());
                break;
        }
    }

    /**
     * A null or empty list shows nothing. Collapsed with more than two specializations, it shows
     * the first two plus a count of the rest; for example, five gives two names and 3. Otherwise
     * all names are shown with 0.
     */
    public void showSpecializations(boolean sIsExpanded) {
        if (clinic.specializations() != null && clinic.specializations().size() > 0) {
            if (!sIsExpanded) {
                if (clinic.specializations().size() > 2) {
                    clinicView.showSpecializations(joinSpecializations(2), clinic.specializations().size() - 2);
                } else {
                    clinicView.showSpecializations(joinSpecializations(clinic.specializations().size()), 0);
                }
            } else {
                clinicView.showSpecializations(joinSpecializations(clinic.specializations().size()), 0);
            }
        }
    }
}
