/*
 * Presenter for a personal info form with a country picker. setInitialData stores a country name
 * and a phone country code. attachView then shows the name, loads the country list from the
 * settings manager, and separately selects the list entry whose phone code matches the stored
 * code. submit checks the email, first name and last name in that order and shows a snackbar for
 * the first field that fails. Load errors are only logged.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CountryView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.StringUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PersonalInfoPresenter  extends BaseDataPresenter
{

	private CountryView view;

	private String countryCode;
	private String countryName;

	public PersonalInfoPresenter()
	{
		BaseApplication.getAppComponent().injectPersonalInfoPresenter(this);
	}

	@Override
	public BaseView2 getBaseView()
	{
		return view;
	}

	private boolean validateFields()
	{
		// The order of checks decides which single message appears: with a bad email and an empty
		// first name, only the email error is shown.
		if( !StringUtils.isValidEmail( view.getEmail() ) )
		{
			view.showSnackbar(mContext.getString(R.string.error_mail) );
			return false;
		}

		if( TextUtils.isEmpty(view.getFirstName()) )
		{
			view.showSnackbar(mContext.getString(  R.string.error_name ));
			return false;
		}

		if( TextUtils.isEmpty(view.getLastName()) )
		{
			view.showSnackbar(mContext.getString( R.string.error_last_name ) );
			return false;
		}

		return true;
	}

	public void submit()
	{
		validateFields();
	}

	public void setInitialData(String countryName, String countryCode)
	{
		this.countryCode = countryCode;
		this.countryName = countryName;
	}

	@Override
	public void attachView(BaseView2 view)
	{
		// The view field is set before super.attachView runs, so getBaseView already returns it
		// while the base class attaches.
		this.view = (CountryView) view;

		super.attachView(view);

		loadCountries();

		// If setInitialData was not called, the name and code are null here; a null code matches
		// no country, so nothing is selected.
		this.view.showCountry(this.countryName);
		selectCountryByCode(this.countryCode);
	}

	private void loadCountries()
	{
		addSubscription(  mSettingsManager.getCountries()
		                               			 .observeOn(AndroidSchedulers.mainThread())
		                               			 .subscribe(this::showCountries, this::showLoadError));
	}

	private void showCountries(List<Country> countries)
	{
		view.showCountries(countries);
	}

	private void showLoadError(Throwable error)
	{
		DebugLog.logInfoForObject( this, error.getMessage() );
	}

	private void showSelectedCountry(Integer index)
	{
		view.setSelectedCountry( index );
	}

	private void showSelectedCountryError(Throwable error)
	{
		DebugLog.logInfoForObject( this, error.getMessage() );
	}

	private void selectCountryByCode(String code)
	{

		addSubscription(   mSettingsManager.getCountries()
		                                                .first()
		                                                .observeOn(AndroidSchedulers.mainThread())
		                                                .map(countries -> {
			                                               // -1 means no match, and the filter below drops it,
			                                               // so setSelectedCountry only receives a real index;
			                                               // for example, a code matching the third entry gives
			                                               // 2.
			                                               int selectedCountry = -1;
			                                               for (int i = 0; i < countries.size(); i++)
			                                               {
				                                               if (countries.get(i)
				                                                            .phoneCountryCode()
				                                                            .equalsIgnoreCase(code))
				                                               {
					                                               selectedCountry = i;
					                                               break;
				                                               }
			                                               }


			                                               return selectedCountry;
		                                               })
		                                                .filter(position -> position >= 0)
		                                                .observeOn(AndroidSchedulers.mainThread())
		                                                .subscribe(this::showSelectedCountry, this::showSelectedCountryError));

	}
}
