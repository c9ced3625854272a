/*
 * Adds no members to BaseView2.
 */
package com.fenmetor.livia.contract;

public interface ValidPrescriptionView extends BaseView2 {
}
