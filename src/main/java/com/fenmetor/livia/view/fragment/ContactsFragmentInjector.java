/*
 * Gives a ContactsFragment its PhoneContactsPresenter through Dagger's MembersInjector. create
 * saves the provider, injectMembers takes one presenter from it per call, and the static
 * injectPresenter stores it in the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PhoneContactsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContactsFragmentInjector implements MembersInjector<ContactsFragment> {
  @Override
  public void injectMembers(ContactsFragment instance) {
    // Calling this again on the same fragment overwrites mPresenter with whatever the provider
    // returns next.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<PhoneContactsPresenter> mPresenterProvider) {
    return new ContactsFragmentInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ContactsFragment.mPresenter")
  public static void injectPresenter(ContactsFragment instance,
      PhoneContactsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  private final Provider<PhoneContactsPresenter> mPresenterProvider;

  private ContactsFragmentInjector(Provider<PhoneContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
}
