/*
 * Presenter that edits the user's list of insurance companies, held in the companies field. The
 * list is filled from the server, from an Intent extra or from a saved Bundle; updateCompanies
 * replaces its contents and redraws it, removeCompany edits it, and submitCompanies sends it back.
 * Flags set through setModes steer the flow. moderation skips loading, marks the user for
 * moderation after a save and opens booking instead of going back. canAddCompanies gates
 * addCompany, which stores one company through the basket manager and closes the screen on
 * success.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.InsuranceCompaniesView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyInsuranceCompaniesPresenter extends BaseDataPresenter
{

	InsuranceCompaniesView view;

	/**
	 * Both flags start false, so by default loading runs, addCompany does nothing and a save
	 * simply goes back.
	 */
	private boolean moderation      = false;
	private boolean canAddCompanies = false;

	private ArrayList<MyInsuranceCompany> companies = new ArrayList<>();

	public MyInsuranceCompaniesPresenter()
	{
		BaseApplication.getAppComponent().injectMyInsuranceCompaniesPresenter(this);
	}

	@Override
	public BaseView2 getBaseView()
	{
		return view;
	}

	public void showCompanies()
	{
		view.showFilteredCompanies(companies);
	}

	public void addCompany(MyInsuranceCompany company)
	{
		if(company == null || !canAddCompanies)
			return;

		getBaseView().showProgressDialog();

		// Errors go to the presenter's common error handler. The screen closes only through
		// onInsuranceAdded.
		addSubscription(Observable.just(mBasketManager)
		       .flatMap(basketManager -> basketManager.updateInsuranceCompany(company.id(),
		                                                                company.name(),
		                                                                company.avatar()))
		       .subscribeOn(mIOThread).observeOn(mUIThread).subscribe(this::onInsuranceAdded,
		                                    this));
	}

	private void onInsuranceAdded(Integer integer)
	{
		getBaseView().goBack();
	}

	public void removeCompany(MyInsuranceCompany company)
	{
		companies.remove(company);

		// A copy is passed because updateCompanies clears companies before re-adding from its
		// argument; passing the field itself would clear the source first and leave the list
		// empty.
		updateCompanies(new ArrayList<>(companies));
	}

	public void loadCompanies()
	{
		if(!moderation)
		{
			view.showProgressDialog();

			addSubscription(mDataRepository.getMyInsuranceCompanies()
			                               .map(BaseListDTO::getItems)
			                               .flatMap(Observable::from)
			                               .filter(mode -> mode != null && mode.getId() != null)
			                               .map(InsuranceCompanyDTO.MAP)
			                               .toList()
			                               .observeOn(mUIThread)
			                               .subscribe(this::onCompaniesLoaded, this));
		}
	}

	private void onCompaniesLoaded(List insuranceCompanies)
	{
		updateCompanies(insuranceCompanies);

		view.dismissProgressDialog();
	}

	/**
	 * A null argument leaves its flag unchanged, so a caller can set one mode alone.
	 */
	public void setModes(Boolean moderation, Boolean canAddCompanies)
	{
		if(moderation != null)
			this.moderation = moderation;
		if(canAddCompanies != null)
			this.canAddCompanies = canAddCompanies;
	}

	@Override
	public void restoreState(Bundle savedInstanceState)
	{
		super.restoreState(savedInstanceState);

		if(savedInstanceState != null)
		{
			// The saved list replaces companies; if the Bundle has nothing under this key the
			// field becomes null, which submitCompanies and updateCompanies both check for.
			this.companies =
					(ArrayList<MyInsuranceCompany>) savedInstanceState.getSerializable("KEY_INSURANCE_COMPANIES_LIST");
		}
	}

	@Override
	public void attachView(BaseView2 view)
	{
		super.attachView(view);
		this.view = (InsuranceCompaniesView) view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		if(outState != null)
		{
			// The same key is read back in restoreState, so the two must match.
			outState.putSerializable("KEY_INSURANCE_COMPANIES_LIST", companies);
		}
	}

	public void submitCompanies()
	{
		if(companies != null)
		{
			// every entry has to be filled in before saving
			boolean notEmpty = true;
			// A single null entry blocks the save and shows the fill-all-fields message instead;
			// an empty list passes the check and is sent as it is.
			for(int i = 0; i < companies.size(); i++)
			{
				if(companies.get(i) == null)
				{
					notEmpty = false;
					break;
				}
			}

			if(notEmpty)
			{
				view.showProgressDialog();

				addSubscription(mDataRepository.updateMyInsuranceCompanies(companies)
				                               .observeOn(mUIThread)
				                               .doOnNext(this::setUserModerationStatus)
				                               .subscribe(this::onCompaniesUpdated, this));
			}
			else
			{
				view.showSnackbar(mContext.getString(R.string.please_enter_all_fields_correctly));
			}
		}
	}

	private void setUserModerationStatus(BaseDTO response)
	{
		if(moderation && mUserManager != null)
		{
			BaseUser baseUser = mUserManager.getUser();
			if(baseUser != null)
			{
				mUserManager.setUser(baseUser.withUserStatus(UserStatus.MODERATION));
			}
		}
	}

	private void onCompaniesUpdated(BaseDTO response)
	{
		view.dismissProgressDialog();
		if(moderation)
			view.openBooking(false, 0, null, null, null, null, null, null, null);
		else
			view.goBack();
	}

	public void loadCompaniesFromIntent(Intent intent)
	{
		if(intent != null)
		{
			// The raw List is not checked element by element; its items are copied into companies
			// as they are.
			List insuranceCompanies = (List) intent.getSerializableExtra("KEY_INSURANCE_COMPANIES");

			if(insuranceCompanies != null)
				updateCompanies(insuranceCompanies);
		}
	}

	private void updateCompanies(List<MyInsuranceCompany> insuranceCompanies)
	{
		// companies can be null after restoreState, so a new list is made in that case; otherwise
		// the same list object is cleared and refilled.
		if(this.companies == null)
			this.companies = new ArrayList<>();
		else
			this.companies.clear();

		for(int i = 0; i < insuranceCompanies.size(); i++)
		{
			companies.add(insuranceCompanies.get(i));
		}

		view.showCompanies(companies);
	}
}
