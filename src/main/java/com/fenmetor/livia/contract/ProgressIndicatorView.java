/*
 * Adds one call that turns a progress indicator on or off.
 */
package com.fenmetor.livia.contract;

public interface ProgressIndicatorView extends BaseView2 {
    void showProgressIndicator(boolean show);
}
