/*
 * Single-method mixin that shows one DoctorSmall; ClaimFormFullView extends it.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.presenter.model.DoctorSmall;

public interface DoctorSmallView {
    void showDoctor(DoctorSmall doctor);
}
