/*
 * Builds PaymentApiInApp by handing the Retrofit from retrofitProvider to
 * ModelModule.providePaymentApiInApp. Nothing is cached, so each get() fetches a Retrofit and
 * invokes the module again. Its structure is the same as PaymentApiFactory; only the produced type
 * and the module method differ.
 */
package com.fenmetor.livia.di.modules;

import javax.inject.Provider;

import com.fenmetor.livia.model.payment_api.PaymentApiInApp;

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
public final class PaymentApiInAppFactory implements Factory<PaymentApiInApp> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiInAppFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiInApp get() {
    // Any exception from retrofitProvider.get() propagates unchanged, and the module is then never
    // called.
    return providePaymentApiInApp(module, retrofitProvider.get());
  }

  public static PaymentApiInAppFactory create(ModelModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiInAppFactory(module, retrofitProvider);
  }

  public static PaymentApiInApp providePaymentApiInApp(ModelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApiInApp(retrofit));
  }
}
