/*
 * Dagger members injector that fills MedicineDetailPresenter's mDataRepository field from a
 * Provider of ExtendedModelService. injectMembers asks the provider for an instance on each call
 * and assigns it through the static injectDataRepository helper, which writes the field directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.ExtendedModelService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MedicineDetailPresenterMembersInjector implements MembersInjector<MedicineDetailPresenter> {
  private final Provider<ExtendedModelService> dataRepositoryProvider;

  public MedicineDetailPresenterMembersInjector(Provider<ExtendedModelService> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public void injectMembers(MedicineDetailPresenter instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.MedicineDetailPresenter.mDataRepository")
  public static void injectDataRepository(MedicineDetailPresenter instance,
      ExtendedModelService mDataRepository) {
    // Overwrites any value the field already held.
    instance.mDataRepository = mDataRepository;
  }
}
