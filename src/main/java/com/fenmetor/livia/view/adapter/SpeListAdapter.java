/*
 * Lists DoctorSpeciality entries and reports a tap on a row to an OnItemActionListener together
 * with the row's adapter position. The base class's item click listener is not used and is given
 * null.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

public class SpeListAdapter extends BaseRecyclerAdapter<DoctorSpeciality, SpeListAdapter.ViewHolder> {
    /**
     * Kept here because the base constructor receives null; each holder gets this listener when it
     * is created.
     */
    private BaseRecyclerAdapter.OnItemActionListener<DoctorSpeciality> listener;

    public SpeListAdapter(BaseRecyclerAdapter.OnItemActionListener<DoctorSpeciality> listener) {
        super(null);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_spec_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;

        private DoctorSpeciality speciality;

        public ViewHolder(View itemView, BaseRecyclerAdapter.OnItemActionListener<DoctorSpeciality> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The handler reads the speciality field and getAdapterPosition() at tap time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(v -> listener.onItemAction(speciality, getAdapterPosition()));
        }

        void bind(DoctorSpeciality speciality, int position) {
            this.speciality = speciality;

            // A null speciality or an empty name leaves the label as the previous bind of this
            // recycled row set it.
            if (speciality != null && !TextUtils.isEmpty(speciality.name())) {
                mTitleTextView.setText(this.speciality.name());
            }
        }
    }
}
