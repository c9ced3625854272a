/*
 * Runs the doctor's personal-info profile screen as a view for InsuranceRegistrationPresenter,
 * which it passes to the presenter in onViewCreated and which then pushes countries, phone data,
 * insurance companies and user data back through the view callbacks. The base profile fragment
 * supplies most fields and markers, and this class adds a phone-code spinner, a phone field, an
 * insurance grid and info tooltips. On leaving the screen, navigateBack asks the presenter whether
 * the user is valid, and either returns to the screen named by the parent MyAccountFragment or to
 * MainFragment, or shows a dialog offering to submit instead. Files are opened through an external
 * viewer, either by URL or through a FileProvider URI with a MIME type guessed from the path.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.ChoiceListener;
import com.fenmetor.livia.contract.InsuranceView;
import com.fenmetor.livia.presenter.abstracts.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.InsuranceRegistrationPresenter;
import com.fenmetor.livia.presenter.model.ClinicWithSpeciality;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.TakeDoctorSingature;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.adapter.InsuranceCompaniesGridRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.ConfirmDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.tooltip.Tooltip;

public class PersonalInfoFragment extends BaseProfileFragment implements InsuranceView {

    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mPhoneCodeSpinner;
    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;
    @BindView(R.id.rl_root)
    View mRootView;
    @BindView(R.id.iv_info_online)
    ImageView ivInfo;
    @BindView(R.id.iv_info_in_clinic)
    ImageView ivInClinicInfo;
    @BindView(R.id.tv_my_city_hint)
    TextView tv_my_city_hint;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    @BindView(R.id.tv_last_name_hint)
    TextView tvlastNameHint;
    @BindView(R.id.tv_profile_email_hint)
    TextView tvEmailHint;
    @BindView(R.id.tv_mpdb_registration_number_hint)
    TextView tvmpdb_registration_number_hint;
    @BindView(R.id.tv_qualification_hint)
    TextView tv_qualification_hint;
    @BindView(R.id.tv_year_start_work_hint)
    TextView tv_doctor_year_start_work;
    @BindView(R.id.tv_consultation_fees_hint)
    TextView tv_online_consultation_fee;
    @BindView(R.id.tv_date_birth_hint)
    TextView tv_date_birth_hint;

    /**
     * Receives the country chosen in the spinner, answers isCurrentUserValid and onSubmit, and is
     * returned by getPresenter for the base class.
     */
    InsuranceRegistrationPresenter mPresenter;
    protected LimitedPhoneFormatWatcher mPhoneTextWatcher;
    protected FlagsAdapter flagsAdapter;



    @BindView(R.id.rv_insurancies)
    RecyclerView recyclerViewInsurances;
    @BindView(R.id.tv_empty_list_insurances)
    TextView tvEmptyTextInsurances;
    private InsuranceCompaniesGridRecyclerAdapter insuranceAdapter;
    /**
     * Status label owned by the host screen and set by obtainFragment; it may be null, so
     * setStatusVisible checks it before use.
     */
    private TextView statusTextView;

    // Scrolls to the signature when opened from a claim form or appointment editing screen,
    // otherwise picks the first visible marker to focus
    private void pickFocusView() {

        // The claim-form case uses an instanceof check and so is skipped under any other parent,
        // while the next branch casts the parent directly.
        if (getParentFragment() instanceof MyAccountFragment && ((MyAccountFragment) getParentFragment()).fragmentTag.equalsIgnoreCase(DetailClaimFormFragment.class.getName())) {
            selectedPhotoView = mDoctorSignature;
            // The scroll is posted so it runs after the views waiting to be laid out have been
            // measured, which lets fullScroll reach the real bottom.
            mRootScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mRootScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else if (((MyAccountFragment) Objects.requireNonNull(getParentFragment())).fragmentTag.equalsIgnoreCase(ShowToEditDoctorEventTypeAppointmentFragment.class.getName())) {
            selectedPhotoView = mDoctorSignature;
            mRootScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mRootScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        } else if (selectedPhotoView == null) {
            if (mCityDot.getVisibility() == View.VISIBLE) {
                selectedPhotoView = mCityDot;
            } else if (tvADDOLINEfEES.getVisibility() == View.VISIBLE) {
                selectedPhotoView = tvADDOLINEfEES;
            } else if (ivDocDot.getVisibility() == View.VISIBLE) {
                selectedPhotoView = ivDocDot;
            } else if (ivSignatureDot.getVisibility() == View.VISIBLE) {
                selectedPhotoView = ivSignatureDot;
            } else if (mKraDot.getVisibility() == View.VISIBLE) {
                selectedPhotoView = mKraDot;
            }
        }

    }

    @Override
    public void setCountries(List<Country> countries) {
        // The adapter starts with no items, see setupPhoneCodeSpinner, so the spinner stays empty
        // until the presenter delivers the country list here.
        flagsAdapter.setItems(countries);
    }

    private void setupPhoneCodeSpinner() {
        flagsAdapter = new FlagsAdapter(getContext(), null);
        mPhoneCodeSpinner.setAdapter(flagsAdapter);
        mPhoneCodeSpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int adapterPosition, long id) {
                // Each selection, including the one made by setPhoneCodeSelection, hands the
                // Country at that position to the presenter.
                mPresenter.setCountry(flagsAdapter.getItem(adapterPosition));
            }
        });
    }

    private void setupInsuranceList() {
        // With nested scrolling off, the grid moves together with the enclosing scroll view
        // instead of scrolling on its own.
        recyclerViewInsurances.setNestedScrollingEnabled(false);
        recyclerViewInsurances.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The click callback is empty, so tapping a company in this grid does nothing; the grid
        // only displays companies.
        insuranceAdapter = new InsuranceCompaniesGridRecyclerAdapter((company, isChange, position) -> {
        });
        recyclerViewInsurances.setAdapter(insuranceAdapter);
    }

    public static BaseFragment obtainFragment(FragmentManager fragmentManager, TextView statusTextView) {
        // An instance already registered under this class's simple name is reused; otherwise a new
        // one is created, and either way the status label is replaced by the one passed in.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PersonalInfoFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new PersonalInfoFragment();
        }
        ((PersonalInfoFragment) fragment).statusTextView = statusTextView;
        return fragment;
    }

    private void setupHints() {
        // Each hint goes through the base class's highlightLastChar; these are the fields whose
        // hints get that treatment on this screen.
        highlightLastChar(tvNameHint);
        highlightLastChar(tv_my_city_hint);
        highlightLastChar(tvlastNameHint);
        highlightLastChar(tv_qualification_hint);
        highlightLastChar(tvmpdb_registration_number_hint);
        highlightLastChar(tv_doctor_year_start_work);
        highlightLastChar(tvEmailHint);
        highlightLastChar(tv_online_consultation_fee);
        highlightLastChar(tv_date_birth_hint);
    }

    @OnClick(R.id.tv_my_city)
    public void changeMyCity() {
        openChangeLocation(false);
    }

    private void openChangeLocation(boolean commitToTop) {
        // Passing false here means the location screen is added to the back stack and not
        // committed to the top, because replaceFragment receives !commitToTop and commitToTop.
        BaseFragment nextScreen = ChangeMyLocationFragment.newInstance(getFragmentManager(), commitToTop, null, 1);
        replaceFragment(nextScreen, !commitToTop, commitToTop);
    }

    @Override
    public String getPhoneNumber() {
        // The presenter receives the number without the formatting that the phone watcher inserts
        // while the user types.
        return PhoneFormatWatcher.stripFormatting(mPhoneEditText.getText().toString());
    }

    public void navigateBack() {
        try {


            // A valid user leaves at once; an invalid one first gets a dialog in which the
            // positive choice leaves anyway and the negative choice submits the form.
            if (mPresenter.isCurrentUserValid()) {


                if (getParentFragment() instanceof MyAccountFragment) {
                    // Only tab 0 with a non-empty caller tag returns to the caller, after
                    // resetting the activity's bottom-sheet peek height; every other case pops
                    // back to MainFragment.
                    if (((MyAccountFragment) getParentFragment()).selectedTab == 0) {
                        if (TextUtils.isEmpty(((MyAccountFragment) getParentFragment()).fragmentTag)) {
                            popBackStackTo(MainFragment.class.getSimpleName(), true);
                        } else {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).resetBottomSheetPeekHeight();
                            }
                            popBackStackTo(((MyAccountFragment) getParentFragment()).fragmentTag, true);
                        }
                    } else {
                        popBackStackTo(MainFragment.class.getSimpleName(), true);


                    }
                } else {
                    popBackStackTo(MainFragment.class.getSimpleName(), true);

                }
            } else {
                // Without a fragment manager the dialog cannot be shown, so nothing happens and
                // the user stays on the screen.
                if (getFragmentManager() != null) {
                    ConfirmDialog.Launcher.show(getFragmentManager(), new ChoiceListener() {
                        @Override
                        public void onPositive() {

                            if (getParentFragment() instanceof MyAccountFragment) {
                                if (((MyAccountFragment) getParentFragment()).selectedTab == 0) {
                                    if (TextUtils.isEmpty(((MyAccountFragment) getParentFragment()).fragmentTag)) {
                                        popBackStackTo(MainFragment.class.getSimpleName(), true);
                                    } else {
                                        if (getActivity() instanceof MainActivity) {
                                            ((MainActivity) getActivity()).resetBottomSheetPeekHeight();
                                        }
                                        popBackStackTo(((MyAccountFragment) getParentFragment()).fragmentTag, true);
                                    }
                                } else {
                                    popBackStackTo(MainFragment.class.getSimpleName(), true);


                                }
                            } else {
                                popBackStackTo(MainFragment.class.getSimpleName(), true);

                            }
                        }

                        @Override
                        public void onNegative() {
                            mPresenter.onSubmit();
                        }
                    });
                }
            }
        } catch (NullPointerException e) {
            if (getParentFragment() instanceof MyAccountFragment) {
                if (((MyAccountFragment) getParentFragment()).selectedTab == 0) {

                    if (TextUtils.isEmpty(((MyAccountFragment) getParentFragment()).fragmentTag)) {
                        popBackStackTo(MainFragment.class.getSimpleName(), true);
                    } else {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).resetBottomSheetPeekHeight();
                        }
                        popBackStackTo(((MyAccountFragment) getParentFragment()).fragmentTag, true);
                    }
                } else {
                    popBackStackTo(MainFragment.class.getSimpleName(), true);

                }
            } else {

                popBackStackTo(MainFragment.class.getSimpleName(), true);
            }

        }
    }

    @Override
    protected DoctorProfilePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return PersonalInfoFragment.class.getSimpleName();
    }

    @Override
    public void showEmptyState() {
    }

    public void closeScreen() {

        // Closing does not navigate by itself; it only starts submission through the presenter.
        mPresenter.onSubmit();
    }

    @Override
    public void updatePhoneMask(int countryCode) {
        // The country code given by the presenter is passed straight to the watcher as its maximum
        // length.
        mPhoneTextWatcher.setMaxLength(countryCode);
    }

    @Override
    public void setPhoneNumber(String number) {
        mPhoneEditText.setText(number);
        // A phone number set by the presenter is read-only; the user cannot change it here.
        mPhoneEditText.setEnabled(false);
    }

    @Override
    public void openSignatureScreen() {
        // The result comes back through onActivityResult, where a result carrying IMAGE_PATH goes
        // to onImagePicked whatever the request code is.
        startActivityForResult(new Intent(getActivity(), TakeDoctorSingature.class), 123);
    }

    /** Not called by InsuranceRegistrationPresenter; the screen has no insurance number field. */
    @Override
    public void setInsuranceNumber(String insuranceNumber) {
    }

    /** Not called by InsuranceRegistrationPresenter; phone code selection goes through setPhoneCodeSelection. */
    @Override
    public void setSelectedPosition(int selectedPosition) {
    }

    @Override
    public void setPhoneCodeSelection(int item) {
        // The spinner is enabled only for the moment of the selection and disabled again, so the
        // code stays shown but cannot be changed; onResume also disables it.
        mPhoneCodeSpinner.setEnabled(true);
        mPhoneCodeSpinner.setSelection(item);
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void showClinicSpeciality(ClinicWithSpeciality clinicSpeciality) {
        setStatusVisible(true);
        // Once the clinic speciality arrives, the parent's done button is removed before the base
        // class renders the speciality.
        if (getParentFragment() instanceof MyAccountFragment) {
            ((MyAccountFragment) getParentFragment()).removeDoneButton();
        }
        super.showClinicSpeciality(clinicSpeciality);
    }


    private void setStatusVisible(boolean visible) {
        if (statusTextView != null) {
            statusTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public boolean isVerified() {
        // Always false, so the base profile logic treats this screen's user as unverified.
        return false;
    }

    @Override
    public void setInsuranceCompanies(List<MyInsuranceCompany> data) {
        // A null or empty list shows the empty text and hides the grid; the adapter is not
        // cleared, so it keeps any items it held before.
        if (data == null || data.size() == 0) {
            tvEmptyTextInsurances.setVisibility(View.VISIBLE);
            recyclerViewInsurances.setVisibility(View.GONE);
        } else {
            tvEmptyTextInsurances.setVisibility(View.GONE);
            insuranceAdapter.setItems(data);
            recyclerViewInsurances.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onViewBound(View view) {
        // The base class binds first, then ButterKnife binds this class's views; the spinner, grid
        // and hints below need those views.
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupPhoneCodeSpinner();
        setupInsuranceList();
        // Pairs with removeTextChangedListener in onDestroyView, so one watcher is attached for
        // each view created.
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
        setupHints();
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusVisible(true);
        hideShadow();
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideShadow();
        // The presenter is attached after the base class has set up the view, and it may restore
        // its state from savedInstanceState.
        mPresenter.onViewAttached(this, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here in onCreate, so it happens before onViewCreated calls
        // mPresenter.onViewAttached.
        BaseApplication.getAppComponent().inject(this);
    }

    public void onStartRequested() {
    }

    public void onPageHidden() {

    }

    @Override
    public void onDestroyView() {
        // The watcher is removed before the base class tears the view down, while mPhoneEditText
        // is still bound.
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void clearPersonalDetailErrors() {
        super.clearPersonalDetailErrors();
        // Clears the phone error set by showPhoneError in addition to the errors the base class
        // clears.
        mPhoneEditText.setError(null);
    }

    @Override
    public String getPracticeLicenseExpiry() {
        // Trimmed, so a label holding only spaces reads as an empty string.
        return tvExpirePracticeLicense.getText().toString().trim();
    }

    @Override
    public void onInsuranceCompaniesSaved() {

    }

    public String getSubtitle() {
        return null;
    }

    @Override
    public ArrayList<DoctorSpeciality> getSpecialities() {
        return null;
    }

    @Override
    public void openFile(ImageKey fileKey, String uri) {
        // A resolved address starting with "http" opens in an external viewer through an
        // ACTION_VIEW intent; anything else is treated as a local file path.
        if (ImageLoader.resolveImageUrl(uri).startsWith("http") || ImageLoader.resolveImageUrl(uri).startsWith("https")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ImageLoader.resolveImageUrl(uri)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            try {
                File file = new File(uri);
                // A local file that does not exist is ignored without any message.
                if (file.exists()) {
                    Uri downloaded_Uri = FileProvider.getUriForFile(getContext(), "com.antalika.doctor.provider", file);
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The MIME type comes from the first extension found anywhere in the path, so
                    // "report.docx" matches ".doc" first and opens as application/msword.
                    if (uri.toString().contains(".doc") || uri.toString().contains(".docx")) {
                        // Word document
                        target.setDataAndType(downloaded_Uri, "application/msword");
                    } else if (uri.toString().contains(".pdf")) {
                        // PDF file
                        target.setDataAndType(downloaded_Uri, "application/pdf");
                    } else if (uri.toString().contains(".ppt") || uri.toString().contains(".pptx")) {
                        // Powerpoint file
                        target.setDataAndType(downloaded_Uri, "application/vnd.ms-powerpoint");
                    } else if (uri.toString().contains(".xls") || uri.toString().contains(".xlsx")) {
                        // Excel file
                        target.setDataAndType(downloaded_Uri, "application/vnd.ms-excel");
                    } else if (uri.toString().contains(".zip") || uri.toString().contains(".rar")) {
                        // ZIP or RAR archive
                        target.setDataAndType(downloaded_Uri, uri.toString().contains(".zip") ? "application/zip" : "application/x-rar-compressed");
                    } else if (uri.toString().contains(".rtf")) {
                        // RTF file
                        target.setDataAndType(downloaded_Uri, "application/rtf");
                    } else if (uri.toString().contains(".wav") || uri.toString().contains(".mp3")) {
                        // Audio file
                        target.setDataAndType(downloaded_Uri, "audio/x-wav");
                    } else if (uri.toString().contains(".gif")) {
                        // GIF file
                        target.setDataAndType(downloaded_Uri, "image/gif");
                    } else if (uri.toString().contains(".jpg") || uri.toString().contains(".jpeg") || uri.toString().contains(".png")) {
                        // JPEG or PNG image
                        target.setDataAndType(downloaded_Uri, "image/jpeg");
                    } else if (uri.toString().contains(".txt")) {
                        // Text file
                        target.setDataAndType(downloaded_Uri, "text/plain");
                    } else if (uri.toString().contains(".3gp") || uri.toString().contains(".mpg") || uri.toString().contains(".mpeg") || uri.toString().contains(".mpe") || uri.toString().contains(".mp4") || uri.toString().contains(".avi")) {
                        // Video files
                        target.setDataAndType(downloaded_Uri, "video/*");
                    } else {
                        // Paths with no listed extension get a wildcard type, which lets the
                        // system offer any viewer.
                        target.setDataAndType(downloaded_Uri, "*/*");
                    }
                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The read grant lets the chosen viewer open the FileProvider URI, which would
                    // otherwise be denied.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    getContext().startActivity(target);
                }
            } catch (Exception e) {
                // Any failure, such as no app able to handle the intent, ends in this toast
                // instead of a crash.
                Toast.makeText(getContext(), R.string.no_application_avilable_for_this_file, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showPhoneError() {
        mPhoneEditText.setError(getString(R.string.error_phone_field));
    }

    @Override
    public void showUserData() {
        // The root layout becomes visible only once the user data is shown.
        mRootView.setVisibility(View.VISIBLE);

        pickFocusView();
        // The chosen marker's position and id are only written to the log; the view is not
        // scrolled here.
        if (selectedPhotoView != null && mRootScrollView != null) {
            Log.d("focusableView", String.valueOf(selectedPhotoView.getY()));
            Log.d("focusableView", String.valueOf(selectedPhotoView.getId()));
        }

    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    public int getMenuResId() {
        // -1 means this screen supplies no menu resource.
        return -1;
    }

    @OnClick(R.id.iv_info_online)
    public void onClickInfo() {
        // Tooltips sit below the icon; a tap outside closes them, while a tap on the tooltip
        // itself does not.
        Tooltip.Builder tooltip = new Tooltip.Builder(ivInfo, R.style.Tooltip2);
        tooltip.setCancelable(true);
        tooltip.setDismissOnClick(false);
        tooltip.setCornerRadius(20.f);
        tooltip.setGravity(Gravity.BOTTOM);
        tooltip.setText(getString(R.string.info_text));
        tooltip.show();
    }

    @OnClick(R.id.iv_info_in_clinic)
    public void onClickInfoInClinic() {
        Tooltip.Builder tooltip = new Tooltip.Builder(ivInClinicInfo, R.style.Tooltip2);
        tooltip.setCancelable(true);
        tooltip.setDismissOnClick(false);
        tooltip.setCornerRadius(20.f);
        tooltip.setGravity(Gravity.BOTTOM);
        tooltip.setText(getString(R.string.info_text_for_in_clinic));
        tooltip.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An image path takes priority; insurance data is loaded only for request 160 with
        // RESULT_OK and no IMAGE_PATH extra.
        if (data != null && data.hasExtra("IMAGE_PATH")) {
            getPresenter().onImagePicked(data.getStringExtra("IMAGE_PATH"));
        } else if (requestCode == 160 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadInsuranceFromIntent(data);
        }
    }

}
