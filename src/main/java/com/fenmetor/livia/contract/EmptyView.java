/*
 * Adds one no-argument call, onReplySent, to BaseView2.
 */
package com.fenmetor.livia.contract;

public interface EmptyView extends BaseView2 {
    void onReplySent();
}
