/*
 * Shows a bottom sheet of five sort choices, each a row that sets a numeric option code: 3 from
 * rl_low_to_high, 4 from rl_high_to_tow, 2 from rl_fav, 1 from rl_available_now, and 0 from
 * tv_clear_all. setupDialog inflates and binds the layout, reads the starting code and two
 * row-visibility flags from the arguments, and replays the starting code without reporting it. A
 * click goes through onViewClicked to applySortOption, which keeps at most one indicator selected
 * and turns off a repeated choice. notifySelectionAndDismiss then passes the code to the shared
 * static listener and closes the sheet.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.contract.IntListener;

public class SortDialog extends BottomSheetDialogFragment {

    /**
     * Static, so one listener is shared by every instance. The caller sets it through setListener;
     * while it is null, a choice only dismisses the sheet and reports nothing.
     */
    private static IntListener listener;

    /**
     * Replaces the listener for every SortDialog, including one already showing. The value is read
     * only when a choice is reported, so setting it any time before the user taps is enough.
     */
    public static void setListener(IntListener listener) {
        SortDialog.listener = listener;
    }

    /**
     * Indicator for code 3. applySortOption reads its selected state to decide whether a repeated
     * click turns code 3 off.
     */
    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    @BindView(R.id.tv_low_to_high)
    TextView tvLowToHigh;
    /**
     * Indicator for code 4, toggled the same way as ivSelected.
     */
    @BindView(R.id.iv_selected_high_to_low)
    ImageView ivSelectedHighToLow;
    @BindView(R.id.tv_high_to_low)
    TextView tvHighToLow;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_available_now)
    TextView tvAvailableNow;

    @BindView(R.id.rl_low_to_high)
    RelativeLayout rlLowToHigh;
    @BindView(R.id.rl_high_to_tow)
    RelativeLayout rlHighToTow;
    @BindView(R.id.iv_available_now)
    ImageView ivAvailableNow;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.rl_fav)
    RelativeLayout rlFav;
    @BindView(R.id.rl_available_now)
    RelativeLayout rlAvailableNow;
    /**
     * Current code, 0 for none. It is seeded from KEY_SELECTED_OPTION and overwritten by each
     * click. A value other than 0 to 4 is kept and reported as is but selects no indicator.
     */
    private int selectedOption = 0;
    /**
     * Controls whether rlAvailableNow is shown. It stays false unless KEY_IS_ONLINE says
     * otherwise, so that row is hidden by default.
     */
    private boolean isOnline = false;
    /**
     * Controls whether rlFav is shown; true unless KEY_SHOW_FAV is false.
     */
    private boolean showFav = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setupDialog builds the dialog, so the bottom sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.rl_low_to_high, R.id.rl_high_to_tow, R.id.rl_fav
            , R.id.rl_available_now
            , R.id.tv_clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_low_to_high:
                applySortOption(3, 1);
                break;
            case R.id.rl_high_to_tow:
                applySortOption(4, 1);

                break;
            case R.id.rl_fav:
                applySortOption(2, 1);

                break;

            case R.id.rl_available_now:
                applySortOption(1, 1);

                break;

            // Leaves the indicators untouched, because the sheet is dismissed at once and reports
            // 0.
            case R.id.tv_clear_all:
                selectedOption = 0;
                notifySelectionAndDismiss();
                break;
        }
    }

    // Toggles the given option; choosing the already selected option clears the choice.
    private void applySortOption(int option, int isDirect) {
        // Set before the switch so a new choice is reported unchanged; each case resets it to 0
        // only when its own indicator was already on. Example: with code 2 showing, a click on
        // rl_fav unselects ivFavorite and reports 0, while a click on rl_low_to_high clears
        // ivFavorite, selects ivSelected and reports 3.
        selectedOption = option;
        switch (option) {
            case 4: {
                ivSelected.setSelected(false);
                if (ivSelectedHighToLow.isSelected()) {
                    ivSelectedHighToLow.setSelected(false);
                    selectedOption = 0;
                } else {
                    ivSelectedHighToLow.setSelected(true);
                }
                ivFavorite.setSelected(false);
                ivAvailableNow.setSelected(false);
                // isDirect is 0 only for the replay from setupDialog, which restores the indicator
                // without calling the listener or dismissing.
                if (isDirect > 0) {
                    notifySelectionAndDismiss();
                }

                break;
            }
            case 3: {
                if (ivSelected.isSelected()) {
                    ivSelected.setSelected(false);
                    selectedOption = 0;
                } else {
                    ivSelected.setSelected(true);
                }
                ivSelectedHighToLow.setSelected(false);
                ivFavorite.setSelected(false);
                ivAvailableNow.setSelected(false);
                if (isDirect > 0) {
                    notifySelectionAndDismiss();
                }

                break;
            }
            case 2: {
                ivSelected.setSelected(false);
                ivSelectedHighToLow.setSelected(false);
                if (ivFavorite.isSelected()) {
                    ivFavorite.setSelected(false);
                    selectedOption = 0;
                } else {
                    ivFavorite.setSelected(true);
                }
                ivAvailableNow.setSelected(false);
                if (isDirect > 0) {
                    notifySelectionAndDismiss();
                }
                break;
            }
            case 1: {
                ivSelected.setSelected(false);
                ivSelectedHighToLow.setSelected(false);
                ivFavorite.setSelected(false);
                if (ivAvailableNow.isSelected()) {
                    ivAvailableNow.setSelected(false);
                    selectedOption = 0;
                } else {
                    ivAvailableNow.setSelected(true);
                }
                if (isDirect > 0) {
                    notifySelectionAndDismiss();
                }
                break;
            }
        }
    }

    private void notifySelectionAndDismiss() {
        // The code is reported before dismiss, so the listener gets the value from this click.
        if (listener != null) {
            listener.onCountChanged(selectedOption);
        }
        SortDialog.this.dismiss();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Makes the window background transparent so nothing is drawn around the inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_sort_option, null);
        // Fills the @BindView fields and wires the @OnClick rows. Every later step uses those
        // fields, so this must come before the argument handling.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        // Each key is optional; an absent key keeps the field default.
        if (getArguments() != null && getArguments().containsKey("KEY_SELECTED_OPTION")) {
            selectedOption = getArguments().getInt("KEY_SELECTED_OPTION");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getBoolean("KEY_IS_ONLINE");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_SHOW_FAV")) {
            showFav = getArguments().getBoolean("KEY_SHOW_FAV");
        }

        if (showFav) {
            rlFav.setVisibility(View.VISIBLE);
        } else {
            rlFav.setVisibility(View.GONE);
        }
        if (isOnline) {
            rlAvailableNow.setVisibility(View.VISIBLE);
        } else {
            rlAvailableNow.setVisibility(View.GONE);
        }
        // Replays the starting code with isDirect 0. All indicators start unselected, so for code
        // 3 ivSelected turns on and selectedOption stays 3; for code 0 nothing changes.
        applySortOption(selectedOption, 0);

    }

}
