/*
 * Assigns a BriteDatabase and a SharedPreferences to a BasketManager that already exists by
 * writing its fields directly. A component calls create with two providers. injectMembers then
 * takes one value from each provider and hands it to the static setters, which a factory can also
 * call on their own. The providers are kept for the injector's lifetime and are asked again on
 * every injectMembers call.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasketManagerMembersInjector implements MembersInjector<BasketManager> {
  @Override
  public void injectMembers(BasketManager instance) {
    injectMDatabase(instance, mDatabaseProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static MembersInjector<BasketManager> create(
      Provider<BriteDatabase> mDatabaseProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new BasketManagerMembersInjector(mDatabaseProvider, mSharedPreferencesProvider);
  }

  /**
   * The setter writes the field directly, so BasketManager.mDatabase, like mSharedPreferences,
   * must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.managers.BasketManager.mDatabase")
  public static void injectMDatabase(BasketManager instance, BriteDatabase mDatabase) {
    instance.mDatabase = mDatabase;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.BasketManager.mSharedPreferences")
  public static void injectMSharedPreferences(BasketManager instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  private final Provider<BriteDatabase> mDatabaseProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private BasketManagerMembersInjector(Provider<BriteDatabase> mDatabaseProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }
}
