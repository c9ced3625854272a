/*
 * Fills the three injected fields of a WordsPlacesHelper. One provider per field is kept from
 * construction or create. injectMembers then takes a value from each provider and hands it to the
 * matching static setter, which writes the field directly. The setters can also be called one at a
 * time to set a single field.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.fenmetor.livia.model.api.Api3WordsInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import rx.Scheduler;

/**
 * The Named qualifier means one of the fields is chosen by name, here the "IO" scheduler.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class WordsPlacesHelperMembersInjector implements MembersInjector<WordsPlacesHelper> {
  private final Provider<Api3WordsInterface> mApi3WordsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Scheduler> mIoSchedulerProvider;

  public WordsPlacesHelperMembersInjector(Provider<Api3WordsInterface> mApi3WordsProvider, Provider<Context> mContextProvider, Provider<Scheduler> mIoSchedulerProvider) {
    this.mApi3WordsProvider = mApi3WordsProvider;
    this.mContextProvider = mContextProvider;
    this.mIoSchedulerProvider = mIoSchedulerProvider;
  }

  public static MembersInjector<WordsPlacesHelper> create(Provider<Api3WordsInterface> mApi3WordsProvider, Provider<Context> mContextProvider, Provider<Scheduler> mIoSchedulerProvider) {
    return new WordsPlacesHelperMembersInjector(mApi3WordsProvider, mContextProvider, mIoSchedulerProvider);
  }

  @Override
  public void injectMembers(WordsPlacesHelper instance) {
    // Each call asks the providers again, so whether two helpers share an instance depends on how
    // those providers are scoped.
    injectMApi3Words(instance, mApi3WordsProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMIoScheduler(instance, mIoSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.WordsPlacesHelper.mApi3Words")
  public static void injectMApi3Words(WordsPlacesHelper instance, Api3WordsInterface mApi3Words) {
    instance.mApi3Words = mApi3Words;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.WordsPlacesHelper.mContext")
  public static void injectMContext(WordsPlacesHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * The "IO" name selects which Scheduler binding is written into mIoScheduler.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.WordsPlacesHelper.mIoScheduler")
  @Named("IO")
  public static void injectMIoScheduler(WordsPlacesHelper instance, Scheduler mIoScheduler) {
    instance.mIoScheduler = mIoScheduler;
  }
}
