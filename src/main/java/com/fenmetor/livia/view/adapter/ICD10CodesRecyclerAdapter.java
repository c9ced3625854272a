/*
 * Shows a list of chosen ICD-10 codes, each with its full text and a close icon. A tap on the icon
 * sends the code to the click listener held by BaseRecyclerAdapter. onBindViewHolder takes the
 * code at the position from getItem and passes it to ViewHolder.bind, which sets the text and
 * attaches the close handler.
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
import com.fenmetor.livia.presenter.model.ICD10Code;

public class ICD10CodesRecyclerAdapter extends BaseRecyclerAdapter<ICD10Code, ICD10CodesRecyclerAdapter.ViewHolder> {
    public ICD10CodesRecyclerAdapter(ItemClickListener<ICD10Code> clickListener) {
        super(clickListener);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, this.itemClickListener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return  R.layout.item_icd10_code;
    }

    /**
     * An inner, non-static class, so bind can reach the adapter's itemClickListener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        @BindView(R.id.iv_close)
        ImageView ivClose;

        private ICD10Code item;

        ViewHolder(View itemView, ItemClickListener<ICD10Code> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ICD10Code item) {
            this.item = item;
            // For a null item nothing is set, so the row keeps its earlier text and close handler.
            if (item != null) {
                // When the full text is empty setText is skipped, and the title keeps whatever it
                // showed before.
                if (!TextUtils.isEmpty(item.getFullText())) {
                    mTitleTextView.setText(this.item.getFullText());
                }
                // The handler is set again on each bind. At tap time it reads this.item, the code
                // from the latest bind, and passes it with the tapped icon view and an empty
                // string.
                ivClose.setOnClickListener(v -> itemClickListener.onItemClick(this.item,v,""));
            }
        }
    }
}
