/*
 * Fills the show-image holder's two ImageViews from a row view by id, and clears them again on
 * unbind. Both lookups are required, so the constructor throws if the layout lacks iv_added_image
 * or iv_delete, or holds another view type under either id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class UploadPrescriptionAdapter$ViewHolderShowImage_ViewBinding implements Unbinder {
    private UploadPrescriptionAdapter$ViewHolderShowImage target;

    public UploadPrescriptionAdapter$ViewHolderShowImage_ViewBinding(UploadPrescriptionAdapter$ViewHolderShowImage viewHolderShowImage, View view) {
        this.target = viewHolderShowImage;
        viewHolderShowImage.ivAddedImage = Utils.findRequiredViewAsType(view, R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
        viewHolderShowImage.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadPrescriptionAdapter$ViewHolderShowImage holder = this.target;
        if (holder != null) {
            // Target is nulled before the fields, so any later unbind call reaches the exception
            // below instead of clearing again.
            this.target = null;
            holder.ivAddedImage = null;
            holder.ivDelete = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
