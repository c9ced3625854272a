/*
 * Builds a PrescriptionManager with its no-argument constructor, then fills its database and
 * context fields through the static setters of PrescriptionManagerMembersInjector. Each get()
 * creates a new instance and asks both providers for fresh values. The Singleton scope appears
 * only in the annotation, so keeping one shared instance is up to the component that wraps this
 * factory.
 */
package com.fenmetor.livia.model.managers;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionManagerFactory implements Factory<PrescriptionManager> {
  private final Provider<BriteDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  public PrescriptionManagerFactory(Provider<BriteDatabase> databaseProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrescriptionManager get() {
    // Construction comes first so the setters have an object to write into; both fields are still
    // null until the two setter calls below run.
    PrescriptionManager instance = newInstance();
    PrescriptionManagerMembersInjector.injectMDatabase(instance, databaseProvider.get());
    PrescriptionManagerMembersInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static PrescriptionManagerFactory create(Provider<BriteDatabase> databaseProvider,
      Provider<Context> contextProvider) {
    return new PrescriptionManagerFactory(databaseProvider, contextProvider);
  }

  /** Proxies {@link PrescriptionManager#PrescriptionManager()}. */
  public static PrescriptionManager newInstance() {
    return new PrescriptionManager();
  }
}
