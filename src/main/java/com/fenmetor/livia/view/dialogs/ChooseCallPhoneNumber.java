/*
 * Recycler adapter that shows phone-number strings with the item_call_support layout. Each holder
 * keeps the number last passed to bind, and a row tap hands that number to the adapter's click
 * listener with null for the other two arguments.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

public class ChooseCallPhoneNumber extends BaseRecyclerAdapter<String, ChooseCallPhoneNumber.ViewHolder> {


    public ChooseCallPhoneNumber(BaseRecyclerAdapter.ItemClickListener<String> listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_call_support;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Updated on each bind, so after recycling a tap reports the number currently shown, not
         * the first one this holder displayed.
         */
        private String phone;

        @BindView(R.id.tv_name)
        TextView mTitleTextView;

        ViewHolder(final View itemView, final BaseRecyclerAdapter.ItemClickListener<String> listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Makes the whole row respond to taps, not just its text.
            itemView.setClickable(true);

            itemView.setOnClickListener(view -> onItemClick(listener, view));

        }

        private void onItemClick(BaseRecyclerAdapter.ItemClickListener<String> listener, View view) {
            if (listener != null) {
                // Before the first bind, phone is null, and a tap would report null.
                listener.onItemClick(phone, null, null);
            }
        }



        void bind(String phone) {
            this.phone = phone;
            mTitleTextView.setText(phone);
        }
    }

}
