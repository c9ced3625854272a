/*
 * Dagger factory with no dependencies or scope: get() delegates to provideInstance(), which builds
 * a new CreateEventPresenter that injects itself in its constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateEventPresenterFactory implements Factory<CreateEventPresenter> {
  @Override
  public CreateEventPresenter get() {
    return provideInstance();
  }

  public static CreateEventPresenter provideInstance() {
    return new CreateEventPresenter();
  }
}
