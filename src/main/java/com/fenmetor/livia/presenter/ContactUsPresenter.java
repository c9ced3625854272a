/*
 * Presenter behind a contact screen: it copies text to the clipboard, opens an email to a fixed
 * support address, and reads the current user's country code and id from mUserManager. attachView
 * must run before the other calls, because it stores the view they all use and enables or disables
 * the screen from the user's feedback flag. onContactClicked sets that flag to "1" and hides the
 * screen for a logged-in user, or asks for a login otherwise.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ToggleScreenView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.ClipboardHelper;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.IntentUtils;

public class ContactUsPresenter extends BaseDataPresenter
{
	private ToggleScreenView view;

	public ContactUsPresenter()
	{

		// Injecting in the constructor fills inherited fields such as mUserManager before any
		// method reads them.
		BaseApplication.getAppComponent().injectContactUsPresenter(this);
	}

	@Override
	public BaseView2 getBaseView()
	{
		return view;
	}

	public void copyText(String text)
	{
		ClipboardHelper.copyToClipboard(view.getFragment(), text);
	}

	public void contactUs2()
	{
		DebugLog.logInfoForObject(this,"contactUs()");

		IntentUtils.sendEmail(view.getFragment(), getSupportEmail());
	}

	public String getCountryCode()
	{
		return mUserManager.getUser().countryCode();
	}

	public Long getUserId()
	{
		return mUserManager.getUser().id();
	}

	private String getSupportEmail()
	{
		return "support@contact.example";
	}
	public void onContactClicked(){

		if(mUserManager != null && mUserManager.hasUserWithId()){

			mUserManager.setRedDotGiveFeedBack("1");
			view.hideScreen();
		}else{

			view.showLoginRequired();


		}


	}
	@Override
	public void attachView(BaseView2 view)
	{
		super.attachView(view);
		this.view = (ToggleScreenView) view;

		// enabled while the feedback flag is unset or "0"
		if(TextUtils.isEmpty(mUserManager.getRedDotGiveFeedBack()) ||
				(!TextUtils.isEmpty(mUserManager.getRedDotGiveFeedBack()) &&
						mUserManager.getRedDotGiveFeedBack().equalsIgnoreCase("0"))) {
			Log.d("mUserManager",mUserManager.getTutorialHomeScreen());
			this.view.setScreenEnabled(true);
		}else
			this.view.setScreenEnabled(false);



	}
}
