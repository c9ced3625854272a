/*
 * Single-method callback with no data.
 */
package com.fenmetor.livia.contract;

public interface ConfirmView {

    void onConfirmed();
}
