/*
 * Extends ClinicListView2 with a callback that reports the picked clinic and a Long id.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicSmall;

public interface ClinicSelectView extends ClinicListView2 {
    void onClinicSelected(ClinicSmall clinic, Long id);
}
