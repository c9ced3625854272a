/*
 * Marker contract that adds no methods to BaseView2, so implementers supply only its members.
 */
package com.fenmetor.livia.contract;

public interface CustomerDetailView extends BaseView2 {
}
