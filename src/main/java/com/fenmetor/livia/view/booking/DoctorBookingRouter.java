/*
 * Marker interface that only extends RouteView and names the booking screen's navigation role.
 */
package com.fenmetor.livia.view.booking;

import com.fenmetor.livia.contract.RouteView;

public interface DoctorBookingRouter extends RouteView {
}
