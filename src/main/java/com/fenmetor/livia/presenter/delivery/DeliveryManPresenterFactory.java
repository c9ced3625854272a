/*
 * Supplies DeliveryManPresenter to Dagger: get delegates to newInstance, which builds a new
 * presenter on every call, and its constructor injects itself from the app component.
 */
package com.fenmetor.livia.presenter.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryManPresenterFactory implements Factory<DeliveryManPresenter> {
  @Override
  public DeliveryManPresenter get() {
    return newInstance();
  }

  public static DeliveryManPresenter newInstance() {
    return new DeliveryManPresenter();
  }
}
