/*
 * Shows a bottom sheet with two sort choices, code 1 from rl_fav and code 2 from rl_available_now,
 * plus tv_clear_all for code 0. setupDialog binds the layout, reads the starting code and row
 * visibility from the arguments, and replays that code silently. Clicks then go through
 * onViewClicked and applySortOption, which keeps at most one of ivFavorite and ivAvailableNow
 * selected and turns a repeated choice off. notifySelectionAndDismiss hands the final code to the
 * static listener shared by all instances and closes the sheet.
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

public class SortDialogForClinic extends BottomSheetDialogFragment {

    /**
     * Static, so it is shared by every instance. The caller sets it through setListener; while it
     * is null, a choice only dismisses the sheet.
     */
    private static IntListener listener;

    /**
     * Replaces the listener for every instance. The value is read only when a choice is reported.
     */
    public static void setListener(IntListener listener) {
        SortDialogForClinic.listener = listener;
    }

     /**
      * Indicator for code 1. Its selected state decides whether a click on rl_fav turns code 1
      * off.
      */
     @BindView(R.id.iv_z_to_a)
    ImageView ivFavorite;
     @BindView(R.id.tv_z_to_a)
    TextView tvFavorite;
     @BindView(R.id.tv_a_to_z)
    TextView tvAvailableNow;
    @BindView(R.id.rl_fav)
    RelativeLayout rlFav;
    @BindView(R.id.rl_available_now)
    RelativeLayout rlAvailableNow;
     /**
      * Indicator for code 2, toggled the same way.
      */
     @BindView(R.id.iv_a_to_z)
    ImageView ivAvailableNow;
       @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    /**
     * Current code, 0 for none. Only 1 and 2 change indicators; any other value passes through
     * unchanged.
     */
    private int selectedOption = 0;
    /**
     * Keeps rlAvailableNow, and so code 2, hidden unless KEY_IS_ONLINE is true.
     */
    private boolean isOnline = false;
    private boolean showFav = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before setupDialog builds the dialog, so the bottom sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({ R.id.rl_fav
            , R.id.rl_available_now
            , R.id.tv_clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fav:
                applySortOption(1, 1);

                break;

            case R.id.rl_available_now:
                applySortOption(2, 1);

                break;

            case R.id.tv_clear_all:
                // Reports 0 straight away. The indicators are left as they are because the sheet
                // closes.
                selectedOption = 0;
                notifySelectionAndDismiss();
                break;
        }
    }

    // Toggles the given option; choosing the already selected option clears the choice.
    private void applySortOption(int option, int isDirect) {
        // Example: with code 1 on, a click on rl_available_now unselects ivFavorite, selects
        // ivAvailableNow and reports 2. A click on rl_fav instead would have reset the code to 0.
        selectedOption = option;
        switch (option) {
            case 2: {
                ivFavorite.setSelected(false);
                if (ivAvailableNow.isSelected()) {
                    ivAvailableNow.setSelected(false);
                    selectedOption = 0;
                } else {
                    ivAvailableNow.setSelected(true);
                }
                // isDirect is 0 only for the silent replay in setupDialog.
                if (isDirect > 0) {
                    notifySelectionAndDismiss();
                }
                break;
            }
            case 1: {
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
        }
    }

    private void notifySelectionAndDismiss() {
        if (listener != null) {
            listener.onCountChanged(selectedOption);
        }
        SortDialogForClinic.this.dismiss();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_sort_option_clinic, null);
        // Binds fields and click handlers; the visibility and replay steps below rely on them.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        // Missing keys keep the defaults: code 0, rlAvailableNow hidden, rlFav shown.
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
        // Starts from unselected indicators, so a starting code of 1 or 2 ends up selected and
        // kept, and 0 leaves everything off.
        applySortOption(selectedOption, 0);

    }


}
