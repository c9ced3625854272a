/*
 * Shows doctor specialities as tiles in a staggered grid, each with a title and an optional delete
 * icon. The adapter holds the item-click listener, a delete listener and a showDelete flag, and
 * hands all three to each new ViewHolder; bind then fills the tile from a DoctorSpeciality. A name
 * whose measured text width is over 35% of the display width makes its tile span the full row, so
 * the RecyclerView must use a StaggeredGridLayoutManager or the layout-params cast fails.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

public class DoctorSpecialitiesGridRecyclerAdapter extends BaseRecyclerAdapter<DoctorSpeciality, DoctorSpecialitiesGridRecyclerAdapter.ViewHolder> {

    private ItemClickListener<DoctorSpeciality> deleteListener;
    /**
     * Fixed at construction and given to every holder the adapter creates.
     */
    private boolean showDelete = false;


    public DoctorSpecialitiesGridRecyclerAdapter(ItemClickListener<DoctorSpeciality> itemClickListener, ItemClickListener<DoctorSpeciality> deleteListener, boolean showDelete) {
        super(itemClickListener);
        this.deleteListener = deleteListener;
        this.showDelete = showDelete;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, itemClickListener, deleteListener, showDelete);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_category_with_delete_grid;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_doctor_category_name)
        TextView mTitleTextView;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        private DoctorSpeciality speciality;

        /**
         * Decides both whether the delete click is wired in the constructor and whether bind shows
         * the icon.
         */
        private boolean showDelete = false;


        public ViewHolder(View itemView, ItemClickListener<DoctorSpeciality> itemClickListener, ItemClickListener<DoctorSpeciality> deleteListener, boolean showDelete) {
            super(itemView);
            this.showDelete = showDelete;
            ButterKnife.bind(this, itemView);
            // The lambda reads the speciality field when the click happens, so it reports the item
            // from the latest bind, not the one present when the holder was created.
            itemView.setOnClickListener(view -> onItemClicked(itemClickListener, view));
            // With showDelete false no delete listener is attached, and bind also hides the icon.
            if (ivDelete != null && showDelete)
                ivDelete.setOnClickListener(view -> onDeleteClicked(deleteListener, view));
        }

        private void onItemClicked(ItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(speciality, null, null);
            }
        }

        /**
         * Sends the same arguments as an item click; only the listener differs, so the receiver
         * tells delete from open by which listener it was given.
         */
        private void onDeleteClicked(ItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(speciality, null, null);
            }
        }

        public void bind(DoctorSpeciality speciality) {
            this.speciality = speciality;
            // A null speciality leaves the views as the previous bind set them, while the stored
            // field becomes null and later clicks report null.
            if (speciality != null) {
                if (!TextUtils.isEmpty(speciality.name())) {
                    mTitleTextView.setText(this.speciality.name());

                    Rect bounds = new Rect();
                    Paint textPaint = mTitleTextView.getPaint();

                    // Measures the unwrapped pixel width of the name in the title's paint; on a
                    // 1080 px wide display the threshold is 378 px, so a name measuring 400 px
                    // spans the row and one measuring 300 px stays in one column.
                    textPaint.getTextBounds(this.speciality.name(),
                            0, this.speciality.name().length(), bounds);
                    int height = bounds.width();


                    WindowManager wm = (WindowManager) mTitleTextView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    int deviceWidth = display.getWidth();

                    // Long names take the full row of the grid
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                    layoutParams.setFullSpan(height > deviceWidth * 0.35);
                } else {
                    // Full span is reset explicitly because a recycled view may still carry it
                    // from a long name.
                    mTitleTextView.setText("");
                    ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(false);
                }

                if (showDelete)
                    ivDelete.setVisibility(View.VISIBLE);
                else
                    ivDelete.setVisibility(View.GONE);
            }

        }


    }
}
