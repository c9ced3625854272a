/*
 * Binds DoctorForBook items into book-card rows using the item_doctor_book_card layout. Each
 * holder reuses DoctorsBookRecyclerAdapter.ViewHolder and receives the general click listener plus
 * a second, booking listener. Binding sets each card's width from the screen width before the
 * holder fills its views.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.DoctorForBook;

public class DoctorsBookAdapter extends BaseRecyclerAdapter<DoctorForBook, DoctorsBookAdapter.DoctorBookViewHolder> {

    /**
     * Handed to every holder as its second listener.
     */
    private BaseRecyclerAdapter.ItemClickListener<DoctorForBook> bookListener;


    public DoctorsBookAdapter(BaseRecyclerAdapter.ItemClickListener<DoctorForBook> listener, BaseRecyclerAdapter.ItemClickListener<DoctorForBook> bookListener) {
        super(listener);
        this.bookListener = bookListener;
    }

    @Override
    protected void onBindViewHolder(DoctorBookViewHolder viewHolder, int position, int type) {
        // A null holder is skipped, and nothing is bound.
        if (viewHolder != null) {
            DoctorForBook doctorFilterItem = getItem(position);
            viewHolder.bindDoctor(doctorFilterItem);
        }
    }

    @Override
    protected DoctorBookViewHolder onCreateViewHolder(View view, int viewType) {
        return new DoctorBookViewHolder(view, itemClickListener, bookListener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_doctor_book_card;
    }


    /**
     * Inherits the doctor-list holder's views and fillViews. The constructor fixes the extra
     * options passed to it.
     */
    public static class DoctorBookViewHolder extends DoctorsBookRecyclerAdapter.ViewHolder {


        public DoctorBookViewHolder(View view, BaseRecyclerAdapter.ItemClickListener<DoctorForBook> listener, BaseRecyclerAdapter.ItemClickListener<DoctorForBook> secondListener) {
            super(view, listener, secondListener, false, null, false, true, true);

        }

        public void bindDoctor(DoctorForBook doctor) {

            // Set before the null check, so a null doctor clears the held item but leaves the
            // views showing the previous one.
            item = doctor;
            if (doctor != null) {
                if (parentView != null) {
                    // card width is the screen width minus 150 px
                    WindowManager window = (WindowManager) parentView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = window.getDefaultDisplay();
                    // Width in pixels. For example, a 1080 px screen gives 930 px cards. New
                    // layout params replace the old ones on every bind.
                    int values = display.getWidth();
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(values - 150, ViewGroup.LayoutParams.WRAP_CONTENT);
                    parentView.setLayoutParams(layoutParams);
                }

                // Runs after the width is set, so views are filled in the resized card.
                fillViews();

            }
        }
    }

}
