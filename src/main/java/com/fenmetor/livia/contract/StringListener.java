/*
 * Callback passing one selected String to its receiver.
 */
package com.fenmetor.livia.contract;

public interface StringListener {
    void onStringSelected(String text);
}
