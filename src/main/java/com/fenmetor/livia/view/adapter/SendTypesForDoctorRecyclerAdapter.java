/*
 * Shows the ways an order can be sent as a check-box list in which one type is marked selected.
 * The adapter holds the selected type and, when allowPharmacy is false, drops SEND_TO_PHARMACY
 * from the items it is given. On every bind, a row is checked when its type is the same instance
 * as selectedType. In selection mode 0, checking a box reports the type to the listener while
 * unchecking is reverted; any other mode disables the box. The listener receives the type, but
 * selectedType itself changes only through setSelectedType().
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;

import java.util.List;

public class SendTypesForDoctorRecyclerAdapter extends BaseRecyclerAdapter<SendOrderTypeForDoctor, SendTypesForDoctorRecyclerAdapter.ViewHolder> {
    /**
     * Decides both the filtering in setItems() and which name resource each row shows.
     */
    private boolean allowPharmacy;

    private SendOrderTypeForDoctor selectedType;

    /**
     * Copied into every holder: 0 makes rows interactive, while any other value or null disables
     * the check boxes.
     */
    private Integer selectionMode = 0;

    /**
     * Starts true and is set to true again whenever a box becomes checked in mode 0.
     */
    public boolean checked = true;

    public SendTypesForDoctorRecyclerAdapter(BaseRecyclerAdapter.ItemClickListener<SendOrderTypeForDoctor> listener, boolean allowPharmacy,
                                             Integer selectionMode) {
        super(listener);
        this.allowPharmacy = allowPharmacy;
        this.selectionMode = selectionMode;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            SendOrderTypeForDoctor sendOrderTypeForDoctor = getItem(position);
            // Compares by reference, so a row is checked only when its item is the very object
            // passed to setSelectedType(); a null selectedType checks no row.
            holder.bind(sendOrderTypeForDoctor, selectedType != null && selectedType == getItem(position), allowPharmacy);
        }
    }

    public void setSelectedType(SendOrderTypeForDoctor orderTypeForDoctor) {
        this.selectedType = orderTypeForDoctor;
        // Redraws every row because both the old and the new selected rows change their check
        // state.
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view, itemClickListener, selectionMode);
    }

    @Override
    public void setItems(List<? extends SendOrderTypeForDoctor> items) {
        // Removes only the first SEND_TO_PHARMACY entry from the caller's own list before handing
        // it to the base class, so the list passed in must allow removal. Example: [A,
        // SEND_TO_PHARMACY, B] becomes [A, B].
        if (!allowPharmacy) {
            int pos = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).equals(SendOrderTypeForDoctor.SEND_TO_PHARMACY)) {
                    pos = i;
                    break;
                }
            }
            if (pos >= 0) {
                items.remove(pos);
            }
        }
        super.setItems(items);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_send_order_type_for_doctor;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_self_collect_type)
        View vRoot;
        @BindView(R.id.tv_send_order_type_for_doctor_name)
        TextView tvName;
        @BindView(R.id.cb_send_order_type_for_doctor)
        AppCompatCheckBox checkBox;
        @BindView(R.id.v_divider)
        View divider;

        public ViewHolder(View itemView, BaseRecyclerAdapter.ItemClickListener<SendOrderTypeForDoctor> listener, Integer selectionMode) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            this.listener = listener;
            this.selectionMode = selectionMode;
        }

        /**
         * Per-holder copy of the adapter's mode, fixed when the holder is constructed.
         */
        private Integer selectionMode = 0;
        private SendOrderTypeForDoctor type;

        private BaseRecyclerAdapter.ItemClickListener<SendOrderTypeForDoctor> listener;

        /**
         * Rebinds a possibly recycled row: it stores the type, sets the name and checked state,
         * then installs the listeners for the current mode.
         */
        public void bind(SendOrderTypeForDoctor type, boolean selected, boolean allowPharmacy) {
            this.type = type;
            // A null type stops here, leaving the label, check box and listeners as a previous
            // bind set them.
            if (type == null) {
                return;
            }
            tvName.setText(tvName.getContext().getString(allowPharmacy ? this.type.getNameIfClaimResId() : this.type.getNameResId()));
            // The old listener is removed first so that setChecked() on a recycled row does not
            // fire the previous callback and report the wrong type.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(selected);

            // Tapping the label clicks the check box, so both paths go through the same
            // checked-change handling.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.performClick();
                }
            });
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.performClick();
                }
            });
            if (selectionMode != null && selectionMode == 0) {
                checkBox.setEnabled(true);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Re-checks the listener and mode when the event arrives, and ignores the
                        // change if either rules it out.
                        if (ViewHolder.this.listener == null || selectionMode == null || selectionMode != 0)
                            return;

                        // A newly checked box reports its type with no view and no extra argument.
                        // selectedType is not changed here, so other rows clear only after the
                        // caller calls setSelectedType().
                        if (isChecked) {
                            ViewHolder.this.listener.onItemClick(type, null, null);
                            if (isChecked) {
                                checked = true;
                            } else {
                                checked = false;
                            }
                        } else {
                            // unchecking is not allowed: keep the current type selected
                            checkBox.setChecked(true);
                        }
                    }
                });
            } else {
                // Outside mode 0 the box only shows state: it is disabled and has no listener, so
                // setChecked() during bind never reports.
                checkBox.setEnabled(false);
                checkBox.setOnCheckedChangeListener(null);
            }
        }
    }
}
