/*
 * Creates the PaymentApi by passing a Retrofit from retrofitProvider to
 * ModelModule.providePaymentApi on each get(). Like PaymentApiInAppFactory, it depends only on a
 * Named Retrofit. The two payment APIs may therefore be built on the same or on different Retrofit
 * instances, depending on wiring.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.fenmetor.livia.model.payment_api.PaymentApi;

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
public final class PaymentApiFactory implements Factory<PaymentApi> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static PaymentApiFactory create(ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentApiFactory(module, retrofitProvider);
  }

  // A null PaymentApi from the module is turned into a NullPointerException before any caller sees
  // it.
  public static PaymentApi providePaymentApi(ModelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
