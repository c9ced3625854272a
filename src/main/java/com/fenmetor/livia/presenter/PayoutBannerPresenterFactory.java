/*
 * Dagger factory for PayoutBannerPresenter. Every get or newInstance call returns a newly built
 * instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutBannerPresenterFactory implements Factory<PayoutBannerPresenter> {
  @Override
  public PayoutBannerPresenter get() {
    return newInstance();
  }

  public static PayoutBannerPresenter newInstance() {
    return new PayoutBannerPresenter();
  }
}
