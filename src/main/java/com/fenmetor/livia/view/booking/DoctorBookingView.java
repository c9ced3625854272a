package com.fenmetor.livia.view.booking;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSmall;

import java.util.List;

/**
 * Booking screen contract. It adds to DoctorProfileView, so an implementer must also provide every
 * member of that interface.
 */
public interface DoctorBookingView extends DoctorProfileView{

    void showDate(String name);

    void showNames(List<String> specializationNames);

    void showMessage(String msgShortName);

    /**
     * Places a photo at a given index, so the caller decides which position the photo fills.
     */
    void showPhotoAt(String model, int position);

    void showAddress(String address);

    /**
     * The ImageKey picks which image slot gets the URL.
     */
    void showImage(ImageKey imageKey, String url);

    void setLoading(boolean progress);

    void openMyFullScreenPhoto(String imageUrl, String tag);

    void showSubtitle(String profession);

    void showTitle(String name);

    void showDoctor(DoctorSmall doctorSmall);

    void showRoutePreview(RoutePreviewDTO outPutRoute);

    void showDoctorsForBook(List<DoctorForBook> doctorForBooks);

    /**
     * Has the same parameter type as showNames, so implementers must define both.
     */
    void showSpecializations(List<String> specializationNames);

    void showEmail2(String email);

    void showPhone(String phone);
}
