/*
 * Adds one call that passes the current step as an int.
 */
package com.fenmetor.livia.contract;

public interface ProgressStepView extends BaseView2 {
    void setStep(int step);
}
