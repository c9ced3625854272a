/*
 * Supplies ViewBoundPresenter instances for Dagger. Both get and the static create build a new
 * presenter on every call, and that presenter's constructor runs its own component injection.
 */
package com.fenmetor.livia.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ViewBoundPresenterFactory implements Factory<ViewBoundPresenter> {
  @Override
  public ViewBoundPresenter get() {
    return create();
  }

  public static ViewBoundPresenter create() {
    return new ViewBoundPresenter();
  }
}
