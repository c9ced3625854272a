/*
 * Single-method callback with no arguments, called on dismissal.
 */
package com.fenmetor.livia.contract;

public interface Dismissible {
    void onDismiss();
}
