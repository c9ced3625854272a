/*
 * Shows a selectable list of specializations followed by one extra "other" row. Rows 0 to size-1
 * mirror each item's getSelected flag on the row, the name and the check icon; the row at index
 * size always appears selected and never shows a check icon. Taps go to the SpecializationListener
 * with 1 and the position for item rows, and with 2 and the position for the extra row; the
 * adapter itself does not change any selection.
 */
package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.interfaces.SpecializationListener;

import java.util.List;

public class DoctorSpecializationListAdapter extends RecyclerView.Adapter<DoctorSpecializationListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so edits to the caller's list appear once the adapter is
     * notified.
     */
    private List<DoctorSpeciality> specializations;
    private SpecializationListener listener;

    public DoctorSpecializationListAdapter(List<DoctorSpeciality> specializations, SpecializationListener listener) {
        this.specializations = specializations;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The extra last row is the "other" entry
        if (holder.getAdapterPosition() == specializations.size()) {
            holder.rlItem.setSelected(true);
            holder.tvName.setSelected(true);
            holder.ivCheckIcon.setVisibility(View.GONE);
            holder.tvName.setText(holder.tvName.getContext().getString(R.string.other));
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row was bound.
                    listener.onSpecializationClick(2, holder.getAdapterPosition());
                }
            });

        } else {
            holder.rlItem.setSelected(specializations.get(holder.getAdapterPosition()).getSelected());
            holder.tvName.setSelected(specializations.get(holder.getAdapterPosition()).getSelected());

            holder.tvName.setText(specializations.get(holder.getAdapterPosition()).name());
            if (specializations.get(holder.getAdapterPosition()).getSelected()) {
                holder.ivCheckIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheckIcon.setVisibility(View.GONE);
            }
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSpecializationClick(1, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the extra row, so even an empty list shows it.
        return specializations.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_doc_speclaization, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_check_icon)
        ImageView ivCheckIcon;

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
