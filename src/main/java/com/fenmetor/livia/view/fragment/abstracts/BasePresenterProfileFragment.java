/*
 * Abstract profile fragment whose subclasses must supply a DoctorProfilePresenter; it forwards
 * image-related results to that presenter. Successful activity results go to
 * onImageActivityResult. Data events whose tag equals this fragment's tag and whose request code
 * is 157 go to onImageOptionSelected. onCreate runs the app component injection after the
 * superclass setup.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DoctorEditView;
import com.fenmetor.livia.model.help.DataEvent;
import com.fenmetor.livia.presenter.DoctorProfilePresenter;

public abstract class BasePresenterProfileFragment extends BaseUserProfileFragment implements DoctorEditView {

	@Override
	protected abstract DoctorProfilePresenter getPresenter();

    @Override
	protected void onViewBound(View view) {

		super.onViewBound(view);
		// Binds this class's annotated views against the same root view the superclass just
		// received.
		ButterKnife.bind(this, view);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Results other than RESULT_OK, cancellation included, never reach the presenter.
		if(resultCode == Activity.RESULT_OK){
			getPresenter().onImageActivityResult(requestCode,resultCode,data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	@Override
	public void onDataReceived(DataEvent data) {

		super.onDataReceived(data);

		// Events addressed to other fragments are ignored; getFragmentTag() must be non-null here,
		// or equals cannot be called on it.
		if(getFragmentTag().equals(data.tag)){
			switch (data.requestCode){
				// profile photo option chosen
				case 157:
					getPresenter().onImageOptionSelected(data.data);
			}
		}
	}

}
