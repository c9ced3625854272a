/*
 * Lists recommendations as item_recommendation_list rows showing each entry's text. A tap on a row
 * sends the bound Recommendation and its adapter position to the OnItemActionListener given to the
 * constructor. The base class gets no ItemClickListener. ivInsuranceImage is connected but bind
 * never changes it.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.Recommendation;

public class RecommedationListAdapter extends BaseRecyclerAdapter<Recommendation, RecommedationListAdapter.ViewHolder> {

    private OnItemActionListener<Recommendation> listener;

    public RecommedationListAdapter(OnItemActionListener<Recommendation> listener) {
        // Null goes to the base as its click listener; taps are handled by the holder's listener
        // instead.
        super(null);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int itemViewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_recommendation_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;
        @BindView(R.id.iv_insurance_avatar)
        ImageView ivInsuranceImage;

        private Recommendation item;
        private OnItemActionListener<Recommendation> listener;

        public ViewHolder(final View itemView, OnItemActionListener<Recommendation> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // Set once in the constructor; the handler reads item and the position at tap time, so
            // recycled holders report their current data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder has
                    // no position in the adapter.
                    listener.onItemAction(item, getAdapterPosition());
                }
            });
        }

        void bind(final Recommendation item, int position) {
            // Kept even when null, so a tap on such a row reports null.
            this.item = item;
            // The title is set only for a non-null item with non-empty text; otherwise the text
            // view is cleared.
            if (item != null && !TextUtils.isEmpty(item.getText())) {
                mTitleTextView.setText(this.item.getText());
            } else {
                mTitleTextView.setText(null);
            }
        }
    }
}
