/*
 * Shared base for doctor-event screens: selecting an item, reading the date text back from the
 * view, and showing a calendar day with a chosen clinic.
 */
package com.fenmetor.livia.contract.doctor;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.fenmetor.livia.contract.FragmentProviderView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;

public interface DoctorEventSelectionView extends FragmentProviderView{

    void selectItem(BaseIdDTO item);

    String getDateText();

    void showCalendarDay(CalendarDay calendarDay, ClinicSmall selectedItem);

}
