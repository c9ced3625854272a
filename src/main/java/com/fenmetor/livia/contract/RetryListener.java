/*
 * Callback pair for retrying or cancelling.
 */
package com.fenmetor.livia.contract;

public interface RetryListener {

    void onRetry();

    void onCancel();
}
