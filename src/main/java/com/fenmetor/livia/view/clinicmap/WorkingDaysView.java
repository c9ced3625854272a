package com.fenmetor.livia.view.clinicmap;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.model.dto.WorkingDayDTO;

import java.util.List;

/**
 * Working days list on BaseView2, with an edit-mode flag.
 */
public interface WorkingDaysView extends BaseView2 {

    void showWorkingDays(List<WorkingDayDTO> workingDays);

    void setEditMode(boolean editMode);
}
