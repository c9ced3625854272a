/*
 * Lets the user pick week days in an alert dialog and reports the choice through
 * WeekDaysSelectedListener. showChooseWeekDays reuses the fragment tagged with the class's simple
 * name, or creates one with the preselected days serialized under KEY_DAYS, and then sets the
 * listener on the instance. onCreateDialog first loads the days from the arguments if the field is
 * still null. It then inflates the layout and fills FilterWeekDaysLayout with one item for each
 * entry of WeekDay.getDays(), preselecting those found in selectedDays. OK hands a copy of the
 * layout's selected items to the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.FilterWeekDaysLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseWeekDaysDialog extends BaseDialogFragment {
    /**
     * Package-visible and set directly when a fragment is reused. When it is null,
     * loadSelectedDays falls back to the arguments bundle.
     */
    ArrayList<WeekDay> selectedDays;

    public interface WeekDaysSelectedListener {
        void onWeekDaysSelected(ArrayList<WeekDay> days);
    }

    /**
     * Kept only on the instance and never in the arguments. A fragment recreated through the
     * default constructor therefore has none, and OK notifies nobody.
     */
    private ChooseWeekDaysDialog.WeekDaysSelectedListener listener;
    private FilterWeekDaysLayout weekDaysLayout;

    private void loadSelectedDays(){
        // If a reused fragment is passed null days, this falls back to the days its arguments held
        // from its first show.
        if(selectedDays == null){
            selectedDays = (ArrayList<WeekDay>) getArguments().getSerializable("KEY_DAYS");
        }
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_week_days_dialog, null, false);
        weekDaysLayout = (FilterWeekDaysLayout) contentView.findViewById(R.id.filter_weekday_layout);
        populateWeekDays();
        return contentView;
    }

    private void onPositiveClick(DialogInterface dialogInterface, int position) {
        if (listener != null) {
            // A new ArrayList is passed, so the listener never holds the layout's own list.
            listener.onWeekDaysSelected(new ArrayList<>(weekDaysLayout.getSelectedItems()));
        }
    }

    private void onNegativeClick(DialogInterface dialogInterface, int position) {
        dismiss();
    }

    public static void showChooseWeekDays(FragmentManager manager, ArrayList<WeekDay> selectedDays, WeekDaysSelectedListener listener) {

        BaseDialogFragment dialog = obtainFragment(manager, selectedDays, listener);
        dialog.show(manager, ChooseWeekDaysDialog.class.getSimpleName());
    }

    private static BaseDialogFragment obtainFragment(FragmentManager manager, ArrayList<WeekDay> selectedDays, WeekDaysSelectedListener listener) {
        BaseDialogFragment dialogFragment = null;
        try {
            // Any exception from the lookup or the cast is treated as no fragment. For example, a
            // different fragment type under this tag throws a ClassCastException, and a fresh
            // dialog is created instead.
            dialogFragment = (BaseDialogFragment) manager.findFragmentByTag(ChooseWeekDaysDialog.class.getSimpleName());
        } catch (Exception e) {
            dialogFragment = null;
        }
        // Note that 273 runs on both paths, so the listener is replaced on every call, whether the
        // fragment is new or reused.
        if (dialogFragment == null) {
            dialogFragment = new ChooseWeekDaysDialog();
            Bundle arguments = new Bundle(1);
            arguments.putSerializable("KEY_DAYS", selectedDays);
            dialogFragment.setArguments(arguments);
        } else {
            ((ChooseWeekDaysDialog) dialogFragment).selectedDays = selectedDays;
        }
        ((ChooseWeekDaysDialog) dialogFragment).listener = listener;
        return dialogFragment;
    }

    private void populateWeekDays() {

        // Called from createContentView right after the lookup. If the layout id is not found, the
        // dialog shows an empty view.
        if (weekDaysLayout != null) {
            List<FilterItem<WeekDay>> filterItems = new ArrayList<>();

            List<WeekDay> days = new ArrayList<>();
            days.addAll(WeekDay.getDays());
            for (int i = 0; i < days.size(); i++) {
                // The label comes from each day's string resource. Membership in selectedDays uses
                // equals(), so the stored days must match the WeekDay values.
                FilterItem<WeekDay> filterItem = new FilterItem<>(getString(days.get(i).getmNameResId()), days.get(i));
                // With no selected days, setPreselected is never called and each item keeps
                // FilterItem's default.
                if (selectedDays != null) {
                    filterItem.setPreselected(selectedDays.contains(days.get(i)));
                }
                filterItems.add(filterItem);
            }

            weekDaysLayout.setFilterItems(filterItems);
            weekDaysLayout.applyFilter(false);
        }
    }

    @Override
    protected com.fenmetor.livia.presenter.base.AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Must run before createContentView, because populateWeekDays reads selectedDays to
        // preselect items.
        loadSelectedDays();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setPositiveButton(R.string.ok, this::onPositiveClick);
        builder.setNegativeButton(R.string.button_close, this::onNegativeClick);
        builder.setView(createContentView());
        return builder.create();
    }
}
