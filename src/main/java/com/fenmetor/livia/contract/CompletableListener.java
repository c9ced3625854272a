/*
 * Single-method callback with no arguments, used to signal that some work completed.
 */
package com.fenmetor.livia.contract;

public interface CompletableListener {
    void onComplete();
}
