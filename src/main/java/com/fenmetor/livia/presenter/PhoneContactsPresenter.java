/*
 * Backs a phone-book picker. Attaching a view asks it to load contacts if permitted. loadContacts
 * then queries the contacts provider on mIOThread, turns rows into unique PhoneContact entries,
 * stores a copy in contacts and shows the list on mUIThread. filterContacts searches that stored
 * list by name or number, and sendContact returns the chosen entry to the view.
 */
package com.fenmetor.livia.presenter;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.PhoneBookView;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

public class PhoneContactsPresenter extends BaseErrorPresenter {

    private PhoneBookView view;

    /**
     * Written on mIOThread by setContacts and read on the UI thread by filterContacts, so it needs
     * the synchronized wrapper.
     */
    private final List<PhoneContact> contacts = Collections.synchronizedList(new ArrayList<PhoneContact>());

    public PhoneContactsPresenter() {
        super();
        BaseApplication.getAppComponent().inject(this);
    }

    public void loadContacts() {

        final int sdkVersion = Build.VERSION.SDK_INT;
        Subscription sub =
                Observable.just(Phone.CONTENT_URI)
                        .map(url -> queryContacts(Phone.DISPLAY_NAME, url))
                        .doOnNext(this::logContactCount)
                        .filter(c -> { if (c.moveToFirst()) return true; c.close(); return false; })
                        .flatMap(c -> readContacts(Phone.DISPLAY_NAME, c))
                        .map(ArrayList<PhoneContact>::new)
                        .subscribeOn(mIOThread)
                        .doOnNext(this::setContacts)
                        .observeOn(mUIThread)
                        .subscribe(this::showContacts, this);

        addSubscription(sub);
    }

    private Cursor queryContacts(String field, Uri uri) {
        // Returns only rows that have a phone number, ordered by the given column.
        return mContext.getContentResolver().query(
            uri, null, Phone.NUMBER + " IS NOT NULL ", null, field);
    }

    private void logContactCount(Cursor c) {
        DebugLog.logInfoForObject (this, "initContacts cursor.getCount() = " + c.getCount());
    }

    private Observable<Set<PhoneContact>> readContacts(String field, Cursor c) {
        // LinkedHashSet keeps the cursor order and drops entries that PhoneContact's equals treats
        // as equal.
        Set<PhoneContact> unique = new LinkedHashSet<>();
        try {
            do {
                String phoneNumber = c.getString(c.getColumnIndex(Phone.NUMBER));
                DebugLog.logInfoForObject (this, "initContacts number = " + phoneNumber);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    unique.add(PhoneContact.create(
                        c.getString(c.getColumnIndex(field)),
                        '+' + PhoneFormatWatcher.stripFormatting(phoneNumber),
                        c.getString(c.getColumnIndex(Phone.PHOTO_URI))
                    ));}
            }
            while (c.moveToNext());
        }
        finally {
            // The cursor is closed even when reading throws.
            c.close();
        }
        return Observable.just(unique);
    }

    private void setContacts(ArrayList<PhoneContact> contactsPhoneBook) {
        if(contactsPhoneBook!= null){
            contacts.clear();
            contacts.addAll(contactsPhoneBook);
        }
    }

    private void showContacts(ArrayList<PhoneContact> phoneContacts) {

        view.displayContacts(phoneContacts);
    }


    private void initView() {
        view.loadContactsIfPermitted();

    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 baseView) {
        super.attachView(baseView);
        view = (PhoneBookView) baseView;
        initView();
    }

    public void sendContact(PhoneContact item) {
        view.returnContact(item);
    }

    public void filterContacts(String searchText) {
        if(!TextUtils.isEmpty(searchText)){
            // A leading 254 is cut up to and including its first '4', and a leading 0 is dropped,
            // so '254712' and '0712' both search for '712'. Matching is a case-insensitive
            // substring test on the name or the number.
            if(searchText.startsWith("254"))
                searchText= searchText.substring(searchText.indexOf("4")+1);
            else if(searchText.startsWith("0")){
                searchText = searchText.substring(searchText.indexOf("0")+1);
            }

            List<PhoneContact> filteredList = new ArrayList<>();
            // Iterating a synchronized list needs its lock held, or a concurrent setContacts could
            // change it mid-loop.
            synchronized (contacts) {
            for (int i = 0;i<contacts.size();i++){
                if(contacts.get(i)!= null && ( (!TextUtils.isEmpty(contacts.get(i).contactName()) && contacts.get(i).contactName().toLowerCase().contains(searchText.toLowerCase())
                        ||(!TextUtils.isEmpty(contacts.get(i).phoneNumber())) && contacts.get(i).phoneNumber().toLowerCase().contains(searchText.toLowerCase())))){
                    filteredList.add(contacts.get(i));
                }
            }
            }
            view.displayContacts(filteredList);
        }
        else{
            // An empty search shows the whole stored list.
            view.displayContacts(contacts);
        }
    }
}
