/*
 * Joins BaseView and DrugOrderListener and adds one boolean setter.
 */
package com.fenmetor.livia.contract;

public interface ToggleView extends BaseView, DrugOrderListener {
    void setToggled(boolean value);
}
