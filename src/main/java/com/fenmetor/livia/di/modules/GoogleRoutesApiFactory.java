/*
 * Creates IGoogleRoutesApi from a Retrofit by calling ModelModule.provideGoogleRoutesApi, taking
 * the Retrofit from retrofitProvider on each get(). Which Retrofit that is depends on how the
 * provider was wired. Several factories in this package bind the same Retrofit type and are told
 * apart only by the Named qualifier.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;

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
public final class GoogleRoutesApiFactory implements Factory<IGoogleRoutesApi> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoogleRoutesApiFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IGoogleRoutesApi get() {
    return provideGoogleRoutesApi(module, retrofitProvider.get());
  }

  public static GoogleRoutesApiFactory create(ModelModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GoogleRoutesApiFactory(module, retrofitProvider);
  }

  // The result is never null, because a null from the module throws NullPointerException.
  public static IGoogleRoutesApi provideGoogleRoutesApi(ModelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRoutesApi(retrofit));
  }
}
