/*
 * Shows a month and year picker in an alert dialog and reports the choice through a
 * DatePickerDialog.OnDateSetListener. The constructor takes an initial month and year plus a
 * StringListener that the Reset button calls. onCreateDialog sets months 1 to 12 and years from
 * minYear up to the current year, picks the starting values, and wires the Reset, OK and Cancel
 * buttons. setOnDateSetListener has to be called before OK is pressed for the choice to reach
 * anyone.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    /**
     * Final and set only through the constructor; when it is null, Reset just closes the dialog.
     */
    private final StringListener resetHandler;
    /**
     * Lower bound of the year picker, and also the starting year when no initial year is given.
     */
    private int minYear = 2020;
    /**
     * Recomputed as the current calendar year in each onCreateDialog, so the upper bound follows
     * the device clock.
     */
    private int maxYear;
    /**
     * Values of 0 or less mean none was given: the month falls back to the current month and the
     * year to minYear.
     */
    private int initialMonth, initialYear;


    /**
     * The system recreates the fragment through this constructor after rotation or process restore.
     * The listeners are not kept then, so Reset and OK only close the dialog.
     */
    public DatePickerDialogFragment() {
        this(0, 0, null);
    }

    public DatePickerDialogFragment(int initialMonth, int initialYear,  StringListener resetHandler) {
        this.initialMonth = initialMonth;
        this.resetHandler = resetHandler;
        this.initialYear = initialYear;
    }

    public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        onDateSetListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar calendar = Calendar.getInstance();
        View dialogView = inflater.inflate(R.layout.date_picker_dialog_new, null);

        final NumberPicker monthPicker = (NumberPicker) dialogView.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, hence the +1. In March it returns 2 and the picker shows
        // 3.
        if(initialMonth > 0) monthPicker.setValue(initialMonth);
        else monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        yearPicker.setMinValue(minYear);
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker.setMaxValue(maxYear);

        // Without an initial year, the picker starts at minYear, not at the current year.
        if(initialYear > 0) yearPicker.setValue(initialYear);
        else yearPicker.setValue(minYear);

        dialogBuilder.setView(dialogView)
                .setNeutralButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Passes a fixed literal that carries no date. The handler only learns
                        // that Reset was pressed.
                        if (resetHandler != null) resetHandler.onStringSelected("abc");

                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The picker argument is null and the day is always 0, so only year and
                        // month carry data. Without a listener set, OK only closes the dialog.
                        if (onDateSetListener != null) onDateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // cancel() goes through the dialog's cancel path, so the fragment's
                        // onCancel runs before the dialog is dismissed.
                        getDialog().cancel();
                    }
                });

        return dialogBuilder.create();
    }
}
