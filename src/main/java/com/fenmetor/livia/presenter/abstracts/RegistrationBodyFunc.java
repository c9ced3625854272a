/*
 * Rx Func1 that passes a BaseDTO result, together with the held RegistrationBody, to
 * DoctorProfilePresenter.RegistrationSubmitter.applyResponse. It then returns that same body, so
 * the chain continues with the registration body instead of the response.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;

import rx.functions.Func1;

public final class RegistrationBodyFunc implements Func1 {
    public final RegistrationBody registrationBody;

    public RegistrationBodyFunc(RegistrationBody registrationBody) {
        this.registrationBody = registrationBody;
    }

    @Override
    public final Object call(Object result) {
        RegistrationBody registrationBody = this.registrationBody;
        // A result that is not a BaseDTO throws ClassCastException.
        DoctorProfilePresenter.RegistrationSubmitter.applyResponse(registrationBody, (BaseDTO) result);
        return registrationBody;
    }
}
