/*
 * Doctor-profile view with one callback that shows a route preview on a map.
 */
package com.fenmetor.livia.view.route;

import com.fenmetor.livia.contract.DoctorProfileView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;

public interface RouteMapView extends DoctorProfileView {

    void showRouteMap(RoutePreviewDTO route);
}
