/*
 * Shows doctor specialities as rows, each with an icon, a name and an optional delete icon. A null
 * item is drawn as an "add speciality" placeholder with a plus icon. The adapter passes the shared
 * click and delete listeners, the showDeleteIcon flag and the viewType to each ViewHolder. On bind
 * the holder stores the item, and its click handlers later report that same item. Because holders
 * are recycled, the real-item branch undoes the placeholder's padding and hidden delete icon.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

public class InnerDoctorSpecialitiesRecyclerAdapter extends BaseRecyclerAdapter<DoctorSpeciality, InnerDoctorSpecialitiesRecyclerAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime and copied into each holder, which then decides whether the
     * delete icon is shown and wired.
     */
    private boolean showDeleteIcon = false;
    private ItemClickListener<DoctorSpeciality> deleteListener;


    public InnerDoctorSpecialitiesRecyclerAdapter(int i, ItemClickListener<DoctorSpeciality> itemClickListener, ItemClickListener<DoctorSpeciality> deleteClickListener, boolean showDeleteIcon) {
        super(itemClickListener);
        deleteListener = deleteClickListener;
        this.showDeleteIcon = showDeleteIcon;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindSpeciality(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int viewType) {
        // viewType is stored in the holder as layoutType, and only layoutType 1 can switch to the
        // light background.
        return new ViewHolder(v, itemClickListener, deleteListener, showDeleteIcon, viewType);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_category_with_delete;
    }

    /**
     * Static, so the holder reaches the adapter only through the listeners and flags passed to its
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        @BindView(R.id.ll_self_collect_type)
        LinearLayout mViewHolder;

        @BindView(R.id.iv_doctor_category_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_doctor_category_name)
        TextView mTitleTextView;

        @BindView(R.id.v_divider)
        View divider;

        private DoctorSpeciality speciality;
        private int layoutType = 0;
        private boolean showDelete = false;

        public ViewHolder(View itemView, ItemClickListener<DoctorSpeciality> listener, ItemClickListener<DoctorSpeciality> listenerDelete, boolean showDeleteIcon, int layoutType) {
            super(itemView);
            this.showDelete = showDeleteIcon;
            this.layoutType = layoutType;
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(view -> onItemClick(listener, view));

            // The delete listener is attached only when the icon is meant to be shown, so a hidden
            // icon never reports clicks.
            if (ivDelete != null && showDeleteIcon) {
                ivDelete.setOnClickListener(view -> onDeleteClick(listenerDelete, view));
            }


        }

        /**
         * Reports the speciality from the last bind, which is null for the placeholder row. The
         * view itself is not passed on.
         */
        private void onItemClick(ItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(speciality, null, null);
            }
        }

        /**
         * Calls the same method as a row click, so the listener object is what tells a delete
         * apart from a selection.
         */
        private void onDeleteClick(ItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(speciality, null, null);
            }
        }


        public void bindSpeciality(DoctorSpeciality speciality) {
            this.speciality = speciality;

            if (this.speciality != null) {

                // isPreferred must not be null, since equalsIgnoreCase is called on it. The light
                // background applies only when layoutType is 1 and the value is "1" in any case.
                if (layoutType == 1 && speciality.isPreferred().equalsIgnoreCase("1")) {

                    mViewHolder.setBackground(ContextCompat.getDrawable(mViewHolder.getContext(), R.drawable.menu_item_background_light));
                } else {
                    mViewHolder.setBackground(ContextCompat.getDrawable(mViewHolder.getContext(), R.drawable.menu_item_background));

                }


                // An empty name clears the title text.
                if (!TextUtils.isEmpty(this.speciality.name())) {
                    mTitleTextView.setText(this.speciality.name());
                } else {
                    mTitleTextView.setText("");
                }

                if (showDelete)
                    ivDelete.setVisibility(View.VISIBLE);
                else ivDelete.setVisibility(View.GONE);


                // Resets the 10dp padding the placeholder branch may have left on this recycled
                // icon.
                ivIcon.setPadding(0, 0, 0, 0);
                // The speciality's colour string is parsed with a fallback supplied by TintHelper,
                // then used to tint the icon background.
                int color = TintHelper.parseColorOrDefault(ivIcon.getContext(), this.speciality.color());
                TintHelper.tintViewBackground(ivIcon, color);

                ImageLoader.loadCircularImageIcon(ivIcon.getContext(), ivIcon, this.speciality.image());
            } else {
                // A null speciality renders the add placeholder: no delete icon, a hint title and
                // an accent-tinted plus icon.
                ivDelete.setVisibility(View.GONE);
                mTitleTextView.setText(mTitleTextView.getContext().getString(R.string.add_speciality_hint));

                TintHelper.tintViewBackground(ivIcon, ivIcon.getResources().getColor(R.color.color_accent));

                // Converts 10dp to pixels. At density 2.0 each side gets (int)(10 × 2.0) = 20 px,
                // and at density 1.5 each side gets 15 px.
                float d = ivIcon.getContext().getResources().getDisplayMetrics().density;
                ivIcon.setPadding((int) (10 * d), (int) (10 * d), (int) (10 * d), (int) (10 * d));

                ivIcon.setImageResource(R.drawable.ic_plus_small);
            }
        }

    }
}
