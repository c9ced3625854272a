/*
 * Supplies PaymentApiHelp from PresenterModule.providePaymentApiHelper, which takes no arguments,
 * so the factory needs only the module reference. Each get() calls the module anew. The Singleton
 * scope listed in the metadata is not enforced here.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentApiHelpFactory implements Factory<PaymentApiHelp> {
  private final PresenterModule module;

  public PaymentApiHelpFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentApiHelp get() {
    return providePaymentApiHelp(module);
  }

  public static PaymentApiHelpFactory create(PresenterModule module) {
    return new PaymentApiHelpFactory(module);
  }

  // Throws NullPointerException when the module returns null.
  public static PaymentApiHelp providePaymentApiHelp(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApiHelper());
  }
}
