/*
 * Fills the image view and delete icon of an ImageListAdapter.ViewHolder by looking up their ids
 * in the row view, and nulls both in unbind so the holder releases the views.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageListAdapter.ViewHolder target;

    public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view that is not an ImageView throws with the field name in the
        // message.
        target.ivAddedImage = Utils.findRequiredViewAsType(source, R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.ivAddedImage = null;
        target.ivDelete = null;
    }
}
