/*
 * Doctor-profile view that shows a route preview toward a named destination, plus an admin's name
 * and phone number for contact.
 */
package com.fenmetor.livia.view.clinicmap;

import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;

public interface MapRouteView extends DoctorProfileView {
    void showRouteTo(RoutePreviewDTO routePreview, String routeTo);

    void showAdminContact(String adminName, String phoneNumber);
}
