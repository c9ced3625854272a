/*
 * Bottom sheet that lets the user pick an online or in-clinic appointment and reports the choice
 * as a string to the shared static listener: "1" for online, "0" for in clinic and an empty string
 * on cancel. Tapping either option reports the choice and dismisses at once. The proceed button
 * reports selectedType only when it is 0 or higher and otherwise shows a toast. setupDialog
 * inflates and binds the layout and marks online as selected.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.contract.StringListener;

public class BookAppointmentOptionDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_online_appointment)
    LinearLayout tvOnline;

    @BindView(R.id.tv_clinic_appointment)
    LinearLayout tvInclinic;

    /**
     * Static, so one listener is shared by every instance. The caller sets it through setListener;
     * while it is null, a choice only dismisses the sheet and reports nothing.
     */
    private static StringListener listener;

    public static void setListener(StringListener listener) {
        BookAppointmentOptionDialog.listener = listener;
    }

    /**
     * -1 means nothing has been picked yet, and the option taps set 1 or 0. The online row starts
     * highlighted, but this stays -1 until a row is tapped.
     */
    private int selectedType = -1;

    @OnClick({R.id.button_cancel, R.id.button_proceed})
    public void onClickButton(View view) {

        switch (view.getId()) {
            case R.id.button_cancel:
                if (listener != null) listener.onStringSelected("");
                dismiss();
                break;

            case R.id.button_proceed:

                // While selectedType is still -1, for example when proceed is tapped before either
                // row, the sheet stays open and only the toast appears.
                if (selectedType >= 0) {
                    if (listener != null) listener.onStringSelected(selectedType + "");
                    dismiss();
                } else {
                    Toast.makeText(getContext(), R.string.please_select_appointment_type, Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(getContext(), R.layout.dialog_book_appointment_option, null);
        ButterKnife.bind(this, view);

        tvOnline.setSelected(true);
        tvInclinic.setSelected(false);

        dialog.setContentView(view);

    }

    @OnClick(R.id.tv_online_appointment)
    public void onClickOnline() {
        selectedType = 1;

        tvOnline.setSelected(true);
        tvInclinic.setSelected(false);

        if (listener != null) listener.onStringSelected(selectedType + "");

        dismiss();
    }

    @OnClick(R.id.tv_clinic_appointment)
    public void onClickInClinic() {
        selectedType = 0;

        tvOnline.setSelected(false);
        tvInclinic.setSelected(true);

        if (listener != null) listener.onStringSelected(selectedType + "");

        dismiss();
    }
}
