/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), which calls
 * the package-private constructor, so each call yields a new self-injecting ReplyMessagePresenter.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplyMessagePresenterFactory implements Factory<ReplyMessagePresenter> {
  @Override
  public ReplyMessagePresenter get() {
    return provideInstance();
  }

  public static ReplyMessagePresenter provideInstance() {
    return new ReplyMessagePresenter();
  }
}
