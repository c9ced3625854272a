/*
 * Shows ICD10 codes in rows from BaseRecyclerAdapter, each with a close icon. One adapter-wide
 * deletable flag decides whether the icons show. The inner holder is non-static so it can read
 * that flag and the base class's itemClickListener at bind time and at tap time.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ICD10Code;

/**
 * ICD10 codes of a claim or order. While deletable, each row shows a close icon whose tap goes to
 * the listener with the icon as the view.
 */
public class ClaimDetailIcd10CodeAdapter extends BaseRecyclerAdapter<ICD10Code, ClaimDetailIcd10CodeAdapter.ViewHolder> {

    /**
     * Starts true, so close icons show until setDeletable(false) is called.
     */
    private boolean deletable = true;

    public ClaimDetailIcd10CodeAdapter(ItemClickListener<ICD10Code> listener) {
        super(listener);
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        // Rebinds all rows so close icons already on screen pick up the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_icd10_code;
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

        private final TextView tvTitle;
        private final View ivClose;
        private ICD10Code item;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            ivClose = view.findViewById(R.id.iv_close);
            // Only the close icon reports taps; taps elsewhere on the row reach no listener here.
            ivClose.setOnClickListener(v -> {
                if (itemClickListener != null && item != null) {
                    itemClickListener.onItemClick(item, v, null);
                }
            });
        }

        void bind(ICD10Code item) {
            this.item = item;
            tvTitle.setText(item != null ? item.getFullText() : null);
            // The flag is read on every bind, so rows created before a setDeletable call still
            // follow it.
            ivClose.setVisibility(deletable ? View.VISIBLE : View.GONE);
        }
    }
}
