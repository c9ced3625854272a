/*
 * Loads one doctor's working days for a clinic, pads them to a full seven-day week, shows them,
 * and sends edits back to the repository. setArguments must run before loadWorkingHours or
 * saveWorkingHours, since both do nothing while the clinic or its clinicId is null. attachView
 * must also run first, because the callbacks write to the view. The workingDays list is the shared
 * state: onWorkingHoursLoaded replaces it, fillMissingDays pads it, updateDay swaps entries, and
 * saveWorkingHours sends the whole list. updateDay needs a completed load first, and each call
 * saves without closing the screen.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.WorkingDaysView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DoctorWorkingHoursPresenter extends BaseDataPresenter {

    private WorkingDaysView view;
    private ClinicSmall clinic;
    private Long userId;
    private List<DoctorWorkingDayDTO> workingDays;

    public DoctorWorkingHoursPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    public void loadWorkingHours() {
        if (null != clinic && null != clinic.clinicId()) {

            // Results arrive on the UI thread. The presenter itself is passed as the error
            // handler, so failures go to the base class handling.
            addSubscription(mDataRepository.getDoctorWorkingHours(clinic.clinicId())
                    .observeOn(mUIThread)
                    .subscribe(this::onWorkingHoursLoaded, this));
        }
    }

    private void onWorkingHoursLoaded(BaseListDTO<DoctorWorkingDayDTO> result) {
        // A null result or item list leaves the previous workingDays and the view untouched.
        if (null == result || null == result.getItems()) return;

        workingDays = result.getItems();

        //fill missing days
        fillMissingDays();

        // The section is visible only when the signed-in user's id equals the userId given to
        // setArguments. A null userId never matches.
        view.setWorkingDaysVisible(null != mUserManager && mUserManager.hasUserWithId()
                && mUserManager.getUser().id().equals(userId));

        view.showWorkingDays(workingDays);
    }

    /**
     * The progress dialog is dismissed on every success. The screen closes only when the save was
     * requested with viewClose true, and the response body is not read.
     */
    private void onUpdateDone(boolean viewClose, BaseDTO result) {
        getBaseView().dismissProgressDialog();

        if (viewClose) {
            view.goBack();
        }
    }

    public void setArguments(ClinicSmall clinic, Long userId, Boolean isFromRegistration) {
        this.clinic = clinic;
        this.userId = userId;
        if (isFromRegistration != null && isFromRegistration) {
        }
    }

    @Override
    public void attachView(BaseView2 view) {
        // The cast throws ClassCastException if the view does not implement WorkingDaysView.
        this.view = (WorkingDaysView) view;
        super.attachView(view);
    }

    public void updateDay(DoctorWorkingDayDTO day) {
        //find day in list and update it
        for (int i = 0; i < workingDays.size(); i++) {
            // Entries are matched by week-day index, and only the first match is replaced. If
            // nothing matches, the list stays as it was but is still shown and saved.
            if (workingDays.get(i).getWeekDay().getmTypeIndex() == day.getWeekDay().getmTypeIndex()) {
                workingDays.set(i, day);
                break;
            }
        }
        view.showWorkingDays(workingDays);

        // Passing false keeps the screen open after the save.
        saveWorkingHours(false);
    }

    private void fillMissingDays() {
        // Padding runs only when fewer than seven entries arrived. For example, if only indices 0
        // and 3 are loaded, days 1, 2, 4, 5 and 6 are added and the week has seven entries.
        if (null == workingDays || workingDays.size() < 7) {
            if (null == workingDays) workingDays = new ArrayList<>();

            for (int i = 0; i < 7; i++) {
                boolean isPresent = false;

                for (int j = 0; j < workingDays.size(); j++) {
                    if (workingDays.get(j).getWeekDay().getmTypeIndex() == i) {
                        isPresent = true;
                        break;
                    }
                }

                if (!isPresent) {
                    DoctorWorkingDayDTO day = new DoctorWorkingDayDTO();
                    // Added days default to HOLIDAY, so a day absent from the server reads as a
                    // day off.
                    day.setWorkingDayType(WorkingDayType.HOLIDAY);
                    day.setWeekDay(WeekDay.getType(i));

                    workingDays.add(day);
                }
            }
        }

        //sort day array
        Collections.sort(workingDays,
                (i1, i2) -> (i1.getWeekDay().getmTypeIndex() < i2.getWeekDay()
                        .getmTypeIndex() ? -1 : 0));
    }

    public void saveWorkingHours(boolean closeView) {
        // Without a clinic id nothing happens, and no progress dialog is shown.
        if (null != clinic && null != clinic.clinicId()) {
            getBaseView().showProgressDialog();
            addSubscription(mDataRepository.updateDoctorWorkingHours(clinic.clinicId(), workingDays)
                    .observeOn(mUIThread)
                    .subscribe(result -> onUpdateDone(closeView, result), this));
        }
    }
}
