/*
 * Shows insurance companies as checkable cards, one item_insurance_registration row per
 * InsuranceCompanyItem, where each item carries its own selected flag. Tapping a row flips that
 * flag through setChecked, which also clears the item at selectedPosition so that one tapped row
 * is tracked at a time. notifyDataSetChanged then rebinds every row from the flags.
 * getSelectedItems collects the flagged items, and setItems replaces the list and forgets the
 * tracked position.
 */
package com.fenmetor.livia.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyInsuranceAdapter extends BaseRecyclerAdapter<InsuranceCompanyItem, MyInsuranceAdapter.InsuranceRegistrationViewHolder> {

    /**
     * Holds the index into items of the row last checked through setChecked, or -1 when no row is
     * tracked. The field is public, so outside code can read or change it.
     */
    public int selectedPosition = -1;
    /**
     * Kept separately from the base class and passed to every bind call.
     */
    private ItemClickListener<InsuranceCompanyItem> listener;

    public MyInsuranceAdapter(ItemClickListener<InsuranceCompanyItem> listener) {
        super(listener);
        this.listener = listener;
    }

    /**
     * Walks the whole list and returns a new list of the flagged items in list order; an empty
     * adapter gives an empty list.
     */
    public List<InsuranceCompanyItem> getSelectedItems() {
        List<InsuranceCompanyItem> selectedList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selectedList.add(items.get(i));
            }
        }
        return selectedList;
    }

    @Override
    protected void onBindViewHolder(InsuranceRegistrationViewHolder insuranceRegistrationViewHolder, int i, int i1) {
        if (insuranceRegistrationViewHolder != null) {
            insuranceRegistrationViewHolder.bind(items.get(i), listener);
        }
    }

    @Override
    protected InsuranceRegistrationViewHolder onCreateViewHolder(View view, int i) {
        return new InsuranceRegistrationViewHolder(view);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_insurance_registration;
    }

    @Override
    public void setItems(List<? extends InsuranceCompanyItem> newItems) {
        // A null list empties the adapter. selectedPosition is reset here.
        selectedPosition = -1;
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public class InsuranceRegistrationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mCompanyNameTv;

        @BindView(R.id.cv_root)
        CardView cardView;

        @BindView(R.id.iv_avatar)
        ImageView mCompanyAvatarIv;

        @BindView(R.id.iv_done_ic)
        ImageView mCheckedIv;

        @BindView(R.id.tv_attention)
        TextView mAttentionTv;

        private InsuranceCompanyItem insurance;

        public InsuranceRegistrationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        /**
         * A tap on a holder with no bound item does nothing. Otherwise the tap toggles the flag
         * and rebinds every row, so the row that was previously checked loses its icon too.
         */
        private void onItemClicked(View view) {
            if (insurance != null) {
                if (insurance.isSelected()) {
                    setChecked(false);
                } else {
                    setChecked(true);
                }
                // setChecked updates only this row's icon, so this full refresh is what redraws
                // the row whose item was just cleared.
                notifyDataSetChanged();
            }
        }

        public void bind(InsuranceCompanyItem insurance, ItemClickListener<InsuranceCompanyItem> listener) {
            this.insurance = insurance;
            if (this.insurance != null) {

                mCheckedIv.setVisibility(insurance.isSelected() ? View.VISIBLE : View.GONE);
                ImageLoader.loadCircularImageOverlay(mCompanyAvatarIv.getContext(), mCompanyAvatarIv, this.insurance.getCompanyAvatar(), R.color.color_gray_light);
                mCompanyNameTv.setText(this.insurance.getCompanyName());
                // The attention label shows when the company's insuranceStatus is something other
                // than UNDEFINED, and is hidden when the status is null or UNDEFINED.
                mAttentionTv.setVisibility(this.insurance.getInsuranceCompany().insuranceStatus() == null ||
                        this.insurance.getInsuranceCompany().insuranceStatus() == InsuranceStatus.UNDEFINED ?
                        View.GONE : View.VISIBLE);
            }
        }

        /**
         * This item's flag is set first, then the previously tracked item is cleared when checking
         * or when this item is the tracked one. For example,
         * with row 1 checked, tapping row 3 flags item 3, clears item 1 and sets selectedPosition
         * to 3. Tapping row 3 again clears it and leaves -1.
         */
        public void setChecked(boolean checked) {
            this.insurance.setSelected(checked);
            mCheckedIv.setVisibility(checked ? View.VISIBLE : View.GONE);
            // Unchecking a row other than the tracked one leaves selectedPosition unchanged, so
            // the tracked row stays checked.
            if (selectedPosition >= 0 && (checked || selectedPosition == getAdapterPosition())) {
                items.get(selectedPosition).setSelected(false);
                Log.d("mLastSelectedPos", "" + selectedPosition);
                selectedPosition = -1;
            }
            if (checked) {
                // getAdapterPosition is read at tap time, so the tracked index follows the row's
                // current place in the list.
                selectedPosition = getAdapterPosition();
            }
            Log.d("mLastSelectedPos", "" + selectedPosition);
        }
    }
}
