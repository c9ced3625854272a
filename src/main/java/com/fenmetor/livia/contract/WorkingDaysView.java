/*
 * Declares showing a list of DoctorWorkingDayDTO entries and setting whether they are visible.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

import java.util.List;

public interface WorkingDaysView extends BaseView2 {

    void showWorkingDays(List<DoctorWorkingDayDTO> workingDayList);

    void setWorkingDaysVisible(boolean visible);
}
