/*
 * Runs a bottom sheet that edits one WorkingDayDTO: whether the day is a working day, its work
 * start and end, and an optional lunch start and end. showDialog reuses the tagged fragment or
 * creates one, fills it with the caller's day through setData, and makes the caller the target
 * fragment. setupDialog then loads the day from the arguments, inflates the layout, wires the
 * click handlers and switch listeners, and fills the views. Switches and time pickers change that
 * one DTO in place. apply checks it with isValid and passes it to the target fragment's
 * onWorkingDaySaved. All times are stored as minutes since midnight.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.WorkingDayDTO;

public class RedactWorkingHoursDialog extends BottomSheetDialogFragment {

    /**
     * Bundle key for the DTO, so the day comes back with the fragment's arguments when the
     * fragment is recreated.
     */
    private static final String KEY_WORKING_DAY_DTO_FOR_REDACTING = "KEY_WORKING_DAY_DTO_FOR_REDACTING";
    private TextView tvDayName;
    private TextView tvStartWorkTime;
    private TextView tvEndWorkTime;
    private TextView tvStartLunchTime;
    private TextView tvEndLunchTime;
    private SwitchCompat workingDaySwitch;
    private View workShadowView;

    private SwitchCompat lunchSwitch;
    private View lunchShadowView;

    /**
     * The day being edited. It stays null until loadWorkingDay reads it from the arguments. After
     * that, every handler changes this same instance, and apply passes it out.
     */
    private WorkingDayDTO workingDay;

    /**
     * If a fragment with this tag is already attached, it is reused. The listener is replaced on
     * every call, so the latest caller receives the result. It is the target fragment, which the
     * fragment manager restores with the dialog after rotation or process restore.
     */
    public static <T extends Fragment & OnWorkingHoursSaveListener> void showDialog(FragmentManager fragmentManager, WorkingDayDTO workingDay, T saveListener) {
        BottomSheetDialogFragment dialog = getOrCreateDialog(fragmentManager, workingDay, saveListener);
        // A reused dialog that is already added is only refreshed, because calling show on an
        // added fragment throws IllegalStateException.
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, RedactWorkingHoursDialog.class.getSimpleName());
        }
    }

    private static <T extends Fragment & OnWorkingHoursSaveListener> BottomSheetDialogFragment getOrCreateDialog(FragmentManager fragmentManager, WorkingDayDTO workingDay, T saveListener) {

        // Looks up the same tag that showDialog passes to show, so an existing instance is found
        // and reused.
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(RedactWorkingHoursDialog.class.getSimpleName());

        if (dialog == null) {
            dialog = new RedactWorkingHoursDialog();
            Bundle args = new Bundle(1);

            // The dialog edits a new DTO filled by setData, not the reference the caller passed
            // in.
            WorkingDayDTO workingDayForRedacting = new WorkingDayDTO();
            workingDayForRedacting.setData(workingDay);

            args.putParcelable(KEY_WORKING_DAY_DTO_FOR_REDACTING, workingDayForRedacting);
            dialog.setArguments(args);
        } else {
            ((RedactWorkingHoursDialog) dialog).workingDay.setData(
                    workingDay
            );
        }

        // Request code 0 is not read anywhere in this class. Only the target fragment is used, in
        // apply.
        dialog.setTargetFragment(saveListener, 0);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Must run before updateViews, which reads workingDay. It only reads the arguments when
        // the field is still null.
        loadWorkingDay();

        View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_redact_working_hours, null);
        // Wires the @OnClick methods (cancel, apply and the four plus icons) to views in
        // contentView. The fields below have no @BindView, so they are looked up by hand.
        ButterKnife.bind(this, contentView);

        tvDayName = contentView.findViewById(R.id.tv_dayName);
        tvStartWorkTime = contentView.findViewById(R.id.tv_startWorkTime);
        tvEndWorkTime = contentView.findViewById(R.id.tv_endWorkTime);
        tvStartLunchTime = contentView.findViewById(R.id.tv_startLunchTime);
        tvEndLunchTime = contentView.findViewById(R.id.tv_endLunchTime);

        workShadowView = contentView.findViewById(R.id.shadow_view);
        workingDaySwitch = contentView.findViewById(R.id.sw_working_day);

        lunchSwitch = contentView.findViewById(R.id.sw_lunch);
        lunchShadowView = contentView.findViewById(R.id.lunch_shadow_view);

        // Listeners are set before updateViews, so the setChecked calls there go through
        // onWorkingDayChanged and onLunchChanged. CompoundButton only fires them when the state
        // changes from the layout's initial state.
        setListeners();

        updateViews();

        // The content view is attached only after every view has been filled.
        dialog.setContentView(contentView);
    }

    private void loadWorkingDay() {
        if (workingDay == null) {
            workingDay = getArguments().getParcelable(KEY_WORKING_DAY_DTO_FOR_REDACTING);
        }
    }

    private void setListeners() {
        workingDaySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onWorkingDayChanged(compoundButton, isChecked));
        lunchSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onLunchChanged(compoundButton, isChecked));
    }

    /**
     * Turning lunch on sets any unset lunch time to 0 (midnight). Turning it off clears both to null, which
     * isValid treats as "no lunch".
     */
    private void onLunchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked || workingDay.getStartLunchTime() == null) {
            workingDay.setStartLunchTime(isChecked ? 0 : null);
        }
        if (!isChecked || workingDay.getEndLunchTime() == null) {
            workingDay.setEndLunchTime(isChecked ? 0 : null);
        }
        // Shows the 0 or cleared values that were just written. For example, start 720 with end
        // null becomes end 0 when the switch turns on.
        updateLunchTimes();
        setLunchShadowVisible(isChecked);
    }

    private void onWorkingDayChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the type changes. Work times stay in the DTO, so switching back to a working day
        // shows them again.
        workingDay.setWorkingDayType(isChecked ? WorkingDayType.WORKING : WorkingDayType.HOLIDAY);
        setWorkShadowVisible(isChecked);
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_apply)
    void apply() {
        // If the check fails, a toast is shown and the dialog stays open.
        if (isValid()) {
            // If the target fragment is null, nothing is saved and the dialog stays open.
            OnWorkingHoursSaveListener saveListener = (OnWorkingHoursSaveListener) getTargetFragment();
            if (saveListener != null) {
                saveListener.onWorkingDaySaved(workingDay);
                dismiss();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.please_enter_all_fields_correctly), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_plusStartWorkTime)
    void redactStartWorkingTime() {
        showTimePicker(tvStartWorkTime);
    }

    @OnClick(R.id.iv_plusEndWorkTime)
    void redactEndWorkingTime() {
        showTimePicker(tvEndWorkTime);
    }

    @OnClick(R.id.iv_plusStartLunchTime)
    void redactStartLunchTime() {
        showTimePicker(tvStartLunchTime);
    }

    @OnClick(R.id.iv_plusEndLunchTime)
    void redactEndLunchTime() {
        showTimePicker(tvEndLunchTime);
    }

    /**
     * A working day needs both work times set with start ≤ end. Lunch must be either fully unset,
     * or set with start strictly less than end. For example, work 540–1080 with lunch 780–840
     * passes, but lunch 780–780 fails while work 540–540 passes.
     */
    private boolean isValid() {
        // isDayWorking decides this. A day it reports as not working passes without any time
        // checks.
        if (!workingDay.isDayWorking()) {
            return true;
        }

        return workingDay.getStartWorkTime() != null
                && workingDay.getEndWorkTime() != null
                && (workingDay.getStartWorkTime() <= workingDay.getEndWorkTime())
                && (
                (workingDay.getStartLunchTime() == null && workingDay.getEndLunchTime() == null) ||
                        (workingDay.getStartLunchTime() != null && workingDay.getEndLunchTime() != null && (workingDay.getStartLunchTime() < workingDay.getEndLunchTime()))
        );

    }

    /**
     * Used only to set the working-day switch in updateViews.
     */
    private boolean isWorking() {

        return workingDay.getWorkingDayType() == WorkingDayType.WORKING ? true : false;
    }

    private void showTimePicker(TextView view) {

        // These defaults stay in place when the text is empty or not in "HH:mm" form.
        int hours = 0;
        int minutes = 0;

        // The view shows the time as "HH:mm"; fall back to 0 when it can't be parsed
        try {
            // For "09:30", the first two characters give 9.
            hours = Integer.valueOf(view.getText().toString().substring(0, 2));
        } catch (Exception e) {
        }

        try {
            // Takes everything after the colon, so "09:30" gives 30.
            minutes = Integer.valueOf(view.getText().toString().substring(3));
        } catch (Exception e) {
        }

        // The final true opens the picker in 24-hour mode. The callback carries the same TextView,
        // so onTimeSet knows which field to write.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (timePicker, hourOfDay, minute) -> onTimeSet(view, timePicker, hourOfDay, minute), hours, minutes, true);
        timePickerDialog.show();
    }

    private void onTimeSet(TextView view, TimePicker timePicker, int hourOfDay, int minute) {

        // Times are stored as minutes since midnight
        switch (view.getId()) {
            case R.id.tv_startWorkTime:
                // For example, 13:45 becomes 13 * 60 + 45 = 825.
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
        }

        // Builds zero-padded text, so 9 and 5 become "09:05". This is the form showTimePicker
        // parses back.
        String value = "";
        value += String.format("%02d", hourOfDay);
        value += ":";
        value += String.format("%02d", minute);
        view.setText(value);
    }

    private void updateViews() {
        // The day's name comes from a string resource id held by the week day.
        tvDayName.setText(getString(workingDay.getWeekDay().getmNameResId()));

        workingDaySwitch.setChecked(isWorking());
        // Lunch counts as on when either lunch time is set.
        lunchSwitch.setChecked((workingDay.getStartLunchTime() != null) || (workingDay.getEndLunchTime() != null));

        updateWorkTimes();
        updateLunchTimes();
    }

    private void updateWorkTimes() {
        tvStartWorkTime.setText(workingDay.getStartWorkTimeString());
        tvEndWorkTime.setText(workingDay.getEndWorkTimeString());
    }

    private void updateLunchTimes() {
        tvStartLunchTime.setText(workingDay.getStartLunchTimeString());
        tvEndLunchTime.setText(workingDay.getEndLunchTimeString());
    }

    private void setWorkShadowVisible(boolean isChecked) {
        // The shadow is GONE while the switch is on and VISIBLE while it is off.
        // setLunchShadowVisible uses the same rule.
        workShadowView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    private void setLunchShadowVisible(boolean isChecked) {
        lunchShadowView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Implemented by the target fragment. It receives the edited DTO instance that this dialog
     * holds.
     */
    public interface OnWorkingHoursSaveListener {
        void onWorkingDaySaved(WorkingDayDTO workingDay);
    }
}
