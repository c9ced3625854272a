/*
 * Phone contacts screen that loads contacts when permission allows, displays them, and returns the
 * chosen PhoneContact.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PhoneBookItem;
import com.fenmetor.livia.presenter.model.PhoneContact;

import java.util.List;

public interface PhoneBookView extends BaseView2{

    void showContact(PhoneBookItem phoneBookItem);

    void showContacts(List<PhoneContact> contacts);

    void loadContactsIfPermitted();

    /**
     * Takes the same list type as showContacts.
     */
    void displayContacts(List<PhoneContact> contacts);

    void returnContact(PhoneContact phoneContact);
}
