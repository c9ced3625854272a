/*
 * Dagger factory for BookAppointmentPresenter: get() and the static newInstance() both call the
 * no-argument constructor, so each call returns a fresh instance and nothing is cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookAppointmentPresenterFactory implements Factory<BookAppointmentPresenter> {
  @Override
  public BookAppointmentPresenter get() {
    return new BookAppointmentPresenter();
  }

  public static BookAppointmentPresenter newInstance() {
    return new BookAppointmentPresenter();
  }
}
