/*
 * Declares a contacts screen that shows phone contacts or an empty state, and shows a single
 * contact as registered or unregistered, each paired with a ResponseCheckIsUserRegisted result.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.presenter.model.PhoneContact;

import java.util.List;

public interface ContactsView extends FragmentProviderView {
    void showContacts(List<PhoneContact> list);

    void showContactsEmpty();

    void showUnregisteredContact(PhoneContact phoneContact, ResponseCheckIsUserRegisted user);

    void showRegisteredContact(PhoneContact phoneContact, ResponseCheckIsUserRegisted user);
}
