/*
 * Holds the single add-image ImageView of an upload row, which its binding class fills from the
 * iv_add_image id.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.doctor.R;

public class UploadPrescriptionAdapter$ViewHolderAddImage extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_add_image)
    public ImageView ivAddImage;

    protected UploadPrescriptionAdapter$ViewHolderAddImage() {
        super(null);
    }
}
