/*
 * Dagger members injector for AppNotesPresenter: the instance method always throws
 * UnsupportedOperationException, so the repository reaches the presenter only through the static
 * injectDataRepository call.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.ExtendedModelService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppNotesPresenter_MembersInjector
    implements MembersInjector<AppNotesPresenter> {
  // Only the static field injection below is used.
  @Override
  public void injectMembers(AppNotesPresenter instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.AppNotesPresenter.mDataRepository")
  public static void injectDataRepository(
    AppNotesPresenter instance, ExtendedModelService mDataRepository) {
    // Writes the field directly, so mDataRepository in AppNotesPresenter must stay non-private for
    // this to compile.
    instance.mDataRepository = mDataRepository;
  }
}
