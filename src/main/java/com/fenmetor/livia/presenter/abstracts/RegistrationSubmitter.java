/*
 * Turns a finished RegistrationBody into the saved user. A registered user is edited directly; a
 * new user first waits for the push token, registers that token, and then sends the registration.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.utils.PlayServicesHelper;

import rx.Observable;
import rx.functions.Func1;

class RegistrationSubmitter implements Func1<RegistrationBody, Observable<? extends UserDTO>> {

    final DoctorProfilePresenter presenter;

    RegistrationSubmitter(DoctorProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<? extends UserDTO> call(RegistrationBody registrationBody) {
        AppPreferences mUserManager = presenter.mUserManager;
        return mUserManager != null
                && mUserManager.isRegistered() ?
                presenter.mDataRepository.editUser(registrationBody)
                :
                Observable.defer(() -> Observable.just(PlayServicesHelper.awaitPushToken(presenter.pushToken))).
                        doOnNext(token -> presenter.pushToken = token).
                        map(PushTokenBody::new).
                        flatMap(presenter.mDataRepository::updatePushToken).
                        map(dto -> registrationBody).
                        flatMap(this::callRegisterUser);
    }

    private Observable<UserDTO> callRegisterUser(RegistrationBody registrationBody) {
        return presenter.mDataRepository.registerUser(registrationBody);
    }
}
