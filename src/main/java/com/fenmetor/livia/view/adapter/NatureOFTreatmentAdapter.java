/*
 * Lists treatment types as check boxes whose checked state mirrors each item's selected flag.
 * Binding writes the flag, the name and the adapter-wide editable setting into the row. A check
 * change flips the flag on the item itself, tells the click listener, and then redraws every row.
 * Rows read editable only when bound, so setEditable takes effect for a row at its next bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.NatureOfTreatment;

public class NatureOFTreatmentAdapter extends BaseSearchAdapter<NatureOfTreatment, NatureOFTreatmentAdapter.ViewHolder> {
    /**
     * False until setEditable is called, so rows start disabled.
     */
    private boolean editable;

    public NatureOFTreatmentAdapter(ItemClickListener<NatureOfTreatment> itemClickListener)  {
        super(itemClickListener);
    }

    // region override -----------------------------------------------------------------------------
    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int type) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }
    // endregion -----------------------------------------------------------------------------------

    // region support ------------------------------------------------------------------------------
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    // endregion -----------------------------------------------------------------------------------

    // region Holder class -------------------------------------------------------------------------
    @Override
    protected ViewHolder onCreateViewHolder(View view, int type) {
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.item_nature_of_treatment;
    }


    /**
     * An inner class rather than a static one, so bind can read the adapter's editable flag and
     * call its notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemClickListener<NatureOfTreatment> listener;
        @BindView(R.id.tv_drug_form_name)
        CheckBox mTitleTextView;

        ViewHolder(View view, ItemClickListener<NatureOfTreatment> listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setClickable(true);
            this.listener = listener;
            // The row is clickable but its click handler does nothing, so selection changes come
            // only from the check box.
            view.setOnClickListener(v -> {
            });
        }

        void bind(final NatureOfTreatment item) {
            // Removing the old listener first stops setChecked from firing it, which would flip
            // the flag of the item that listener captured.
            mTitleTextView.setOnCheckedChangeListener(null);
            mTitleTextView.setChecked(item.isSelected());
            mTitleTextView.setText(item.getName());
            mTitleTextView.setEnabled(editable);
            mTitleTextView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The flag is inverted rather than copied from isChecked. For example, an item
                    // with selected true that the user unchecks goes to false, and the reverse.
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                    }
                    listener.onItemClick(item, itemView, "");
                    // The full refresh is posted to the row's message queue, so it runs after this
                    // callback returns rather than while the check box is still dispatching it.
                    itemView.post(new Runnable() {
                        @Override public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    // endregion ------------------------------------------------------------------------------------


}
