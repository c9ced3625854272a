/*
 * Single click callback with no arguments.
 */
package com.fenmetor.livia.contract;

public interface ClickCallback {

    void onClick();
}
