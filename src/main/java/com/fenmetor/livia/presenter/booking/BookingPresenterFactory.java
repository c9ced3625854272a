/*
 * Dagger factory that builds a new BookingPresenter on every get call; it holds no state and
 * passes no arguments, because the presenter injects itself in its constructor.
 */
package com.fenmetor.livia.presenter.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingPresenterFactory implements Factory<BookingPresenter> {
  @Override
  public BookingPresenter get() {
    return newInstance();
  }

  public static BookingPresenter newInstance() {
    return new BookingPresenter();
  }
}
