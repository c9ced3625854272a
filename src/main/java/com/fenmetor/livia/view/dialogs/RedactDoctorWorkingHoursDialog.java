/*
 * Bottom sheet for editing one day of a doctor's schedule: working or holiday, work hours, an
 * optional lunch break and the appointment length, with each time held in the DTO as minutes.
 * showDialog puts a new DTO, filled from the caller's day, into the arguments and sets the caller
 * as target fragment. setupDialog then loads that DTO, finds the views, hooks the switches and
 * fills in the text. Time pickers and switches write straight into the DTO, and apply hands it to
 * the target only after validate accepts it.
 */
package com.fenmetor.livia.view.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

public class RedactDoctorWorkingHoursDialog extends BottomSheetDialogFragment {
    private TextView dayNameView;
    private TextView startWorkTimeView;
    private TextView endWorkTimeView;
    private TextView startLunchTimeView;
    private TextView endLunchTimeView;
    private TextView sessionDurationView;
    private SwitchCompat workingDaySwitch;
    private SwitchCompat lunchSwitch;
    private DoctorWorkingDayDTO workingDay;
    private View shadowView;
    private View lunchShadowView;

    private void loadWorkingDay() {
        if (workingDay == null) {
            // Read only once; later calls keep the instance already being edited. The arguments
            // must be present, as newInstance sets them.
            this.workingDay = getArguments().getParcelable("KEY_WORKING_DAY_DTO_FOR_REDACTING");
        }
        if (workingDay != null) {
            // Every loaded day starts as working, whatever type it had, so the working switch
            // opens checked.
            workingDay.setWorkingDayType(WorkingDayType.WORKING);
        }
    }

    /**
     * The listener is the target fragment, which the fragment manager restores with the dialog
     * after rotation or process restore.
     */
    private static <T extends Fragment & OnWorkingDayChangedListener> BottomSheetDialogFragment newInstance(FragmentManager fragmentManager, DoctorWorkingDayDTO workingDay,
                                                         T listener) {
        // The looked-up fragment is not used; a new dialog is always created.
        BottomSheetDialogFragment existingDialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(RedactDoctorWorkingHoursDialog.class.getSimpleName());
        RedactDoctorWorkingHoursDialog dialogFragment = new RedactDoctorWorkingHoursDialog();
        Bundle args = new Bundle(1);
        // The dialog edits this new DTO, filled by setData, rather than the caller's object; the
        // caller gets the edited one back only through the listener.
        DoctorWorkingDayDTO workingDayCopy = new DoctorWorkingDayDTO();
        workingDayCopy.setData(workingDay);
        args.putParcelable("KEY_WORKING_DAY_DTO_FOR_REDACTING", workingDayCopy);
        dialogFragment.setArguments(args);
        // The listener is fetched back with getTargetFragment in apply; the request code 0 is not
        // read in this class.
        dialogFragment.setTargetFragment(listener, 0);
        return dialogFragment;
    }

    public static <T extends Fragment & OnWorkingDayChangedListener> void showDialog(FragmentManager fragmentManager, DoctorWorkingDayDTO workingDay,
                                  T listener) {
        BottomSheetDialogFragment doctorWorkingHoursDialogFragment = newInstance(fragmentManager, workingDay, listener);
        doctorWorkingHoursDialogFragment.show(fragmentManager, RedactDoctorWorkingHoursDialog.class.getSimpleName());
    }

    private void refreshUi() {
        dayNameView.setText(getString(workingDay.getWeekDay().getmNameResId()));
        workingDaySwitch.setChecked(workingDay.getWorkingDayType() == WorkingDayType.WORKING);
        // Lunch counts as on when either bound is set.
        lunchSwitch.setChecked(workingDay.getStartLunchTime() != null || workingDay.getEndLunchTime() != null);
        refreshWorkTimes();
        refreshLunchTimes();
        if (workingDay.getSessionDuration() != null) {
            // The duration in minutes is shown as HH:MM, so 90 gives 01:30; when it is null, the
            // view keeps its layout text.
            sessionDurationView.setText(String.valueOf(String.format("%02d", workingDay.getSessionDuration() / 60) + ":"
                    + String.format("%02d", workingDay.getSessionDuration() % 60)));
        }
    }

    private void refreshWorkTimes() {
        startWorkTimeView.setText(workingDay.getStartWorkTimeString());
        endWorkTimeView.setText(workingDay.getEndWorkTimeString());
    }

    private void refreshLunchTimes() {
        startLunchTimeView.setText(workingDay.getStartLunchTimeString());
        endLunchTimeView.setText(workingDay.getEndLunchTimeString());
    }

    private void setSwitchListeners() {
        workingDaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onWorkingDayToggled(buttonView, isChecked));
        lunchSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onLunchToggled(buttonView, isChecked));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Must run before refreshUi, which dereferences workingDay.
        loadWorkingDay();
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_redact_doctor_working_hours, null);
        // Binding wires the @OnClick handlers; the view fields are filled by the findViewById
        // calls that follow.
        ButterKnife.bind(this, contentView);
        dayNameView = contentView.findViewById(R.id.tv_dayName);
        startWorkTimeView = contentView.findViewById(R.id.tv_startWorkTime);
        endWorkTimeView = contentView.findViewById(R.id.tv_endWorkTime);
        startLunchTimeView = contentView.findViewById(R.id.tv_startLunchTime);
        endLunchTimeView = contentView.findViewById(R.id.tv_endLunchTime);
        shadowView = contentView.findViewById(R.id.shadow_view);
        sessionDurationView = contentView.findViewById(R.id.tv_session_duration);
        workingDaySwitch = contentView.findViewById(R.id.sw_working_day);
        lunchSwitch = contentView.findViewById(R.id.sw_lunch);
        lunchShadowView = contentView.findViewById(R.id.lunch_shadow_view);
        // Listeners go on before refreshUi so its setChecked calls reach them: checking the
        // working switch hides the shadow, and checking lunch fills any missing bound with 0. A
        // setChecked that does not change the state fires nothing.
        setSwitchListeners();
        refreshUi();
        dialog.setContentView(contentView);
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_apply)
    void apply() {
        if (validate()) {
            // Cast without a check; the type bound on showDialog makes the target a listener. If
            // there is no target, the dialog stays open.
            OnWorkingDayChangedListener listener = (OnWorkingDayChangedListener) getTargetFragment();
            if (listener != null) {
                listener.onWorkingDayChanged(workingDay);
                dismiss();
            }
        }
    }

    @OnClick(R.id.ll_start_work_time)
    void redactStartWorkingTime() {
        showTimePicker(startWorkTimeView);
    }

    @OnClick(R.id.ll_end_work_time)
    void redactEndWorkingTime() {
        showTimePicker(endWorkTimeView);
    }

    @OnClick(R.id.ll_start_lunch_time)
    void redactStartLunchTime() {
        showTimePicker(startLunchTimeView);
    }

    @OnClick(R.id.ll_end_lunch_time)
    void redactEndLunchTime() {
        showTimePicker(endLunchTimeView);
    }

    @OnClick(R.id.ll_session_duration)
    void redactDuration() {
        showTimePicker(sessionDurationView);
    }

    private void showTimePicker(TextView textView) {
        // The picker runs in 24-hour mode and starts at the time parsed from the view's current
        // text.
        new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            switch (textView.getId()) {
                case R.id.tv_startWorkTime:
                    // Times are stored as minutes since midnight, so 09:30 becomes 570. Session
                    // duration uses the same picker, so it ranges from 0 to 1439.
                    workingDay.setStartWorkTime(hourOfDay * 60 + minute);
                    break;
                case R.id.tv_endWorkTime:
                    workingDay.setEndWorkTime(hourOfDay * 60 + minute);
                    break;
                case R.id.tv_startLunchTime:
                    workingDay.setStartLunchTime(hourOfDay * 60 + minute);
                    break;
                case R.id.tv_endLunchTime:
                    workingDay.setEndLunchTime(hourOfDay * 60 + minute);
                    break;
                case R.id.tv_session_duration:
                    workingDay.setSessionDuration(hourOfDay * 60 + minute);
                    break;
            }
            // Only this view is updated, not the whole UI through refreshUi.
            textView.setText(String.valueOf(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)));
        }, parseHour(textView), parseMinute(textView), true).show();
    }

    private void onWorkingDayToggled(CompoundButton buttonView, boolean isChecked) {
        workingDay.setWorkingDayType(isChecked ? WorkingDayType.WORKING : WorkingDayType.HOLIDAY);
        // Passing true hides the shadow view, so the shadow shows only for a non-working day.
        setShadowVisible(isChecked);
    }

    private void onLunchToggled(CompoundButton buttonView, boolean isChecked) {
        // Turning lunch on sets any unset bound to 0 (00:00). Turning it off sets both to null, which
        // validate treats as no lunch.
        if (!isChecked || workingDay.getStartLunchTime() == null) {
            workingDay.setStartLunchTime(isChecked ? 0 : null);
        }
        if (!isChecked || workingDay.getEndLunchTime() == null) {
            workingDay.setEndLunchTime(isChecked ? 0 : null);
        }
        refreshLunchTimes();
        setLunchShadowVisible(isChecked);
    }

    private boolean validate() {
        // Holidays pass without any time checks.
        if (!workingDay.isDayWorking()) {
            return true;
        }
        // Work start may equal end, so 540 and 540 pass, while lunch below needs its start
        // strictly before its end.
        if (workingDay.getStartWorkTime() == null || workingDay.getEndWorkTime() == null ||
                workingDay.getStartWorkTime() > workingDay.getEndWorkTime()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_all_fields_correctly), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Lunch is checked only when at least one bound is set; both null means no lunch.
        if (workingDay.getStartLunchTime() != null || workingDay.getEndLunchTime() != null) {
            if (workingDay.getStartLunchTime() == null || workingDay.getEndLunchTime() == null ||
                    workingDay.getStartLunchTime() >= workingDay.getEndLunchTime()) {
                Toast.makeText(getActivity(), getString(R.string.please_enter_all_fields_correctly), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // A zero duration fails just as a null one does.
        if ((workingDay.getSessionDuration() == null || workingDay.getSessionDuration() == 0)) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_appointment_duration), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setShadowVisible(boolean visible) {
        // The flag is inverted: true hides the view.
        int visibility = visible ? View.GONE : View.VISIBLE;
        shadowView.setVisibility(visibility);
    }

    private void setLunchShadowVisible(boolean visible) {
        int visibility = visible ? View.GONE : View.VISIBLE;
        lunchShadowView.setVisibility(visibility);
    }

    private int parseHour(TextView textView) {
        try {
            // Reads the first two characters as the hour, so 09:30 gives 9; short or non-numeric
            // text ends in the catch and gives 0.
            return Integer.valueOf(textView.getText().toString().substring(0, 2));
        } catch (Exception e) {
            return 0;
        }
    }

    private int parseMinute(TextView textView) {
        try {
            // Takes everything from index 3, after HH and the separator, so 09:30 gives 30.
            return Integer.valueOf(textView.getText().toString().substring(3));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Implemented by the target fragment, which receives the edited DTO when apply passes
     * validation.
     */
    public interface OnWorkingDayChangedListener {
        void onWorkingDayChanged(DoctorWorkingDayDTO workingDay);
    }
}
