/*
 * Lists Procedure search results and reports row taps to the item click listener. Each row shows
 * the procedure's full text, with the current search query highlighted through the highlight
 * helper. onBindViewHolder passes the holder both the item at the position and the inherited
 * searchQuery. The holder keeps the Procedure for its click handler.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Procedure;

public class ProcedureSearchRecyclerAdapter extends BaseSearchAdapter<Procedure, ProcedureSearchRecyclerAdapter.ViewHolder> {

    public ProcedureSearchRecyclerAdapter(ItemClickListener<Procedure> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, int relativePosition) {
        if (viewHolder != null) {
            // searchQuery is read at bind time. Rows bound before the query changed keep their old
            // highlighting until they are bound again.
            viewHolder.bind(getItem(position), searchQuery);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_medicine;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Procedure procedure;

        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        ViewHolder(View view, ItemClickListener<Procedure> itemClickListener) {
            super(view);

            ButterKnife.bind(this, view);
            view.setClickable(true);
            view.setOnClickListener(v ->
                    onItemClicked(itemClickListener, v)
            );
        }

        private void onItemClicked(ItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(procedure, null, null);
            }
        }

        void bind(Procedure procedure, String searchQuery) {
            this.procedure = procedure;
            // With a null procedure the title keeps its previous text, and a tap on the row
            // reports null.
            if (procedure != null) {
                highlight(mTitleTextView, procedure.getFullText(), searchQuery);
            }
        }

    }
}
