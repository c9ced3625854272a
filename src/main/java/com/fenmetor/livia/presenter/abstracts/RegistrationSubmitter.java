package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.managers.AppPreferences;

import rx.d;
import rx.m.f;

/**
 * Sends the filled body either as a profile edit or as a new registration.
 */
class RegistrationSubmitter implements f<RegistrationBody, d<? extends UserDTO>> {

    final DoctorProfilePresenter presenter;

    RegistrationSubmitter(DoctorProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public d<? extends UserDTO> call(RegistrationBody registrationBody) {
        AppPreferences mUserManager = presenter.mUserManager;
        // A null user manager counts as not registered.
        return mUserManager != null
                && mUserManager.isRegistered() ?
                presenter.mDataRepository.editUser(registrationBody)
                :
                d.z(presenter.pushToken).
                        C(PushTokenBody::new).
                        u(presenter.mDataRepository::updatePushToken).
                        C(dto -> registrationBody).
                        u(this::callRegisterUser);
    }

    private d callRegisterUser(RegistrationBody registrationBody) {
        return presenter.mDataRepository.registerUser(registrationBody);
    }
}
