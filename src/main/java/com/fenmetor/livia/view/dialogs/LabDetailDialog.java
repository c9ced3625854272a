/*
 * Displays a lab's name, avatar and phone from the LabDetail given to the static show method,
 * which passes it through the fragment arguments. A static flag lets only one such dialog open at
 * a time and is reset in onDismiss. The view only reads and displays the detail; nothing in it
 * reports back to the caller.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.ImageLoader;

/**
 * Shows the name, avatar and phone of the lab of a LabDetail. It has no presenter.
 */
public class LabDetailDialog extends BaseDialogFragment {

    /**
     * Set by showDialog and reset in onDismiss; a call while it is true does nothing.
     */
    private static boolean isShowing = false;

    public static void showDialog(LabDetail detail, FragmentManager fragmentManager, PairListener callback) {
        if (!isShowing) {
            LabDetailDialog dialog = new LabDetailDialog();
            Bundle args = new Bundle();
            args.putSerializable("KEY_LAB_DETAIL", detail);
            dialog.setArguments(args);
            dialog.show(fragmentManager, LabDetailDialog.class.getSimpleName());
            isShowing = true;
        }
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both a touch outside and the back button dismiss the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_imaging_details, container, false);
        // Read back from the arguments written by showDialog.
        LabDetail detail = (LabDetail) getArguments().getSerializable("KEY_LAB_DETAIL");
        ImageView ivLabImage = view.findViewById(R.id.iv_lab_image);
        // The name and phone are written only when non-empty, so an empty value leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(detail.getLabName())) {
            ((TextView) view.findViewById(R.id.tv_lab_name)).setText(detail.getLabName());
        }
        // The avatar is requested whatever its value, using the light circular loader.
        ImageLoader.loadCircularImageLight(getContext(), ivLabImage, detail.getLabAvatar());
        if (!TextUtils.isEmpty(detail.getLab_phone())) {
            ((TextView) view.findViewById(R.id.tv_lab_phone)).setText(detail.getLab_phone());
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Releases the guard so the next showDialog call can open a new dialog.
        isShowing = false;
        super.onDismiss(dialog);
    }
}
