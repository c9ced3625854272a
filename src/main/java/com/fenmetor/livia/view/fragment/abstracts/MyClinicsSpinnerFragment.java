/*
 * Abstract calendar screen that puts a clinic spinner into the host toolbar and forwards the
 * chosen clinic to the presenter supplied by the subclass. createClinicsSpinner inflates a fresh
 * spinner and adapter, replacing any earlier one, and onDestroyView detaches it; the presenter
 * fills the adapter through showClinicList and marks the current clinic through showClinic.
 * Spinner creation and removal are synchronized on the fragment so they don't interleave.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicView;
import com.fenmetor.livia.presenter.abstracts.BaseClinicPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.adapter.MyClinicsSpinnerAdapter;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;

import java.util.List;

public abstract class MyClinicsSpinnerFragment extends BaseCalendarWithRecyclerFragment implements ClinicView {
    private AppCompatSpinner clinicSpinner;
    private MyClinicsSpinnerAdapter clinicsAdapter;

    /**
     * Does nothing without an activity or a spinner, so repeated calls are harmless; clearing the
     * field marks that no spinner is attached.
     */
    private synchronized void removeSpinnerFromParent() {
        if( getActivity() != null && clinicSpinner != null ) {
            detachToolbarView( clinicSpinner );
            clinicSpinner = null;
        }
    }

    @Override
    public void showClinic(ClinicSmall clinicSmall) {
        clinicsAdapter.setSelectedClinic( clinicSmall );
    }

    @Override
    public void removeClinicAt(int index) {
        // Moving the spinner to a new position fires the item-selected listener, which reports the
        // clinic at that position to the presenter.
        clinicSpinner.setSelection( index );
    }

    protected synchronized void createClinicsSpinner() {
        if( getActivity() == null ) {
            return;
        }
        // The old spinner is detached first so the toolbar never holds two.
        removeSpinnerFromParent();

        // Inflated with no parent because attachToolbarView places it.
        clinicSpinner = (AppCompatSpinner) LayoutInflater.from( getContext() )
                .inflate( R.layout.layout_spinner_my_clinics, null, false );

        clinicsAdapter = new MyClinicsSpinnerAdapter( getActivity() );
        clinicSpinner.setAdapter( clinicsAdapter);
        clinicSpinner.setOnItemSelectedListener( new ItemSelectedAdapter(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The clinic is read from the adapter by position; the cast relies on the adapter
                // holding ClinicSmall items.
                getPresenter().selectClinic( (ClinicSmall) clinicsAdapter.getItem( position ));
            }
        } );
        try {
            attachToolbarView( clinicSpinner );
        }catch (Exception e){ }
    }

    @Override
    protected abstract BaseClinicPresenter getPresenter();

    @Override
    protected void onViewBound(View view) {
        super.onViewBound( view );

        ButterKnife.bind( this,view );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        BaseApplication.getAppComponent().inject( this );
    }

    @Override
    public void onDestroyView() {
        removeSpinnerFromParent();

        super.onDestroyView();
    }

    @Override
    public void showClinicList(List<ClinicSmall> clinicList) {
        // clinicsAdapter is set only in createClinicsSpinner, so that must run before the
        // presenter sends a list.
        clinicsAdapter.setItems(clinicList);
    }
}
