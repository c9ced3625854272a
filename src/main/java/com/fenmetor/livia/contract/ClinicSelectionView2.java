/*
 * Extends the clinic list contract with removing a clinic by position and selecting one.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClinicSmall;

public interface ClinicSelectionView2 extends ClinicListView2 {
    void removeClinic(int pos);

    void selectClinic(ClinicSmall clinic, long id);
}
