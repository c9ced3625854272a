/*
 * Dagger members injector for BaseErrorPresenter, with one static setter for each of six services:
 * the data repository, settings, user preferences, tokens, popup counting and the socket
 * connection. Each setter copies its argument into the same-named field of the given presenter
 * without checks. injectMembers does not call the setters, so they must be invoked for the fields
 * to be set.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.ExtendedModelService;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseErrorPresenterMembersInjector implements MembersInjector<BaseErrorPresenter> {
    @Override
    public void injectMembers(BaseErrorPresenter instance) {
        // fields are injected through the static methods below
    }

    /**
     * The setters are independent and can run in any order. Each overwrites the previous value and
     * stores null as given.
     */
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mDataRepository")
    public static void injectMDataRepository(BaseErrorPresenter instance,
            ExtendedModelService mDataRepository) {
        instance.mDataRepository = mDataRepository;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mSettingsManager")
    public static void injectMSettingsManager(BaseErrorPresenter instance,
            SettingsManager mSettingsManager) {
        instance.mSettingsManager = mSettingsManager;
    }

    /**
     * The AppPreferences instance is stored under the field name mUserManager.
     */
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mUserManager")
    public static void injectMUserManager(BaseErrorPresenter instance,
            AppPreferences mUserManager) {
        instance.mUserManager = mUserManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mTokenManager")
    public static void injectMTokenManager(BaseErrorPresenter instance,
            TokenManager mTokenManager) {
        instance.mTokenManager = mTokenManager;
    }

    /**
     * The PopupCounter instance is stored under the field name mPopUpManager.
     */
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mPopUpManager")
    public static void injectMPopUpManager(BaseErrorPresenter instance,
            PopupCounter mPopUpManager) {
        instance.mPopUpManager = mPopUpManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mSocketConnection")
    public static void injectMSocketConnection(BaseErrorPresenter instance,
            SocketConnection mSocketConnection) {
        // The socket connection is written like the other services, so repeated injection replaces
        // the earlier connection object in this field.
        instance.mSocketConnection = mSocketConnection;
    }
}
