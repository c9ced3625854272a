/*
 * Declares showing one clinic or a list of them, and removing one by int position.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.List;

public interface ClinicView extends BaseView2 {

    void showClinic(ClinicSmall clinic);

    void showClinicList(List<ClinicSmall> list);

    void removeClinicAt(int pos);
}
