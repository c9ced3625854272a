/*
 * Answer callback with one method for a positive and one for a negative choice.
 */
package com.fenmetor.livia.contract;

public interface ChoiceListener {

    void onPositive();

    void onNegative();
}
