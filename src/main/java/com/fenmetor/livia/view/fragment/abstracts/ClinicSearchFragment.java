/*
 * Abstract paged search screen that lists clinics and sends the user's pick to a presenter
 * supplied by the subclass. setupListeners builds the adapter and attaches it to the recycler;
 * showClinics then appends each page the presenter delivers and reports the running total to the
 * subclass through onClinicCountChanged.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicListView2;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.adapter.ClinicSmallRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

import java.util.List;

public abstract class ClinicSearchFragment extends BaseSearchWithPaginationFragment implements
        ClinicListView2 {

    private ClinicSmallRecyclerAdapter clinicAdapter;

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        // Null until setupListeners has created the adapter.
        return clinicAdapter;
    }

    @Override
    protected abstract BaseClinicListPresenter getPresenter();

    @Override
    protected void setupListeners() {
        clinicAdapter = new ClinicSmallRecyclerAdapter(
                (item, view,logString) -> onClinicSelected(item, view,logString));

        // Stops the recycler from sending simultaneous touches to separate rows, so two clinics
        // can't be tapped at once.
        mRecyclerView.setMotionEventSplittingEnabled( false );
        mRecyclerView.setAdapter(clinicAdapter);
    }

    /**
     * The view and log string are ignored; only the clinic reaches the presenter.
     */
    private void onClinicSelected(ClinicSmall clinic, View view,String logString) {
        getPresenter().onClinicClicked(clinic);
    }

    protected abstract void onClinicCountChanged(int clinicCount);

    @Override
    public void showClinics(List<ClinicSmall> clinics) {
        Log.d("addToList","addToList");
        // Items are appended, not replaced, so the count passed on is the total across loaded
        // pages, e.g. 20 after a first page of 20 and 35 after a second of 15.
        clinicAdapter.addItems(clinics);
        onClinicCountChanged(clinicAdapter.getItemCount());
    }

    @Override
    public String getEntityName() {
        return "clinic";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate, so injected fields aren't yet set while the base
        // class's onCreate runs.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected int getHintResId() {
        return R.string.search_for_your_clinic_here_or_create_new_clinic;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called after the base view setup so the location button exists to hide.
        hideMyLocationButton();
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_clinic_fragment_tittle;
    }
}
