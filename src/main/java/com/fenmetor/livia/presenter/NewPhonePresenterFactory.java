/*
 * Dagger factory for NewPhonePresenter. get delegates to newInstance, which constructs a new
 * presenter every time.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPhonePresenterFactory implements Factory<NewPhonePresenter> {
  @Override
  public NewPhonePresenter get() {
    return newInstance();
  }

  public static NewPhonePresenter newInstance() {
    return new NewPhonePresenter();
  }
}
