/*
 * Callback that passes a changed count as a plain int.
 */
package com.fenmetor.livia.contract;

public interface IntListener {
    void onCountChanged(int count);
}
