/*
 * Shows specialities from two lists. specialities is the full list given at construction and the
 * source for filtering, and shown is what the RecyclerView displays. The filter rebuilds shown
 * from specialities off the main thread and swaps it in when results are published. select and
 * deselect both put the given object into shown in place of the entry with the same id, so the
 * selected state comes from the object passed in. Taps go straight to the listener with the bound
 * speciality.
 */
package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Selectable specialities in layout_doc_speclaization rows, a check icon marking the selected
 * ones. The filter keeps the specialities whose name contains the typed text.
 */
public class DoctorOtherSpeclizationAdapter extends RecyclerView.Adapter<DoctorOtherSpeclizationAdapter.ViewHolder> implements Filterable {

    private final List<DoctorSpeciality> specialities;
    /**
     * Starts as a copy of specialities, so replacing entries here leaves that list unchanged. Each
     * filter run replaces the whole list.
     */
    private List<DoctorSpeciality> shown;
    private final OnSpecialityClickListener listener;

    public DoctorOtherSpeclizationAdapter(List<DoctorSpeciality> specialities, OnSpecialityClickListener listener) {
        this.specialities = specialities;
        // Because of the copy, replace writes into this adapter's own list and not into the
        // caller's.
        this.shown = new ArrayList<>(specialities);
        this.listener = listener;
    }

    /**
     * Expects a speciality that already carries its new selected state; the row's look comes from
     * that object.
     */
    public void select(DoctorSpeciality speciality) {
        replace(speciality);
    }

    public void deselect(DoctorSpeciality speciality) {
        replace(speciality);
    }

    /**
     * Puts the new copy of a speciality in place of the shown one with the same id.
     */
    private void replace(DoctorSpeciality speciality) {
        // Every entry with a matching id is replaced, not just the first. No change notification
        // is sent, so rows redraw only when the adapter is next notified.
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).id() == speciality.id()) {
                shown.set(i, speciality);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_doc_speclaization, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoctorSpeciality speciality = shown.get(position);
        holder.tvName.setText(speciality.name());
        // The selected flag drives both the row's selected state and the check icon.
        holder.itemView.setSelected(speciality.getSelected());
        holder.ivCheckIcon.setVisibility(speciality.getSelected() ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's speciality, so after replace and a rebind the listener
        // gets the new object.
        holder.itemView.setOnClickListener(v -> listener.onSpecialityClick(speciality));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching ignores case under the device locale. A null constraint becomes the
                // empty string, which every name contains, so all specialities with a non-null
                // name come back.
                String text = constraint != null ? constraint.toString().toLowerCase(Locale.getDefault()) : "";
                List<DoctorSpeciality> matches = new ArrayList<>();
                for (DoctorSpeciality speciality : specialities) {
                    // A speciality with a null name never matches, even for an empty filter.
                    if (speciality.name() != null && speciality.name().toLowerCase(Locale.getDefault()).contains(text)) {
                        matches.add(speciality);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values is the matches list built in performFiltering.
                shown = (List<DoctorSpeciality>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnSpecialityClickListener {
        void onSpecialityClick(DoctorSpeciality speciality);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final View ivCheckIcon;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivCheckIcon = view.findViewById(R.id.iv_check_icon);
        }
    }
}
