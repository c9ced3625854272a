/*
 * Single-method callback that reports a toggled boolean state to its receiver.
 */
package com.fenmetor.livia.contract;

public interface BooleanListener {
    void onToggle(boolean toggled);
}
