/*
 * Shows a searchable list of DoctorSpeciality items, each row one title that is passed through
 * highlight with the current search query. The base search adapter takes the layout from
 * getLayoutId, builds holders through onCreateViewHolder and fills them through onBindViewHolder.
 * Each holder keeps the item it last bound so that a row click can report that item to the
 * listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

public class SpecialitySearchRecyclerAdapter extends BaseSearchAdapter<DoctorSpeciality, SpecialitySearchRecyclerAdapter.ViewHolder> {

    public SpecialitySearchRecyclerAdapter(BaseRecyclerAdapter.ItemClickListener<DoctorSpeciality> listener) {
        super(listener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, final int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_medicine;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            // searchQuery is read at bind time, so a changed query shows only in rows bound after
            // the change.
            viewHolder.bind(getItem(position), searchQuery);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private DoctorSpeciality speciality;

        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        ViewHolder(View view, final BaseRecyclerAdapter.ItemClickListener<DoctorSpeciality> listener) {
            super(view);

            ButterKnife.bind(this, view);
            view.setClickable(true);
            view.setOnClickListener(clickedView -> onItemClick(listener, clickedView));
        }

        private void onItemClick(BaseRecyclerAdapter.ItemClickListener listener, View clickedView) {
            if (listener != null) {
                // Only the item is reported; the other two arguments are always null here.
                listener.onItemClick(speciality, null, null);
            }
        }

        void bind(DoctorSpeciality speciality, String queryText){
            this.speciality = speciality;

            // A null item still replaces the stored one, so a click then reports null while the
            // title keeps its earlier text.
            if (speciality != null) {
                highlight(mTitleTextView, speciality.name(), queryText);
            }
        }

    }

}
