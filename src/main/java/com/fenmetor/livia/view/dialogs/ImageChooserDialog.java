/*
 * Shows a bottom sheet of image-source choices (photo, gallery, file, signature, delete) and
 * reports the tapped choice through the EventBus rather than a callback. showDialog uses a static
 * flag so only one sheet is up at a time. obtainDialog either builds a new instance with its
 * settings in arguments or overwrites the fields of the one already registered under the class's
 * simple name. setupDialog reads those settings to decide which buttons are visible. A tap posts a
 * DataEvent tagged with the caller's fragment tag, carrying the button id, steps flag and image
 * key, then dismisses; onDismiss clears the flag.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class ImageChooserDialog extends BottomSheetDialogFragment {
    private String callerFragmentTag;
    private Boolean areStepsNeeded;
    private ImageKey imageKey;
    private Boolean isDeleteButtonNeeded;
    /**
     * Shared by every instance. It is set when obtainDialog hands out a sheet and cleared in
     * onDismiss, and while it is true showDialog does nothing.
     */
    private static boolean isShowing = false;

    private void readArguments() {
        // On a reused instance, the fields already set by obtainDialog take precedence over the
        // arguments.
        if (isDeleteButtonNeeded == null) {
            isDeleteButtonNeeded = getArguments().getBoolean("KEY_IS_DELETE_BUTTON_NEEDED");
        }
        if (areStepsNeeded == null) {
            areStepsNeeded = getArguments().getBoolean("KEY_ARE_STEPS_NEEDED");
        }
        if (callerFragmentTag == null) {
            callerFragmentTag = getArguments().getString("BUNDLE_CALLER_FRAGMENT_TAG");
        }
        if(imageKey == null) {
            // If the arguments hold no image key, imageKey stays null, and setupDialog then hides
            // both the signature and file buttons.
            imageKey = (ImageKey) getArguments().getSerializable("KEY_IMAGE_TYPE_SELECTED");
        }
    }

    /**
     * Looks up an existing sheet by the same tag that show() uses. A new sheet carries its
     * settings in a Bundle, which survives re-creation. An existing sheet gets its fields set
     * directly, and readArguments then leaves them alone because they are no longer null.
     */
    private static BottomSheetDialogFragment obtainDialog(FragmentManager fragmentManager, BaseFragment parentFragment, boolean isDeleteButtonNeeded, boolean areStepsNeeded, ImageKey imageKey) {
        BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(ImageChooserDialog.class.getSimpleName());
        if (fragment == null) {
            fragment = new ImageChooserDialog();
            Bundle args = new Bundle(4);
            args.putString("BUNDLE_CALLER_FRAGMENT_TAG", parentFragment.getFragmentTag());
            args.putBoolean("KEY_IS_DELETE_BUTTON_NEEDED", isDeleteButtonNeeded);
            args.putBoolean("KEY_ARE_STEPS_NEEDED", areStepsNeeded);
            args.putSerializable("KEY_IMAGE_TYPE_SELECTED", imageKey);
            fragment.setArguments(args);
        } else {
            ImageChooserDialog chooserDialog = (ImageChooserDialog) fragment;
            chooserDialog.isDeleteButtonNeeded = isDeleteButtonNeeded;
            chooserDialog.areStepsNeeded = areStepsNeeded;
            chooserDialog.callerFragmentTag = parentFragment.getFragmentTag();
            chooserDialog.imageKey = imageKey;
        }
        // The flag is set before show() is even called, so any further showDialog call before
        // dismissal is ignored.
        isShowing = true;
        return fragment;
    }

    @OnClick(R.id.btn_delete)
    void deletePhoto() {
        finishWithResult(R.id.btn_delete);
    }

    @OnClick(R.id.btn_signature)
    void chooseBtn() {
        finishWithResult(R.id.btn_signature);
    }
    @OnClick(R.id.btn_choose_file)
    void openFile() {
        finishWithResult(R.id.btn_choose_file);
    }
    @OnClick(R.id.btn_photo)
    void takePhoto() {
        finishWithResult(R.id.btn_photo);
    }

    @OnClick(R.id.btn_gallery)
    void chooseFromGallery() {
        finishWithResult(R.id.btn_gallery);
    }


    /**
     * Every button handler ends here. The receiver tells the choices apart by the view id stored
     * under KEY_IMAGE_CREATING_WAY, for example R.id.btn_gallery for the gallery button.
     */
    private void finishWithResult(int action) {
        Intent data = new Intent();
        data.putExtra("KEY_IMAGE_CREATING_WAY", action);
        data.putExtra("KEY_ARE_STEPS_NEEDED", areStepsNeeded);
        data.putExtra("KEY_IMAGE_TYPE_SELECTED", imageKey);
        // Posts on the default EventBus with callerFragmentTag as the event's tag and 157 passed
        // as given. The sheet is dismissed right after, and that dismissal resets isShowing
        // through onDismiss.
        EventBus.getDefault().post(new DataEvent(callerFragmentTag, 157, data));
        dismiss();
    }

    /**
     * While isShowing is true the call is dropped entirely, including the settings passed with it,
     * so repeated taps cannot stack sheets.
     */
    public static void showDialog(FragmentManager fragmentManager, BaseFragment parentFragment, boolean isDeleteButtonNeeded, boolean areStepsNeeded, ImageKey imageKey) {
        if (!isShowing) {
            BottomSheetDialogFragment fragment = obtainDialog(fragmentManager, parentFragment, isDeleteButtonNeeded, areStepsNeeded, imageKey);
            fragment.show(fragmentManager, ImageChooserDialog.class.getSimpleName());
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the static guard; without this no later showDialog call would open the sheet
        // again.
        isShowing = false;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Must run before the visibility checks below, because they read isDeleteButtonNeeded and
        // imageKey.
        readArguments();
        View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_image_chooser, null);
        // ButterKnife binding attaches the @OnClick handlers; the three buttons are then found
        // again by id only to set their visibility.
        ButterKnife.bind(this, contentView);



        final View button_delete = contentView.findViewById(R.id.btn_delete);
        final View btn_signature = contentView.findViewById(R.id.btn_signature);
        final View btn_file = contentView.findViewById(R.id.btn_choose_file);


        // Unboxes the flag, which readArguments has filled from the arguments; getBoolean yields
        // false if the key is absent, so this is never null here.
        button_delete.setVisibility(isDeleteButtonNeeded ? View.VISIBLE : View.GONE);

        // The signature button appears only for ImageKey.DOCTOR_SIGNATURE; any other key,
        // including null, hides it.
        if(imageKey == ImageKey.DOCTOR_SIGNATURE) {
            btn_signature.setVisibility(View.VISIBLE);
        } else {
            btn_signature.setVisibility(View.GONE);
        }
        //file button only for document image types
        if(imageKey == ImageKey.CR_12_IMAGE
        || imageKey == ImageKey.KRA_PIN
        || imageKey == ImageKey.TAX_COMPLIANCE
        || imageKey == ImageKey.DOCTOR_PRACTICE_LICENSE
        || imageKey == ImageKey.DOCTOR_PROFESSIONAL_INDEMNITY
        || imageKey == ImageKey.REGULATOR_LICENSES_ONE
        || imageKey == ImageKey.REGULATOR_LICENSES_TWO
        || imageKey == ImageKey.REGULATOR_LICENSES_THREE
        ) {
            //show file button
            btn_file.setVisibility(View.VISIBLE);

        } else {
            //hide file button
            btn_file.setVisibility(View.GONE);
        }


        // The inflated layout becomes the sheet's content each time setupDialog runs.
        dialog.setContentView(contentView);
    }
}
