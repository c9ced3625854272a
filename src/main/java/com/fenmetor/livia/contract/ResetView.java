/*
 * Adds one no-argument call asking the view to reset itself.
 */
package com.fenmetor.livia.contract;

public interface ResetView extends BaseView2 {

    void resetView();

}
