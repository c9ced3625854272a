/*
 * Binds and releases the add-image holder's ImageView. The constructor stores the holder and looks
 * up iv_add_image in the row view, throwing if the id is missing or is not an ImageView. unbind
 * clears both the holder and the view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UploadPrescriptionAdapter$ViewHolderAddImage_ViewBinding implements Unbinder {
    private UploadPrescriptionAdapter$ViewHolderAddImage target;

    public UploadPrescriptionAdapter$ViewHolderAddImage_ViewBinding(UploadPrescriptionAdapter$ViewHolderAddImage viewHolderAddImage, View view) {
        this.target = viewHolderAddImage;
        viewHolderAddImage.ivAddImage = Utils.findRequiredViewAsType(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadPrescriptionAdapter$ViewHolderAddImage holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.ivAddImage = null;
            return;
        }
        // A second unbind call finds target already null and fails here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
