/*
 * Base for cart lists of Drug rows, where each row shows the brand name and has an info button and
 * a cancel view. Subclasses supply the layout and create the holders, passing in the two listeners
 * kept here. The holder installs its click handlers once, and they report whichever drug was last
 * bound.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DebugLog;

public abstract class BaseCartRecyclerAdapter extends BaseRecyclerAdapter<Drug, BaseCartRecyclerAdapter.ViewHolder> {


    protected InfoListener infoListener;
    protected CancelListener cancelListener;
    public BaseCartRecyclerAdapter(InfoListener infoListener, CancelListener cancelListener) {
        // No base item click listener is used; clicks go through infoListener and cancelListener.
        super(null);
        this.infoListener = infoListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    public long getItemId(int position) {
        Drug drug = getItem(position);
        // Uses the drug's id when present and the position otherwise: id 42 gives 42, and a null
        // id at position 3 gives 3.
        return drug != null && drug.id() != null ? drug.id() : position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_drug_name) TextView mTitleTextView;

        @BindView(R.id.ib_info) ImageButton mInfoButton;
        @BindView(R.id.iv_cancel) View ivCancel;

        protected Drug drug;

        ViewHolder(View view, InfoListener infoListener, CancelListener cancelListener) {
            super(view);
            ButterKnife.bind(this, view);
            mInfoButton.setOnClickListener(v -> onInfoClick(infoListener, v));
            ivCancel.setOnClickListener(v -> onCancelClick(cancelListener, v));
        }

        private void onInfoClick(InfoListener infoListener, View view) {
            infoListener.onInfo(drug);
        }

        private void onCancelClick(CancelListener cancelListener, View view) {
            // A null cancel listener makes the cancel view do nothing.
            if (cancelListener != null) {
                cancelListener.onCancel(drug);
            }
        }

        void bind(Drug drug) {
            // drug must be non-null, since toString is called on it before anything is stored.
            DebugLog.logInfoForObject(this,"drug = "+drug.toString());
            this.drug = drug;
            mTitleTextView.setText(drug.brandName());
        }
    }

    public interface InfoListener {
        void onInfo(Drug drug);
    }
    public interface CancelListener {
        void onCancel(Drug drug);
    }
}
