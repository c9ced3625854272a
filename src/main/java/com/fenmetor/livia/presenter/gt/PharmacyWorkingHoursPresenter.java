/*
 * Loads a pharmacy's weekly working hours, pads them out to a full week and keeps the view's list
 * in step with edits. setPharmacyId must run before loadWorkingHours, which otherwise does
 * nothing. The result arrives on the UI thread, gets holiday entries for the missing days and goes
 * to the abstract view together with an edit-mode flag. workingDays is the shared state:
 * updateWorkingDay replaces entries in it and needs a finished load first.
 */
package com.fenmetor.livia.presenter.gt;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.view.clinicmap.WorkingDaysView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PharmacyWorkingHoursPresenter extends BaseDataPresenter  {
    private Long pharmacyId;
    protected List<WorkingDayDTO> workingDays;

    public PharmacyWorkingHoursPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract WorkingDaysView getBaseView();

    private void onWorkingHoursLoaded(BaseListDTO<WorkingDayDTO> workingHoursDTO){
        if (workingHoursDTO != null && workingHoursDTO.getItems() != null) {
            workingDays = workingHoursDTO.getItems();
            fillMissingWeekDays();
            // Edit mode is on only when a user is logged in and that user's id equals pharmacyId.
            getBaseView().setEditMode(mUserManager != null && mUserManager.hasUserWithId()
                    && mUserManager.getUser().id().equals(pharmacyId));
            getBaseView().showWorkingDays(workingDays);
        }
    }

    // Adds a holiday entry for every week day that is missing, then orders the days by index.
    private void fillMissingWeekDays() {
        // Lists that already hold 7 or more entries skip padding and are only sorted. Example:
        // entries for indices 0, 2 and 4 get holiday entries added for 1, 3, 5 and 6, which gives
        // seven.
        if (workingDays == null || workingDays.size() < 7) {
            if (workingDays == null)
                workingDays = new ArrayList<>();

            for (int i = 0; i < 7; i++) {
                boolean exists = false;
                for (int j = 0; j < workingDays.size(); j++) {
                    if (workingDays.get(j).getWeekDay().getmTypeIndex() == i) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    WorkingDayDTO day = new WorkingDayDTO();
                    day.setWorkingDayType(WorkingDayType.HOLIDAY);
                    day.setWeekDay(WeekDay.getType(i));
                    workingDays.add(day);
                }
            }
        }

        // The sort runs even when no padding was needed, so the view always receives the days in
        // week-day index order.
        Collections.sort(workingDays, (o1, o2) -> o1.getWeekDay().getmTypeIndex() < o2.getWeekDay().getmTypeIndex() ? -1 : 0);
    }

    public void loadWorkingHours(){
        if(pharmacyId != null) {
            addSubscription(mDataRepository
                    .getPharmacyWorkingHours(pharmacyId)
                    .observeOn(mUIThread)
                    .subscribe(this::onWorkingHoursLoaded, this));
        }
    }

    public void onReset() {

    }

    public void setPharmacyId(Long pharmacyId, Boolean cycleWorkingHours) {
        this.pharmacyId = pharmacyId;
    }

    public void updateWorkingDay(WorkingDayDTO workingDay) {
        // workingDays must already be loaded, or this loop dereferences null. Only the first entry
        // with the same week-day index is replaced; if none matches, the list stays unchanged but
        // is still redrawn.
        for (int i = 0; i < workingDays.size(); i++) {
            if (workingDays.get(i).getWeekDay().getmTypeIndex() == workingDay.getWeekDay().getmTypeIndex()) {
                workingDays.set(i, workingDay);
                break;
            }
        }

        getBaseView().showWorkingDays(workingDays);
    }
}
