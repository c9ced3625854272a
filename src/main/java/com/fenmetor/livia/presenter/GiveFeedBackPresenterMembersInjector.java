/*
 * Dagger members injector for GiveFeedBackPresenter: injectDataRepository stores the supplied
 * ExtendedModelService as the presenter's mDataRepository by direct field assignment, while
 * injectMembers assigns nothing itself.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.ExtendedModelService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GiveFeedBackPresenterMembersInjector implements MembersInjector<GiveFeedBackPresenter> {
  @Override
  public void injectMembers(GiveFeedBackPresenter instance) {
    // fields are set through the static inject method below
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.GiveFeedBackPresenter.mDataRepository")
  public static void injectDataRepository(
      GiveFeedBackPresenter instance, ExtendedModelService dataRepository) {
    // The parameter name differs from the field name; the annotation above records which field
    // this setter fills.
    instance.mDataRepository = dataRepository;
  }
}
