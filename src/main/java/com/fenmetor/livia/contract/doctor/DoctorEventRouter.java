/*
 * Marker interface that adds nothing to RouteView and gives doctor-event navigation its own type.
 */
package com.fenmetor.livia.contract.doctor;

import com.fenmetor.livia.contract.RouteView;

public interface DoctorEventRouter extends RouteView{
}
