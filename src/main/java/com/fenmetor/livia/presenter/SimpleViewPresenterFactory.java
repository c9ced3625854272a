/*
 * Dagger factory for SimpleViewPresenter: get and the static helper each return a new instance
 * from the no-argument constructor, with nothing cached.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleViewPresenterFactory implements Factory<SimpleViewPresenter> {
  @Override
  public SimpleViewPresenter get() {
    return new SimpleViewPresenter();
  }

  public static SimpleViewPresenter newSimpleViewPresenter() {
    return new SimpleViewPresenter();
  }
}
