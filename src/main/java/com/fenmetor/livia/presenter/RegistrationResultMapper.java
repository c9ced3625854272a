/*
 * RxJava mapping function that casts each item to BaseDTO and passes it, with the RegistrationBody
 * given at construction, to RegistrationPresenter.fillRegistrationBodyFromDto. It then emits that
 * same body object, so every emission returns the one shared body, and input that is not a BaseDTO
 * throws ClassCastException.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;

import rx.functions.Func1;

public final class RegistrationResultMapper implements Func1<Object, Object> {
  public final RegistrationBody registrationBody;

  public RegistrationResultMapper(RegistrationBody registrationBody) {
    this.registrationBody = registrationBody;
  }

  @Override
  public final Object call(Object dto) {
    RegistrationPresenter.fillRegistrationBodyFromDto(registrationBody, (BaseDTO) dto);
    return registrationBody;
  }
}
