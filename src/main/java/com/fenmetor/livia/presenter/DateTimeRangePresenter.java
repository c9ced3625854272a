/*
 * Doctor event presenter for a SelectionView that picks a date and time range. It reuses the base
 * event handling and only narrows the validity check and the attached view type.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.SelectionView;
import com.fenmetor.livia.contract.doctor.DoctorEventTypeView;
import com.fenmetor.livia.presenter.doctor.DoctorEventPresenter;

public class DateTimeRangePresenter extends DoctorEventPresenter {

    private SelectionView view;

    public DateTimeRangePresenter(){
        BaseApplication.getAppComponent().inject(this);
    }
    @Override
    public DoctorEventTypeView getBaseView() {
        return view;
    }

    @Override
    protected boolean hasValidFields() {
        // Valid once all four bounds are set; their order is not compared.
        return event.fromDate() != null && event.toDate() != null
                && event.fromTime() != null && event.toTime() != null;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (SelectionView) baseView;
    }
}
