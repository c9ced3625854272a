/*
 * Dagger factory for AddPatientPresenter: get and newInstance both call the no-argument
 * constructor, which injects the new presenter's own fields.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPatientPresenterFactory implements Factory<AddPatientPresenter> {
  @Override
  public AddPatientPresenter get() {
    return newInstance();
  }

  public static AddPatientPresenter newInstance() {
    return new AddPatientPresenter();
  }
}
