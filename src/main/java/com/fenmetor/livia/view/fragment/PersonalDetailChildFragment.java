/*
 * Shows a personal-details form for profile creation: a name-prefix spinner plus first name, last
 * name, birth date and email fields, and a terms checkbox. ButterKnife binds the views and the
 * click handler when the view is created, and unbinds them in onDestroyView. setupViews then fills
 * the spinner and marks each required label's last character red. Other code reads the trimmed
 * inputs through public getters and reports problems through the show…Error methods, which set an
 * error on one field and focus it. The Next button hands control to a parent
 * CreateProfileFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.view.adapter.NamePrefixesAdapter;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.widgets.TermsCheckBox;

public class PersonalDetailChildFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sp_name_prefix)
    AppCompatSpinner spNamePrefix;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.et_birth_date)
    TextView etBirthDate;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.chb_terms)
    TermsCheckBox mTermsCheckBox;
    Unbinder unbinder;
    /**
     * Created in setupViews. getNamePrefix reads the selected item from it, so getNamePrefix needs
     * the view to have been created.
     */
    private NamePrefixesAdapter namePrefixesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Puts the host activity's window in pan mode, so the focused field is scrolled into view
        // rather than the window being resized. This needs the fragment to be attached, because
        // getActivity() is dereferenced.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_detail_child, container, false);
        // Binding must happen before setupViews, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);
        setupViews();

        return view;
    }

    @Override
    public void onDestroy() {
        // Sets the same ADJUST_PAN mode again, so the window stays in pan mode after this fragment
        // is destroyed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so this must run once per onCreateView.
        unbinder.unbind();
    }

    private void setupViews() {
        if (spNamePrefix != null) {
            namePrefixesAdapter = new NamePrefixesAdapter(getActivity(), NamePrefix.getNamePrefixes());
            spNamePrefix.setAdapter(namePrefixesAdapter);
            // When Defaults.USER_ROLE equals 8, the DR entry is preselected by its ordinal;
            // otherwise the first prefix in the list is.
            spNamePrefix.setSelection(Defaults.USER_ROLE.intValue() == 8 ? NamePrefix.DR.ordinal() : 0);
        }

        // These four labels must be non-empty. An empty label gives a span start of -1, which
        // setSpan rejects.
        highlightLastCharacter(tvFirstName);
        highlightLastCharacter(tvLastTime);
        highlightLastCharacter(tvBirthDate);
        highlightLastCharacter(tvEmail);
    }

    // Colors the last character of the label (the required-field mark) red
    private void highlightLastCharacter(TextView textView) {
        // The span runs from length-1 to length. For a six-character label, it covers only index
        // 5, the final character.
        Spannable word = new SpannableString(textView.getText().toString());
        word.setSpan(new ForegroundColorSpan(Color.RED), word.length() - 1,
                word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(word);
    }

    /**
     * Like the other getters, this returns the text trimmed, so input of only spaces comes back as
     * an empty string.
     */
    public String getLastName() {
        return etLastName.getText().toString().trim();
    }

    public void showLastNameError() {
        etLastName.setError(getString(R.string.error_last_name));
        etLastName.requestFocus();
    }

    public boolean isTermsAccepted() {
        return mTermsCheckBox.isChecked();
    }

    public String getBirthDate() {
        return etBirthDate.getText().toString().trim();
    }

    /**
     * Each field is null-checked, so this call also works after onDestroyView has nulled the
     * bindings, unlike the show…Error methods.
     */
    public void clearErrors() {
        if (etFirstName != null) {
            etFirstName.setError(null);
        }
        if (etLastName != null) {
            etLastName.setError(null);
        }
        if (etBirthDate != null) {
            etBirthDate.setError(null);
        }
        if (etEmail != null) {
            etEmail.setError(null);
        }
    }

    public void showFirstNameError() {
        etFirstName.setError(getString(R.string.error_name));
        etFirstName.requestFocus();
    }

    public void setTermsData(String message) {
        mTermsCheckBox.setData(message);
    }

    public void showTermsNotAcceptedToast() {
        Toast.makeText(getActivity(), getString(R.string.please_accept_terms_and), Toast.LENGTH_LONG).show();
    }

    public void showEmailError() {
        etEmail.setError(getString(R.string.error_mail));
        etEmail.requestFocus();
    }

    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    public String getName() {
        return etFirstName.getText().toString().trim();
    }

    /**
     * The spinner position indexes the same list the adapter was built from in setupViews.
     */
    public NamePrefix getNamePrefix() {
        return namePrefixesAdapter.getItem(spNamePrefix.getSelectedItemPosition());
    }

    public void showInvalidAgeError() {
        etBirthDate.setError(getString(R.string.error_invalid_age));
        etBirthDate.requestFocus();
    }

    @OnClick({R.id.btn_next, R.id.et_birth_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_birth_date:
                // The picker writes the chosen date into etBirthDate. MODE_PAST is passed so that
                // only past dates are offered.
                DateUtils.showDatePicker(getActivity(), etBirthDate, DateUtils.MODE_PAST);
                break;
            case R.id.btn_next:
                // When the fragment is not hosted inside a CreateProfileFragment, the Next tap
                // does nothing.
                if (getParentFragment() instanceof CreateProfileFragment) {
                    ((CreateProfileFragment) getParentFragment()).goNext();
                }
                break;
        }
    }
}
