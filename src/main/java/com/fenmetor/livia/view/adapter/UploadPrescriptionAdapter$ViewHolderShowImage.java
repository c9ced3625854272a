/*
 * Holds the two ImageViews of an upload row that shows an added image: the image itself and its
 * delete control, both set by the binding class.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class UploadPrescriptionAdapter$ViewHolderShowImage extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_added_image)
    ImageView ivAddedImage;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    protected UploadPrescriptionAdapter$ViewHolderShowImage() {
        super(null);
    }
}
