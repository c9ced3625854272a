/*
 * Wraps a Gson into a Retrofit GsonConverterFactory through
 * ModelModule.provideGsonConverterFactory, taking the Gson from gsonProvider each time get() is
 * called. The converter it yields is the type that ModelRetrofitFactory, RxRetrofitFactory and
 * PaymentRetrofitFactory each take as a dependency.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ModelModule module;

  private final Provider<Gson> gsonProvider;

  public GsonConverterFactoryFactory(ModelModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static GsonConverterFactoryFactory create(ModelModule module,
      Provider<Gson> gsonProvider) {
    return new GsonConverterFactoryFactory(module, gsonProvider);
  }

  // Rejects a null converter from the module with a NullPointerException. Callers holding a Gson
  // can use this without a provider.
  public static GsonConverterFactory provideGsonConverterFactory(ModelModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
