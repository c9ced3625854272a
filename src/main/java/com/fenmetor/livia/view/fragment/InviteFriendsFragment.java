/*
 * Lists phone contacts so the user can send SMS invitations or share links through the injected
 * presenter, with results coming back through the ContactsView callbacks below. Setup runs in a
 * fixed order: injection in onCreate, then binding and reading the type, then attaching to the
 * presenter. If the presenter reports no contacts, showContactsEmpty either loads them or asks for
 * READ_CONTACTS. The permission result, the settings dialog and onResume all lead back into that
 * method. Typing in the search field filters a snapshot of the loaded list on every edit.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.contract.ContactsView;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.presenter.InviteFriendsPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ErrorMapper;
import com.fenmetor.livia.utils.PermissionUtils;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.FriendsAdapter;
import com.fenmetor.livia.view.dialogs.AddNumberDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageSentDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InviteAllHeaderLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists phone contacts for inviting. Behaviour depends on type and Defaults.USER_ROLE. When
 * the limit is 8 and type is 2, the search field and add-number entry are shown, a tapped contact
 * is first checked for registration, and there is no invite-all header or share view. In every
 * other case a tap goes straight to the SMS confirmation.
 */
public class InviteFriendsFragment extends BaseFragment implements ContactsView {

    /**
     * Its layout manager, divider and adapter are set in setupRecyclerView, which runs before
     * onViewCreated touches the list.
     */
    @BindView(R.id.rv_items)
    protected RecyclerView mFriendsRecyclerView;

    @BindView(R.id.tv_add_fav)
    TextView tvAddFav;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Holds the rows currently shown. A search replaces its items, so getItems() returns only the
     * filtered subset.
     */
    private FriendsAdapter adapter;

    /**
     * Read from the "type" argument. It is compared with 2 for the title, the header, the visible
     * controls and the tap behaviour.
     */
    private int type;

    /**
     * True while the permission dialog is open, so a second denial does not stack another dialog.
     * Either dialog button resets it.
     */
    private boolean rationaleShown = false;
    /**
     * Set when the user leaves for the settings screen. onResume consumes it once to check the
     * permission again.
     */
    private boolean returnedFromSettings = false;
    /**
     * Full list captured in showContacts. Search always filters from this snapshot, never from the
     * result of an earlier search.
     */
    private List<PhoneContact> contacts;

    /**
     * Inflated only when the search controls are hidden, and passed to detachAppBarView in
     * onDestroyView.
     */
    private View shareView;

    @Inject
    InviteFriendsPresenter mPresenter;

    /**
     * Reuses the instance registered under the class-name tag. The new type goes into both the
     * field and the arguments, because readArguments later overwrites the field from the
     * arguments. For example, an existing instance created with type 1 and reused with type 2
     * reads 2 on its next bind.
     */
    public static BaseFragment newInstance(@NonNull FragmentManager fragmentManager, int type) {
        BaseFragment f = (BaseFragment) fragmentManager.findFragmentByTag(InviteFriendsFragment.class.getSimpleName());
        if (f == null) {
            Bundle args = new Bundle();
            f = new InviteFriendsFragment();
            args.putInt("type", type);
            f.setArguments(args);
        } else {
            ((InviteFriendsFragment) f).type = type;
            f.getArguments().putInt("type", type);
        }
        return f;
    }

    /**
     * Needs type to be read first, because type decides whether the invite-all header is attached.
     * The header's click opens the send-to-all confirmation.
     */
    private void setupRecyclerView() {
        mFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFriendsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFriendsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        mFriendsRecyclerView.setHasFixedSize(true);

        // Each row tap goes to onContactClicked, which uses only the contact.
        adapter = new FriendsAdapter((contact, view, extra) -> onContactClicked(contact, view, extra));


        if (!(Defaults.USER_ROLE ==8 && type == 2)) {
            adapter.setHeader(new InviteAllHeaderLayout(mFriendsRecyclerView.getContext(),
                    onClickListener -> onInviteAllClicked(onClickListener)));

        }


        mFriendsRecyclerView.setAdapter(adapter);
    }

    private void setupShareView() {
        // Inflated without a parent because it goes to the app bar through attachAppBarView rather
        // than into the fragment layout.
        shareView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_view, null, false);
        shareView.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.shareLink2();
            }
        });
        attachAppBarView(shareView);
    }

    @OnClick(R.id.tv_add_fav)
    public void onCLickFav() {
        // The typed number becomes a contact with an empty name and an empty third field. It then
        // goes through the same registration check as a tapped contact, and the answer arrives in
        // showRegisteredContact or showUnregisteredContact.
        AddNumberDialog.showWithMessage(getFragmentManager(),
                new StringListener() {
                    @Override
                    public void onStringSelected(String phone) {
                        mPresenter.checkRegistration(PhoneContact.create("", phone, ""));
                    }
                }, "");
    }

    // region SMS actions

    private void onContactClicked(PhoneContact contact, View view, String extra) {
        // Closes the keyboard that the search field may have opened before a dialog or a
        // registration check follows.
        hideSoftKeyboard();
        if (Defaults.USER_ROLE ==8 && type == 2) {
            mPresenter.checkRegistration(contact);
        } else {
            showSmsDialog(contact);
        }
    }

    private void onInviteAllClicked(View view) {
        showSmsToAllDialog();
    }

    private void confirmSmsSend(PhoneContact contact, DialogInterface dialogInterface, int i) {
        // Only the phone number reaches the presenter; the name was used only in the dialog text.
        mPresenter.sendSms(contact.phoneNumber());
    }

    private void confirmSmsSendToAll(DialogInterface dialogInterface, int i) {
        // Sends to the adapter's current items, so after a search only the visible matches are
        // included, not the whole contact list.
        mPresenter.sendSmsToContacts(adapter.getItems());
    }

    // endregion

    private void requestContactsPermission() {
        // Request code 24 must match the check in onRequestPermissionsResult, or the result goes
        // to the superclass.
        requestPermissions(
                new String[]{Manifest.permission.READ_CONTACTS}, 24);
    }

    private void requestContactsPermissionWithRationale() {
        // Both branches request the permission directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
            requestContactsPermission();
        } else {
            requestContactsPermission();
        }
    }

    /**
     * Shows the contact name in the message. OK sends to that contact; No has no listener and only
     * closes the dialog.
     */
    private void showSmsDialog(PhoneContact contact) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        builder.setMessage(getString(R.string.sms_send_to_friend, contact.contactName()));
        builder.setTitle(R.string.sms_send);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> confirmSmsSend(contact, dialogInterface, i));

        builder.setNegativeButton(R.string.no, null);
        builder.show();

    }

    private void showSmsToAllDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        builder.setMessage(R.string.sms_send_to_all_friend);
        builder.setTitle(R.string.sms_send);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> confirmSmsSendToAll(dialogInterface, i));

        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    /**
     * Empty text restores the presenter's full list. Other text keeps contacts whose phone number
     * or name contains it, ignoring case. For example, "ann" keeps a contact named "Anna" because
     * "anna" contains "ann". If the presenter holds no contacts, the shown list is left as it is.
     */
    private void filterContacts(String newText) {

        if (TextUtils.isEmpty(newText)) {
            if (mPresenter.getContacts() != null && mPresenter.getContacts().size() > 0) {
                adapter.setItems(mPresenter.getContacts());
            }

        } else {
            List<PhoneContact> result = new ArrayList<>();

            if (mPresenter.getContacts() != null && mPresenter.getContacts().size() > 0) {
                // Matches are taken from the snapshot stored in showContacts.
                for (PhoneContact contact : contacts) {
                    if (contact.phoneNumber().toLowerCase().contains(newText.toLowerCase())
                            || contact.getName().toLowerCase().contains(newText.toLowerCase())) {
                        result.add(contact);
                    }
                }
                adapter.setItems(result);
            }
        }
    }

    @Override
    public void showContacts(List<PhoneContact> contacts) {
        adapter.setItems(contacts);
        this.contacts = adapter.getItems();
    }

    @Override
    public void showContactsEmpty() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestContactsPermissionWithRationale();
        } else {
            mPresenter.loadPhoneContacts();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return InviteFriendsFragment.class.getSimpleName();
    }

    @Override
    public void showRegisteredContact(PhoneContact contact, ResponseCheckIsUserRegisted response) {
        if (response == null || TextUtils.isEmpty(response.getProfileLink())) {
            showSmsDialog(contact);
        } else {
            mPresenter.shareLinkWithCode(response.getProfileLink());
        }
    }

    @Override
    public void showUnregisteredContact(PhoneContact contact, ResponseCheckIsUserRegisted response) {
        ShowMessageSentDialog.showDialog(getFragmentManager(),
                new StringListener() {
                    @Override
                    public void onStringSelected(String phone) {
                    }
                }, ErrorMapper.getMessage(getContext(), response));
    }

    @Override
    public String getEntityName() {
        return "friends";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_friends;
    }

    /**
     * Three titles: type 2 with role 8, type 2 with any other role, and every other type.
     */
    @Override
    public int getTitleRes() {
        if (type == 2) {
            if (Defaults.USER_ROLE ==8) {
                return R.string.fragment_invite_paitent_title;
            } else {
                return R.string.fragment_invite_doc_title;
            }
        } else {
            return R.string.fragment_invite_friends_title;
        }

    }

    @Override
    protected void onViewBound(View v) {
        // Views are bound and the type is read before the recycler is set up, because the header
        // decision depends on type.
        super.onViewBound(v);
        ButterKnife.bind(this, v);

        readArguments();
        setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mPresenter here so it is set before any view callback uses it.
        BaseApplication.getAppComponent().inject(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the title size back to 18 after onResume set it to 14.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18.0F);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the action bar background and share view that onViewCreated set up, before the
        // base class tears the view down.
        restoreActionBarColor();
        detachAppBarView(shareView);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // On a grant it shows a snackbar and calls showContactsEmpty again, which now loads
        // contacts. On a denial it offers the settings dialog unless one is already up. Other
        // request codes go to the superclass.
        if (requestCode == 24) {
            DebugLog.logInfoForObject(this, "Received response for contacts permissions request.");

            if (PermissionUtils.verifyPermissions(grantResults)) {
                showSnackbar(getString(R.string.permission_available_contacts));
                showContactsEmpty();
            } else {
                DebugLog.logInfoForObject(this, "contacts permissions were NOT granted.");
                if (!rationaleShown) {
                    showPermissionDialog();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showPermissionDialog() {
        // Marked before showing the dialog. The dialog cannot be cancelled, so one of its two
        // buttons always runs and clears the flag.
        rationaleShown = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.message_text_for_permission));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.setting_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rationaleShown = false;
                // Lets onResume check the permission again once the user comes back from settings.
                returnedFromSettings = true;
                dialog.dismiss();
                openSettings();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rationaleShown = false;
                dialog.dismiss();
            }
        });

        builder.show();
    }

    protected void openSettings() {
        // Opens the system details page for this app, addressed by a "package:" URI built from the
        // activity's package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs showContactsEmpty only on the first resume after leaving for settings, then clears
        // the flag.
        if (returnedFromSettings) {
            showContactsEmpty();
            returnedFromSettings = false;
        }
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14.0F);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        showActionBar();

        // Uses type already set by readArguments in onViewBound.
        if (Defaults.USER_ROLE ==8 && type == 2) {
            tvAddFav.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.VISIBLE);
        } else {
            tvAddFav.setVisibility(View.GONE);
            etSearch.setVisibility(View.GONE);
            setupShareView();

        }
        mPresenter.attachView(this);
        mPresenter.setUserType(type);


        // Only afterTextChanged does anything; it filters the list after every edit.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterContacts(s.toString());
            }
        });
    }

    private void readArguments() {
        // Bundle.getInt returns 0 for a missing key, which takes every non-type-2 path.
        this.type = getArguments().getInt("type");
    }
}
