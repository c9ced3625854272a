/*
 * Builds the ApiInterface binding from a Retrofit that retrofitProvider supplies, passing it to
 * ModelModule.provideApi. The Named qualifier listed in its metadata is settled by whatever builds
 * this factory. This class forwards the Retrofit it is handed and chooses nothing itself.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.fenmetor.livia.model.api.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiInterfaceFactory implements Factory<ApiInterface> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiInterfaceFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // The Retrofit is fetched on every call, so each ApiInterface is built from whatever
    // retrofitProvider returns at that moment.
    return provideApiInterface(module, retrofitProvider.get());
  }

  public static ApiInterfaceFactory create(
      ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface provideApiInterface(ModelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
