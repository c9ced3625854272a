/*
 * Marker interface that extends RouteView with no methods of its own, for insurance navigation.
 */
package com.fenmetor.livia.view.insurance;

import com.fenmetor.livia.contract.RouteView;

public interface InsuranceRouter extends RouteView {
}
