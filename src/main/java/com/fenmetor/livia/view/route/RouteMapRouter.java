/*
 * Marker interface over RouteView that has no methods and types route-map navigation.
 */
package com.fenmetor.livia.view.route;

import com.fenmetor.livia.contract.RouteView;

public interface RouteMapRouter extends RouteView {
}
