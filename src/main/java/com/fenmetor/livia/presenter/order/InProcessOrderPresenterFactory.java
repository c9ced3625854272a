/*
 * Dagger factory for InProcessOrderPresenter: get delegates to newInstance, so each call builds a
 * new, self-injecting presenter.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InProcessOrderPresenterFactory implements Factory<InProcessOrderPresenter> {
  @Override
  public InProcessOrderPresenter get() {
    return newInstance();
  }

  public static InProcessOrderPresenter newInstance() {
    return new InProcessOrderPresenter();
  }
}
