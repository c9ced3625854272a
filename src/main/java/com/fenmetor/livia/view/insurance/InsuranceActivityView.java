/*
 * Adds nothing to BaseView2; it gives the insurance activity its own view type.
 */
package com.fenmetor.livia.view.insurance;

import com.fenmetor.livia.contract.BaseView2;

public interface InsuranceActivityView extends BaseView2 {

}
