/*
 * Lists saved address entries (Body) in a RecyclerView and lets the user select one of them, with
 * a second tap on it clearing the choice. The selection lives in two places that must agree: the
 * selected flag on each Body and the adapter-wide selectedPosition. Each tap updates both and
 * reports the new state to the item click listener. It then redraws the whole list, so that bind()
 * can restyle every row's icon, text colour and check mark from the flag.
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
import com.fenmetor.livia.model.dto.Body;

public class SavedLocationAdapter extends BaseRecyclerAdapter<Body, SavedLocationAdapter.ViewHolder> {

    /**
     * Adapter index of the row whose Body is flagged selected, or -1 when none is. It starts at -1
     * and changes only in onItemClick().
     */
    public int selectedPosition = -1;

    public SavedLocationAdapter(BaseRecyclerAdapter.ItemClickListener<Body> listener) {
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
        return R.layout.item_saved_location;
    }

    /**
     * Non-static, so that taps can read and write the adapter's selectedPosition and call
     * getItem() and notifyDataSetChanged().
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout mItem;
        @BindView(R.id.tv_address_type)
        TextView tvAddressType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        private final BaseRecyclerAdapter.ItemClickListener<Body> listener;

        ViewHolder(View itemView, BaseRecyclerAdapter.ItemClickListener<Body> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        /**
         * Toggles the tapped entry. Example: with row 2 selected, tapping row 5 sets row 5's flag,
         * clears row 2's flag, sets selectedPosition to 5 and reports "1". Tapping row 5 again
         * clears its flag, resets selectedPosition to -1 and reports "0".
         */
        private void onItemClick(Body body, View view) {
            if (!body.isSelected()) {
                body.setSelected(true);
                // Clears the previously selected entry so only one flag stays set; this is skipped
                // when nothing was selected (-1).
                if (selectedPosition >= 0)
                    getItem(selectedPosition).setSelected(false);
                selectedPosition = getAdapterPosition();
                // The third argument gives the listener the new state as a string, "1" for
                // selected and "0" for cleared; no view is passed.
                listener.onItemClick(body, null, "1");
            } else {
                body.setSelected(false);
                selectedPosition = -1;
                listener.onItemClick(body, null, "0");
            }
            // A full refresh is used because up to two rows change at once: the old selection and
            // the new one.
            notifyDataSetChanged();
        }

        void bind(Body bodyItem) {
            // The handler captures the item being bound, and it is replaced on every bind, so a
            // recycled row never acts on its previous entry.
            mItem.setOnClickListener(view -> onItemClick(bodyItem, view));
            // A missing address type is written back to the item as 3, so the switches below never
            // unbox a null. A type outside 1 to 3 matches no case and leaves the icon, text and
            // mark as a previous bind set them.
            if (bodyItem.getAddressType() == null)
                bodyItem.setAddressType(3);
            // Selected rows get the selected text colour, a type-specific icon and a visible check
            // mark. The else branch uses black text, the other icon for the type, and an INVISIBLE
            // mark that still keeps its space in the layout.
            if (bodyItem.isSelected()) {
                tvAddressType.setTextColor(tvAddressType.getResources().getColor(R.color.radio_text_selected_color));
                switch (bodyItem.getAddressType()) {
                    case 1:
                        // Icons are fetched by literal drawable ids, with one id per type for the
                        // selected state and another for the unselected state.
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(2131231196));
                        ivSelected.setVisibility(View.VISIBLE);
                        tvAddressType.setText(bodyItem.getAddressTitle());
                        break;
                    case 2:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(2131231960));
                        ivSelected.setVisibility(View.VISIBLE);
                        tvAddressType.setText(bodyItem.getAddressTitle());
                        break;
                    case 3:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(2131231825));
                        ivSelected.setVisibility(View.VISIBLE);
                        tvAddressType.setText(bodyItem.getAddressTitle());
                        break;
                }
            } else {
                tvAddressType.setTextColor(tvAddressType.getResources().getColor(R.color.color_black));
                switch (bodyItem.getAddressType()) {
                    case 1:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(2131231198));
                        ivSelected.setVisibility(View.INVISIBLE);
                        tvAddressType.setText(bodyItem.getAddressTitle());
                        break;
                    case 2:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(2131231962));
                        ivSelected.setVisibility(View.INVISIBLE);
                        tvAddressType.setText(bodyItem.getAddressTitle());
                        break;
                    case 3:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(2131231827));
                        ivSelected.setVisibility(View.INVISIBLE);
                        tvAddressType.setText(bodyItem.getAddressTitle());
                        break;
                }
            }
        }
    }
}
