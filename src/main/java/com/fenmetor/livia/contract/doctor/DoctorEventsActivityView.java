/*
 * Callbacks for a list screen of doctor events: the events, a selected-position-of-total counter,
 * errors, a load-finished signal and view setup.
 */
package com.fenmetor.livia.contract.doctor;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

public interface DoctorEventsActivityView extends BaseView2 {

    void showEvents(List<DoctorEvent> events);

    void showEventCount(int selectedPosition, int totalCount);
    void showErrorMessage(String message);
    void onLoadFinished();
    void initViews();
}
