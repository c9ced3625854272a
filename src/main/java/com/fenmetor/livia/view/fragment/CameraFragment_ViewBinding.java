/*
 * Butter Knife binding for CameraFragment. The constructor finds each required view in the source
 * view, casts it into the fragment's fields and sets debounced click listeners that call
 * makePhoto, proceed and cancel. The clicked views are kept in separate fields so that unbind can
 * clear their listeners after it nulls the fragment's fields.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.cameraview.CameraView;
import com.fenmetor.livia.view.widgets.TouchImageView;

public class CameraFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which makes a second unbind throw.
     */
    private CameraFragment target;
    private View viewCancel;
    private View viewMakePhoto;
    private View viewProceed;

    public CameraFragment_ViewBinding(final CameraFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or has the wrong type. The quoted text names the field in
        // that error.
        target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'mCameraView'", CameraView.class);
        target.mPhotoPreview = Utils.findRequiredViewAsType(source, R.id.photo_preview, "field 'mPhotoPreview'", TouchImageView.class);
        // One lookup serves both the field cast and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_make_photo, "field 'mBtnMakePhoto' and method 'makePhoto'");
        target.mBtnMakePhoto = Utils.castView(view, R.id.btn_make_photo, "field 'mBtnMakePhoto'", FloatingActionButton.class);
        viewMakePhoto = view;
        // Butter Knife's debouncing listener suppresses rapid repeated clicks, so makePhoto is not
        // fired twice by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makePhoto();
            }
        });
        target.mButtonPanel = Utils.findRequiredViewAsType(source, R.id.button_panel, "field 'mButtonPanel'", LinearLayout.class);
        target.mButtonPanelText = Utils.findRequiredViewAsType(source, R.id.button_panel_text, "field 'mButtonPanelText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'mBtnProceed' and method 'proceed'");
        target.mBtnProceed = Utils.castView(view, R.id.btn_proceed, "field 'mBtnProceed'", TextView.class);
        viewProceed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proceed();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancel'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        CameraFragment target = this.target;
        // A second call fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCameraView = null;
        target.mPhotoPreview = null;
        target.mBtnMakePhoto = null;
        target.mButtonPanel = null;
        target.mButtonPanelText = null;
        target.mBtnProceed = null;
        target.mBtnCancel = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // classes.
        viewMakePhoto.setOnClickListener(null);
        viewMakePhoto = null;
        viewProceed.setOnClickListener(null);
        viewProceed = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
