/*
 * Dagger Factory for PersonalInfoPresenter: get() and the static newPersonalInfoPresenter() each
 * construct a new presenter, whose constructor runs its own field injection.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
  @Override
  public PersonalInfoPresenter get() {
    return new PersonalInfoPresenter();
  }

  public static PersonalInfoPresenter newPersonalInfoPresenter() {
    return new PersonalInfoPresenter();
  }
}
