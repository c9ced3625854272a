/*
 * Shows an expandable FAQ list where tapping a question opens or closes its answer. A tap in a
 * ViewHolder goes to the adapter's SelectionListener, which stores the result of withSelected at
 * that position and refreshes the whole list. The rebind then shows or hides the answer, the
 * divider and the bottom margin from the stored flag. Because the selection lives in the items
 * list rather than in the holders, it survives recycling.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Question;

public class FaqAdapter extends BaseRecyclerAdapter<Question, FaqAdapter.ViewHolder> {

    /**
     * Created with the adapter and shared by all its holders; it is the only route from a row tap
     * to the item list.
     */
    private SelectionListener selectionListener = (position, selected) -> {
        setItemSelected(position, selected);
    };

    public FaqAdapter() {
        super(null);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView, int viewType) {

        return new ViewHolder(itemView, selectionListener);
    }

    @Override
    public long getItemId(int position) {
        final Question question = getItem(position);
        // When getItem gives null for a position, the base class id is used instead.
        return question != null ? question.id() : super.getItemId(position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_question;
    }

    @Override
    protected void onBindViewHolder(FaqAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindQuestion(getItem(position));
        }
    }

    private void setItemSelected(int position, boolean selected) {
        final Question question = getItem(position);
        if (question != null) {
            // Nothing unselects the other questions, so several answers can be open at once.
            items.set(position, question.withSelected(selected));
        }
        // The refresh runs even when no question was found, rebinding every visible row.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Question question;

        @BindView(R.id.tv_question)
        TextView mQuestionTextView;
        @BindView(R.id.tv_answer)
        TextView mAnswerTextView;
        @BindView(R.id.iv_drop_down)
        ImageView mDropDownImageView;
        @BindView(R.id.v_divider)
        View mDividerView;
        @BindView(R.id.rl_root)
        RelativeLayout mRootRelativeLayout;


        ViewHolder(View itemView, SelectionListener selectionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            itemView.setClickable(true);
            itemView.setOnClickListener(view -> onItemClick(selectionListener, view));
        }

      private void onItemClick(SelectionListener selectionListener, final View viewParam) {
        if (selectionListener!=null) {
          // Requests the opposite of the bound question's state, so a tap on an open answer closes
          // it.
          selectionListener.onItemSelected(getAdapterPosition(), !question.selected());
        }
      }

      private void updateExpanded(boolean selected) {
            mDropDownImageView.setSelected(selected);
            // Visibility follows question.selected() while the arrow and margin follow the
            // parameter. bindQuestion passes that same flag, so they agree.
            mDividerView.setVisibility(question.selected() ? View.VISIBLE : View.GONE);
            mAnswerTextView.setVisibility(question.selected() ? View.VISIBLE : View.GONE);

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRootRelativeLayout.getLayoutParams();
            if (layoutParams != null) {
                // An expanded row gets a bottom margin of default_padding pixels; a collapsed row
                // gets 0.
                layoutParams.setMargins(0, 0, 0, selected ? mRootRelativeLayout.getContext().getResources().getDimensionPixelSize(R.dimen.default_padding) : 0);
            }
        }

        void bindQuestion(Question question) {
            this.question = question;
            mQuestionTextView.setText(question.question());
            mAnswerTextView.setText(this.question.answer());
            updateExpanded(this.question.selected());
        }
    }

    private interface SelectionListener {
        void onItemSelected(int position, boolean selected);
    }
}
