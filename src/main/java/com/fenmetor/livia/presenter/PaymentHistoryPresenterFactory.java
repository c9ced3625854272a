/*
 * Dagger-generated factory whose get and newInstance both call the no-argument
 * PaymentHistoryPresenter constructor. Nothing is passed in, because that constructor injects the
 * presenter's own dependencies.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryPresenterFactory implements Factory<PaymentHistoryPresenter> {
  @Override
  public PaymentHistoryPresenter get() {
    return new PaymentHistoryPresenter();
  }

  public static PaymentHistoryPresenter newInstance() {
    return new PaymentHistoryPresenter();
  }
}
