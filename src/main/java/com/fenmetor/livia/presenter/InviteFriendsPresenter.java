/*
 * Supports inviting phone contacts to the app. It reads phone numbers from the device contacts
 * into a deduplicated, name-sorted list and shows it. It can ask the server whether a contact is
 * registered and sends invitations by SMS to one or many numbers. It can also share an invite text
 * through the system chooser. The invite text depends on the app's user role and on the userType
 * given through setUserType. Only the optional share code changes that text.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.contract.ContactsView;
import com.fenmetor.livia.model.RequestCheckUserIsRegistered;
import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.model.managers.AppPreferences;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class InviteFriendsPresenter extends BaseErrorPresenter {

    protected AppPreferences mUserManager;

    private ContactsView view;
    /**
     * Set by setUserType; it stays 0 until then, which selects the non-personalised texts.
     */
    private int userType;
    /**
     * Null until the first contact load succeeds, so getContacts returns null before that.
     */
    private ArrayList<PhoneContact> contacts;

    public InviteFriendsPresenter() {
        BaseApplication.getAppComponent().inject( this );
    }

    @Override
    public BaseView2 getBaseView() {
        return view;
    }

    @Override
    public void attachView(BaseView2 view) {
        super.attachView( view );
        this.view = (ContactsView) view;

        // A freshly attached view starts in its empty-contacts state.
        onViewAttached();
    }

    private void onViewAttached() {
        view.showContactsEmpty();
    }

    /**
     * The text depends on Defaults.USER_ROLE and userType. Only userType 2 gets the user's
     * name. When the user or the name is missing, the same string is used without the name.
     */
    private String getShareLinkText(){
        // With role 4, userType 2 uses the name plus share_link_for_doc, and other types use
        // share_link_for_dawa_normal.
        if (Defaults.USER_ROLE==4){
            if (userType == 2) {
                if(mUserManager!=null&&mUserManager.getUser()!=null&&mUserManager.getUser().getFullNameWithPrefix(mContext)!=null) {
                    String linkText = mUserManager.getUser()
                            .getFullNameWithPrefix(mContext) + " " + mContext.getString(R.string.share_link_for_doc);
                    return linkText;
                }
                else {
                    return mContext.getString(R.string.share_link_for_doc);
                }
            }
            else
            {
                return mContext.getString(R.string.share_link_for_dawa_normal);
            }
        }
        else {
            // In other roles, userType 2 with a name gets connect_with_do, the name and
            // share_link_for_dawa. Every fallback in this branch uses share_link_for_doc_normal.
            if (userType == 2) {

                if (mUserManager != null && mUserManager.getUser() != null && mUserManager.getUser().getFullNameWithPrefix(mContext) != null) {
                    String linkText = mContext.getString(R.string.connect_with_do) + " " + mUserManager.getUser().getFullNameWithPrefix(mContext) + " " + mContext.getString(R.string.share_link_for_dawa);
                    return linkText;
                } else {
                    return mContext.getString(R.string.share_link_for_doc_normal);
                }
            } else {
                return mContext.getString(R.string.share_link_for_doc_normal);
            }
        }

    }

    public void checkRegistration(PhoneContact contact) {
        RequestCheckUserIsRegistered requestCheckUserIsRegistered=new RequestCheckUserIsRegistered();
        // Every "+" is removed before the lookup, so "+12345" is sent as "12345".
        String mobnoStr=contact.phoneNumber().contains("+")==true?contact.phoneNumber().replace("+",""):contact.phoneNumber();
        requestCheckUserIsRegistered.setLoginPhone(mobnoStr);
        addSubscription( mDataRepository.checkUserRegisteredOrNot(requestCheckUserIsRegistered)
                .observeOn( mUIThread )
                .subscribe( registed -> handleRegistrationCheck(contact, registed) , this ) );
    }

    private void handleRegistrationCheck(PhoneContact contact, ResponseCheckIsUserRegisted registed) {
        // Only notification_sent equal to 1 counts as unregistered. A null response or a null or
        // other value goes to showRegisteredContact, possibly with a null response.
        if ( registed != null && registed.getNotification_sent() != null && registed.getNotification_sent()==1) {
            view.showUnregisteredContact(contact,registed);
        }
        else {
            view.showRegisteredContact(contact,registed);
        }
    }


    public List<PhoneContact> getContacts() {
        return contacts;
    }

    public void setUserType(int userType){
        this.userType=userType;
    }

    public void loadPhoneContacts() {
        // The same column is used to sort and, in buildContactsObservable, to read each contact's
        // name.
        String sortOrder =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                        ? ContactsContract.Contacts.DISPLAY_NAME_PRIMARY // Build.VERSION_CODES.HONEYCOMB = 3.0 (API level 11)
                        : ContactsContract.Contacts.DISPLAY_NAME;
        // The pipeline queries phone rows whose number is not null and logs the count. Empty
        // cursors are dropped, the rows are built into a set and copied into an ArrayList. It runs
        // on the IO scheduler, and errors are only printed.
        addSubscription(Observable.just(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                .map( uri -> queryContacts(sortOrder, uri) )
                .doOnNext(cursor -> logContactsCount(cursor) )
                .filter(cursor -> { boolean hasRows = cursor.moveToFirst(); if (!hasRows) cursor.close(); return hasRows; })
                .flatMap( cursor -> buildContactsObservable(sortOrder, cursor) )
                .map( ArrayList::new )
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe( list -> showContacts(list), Throwable::printStackTrace )
        );
    }

    private Cursor queryContacts(String sortOrder, Uri uri) {
        return mContext.getContentResolver().query(uri, null, ContactsContract.CommonDataKinds.Phone.NUMBER + " IS NOT NULL ", null, sortOrder);
    }

    private void logContactsCount(Cursor cursor) {
        DebugLog.logInfoForObject(this, "initContacts cursor.getCount() = " + cursor.getCount());
    }

    private Observable<Set<PhoneContact>> buildContactsObservable(String sortOrder, Cursor cursor) {
        // A LinkedHashSet drops entries that PhoneContact treats as equal while keeping the
        // cursor's sort order.
        Set<PhoneContact> contactSet = new LinkedHashSet<>();
        try {
            do {
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                DebugLog.logInfoForObject( InviteFriendsPresenter.this, "initContacts number = " + number );
                if ( !TextUtils.isEmpty(number) ) {
                    contactSet.add(PhoneContact.create(
                            cursor.getString(cursor.getColumnIndex(sortOrder)),
                            "+"+PhoneFormatWatcher.stripFormatting(number),
                            cursor.getString(cursor.getColumnIndex( ContactsContract.CommonDataKinds.Phone.PHOTO_URI))));
                }
            } while (cursor.moveToNext());
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return Observable.just(contactSet);
    }

    private void showContacts(ArrayList contacts_list ) {
        // The field gets a new copy, while the view receives the list that was passed in.
        contacts = new ArrayList<PhoneContact>();
        contacts.addAll(contacts_list);
        view.showContacts(contacts_list);
    }

    public void sendSms(String phoneNumber) {

        DebugLog.logInfoForObject( this, "sendSMS phoneNumber = " + phoneNumber );
        // The number is URI-encoded into an smsto address, and the body is the role-dependent
        // invite text.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+ Uri.encode(phoneNumber)));
        smsIntent.putExtra("sms_body",getShareLinkText());

        try{
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context; any
            // failure, such as having no SMS app, is printed and ignored.
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(smsIntent);
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }



    public void sendSmsToContacts(List<PhoneContact> contacts){
        // A null or empty list sends nothing.
        if(contacts!=null&&contacts.size()!=0){
            // Samsung messaging expects a comma-separated recipient list
            String separator = Build.MANUFACTURER.equalsIgnoreCase("samsung") ? ", " : "; ";
            StringBuilder sb = new StringBuilder();
            // Numbers are joined with the separator, e.g. three contacts A, B and C give "A; B;
            // C", or "A, B, C" on Samsung.
            sb.append(contacts.get(0).phoneNumber());
            for(int i=1;i < contacts.size();i++){
                sb.append(separator).append(contacts.get(i).phoneNumber());
            }
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+sb));
            smsIntent.putExtra("sms_body",getShareLinkText());

            try{
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(smsIntent);
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }




    }


    public void shareLink2() {
        DebugLog.logInfoForObject( this, "shareLink()" );


        // A plain-text send intent is wrapped in a chooser and started from the view's fragment,
        // with failures only printed.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,getShareLinkText());
        sendIntent.setType("text/plain");
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            view.getFragment().startActivity(Intent.createChooser(sendIntent,mContext.getResources().getText(R.string.send_to)));
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public void shareLinkWithCode(String code){
        DebugLog.logInfoForObject( this, "shareLink()" );
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // This text ignores userType and role: connect_with_do, the user's name,
        // share_link_for_dawa_new and the code. It calls getUser() with no null check.
        sendIntent.putExtra(Intent.EXTRA_TEXT,mContext.getString(R.string.connect_with_do)+" "+mUserManager.getUser().getFullNameWithPrefix(mContext)+" "+ mContext.getString(R.string.share_link_for_dawa_new)+" "+code);
        sendIntent.setType("text/plain");
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            view.getFragment().startActivity(Intent.createChooser(sendIntent,mContext.getResources().getText(R.string.send_to)));
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

}
