/*
 * Binds clinic summaries to card rows through BaseRecyclerAdapter, with three separate actions. A
 * row click goes to the base class's listener, edit goes to editListener, and delete goes to
 * deleteListener together with the adapter position. The editable flag is fixed at construction
 * and decides on every bind whether the edit and delete icons show. Each holder stores its bound
 * clinic so its handlers report that row's current item.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.utils.ImageLoader;

/**
 * Clinic cards with photo, name and address. A row tap goes to the click listener. When editable,
 * the edit icon goes to the edit listener and the delete icon to the delete listener with the row
 * position.
 */
public class ClinicSmallInCardRecyclerAdapter extends BaseRecyclerAdapter<ClinicSmall, ClinicSmallInCardRecyclerAdapter.ViewHolder> {

    /**
     * May be null, in which case edit taps are ignored.
     */
    private final ItemClickListener<ClinicSmall> editListener;
    private final OnItemActionListener<ClinicSmall> deleteListener;
    /**
     * Final, so the edit and delete icons show or hide the same way for every row for as long as
     * the adapter lives.
     */
    private final boolean editable;

    public ClinicSmallInCardRecyclerAdapter(ItemClickListener<ClinicSmall> editListener, ItemClickListener<ClinicSmall> clickListener,
                                            OnItemActionListener<ClinicSmall> deleteListener, boolean editable) {
        // The click listener goes to the base class, which exposes it as itemClickListener.
        super(clickListener);
        this.editListener = editListener;
        this.deleteListener = deleteListener;
        this.editable = editable;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_clinic_small_card;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;
        private final TextView tvName;
        private final TextView tvAddress;
        private final View ivEdit;
        private final View ivDelete;
        private ClinicSmall item;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            ivEdit = view.findViewById(R.id.iv_edit);
            ivDelete = view.findViewById(R.id.iv_delete);
            // Every handler checks both its listener and the item, so a null listener or a row
            // bound with null turns the tap into nothing.
            view.setOnClickListener(v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, null);
                }
            });
            ivEdit.setOnClickListener(v -> {
                if (editListener != null && item != null) {
                    editListener.onItemClick(item, v, null);
                }
            });
            ivDelete.setOnClickListener(v -> {
                if (deleteListener != null && item != null) {
                    // The position is taken at tap time so it matches the row after earlier
                    // changes. It can be NO_POSITION while the row is being removed.
                    deleteListener.onItemAction(item, getAdapterPosition());
                }
            });
        }

        void bind(ClinicSmall item) {
            this.item = item;
            // A null clinic clears item so taps do nothing, but the recycled views keep showing
            // the previous clinic.
            if (item == null) {
                return;
            }
            // ImageLoader loads the photo as a circle into this holder's image view.
            ImageLoader.loadCircularImage(ivPhoto.getContext(), ivPhoto, item.clinicPhoto());
            tvName.setText(item.clinicName());
            tvAddress.setText(item.address());
            ivEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
            ivDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
    }
}
