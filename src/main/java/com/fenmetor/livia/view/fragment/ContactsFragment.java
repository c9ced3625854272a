/*
 * Lets the user search the phone's contacts and return one chosen contact to the fragment that
 * opened this screen. Once the view is bound, the list and search box are set up, and typing
 * passes the text to PhoneContactsPresenter for filtering. loadContactsIfPermitted asks the
 * presenter to load contacts only when READ_CONTACTS is granted; otherwise it starts the
 * permission request, and a grant in onRequestPermissionsResult calls it again. A tapped contact
 * is sent to the presenter. showContact wraps a PhoneBookItem into a result for the target with
 * request code 166 and then leaves.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneBookView;
import com.fenmetor.livia.presenter.PhoneContactsPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PhoneBookItem;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.PermissionUtils;
import com.fenmetor.livia.view.adapter.FriendsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.SimpleTextWatcher;

import java.util.List;

import javax.inject.Inject;

public class ContactsFragment
    extends BaseFragment
    implements PhoneBookView {

    @Inject
    PhoneContactsPresenter mPresenter;

    @BindView(R.id.et_search)
    protected InputLayout mInputLayout;
    @BindView(R.id.rv_items)
    protected RecyclerView mFriendsRecyclerView;

    private FriendsAdapter friendsAdapter;

    /**
     * Each edit passes the whole current text to filterContacts; nothing is sent while mPresenter
     * is null.
     */
    private final SimpleTextWatcher searchTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (mPresenter != null) {
                mPresenter.filterContacts(s.toString());
            }
        }
    };

    private void setupRecyclerView() {
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size.
        mFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFriendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFriendsRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        mFriendsRecyclerView.setHasFixedSize(true);

        // Taps go to onContactSelected, which passes only the contact to the presenter.
        friendsAdapter = new FriendsAdapter((contact, view, itemClickEvent) -> onContactSelected(contact, view, itemClickEvent));

        mFriendsRecyclerView.setAdapter(friendsAdapter);
    }

    private void setupSearchInput() {
        mInputLayout.setHint(getString(R.string.search_for_contacts));
        mInputLayout.setTextWatcher(searchTextWatcher);
    }

    private void onContactSelected(PhoneContact contact, View view, String itemClickEvent) {
        mPresenter.sendContact(contact);
    }

    private void onRationaleConfirmed(final View v) {
        requestContactsPermission();
    }

    /**
     * Reuses a fragment already registered under the class tag. The target and its request code
     * 166 are set on both paths, and no arguments are needed.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           BaseFragment targetFragment) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ContactsFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new ContactsFragment();
        }

        fragment.setTargetFragment(targetFragment, 166);

        return fragment;
    }

    private void requestContactsPermission() {
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                24);
    }

    private void checkContactsPermission() {
        // shouldShowRequestPermissionRationale is true after an earlier denial that did not block
        // further asking. In that case a snackbar with an OK action explains the need before
        // requesting; otherwise the request with code 24 is made at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_CONTACTS)) {

            showSnackbarAction(getString(R.string.permission_contacts_rationale),
                    getString(R.string.ok),
                    -2,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRationaleConfirmed(v);
                        }
                    });
        } else {
            requestContactsPermission();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /*
     * PhoneBookView implementation
     */

    @Override
    public void loadContactsIfPermitted() {
        // Contacts load only on the granted branch. Otherwise checkContactsPermission starts the
        // request, and onRequestPermissionsResult calls back here after a grant.
        if (ContextCompat.checkSelfPermission(
                getContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            checkContactsPermission();
        } else {
            mPresenter.loadContacts();
        }
    }

    @Override
    public void showContacts(List<PhoneContact> contactsList) {
        friendsAdapter.setItems(contactsList);
    }

    @Override
    public void displayContacts(List<PhoneContact> contacts) {
        showContacts(contacts);
    }

    @Override
    public void returnContact(PhoneContact phoneContact) {
        // Wraps the contact's name and number into a PhoneBookItem, the form showContact sends
        // back.
        showContact(new PhoneBookItem(phoneContact.contactName(), phoneContact.phoneNumber()));
    }

    @Override
    public String getFragmentTag() {
        return ContactsFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View root) {
        super.onViewBound(root);

        ButterKnife.bind(this, root);

        setupRecyclerView();
        setupSearchInput();
    }

    @Override
    public void showContact(PhoneBookItem phoneBookItem) {
        // A null item is ignored and the screen stays open. The result uses request code 166 and
        // RESULT_OK to match newInstance, and goBack runs even when there is no target.
        if (phoneBookItem != null) {
            final Intent data = new Intent();
            data.putExtra("KEY_CONTACT", phoneBookItem);

            Fragment targetFragment = getTargetFragment();

            if (targetFragment != null) {
                targetFragment.onActivityResult(166, Activity.RESULT_OK, data);
            }

            goBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_with_search;
    }

    @Override
    public int getTitleRes() {
        return R.string.add_patient;
    }

    @Override
    public String getEntityName() {
        return "friends";
    }

    /*
     * LIFECYCLE && UTILS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // The search watcher is removed first. Then a target that is still resumed gets onResume
        // called before this fragment finishes.
        mInputLayout.removeTextWatcher();

        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onResume();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 24 is the request code passed by requestContactsPermission.
        if (requestCode == 24) {
            // Request for contacts permissions.
            DebugLog.logInfoForObject(this, "Received response for contacts permissions request.");

            // Check if the only required permission has been granted.
            if (PermissionUtils.isAllGranted(grantResults)) {
                // Contact permissions has been granted.
                showSnackbar(getString(R.string.permission_available_contacts));

                // Re-enters the check, which now finds the permission granted and asks the
                // presenter to load contacts.
                loadContactsIfPermitted();
            } else {
                DebugLog.logInfoForObject(this, "contacts permissions were NOT granted.");
                // No retry is made after a denial; the user only sees the snackbar.
                showSnackbar(getString(R.string.permission_contacts_not_granted));

            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter was injected in onCreate, so it is set by the time the view is attached.
        mPresenter.attachView(this);
    }
}
