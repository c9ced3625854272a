/*
 * Callbacks for a booking screen about a doctor or clinic: text details, reception phones, three
 * separate regulator-license slots, images, a route preview and the doctors that can be booked, on
 * top of the doctor profile callbacks.
 */
package com.fenmetor.livia.view.booking;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSmall;

import java.util.List;

public interface DoctorBookingView extends DoctorProfileView{

    void showDescription(String description);

    void showReceptionPhones(List<String> phones);

    void showTaxCompliance(String taxCompliance);

    /**
     * Shows the joined specialization names, with "(+moreCount)" added when moreCount is above 0.
     */
    void showSpecializations(String specialities, int moreCount);

    void showFirstRegulatorLicense(String regulatorLicense);

    /**
     * imageKey tells the implementer which image slot the url belongs to.
     */
    void showImage(ImageKey imageKey, String url);

    void setDocumentsVisible(boolean visible);

    /**
     * Takes a url and a title rather than a slot key, so it is not tied to any ImageKey.
     */
    void openMyFullScreenPhoto(String imageUrl, String title);

    void showThirdRegulatorLicense(String regulatorLicense);

    void showCr12(String cr12);

    void showDoctor(DoctorSmall doctorSmall);

    void showRoutePreview(RoutePreviewDTO routePreview);

    void showDoctorsForBook(List<DoctorForBook> doctorForBooks);

    /**
     * Has the same parameter type as showReceptionPhones, so implementers must define both.
     */
    void showImages(List<String> imageUrls);

    void showSecondRegulatorLicense(String regulatorLicense);

    void showClinicAddress(String address);
}
