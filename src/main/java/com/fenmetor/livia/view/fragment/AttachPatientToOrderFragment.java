/*
 * Screen for attaching a patient to an order by phone number: the user types or picks a phone and
 * name, and AddPatientPresenter searches by phone and drives the view through the PersonalInfoView
 * callbacks. newInstance either reuses a fragment already registered under this class's simple
 * name or builds one with a doctor-event DTO and a search phone in its arguments. In both cases it
 * sets the caller as target fragment with request code 165. onViewCreated reads those values,
 * hands the DTO to the presenter, attaches the view and only then starts listening to the phone
 * field. Results go back to the target through openIntent. When no doctor event is set, the target
 * is paused while this screen is resumed and resumed again when this screen is destroyed.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BasePhoneCodePresenter;
import com.fenmetor.livia.presenter.order.AddPatientPresenter;
import com.fenmetor.livia.view.adapter.NamePrefixesAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.SimpleTextWatcher;

public class AttachPatientToOrderFragment extends BaseAttachUserToOrderByPhoneFragment implements PersonalInfoView {

    @BindView(R.id.et_user_first_name)
    InputLayout mILFirstName;

    @BindView(R.id.et_user_last_name)
    InputLayout mILLastName;

    AddPatientPresenter mPresenter;

    @BindView(R.id.sp_user_name_prefix)
    protected AppCompatSpinner acsUserNamePrefix;

    /**
     * Every edit of the phone field, once the watcher is added, becomes a presenter search; the
     * null check skips text changes that arrive while no presenter is set.
     */
    private SimpleTextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            if (mPresenter!=null) {
                mPresenter.searchPhone(s.toString());
            }
        }
    };

    /**
     * Created in setupNamePrefixes; getNamePrefix reads from it, so getNamePrefix must not be
     * called before onViewCreated has run.
     */
    private NamePrefixesAdapter namePrefixesAdapter;
    /**
     * Doctor event passed in by newInstance; while it is null, goBack, onResume and onDestroy take
     * the branches that act on the target fragment directly.
     */
    private DoctorEventHelperDTO doctorEventDto;
    /**
     * Phone written into the phone field on view creation, after normalizePhone.
     */
    private String searchPhone;

    public AttachPatientToOrderFragment() {
    }

    @Override
    protected BasePhoneCodePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attach_user_by_phone_with_name;
    }

    public void openContactsFragment() {
        // Adds ContactsFragment with this fragment as its second argument, using the ADD operation
        // and a fade animation.
        replaceFragmentAnimated(ContactsFragment.newInstance(getFragmentManager(), this), true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_attach_patient_to_order_title;
    }

    @Override
    public String getFragmentTag() {
        return AttachPatientToOrderFragment.class.getSimpleName();
    }

    @Override
    public void setNameFieldsLocked(boolean locked) {
        // Inverted flag: locking disables the prefix spinner and turns focus off on both name
        // inputs, so a found patient's name cannot be edited.
        acsUserNamePrefix.setEnabled(!locked);
        mILFirstName.setFocusEnabled(!locked);
        mILLastName.setFocusEnabled(!locked);
    }

    @Override
    public void showCountryPhone(String firstName, String lastName, String phoneNumber, int countryPosition) {
        mILFirstName.setText(firstName);
        mILLastName.setText(lastName);
        mPhoneEditText.setText(phoneNumber);
        mCodesSpinner.setSelection(countryPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, which uses mPresenter without a null check.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void openIntent(final Intent data) {
        // The intent goes to the target with request code 165, the one newInstance registered, and
        // RESULT_OK; goBack runs even when there is no target.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(165, Activity.RESULT_OK, data);
        }
        goBack();
    }

    @Override
    public String getCountryCode() {
        return mILFirstName.getText().toString();
    }

    @Override
    public String getFullName() {
        return mILLastName.getText().toString();
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public NamePrefix getNamePrefix() {
        final int prefixPos = acsUserNamePrefix.getSelectedItemPosition();
        return namePrefixesAdapter.getItem(prefixPos);
    }

    @Override
    public void goBack() {
        // With no doctor event but a target, the back stack is popped only when a fragment with
        // this tag is still in the manager; every other case defers to the base goBack.
        final Fragment targetFragment = getTargetFragment();
        if (doctorEventDto == null && targetFragment != null) {
            FragmentManager fragmentManager = getFragmentManager();
            final String tag = getFragmentTag();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentManager.popBackStack();
            }
        } else {
            super.goBack();
        }
    }

    @Override
    public void showFoundPatient(final int namePrefixPos, final String fName, final String lName) {
        // Fills the name fields for a patient the presenter found by phone and then locks them;
        // setNameFieldsLocked(false) makes them editable again.
        acsUserNamePrefix.setSelection(namePrefixPos);
        mILFirstName.setText(fName);
        mILLastName.setText(lName);
        setNameFieldsLocked(true);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated and before the presenter receives the DTO,
        // so both see the values from newInstance.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setDoctorEvent(doctorEventDto);
        mPresenter.attachView(this);
        setupNamePrefixes();
        // The initial phone is written before the watcher is added, so filling the field here does
        // not start a search.
        mPhoneEditText.setText(normalizePhone(searchPhone));
        addPhoneTextWatcher();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 166 with RESULT_OK reaches the presenter as a picked contact; other
        // codes and cancelled results get only the base handling.
        if (requestCode == 166) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.onContactPicked(data);
            }
        }
    }


    private void addPhoneTextWatcher() {
        mPhoneEditText.addTextChangedListener(phoneTextWatcher);
    }

    private void removePhoneTextWatcher() {
        mPhoneEditText.removeTextChangedListener(phoneTextWatcher);
    }

    @Override
    public void onDestroyView() {
        // The watcher is removed before the view is torn down, so text changes during teardown do
        // not reach the presenter.
        removePhoneTextWatcher();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Fragment targetFragment = getTargetFragment();
        // Pairs with onResume: in the no-doctor-event case the target was paused while this screen
        // showed, so it is resumed here if it still reports being resumed.
        if (doctorEventDto == null && targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onResume();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment targetFragment = getTargetFragment();
        // Calls the target's onPause directly while this screen covers it, only when no doctor
        // event is set.
        if (doctorEventDto == null && targetFragment != null && targetFragment.isResumed()) {
            targetFragment.onPause();
        }
    }

    @Override
    public void showAppointment(DoctorEventHelperDTO appointment) {
        addFragment(CreateNewDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(),appointment), true, false,true);
    }

    // Strips letters and a leading "254" country code or leading zero from the phone number.
    private String normalizePhone(final String phone) {
        // Only one prefix is removed, and null passes through unchanged. Example: "ab254123" loses
        // its letters to become "254123"; the first "4" is at index 2, so "123" is left. "0123"
        // also becomes "123".
        String phoneToShow = phone;
        if (phoneToShow != null) {
            phoneToShow = phoneToShow.replaceAll("[a-zA-Z]+", "");
            if (phoneToShow.startsWith("254")) {
                int i = phoneToShow.indexOf("4");
                phoneToShow = phoneToShow.substring(i + 1);
            } else if (phoneToShow.startsWith("0")) {
                int i = phoneToShow.indexOf("0");
                phoneToShow = phoneToShow.substring(i + 1);
            }
        }
        return phoneToShow;
    }

    private void readArguments() {
        // Each key is read only while its field is still null and is then removed from the
        // arguments, so values written straight into the fields by newInstance on a reused
        // instance are kept. The arguments bundle must exist, which newInstance ensures when it
        // creates the fragment.
        if (doctorEventDto == null) {
            doctorEventDto = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
            getArguments().remove("KEY_DOCTOR_EVENT_DTO");
        }
        if (searchPhone == null) {
            searchPhone = getArguments().getString("KEY_SEARCH_PHONE");
            getArguments().remove("KEY_SEARCH_PHONE");
        }
    }

    private void setupNamePrefixes() {
        // Rebuilt on each onViewCreated from NamePrefix.getNamePrefixes(); getNamePrefix maps the
        // spinner position back through this adapter.
        namePrefixesAdapter = new NamePrefixesAdapter(getActivity(), NamePrefix.getNamePrefixes());
        acsUserNamePrefix.setAdapter(namePrefixesAdapter);
        // The first prefix is the default until showFoundPatient picks another.
        acsUserNamePrefix.setSelection(0);
    }

    @OnClick(R.id.v_open_contacts)
    public void openContacts() {
        openContactsFragment();
    }

    public static BaseFragment newInstance(final FragmentManager fragmentManager, final BaseFragment targetFragment, final DoctorEventHelperDTO doctorEventDto, String searchPhone) {
        // An instance found under the same tag that getFragmentTag returns is reused: its
        // arguments are left as they are and the fields are set directly, and readArguments keeps
        // them because they are non-null.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(AttachPatientToOrderFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new AttachPatientToOrderFragment();
            final Bundle result = new Bundle(2);
            result.putParcelable("KEY_DOCTOR_EVENT_DTO", doctorEventDto);
            result.putString("KEY_SEARCH_PHONE", searchPhone);
            fragment.setArguments(result);
        } else {
            AttachPatientToOrderFragment fr = (AttachPatientToOrderFragment) fragment;
            fr.doctorEventDto = doctorEventDto;
            fr.searchPhone = searchPhone;
        }
        // Both paths register the caller as target with request code 165, which openIntent uses
        // when it returns a result.
        fragment.setTargetFragment(targetFragment, 165);
        return fragment;
    }
}
