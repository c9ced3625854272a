/*
 * Shows a dialog with two spinners, one for an alphabetic sort and one for a price sort, and
 * reports the chosen pair to the target fragment when Apply is pressed. onCreateDialog first fills
 * alphabeticSort and priceSort from the arguments, then inflates and binds the layout, then sets
 * up the spinners, whose first selection is the index of those fields. Each spinner selection
 * overwrites the matching field, and apply() hands both fields to the target fragment if it
 * implements SortListener.
 */
package com.fenmetor.livia.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.AlphabeticSort;
import com.fenmetor.livia.constants.PriceSort;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.AlphabeticSortSpinnerAdapter;
import com.fenmetor.livia.view.adapter.PriceSortSpinnerAdapter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;

public class SortDialogFragment extends BaseDialogFragment {
    /**
     * Implemented by the target fragment to receive the chosen pair when Apply is pressed.
     */
    public interface SortListener {
        void onSortChanged(AlphabeticSort alphabeticSort, PriceSort priceSort);
    }

    @BindView(R.id.sp_alphabetical_sort) AppCompatSpinner mAlphabeticalSpinner;
    @BindView(R.id.sp_price_sort) AppCompatSpinner mPriceSpinner;

    /**
     * Current choices, first filled from the arguments and then updated by each spinner selection.
     */
    private AlphabeticSort alphabeticSort;
    private PriceSort priceSort;
    private AlphabeticSortSpinnerAdapter alphabeticAdapter;
    private PriceSortSpinnerAdapter priceAdapter;

    private void setupAlphabeticSpinner() {
        alphabeticAdapter = new AlphabeticSortSpinnerAdapter(getContext(), AlphabeticSort.getSorts());
        mAlphabeticalSpinner.setAdapter(alphabeticAdapter);
        mAlphabeticalSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the field in step with the spinner, so apply() sends what the spinner
                // shows.
                alphabeticSort = (AlphabeticSort) alphabeticAdapter.getItem(position);
            }
        });
        // Must run after initSortsFromArguments, which makes alphabeticSort non-null. The position
        // is that value's index in the same list given to the adapter.
        mAlphabeticalSpinner.setSelection(AlphabeticSort.getSorts().indexOf(alphabeticSort));
    }

    private void initSortsFromArguments() {
        // Only null fields are loaded, so a value this instance already holds is not replaced by
        // the argument. When the argument is missing, the field falls back to NONE. The fragment
        // must have an arguments Bundle, because getArguments() is used without a null check.
        if (alphabeticSort == null) {
            alphabeticSort = (AlphabeticSort) getArguments().getSerializable("KEY_ALPHABETIC_SORT");
            if (alphabeticSort == null) {
                alphabeticSort = AlphabeticSort.NONE;
            }
        }

        if (priceSort == null) {
            priceSort = (PriceSort) getArguments().getSerializable("KEY_PRICE_SORT");
            if (priceSort == null) {
                priceSort = PriceSort.NONE;
            }
        }
    }

    private void setupPriceSpinner() {
        priceAdapter = new PriceSortSpinnerAdapter(getContext(), PriceSort.getSorts());
        mPriceSpinner.setAdapter(priceAdapter);
        mPriceSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                priceSort = (PriceSort) priceAdapter.getItem(position);
            }
        });
        mPriceSpinner.setSelection(PriceSort.getSorts().indexOf(priceSort));
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_sort_dialog, null, false);
        // Binding assigns mAlphabeticalSpinner and mPriceSpinner, so this has to happen before
        // setupSpinners.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void setupSpinners() {
        setupAlphabeticSpinner();
        setupPriceSpinner();
    }

    private void onApplyClicked(DialogInterface dialog, int which) {
        apply();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    private void apply() {
        Fragment fragment = getTargetFragment();
        // If the target is missing or is not a SortListener, nothing is reported.
        if (fragment != null && fragment instanceof SortListener) {
            SortListener listener = (SortListener) fragment;
            listener.onSortChanged(alphabeticSort, priceSort);
            // An exception from dismiss() is ignored, so the listener call already made still
            // stands.
            try {
                dismiss();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters here: the sorts must be set before setupSpinners reads them for
        // setSelection. setView(createContentView()) must also bind the spinners before
        // setupSpinners uses them.
        initSortsFromArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setPositiveButton(R.string.apply, (dialog, which) -> onApplyClicked(dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClicked(dialog, which));
        builder.setView(createContentView());
        setupSpinners();

        return builder.create();
    }


    /**
     * No presenter backs this dialog.
     */
    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
