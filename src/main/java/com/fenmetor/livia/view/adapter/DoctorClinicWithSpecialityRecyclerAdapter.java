/*
 * Shows a list of clinics. Each row has the clinic's name, address and circular tinted photo, plus
 * a nested, non-scrolling list of its specialities. A click on the row or on any speciality
 * reports the whole clinic to the matching listener. The delete icon, shown only when
 * deleteEnabled is set, reports the clinic to deleteListener. Deleting a speciality inside the
 * nested list removes it from the clinic model itself and refreshes only that nested list. The
 * listeners and the delete flag are handed to each holder when it is created.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;

public class DoctorClinicWithSpecialityRecyclerAdapter extends BaseRecyclerAdapter<ClinicWithSpeciality, DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder> {

    private ItemClickListener<ClinicWithSpeciality> clinicListener;
    private ItemClickListener<ClinicWithSpeciality> specialityListener;
    private ItemClickListener<ClinicWithSpeciality> deleteListener;
    /**
     * No shown code changes this after the constructor, and each holder reads it once when
     * created.
     */
    private boolean deleteEnabled = false;


    public DoctorClinicWithSpecialityRecyclerAdapter(ItemClickListener<ClinicWithSpeciality> clinicListener, ItemClickListener<ClinicWithSpeciality> specialityListener, ItemClickListener<ClinicWithSpeciality> deleteListener, boolean deleteEnabled) {
        super(null);
        this.clinicListener = clinicListener;
        this.specialityListener = specialityListener;
        this.deleteListener = deleteListener;
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    protected void onBindViewHolder(DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder holder, int adapterPosition, int viewHolderPosition) {
        // The item is looked up by adapterPosition; viewHolderPosition is not used.
        if (holder!=null) {
            holder.bind(getItem(adapterPosition));
        }
    }

    @Override
    protected DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new DoctorClinicWithSpecialityRecyclerAdapter.ViewHolder(view, clinicListener, specialityListener, deleteListener, deleteEnabled);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Every view type uses this same row layout.
        return R.layout.item_my_clinic_with_cpeciality;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_delete) ImageView ivDelete;
        @BindView(R.id.ll_clinic) LinearLayout llClinic;
        @BindView(R.id.iv_clinic_avatar) ImageView ivClinicIcon;
        @BindView(R.id.tv_clinic_name) TextView tvClinicName;
        @BindView(R.id.tv_clinic_address) TextView tvClinicAddress;
        @BindView(R.id.rv_specialities) RecyclerView recyclerView;

        /**
         * Set by bind and read by the click handlers at click time, so after recycling the lambdas
         * act on the newly bound clinic. It is null until the first bind, or after bind(null).
         */
        private ClinicWithSpeciality clinic;
        private InnerDoctorSpecialitiesRecyclerAdapter specialitiesAdapter;

        public ViewHolder(View itemView, ItemClickListener<ClinicWithSpeciality> clinicListener,
                          ItemClickListener<ClinicWithSpeciality> specialityListener,
                          ItemClickListener<ClinicWithSpeciality> deleteListener,
                          boolean deleteEnabled) {
            super(itemView);
            // This must run first: the lines below use recyclerView, llClinic and ivDelete, which
            // are null until bound.
            ButterKnife.bind(this, itemView);

            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // Disabled so the inner list takes no part in nested scrolling and moves with the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // The click lambda closes over specialityListener. The delete lambda needs no
            // listener, because deletion is handled inside this holder.
            specialitiesAdapter = new InnerDoctorSpecialitiesRecyclerAdapter(0,
                    (speciality, view, s) -> onSpecialityClick(specialityListener, speciality, view, s),
                    (speciality, view, s) -> onSpecialityDelete(speciality, view, s),
                    deleteEnabled
            );
            recyclerView.setAdapter(specialitiesAdapter);

            llClinic.setOnClickListener( v -> onClinicClick(clinicListener, v));

            // Visibility is set in both branches because deleteEnabled decides it for the holder's
            // whole life. GONE also removes the icon's space from the row.
            if (deleteEnabled){
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener( v -> onDeleteClick(deleteListener, v));
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }

        /**
         * An empty name or address clears the previous text, which matters when holders
         * are recycled.
         */
        private void bindClinicDetails() {
            // When getClinicSmall() returns null, nothing here runs, so the name, address and
            // photo keep whatever the holder showed before.
            if (clinic.getClinicSmall() != null) {
                if ( !TextUtils.isEmpty(clinic.getClinicSmall().clinicName())) {
                    tvClinicName.setText(clinic.getClinicSmall().clinicName());
                } else {
                    tvClinicName.setText(null);
                }
                if (!TextUtils.isEmpty(clinic.getClinicSmall().address())) {
                    tvClinicAddress.setText(clinic.getClinicSmall().address());
                } else {
                    tvClinicAddress.setText(null);
                }
                ImageLoader.loadCircularImageTinted(ivClinicIcon.getContext(), ivClinicIcon, clinic.getClinicSmall().clinicPhoto(),R.color.color_gray_light);
            }
        }

        private void bindSpecialities() {
            // Replaces the nested list on every bind, so a recycled holder never shows the
            // previous clinic's specialities.
            specialitiesAdapter.setItems(clinic.getDoctorSpecialities());
        }

        /**
         * Reports the whole clinic, not the clicked speciality; the speciality, view and extra
         * arguments are ignored.
         */
        private void onSpecialityClick(ItemClickListener<ClinicWithSpeciality> listener, DoctorSpeciality speciality, View itemView, String extra){
            // clinic is checked because a click can arrive while the holder is bound to null.
            if (listener!=null && clinic!=null){
                listener.onItemClick(clinic, null, null);
            }
        }

        /**
         * Removes the speciality from the bound clinic object, the same instance passed to bind,
         * and reloads the nested list from it. No listener and no outer adapter is told, so the
         * change shows only through that object. For example, a clinic with three specialities
         * shows two after one delete.
         */
        private void onSpecialityDelete(DoctorSpeciality speciality, View itemView, String extra) {
            clinic.removeSpeciality(speciality);
            specialitiesAdapter.setItems(clinic.getDoctorSpecialities());
        }

        private void onClinicClick(ItemClickListener<ClinicWithSpeciality> listener, View v) {
            if (listener!=null && clinic!=null){
                listener.onItemClick(clinic, null, null);
            }
        }

        private void onDeleteClick(ItemClickListener<ClinicWithSpeciality> listener, View v) {
            // Only the listener is checked; clinic is passed on as it is, so before any bind it is
            // null.
            if (listener!=null){
                listener.onItemClick(clinic, null, null);
            }
        }

        public void bind(ClinicWithSpeciality clinic) {
            // Stored before the null check so that after bind(null) the click handlers see null
            // too. With null, the row's views are left as they were.
            this.clinic = clinic;
            if (clinic!=null){
                bindClinicDetails();
                bindSpecialities();
            }
        }
    }
}
