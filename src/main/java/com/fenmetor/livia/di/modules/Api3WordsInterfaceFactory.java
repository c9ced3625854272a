/*
 * Supplies the Api3WordsInterface binding by taking a Retrofit from its provider and passing it to
 * ModelModule.provideApi3Words, which creates the interface from that Retrofit. The Retrofit is
 * fetched inside each get(), and this factory keeps no result, so one shared interface instance
 * depends on whatever wraps the factory.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.api.Api3WordsInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Api3WordsInterfaceFactory implements Factory<Api3WordsInterface> {
  private final ModelModule module;

  /**
   * Read only inside get(), not at construction, so no Retrofit is resolved until the first
   * request for the interface.
   */
  private final Provider<Retrofit> retrofitProvider;

  public Api3WordsInterfaceFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api3WordsInterface get() {
    return proxyProvideApi3Words(module, retrofitProvider.get());
  }

  public static Api3WordsInterfaceFactory create(
      ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new Api3WordsInterfaceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null never reaches an injection site.
   */
  public static Api3WordsInterface proxyProvideApi3Words(ModelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideApi3Words(retrofit));
  }
}
