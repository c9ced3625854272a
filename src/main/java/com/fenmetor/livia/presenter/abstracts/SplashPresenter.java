/*
 * Drives the startup screen. Attaching a view shows the app version and starts loadData, which
 * loads settings and saves their countries and currencies, then reads the stored user into the
 * user field, then fetches version information. onUpdaterResult either shows an update dialog
 * first or goes straight to showNextScreen, and both paths route by the user field set earlier in
 * the chain. clearInput reruns the whole load, and load errors are handled by the presenter
 * itself.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.antalika.doctor.R;
import com.facebook.FacebookSdk;
import com.fenmetor.livia.App;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.model.dto.CurrencyDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.CountryDialogView;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Updater;
import com.fenmetor.livia.utils.AppInfo;
import com.fenmetor.livia.view.activity.VideoCallActivity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Abstract class which responsible for:
 * <ul>
 * <li>Loading settings</li>
 * <li>Updater checking</li>
 * <li>Loading next screen depending on user status</li>
 * </ul>
 */
public abstract class SplashPresenter extends BaseDataPresenter {
    protected BaseUser         user;
    protected CountryDialogView view;

    public SplashPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showErrorAndLogout(final String error) {
        // The repeat action here logs this device out rather than retrying the load.
        getBaseView().showSnackbarAction(
            error,
            mContext.getString(R.string.repeat),
            Snackbar.LENGTH_INDEFINITE,
            v -> logout(LogoutType.THIS_DEVICE, false));
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    /**
     * The settings value is only used to order the calls: the user is read after settings are
     * saved, and the version request follows. Its mapped Updater is what loadData delivers.
     */
    protected Observable<Updater> loadUpdaterData() {
        return loadSettings()
            .flatMap(settingsDTO -> Observable.just(mUserManager))
            .map(AppPreferences::getUser)
            .doOnNext(user -> this.user = user)
            .flatMap(user -> mDataRepository.getVersionInfo(new UpdaterBody(1, AppInfo.getAppVersion(mContext), Defaults.USER_ROLE))
                .map(UpdaterDTO.MAP));
    }

    @Override
    public void clearInput() {
        loadData();
    }

    protected Observable<SettingsDTO> loadSettings() {
        return mDataRepository.getSettings()
            .flatMap(new Func1<SettingsDTO, Observable<? extends SettingsDTO>>() {
                @Override
                public Observable<? extends SettingsDTO> call(final SettingsDTO settings) {
                    // combineLatest emits only after both save observables have emitted at least
                    // once. It then emits again on each later emission from either one, always
                    // passing on the original settings.
                    return Observable.combineLatest(
                        mSettingsManager.saveCountries(settings.listOfCountries),
                        mSettingsManager.saveCurrencies(settings.listOfCurrency),
                        new Func2<Boolean, List<CurrencyDTO>, SettingsDTO>() {
                            @Override
                            public SettingsDTO call(Boolean aBoolean, List<CurrencyDTO> currencies) {
                                return settings;
                            }
                        });
                }
            });
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView(view);
        this.view = (CountryDialogView) view;
        this.view.showAppVersion(mContext.getString(R.string.app_version, AppInfo.getAppVersion(mContext)));
        loadData();
    }

    /**
     * The result is observed on the UI thread because onUpdaterResult touches the view.
     */
    protected void loadData() {
        Log.d("loadData", "loadData");
        addSubscription(loadUpdaterData()
            .observeOn(mUIThread)
            .subscribe(this::onUpdaterResult, this));
    }

    protected void showNextScreen(final BaseUser user) {
        Log.d("loadData", "showNextScreen");
        // No stored user, or a user with no status, is treated the same as IN_REGISTRATION_PROCESS
        // and goes to onVersionCheck.
        if (user == null || user.userStatus() == null) {
            view.onVersionCheck();
        } else {
            App application = (App) FacebookSdk.getApplicationContext();
            final Activity currentActivity = application.getCurrentActivity();
            // No navigation happens while a VideoCallActivity is the current activity.
            if (!(currentActivity instanceof VideoCallActivity)) {
                switch (user.userStatus()) {
                    case IN_REGISTRATION_PROCESS:
                        view.onVersionCheck();
                        break;
                    case MODERATION:
                        view.openModeration(true);
                        break;
                    case ACTIVE:
                        view.openBooking(true, 0, null, null, null, null, null, null, null);
                        break;
                }
            }
        }
    }

    protected void onUpdaterResult(final Updater updater) {
        Log.d("loadData", "updaterResult");

        // The dialog appears only when needToUpdate is true and both flags are non-null. For
        // example, needToUpdate true with allowToContinue null goes straight to showNextScreen.
        // allowToContinue is passed to the dialog, and its listener opens the next screen and then
        // dismisses the dialog.
        if (updater != null && updater.needToUpdate() != null
            && updater.allowToContinue() != null
            && updater.needToUpdate()) {
            view.showConfirmDialog(updater.allowToContinue(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showNextScreen(user);
                        dialog.dismiss();
                    }
                });
        } else {
            showNextScreen(user);
        }
    }
}
