/*
 * Fills three fields of a CreateNewClinicFragment under Dagger's MembersInjector contract: its
 * CreateNewClinicPresenter, a ListenerTextWatcher for input, and a PrefixedPhoneWatcher for the
 * full phone number. create captures one provider per field. injectMembers then draws from each
 * provider in turn and passes the result to the matching static inject method, each of which is a
 * plain field assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CreateNewClinicPresenter;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PrefixedPhoneWatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreateNewClinicFragmentInjector implements MembersInjector<CreateNewClinicFragment> {
  @Override
  public void injectMembers(CreateNewClinicFragment instance) {
    // Order is presenter, then input watcher, then phone watcher. The assignments do not depend on
    // each other, but if a provider throws, the fields after it stay unset.
    injectPresenter(instance, mPresenterProvider.get());
    injectInputTextWatcher(instance, mInputTextWatcherProvider.get());
    injectFullPhoneTextWatcher(instance, mFullPhoneTextWatcherProvider.get());
  }

  public static MembersInjector<CreateNewClinicFragment> create(
      Provider<CreateNewClinicPresenter> mPresenterProvider,
      Provider<ListenerTextWatcher> mInputTextWatcherProvider,
      Provider<PrefixedPhoneWatcher> mFullPhoneTextWatcherProvider) {
    return new CreateNewClinicFragmentInjector(mPresenterProvider, mInputTextWatcherProvider, mFullPhoneTextWatcherProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewClinicFragment.mPresenter")
  public static void injectPresenter(CreateNewClinicFragment instance,
      CreateNewClinicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Public and static, so the watcher can be set on a fragment without building an injector; no
   * null check is made.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewClinicFragment.mInputTextWatcher")
  public static void injectInputTextWatcher(CreateNewClinicFragment instance,
      ListenerTextWatcher mInputTextWatcher) {
    instance.mInputTextWatcher = mInputTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CreateNewClinicFragment.mFullPhoneTextWatcher")
  public static void injectFullPhoneTextWatcher(CreateNewClinicFragment instance,
      PrefixedPhoneWatcher mFullPhoneTextWatcher) {
    instance.mFullPhoneTextWatcher = mFullPhoneTextWatcher;
  }

  /**
   * There is one provider per injected field. None is checked for null at construction, so a null
   * provider fails only when injectMembers calls get on it.
   */
  private final Provider<CreateNewClinicPresenter> mPresenterProvider;

  private final Provider<ListenerTextWatcher> mInputTextWatcherProvider;

  private final Provider<PrefixedPhoneWatcher> mFullPhoneTextWatcherProvider;

  private CreateNewClinicFragmentInjector(Provider<CreateNewClinicPresenter> mPresenterProvider,
      Provider<ListenerTextWatcher> mInputTextWatcherProvider,
      Provider<PrefixedPhoneWatcher> mFullPhoneTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInputTextWatcherProvider = mInputTextWatcherProvider;
    this.mFullPhoneTextWatcherProvider = mFullPhoneTextWatcherProvider;
  }
}
