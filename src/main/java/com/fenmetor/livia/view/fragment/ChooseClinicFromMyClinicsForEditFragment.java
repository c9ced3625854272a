/*
 * Lists the doctor's own clinics for editing and tells a parent MyAccountFragment whether its
 * clinics tab should show an indicator. MyClinicsPresenter delivers the list through showClinics
 * and removals through removeClinic. Each time, the Next button text is updated and each clinic of
 * type IS_MY_AND_I_WORK_IN is checked for missing papers or expiry dates before today. Row taps
 * open either an edit screen or a clinic view pager depending on the clinic's editable type, and
 * the row action asks for delete confirmation. A registration flag, taken from arguments or set
 * directly by getOrCreateFragment, decides whether Next is shown and a title is set, and is passed
 * to the presenter as edit mode.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.contract.ClinicSelectionView2;
import com.fenmetor.livia.presenter.MyClinicsPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseClinicListPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ClinicSmallInCardRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.DeleteClinicDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.ClinicSearchFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseClinicFromMyClinicsForEditFragment extends ClinicSearchFragment implements ClinicSelectionView2 {

    MyClinicsPresenter mPresenter;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_add)
    Button btnAddClinic;

    private ClinicSmallInCardRecyclerAdapter adapter;
    private Boolean isRegistration;


    /**
     * Returns true when any of the four expiry dates is empty or falls on a day before today; a
     * date equal to today still counts as valid.
     */
    private boolean hasExpiredDocuments(ClinicSmall clinicSmall) {

        // A missing expiry date is treated like an expired document
        if (TextUtils.isEmpty(clinicSmall.taxComplianceExpiry()) ||
                TextUtils.isEmpty(clinicSmall.regulatorLicensesOneExpiry()) ||
                TextUtils.isEmpty(clinicSmall.regulatorLicensesTwoExpiry()) ||
                TextUtils.isEmpty(clinicSmall.regulatorLicensesThreeExpiry()))
            return true;

        // Each check is ORed in, and the short-circuit means later dates are not parsed once one
        // has already proved expired.
        boolean result = false;
        if (!TextUtils.isEmpty(clinicSmall.taxComplianceExpiry())) {
            result = result || (isDateBeforeToday(clinicSmall.taxComplianceExpiry()));
        }
        if (!TextUtils.isEmpty(clinicSmall.regulatorLicensesOneExpiry())) {
            result = result || isDateBeforeToday(clinicSmall.regulatorLicensesOneExpiry());
        }
        if (!TextUtils.isEmpty(clinicSmall.regulatorLicensesTwoExpiry())) {
            result = result || isDateBeforeToday(clinicSmall.regulatorLicensesTwoExpiry());
        }
        if (!TextUtils.isEmpty(clinicSmall.regulatorLicensesThreeExpiry())) {
            result = result || isDateBeforeToday(clinicSmall.regulatorLicensesThreeExpiry());
        }
        return result;
    }

    /**
     * Both sides are compared at midnight: today is truncated to the start of the day, and a
     * yyyy-MM-dd string parses to midnight in the default time zone. An expiry equal to today
     * gives two equal calendars, so before() is false. Only an earlier day returns true. A string
     * that does not parse prints its stack trace and counts as not expired.
     */
    private boolean isDateBeforeToday(String expiryDate) {
        Calendar today = Calendar.getInstance();

        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar expiryCal = Calendar.getInstance();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(expiryDate);
            expiryCal.setTime(parsedDate);
            return expiryCal.before(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initRegistrationFlag() {
        if (isRegistration == null) {
            // The bundle is read only while the field is null, so a value set directly by
            // getOrCreateFragment on a reused instance is kept. A missing key reads as false.
            isRegistration = getArguments().getBoolean("KEY_IS_REGISTRATION");
        }
    }

    /**
     * Method returns instance(new one if it is first creating, and old one if it is was created before) of {@link ChooseClinicFromMyClinicsForEditFragment}
     *
     * @param fragmentManager {@link FragmentManager}
     * @param isRegistration value stored under the registration flag of the fragment
     * @return {@link ChooseClinicFromMyClinicsForEditFragment}
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fragmentManager, boolean isRegistration) {
        // A new instance carries the flag in its arguments. A reused one gets the field set
        // directly, and initRegistrationFlag then leaves it alone because it is no longer null.
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(ChooseClinicFromMyClinicsForEditFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChooseClinicFromMyClinicsForEditFragment();
            Bundle args = new Bundle(1);
            args.putBoolean("KEY_IS_REGISTRATION", isRegistration);
            fragment.setArguments(args);
        }
        else {
            ChooseClinicFromMyClinicsForEditFragment myClinicsFragment = (ChooseClinicFromMyClinicsForEditFragment) fragment;
            myClinicsFragment.isRegistration = isRegistration;
        }
        return fragment;
    }

    /**
     * Outside registration, Next is hidden and the add button takes over Next's own layout params
     * object with ALIGN_PARENT_BOTTOM added, so it sits where Next would be.
     */
    private void updateNextButtonVisibility() {
        if (isRegistration != null && isRegistration) {
            btnNext.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            btnAddClinic.setLayoutParams(params);

            btnNext.setVisibility(View.GONE);
        }
    }

    /**
     * This method can only turn the indicator on, never off. It does so for an empty or null list.
     * It also does so at the first IS_MY_AND_I_WORK_IN clinic that lacks cr12, taxCompliance or
     * kraPinCertificate, has an expired or missing expiry date, or has none of the three regulator
     * licences. The loop then stops. Clinics of other types are never checked.
     */
    private void notifyParentOfClinics(List<ClinicSmall> clinicSmallList) {
        if(clinicSmallList != null && clinicSmallList.size() > 0) {


            for (ClinicSmall clinicSmall : clinicSmallList) {

                if (clinicSmall.clinicEditableType() == ClinicEditableType.IS_MY_AND_I_WORK_IN) {

                    if (TextUtils.isEmpty(clinicSmall.cr12()) ||
                            TextUtils.isEmpty(clinicSmall.taxCompliance()) ||
                            TextUtils.isEmpty(clinicSmall.kraPinCertificate()) ||
                            hasExpiredDocuments(clinicSmall) ||
                            (TextUtils.isEmpty(clinicSmall.regulatorLicenses1()) &&
                                    TextUtils.isEmpty(clinicSmall.regulatorLicenses2()) &&
                                    TextUtils.isEmpty(clinicSmall.regulatorLicenses3()))) {

                        // The indicator is reached only when the parent is a MyAccountFragment;
                        // under any other parent the method has no effect.
                        if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                            ((MyAccountFragment) getParentFragment()).setClinicsTabIndicatorVisible(true);
                        }

                        break;
                    }
                }
            }
        }else {
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setClinicsTabIndicatorVisible(true);
            }
        }
    }

    /**
     * With clinics present the indicator is cleared and Next reads as the next step; with none it
     * reads as skip and the indicator is set. Callers run this before notifyParentOfClinics, so
     * the indicator can be set again afterwards. Example: two clinics, one IS_MY_AND_I_WORK_IN
     * without cr12: this clears the indicator, then the document check sets it back on.
     */
    private void updateButtonText(boolean hasClinics) {

        Log.d("updateButtonText", hasClinics + "");

        if (hasClinics) {
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setClinicsTabIndicatorVisible(false);
            }
            btnNext.setText(getString(R.string.button_next_step));
        } else {
            btnNext.setText(getString(R.string.button_skip_step));
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setClinicsTabIndicatorVisible(true);
            }
        }
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupListeners() {
        // The adapter takes two click listeners and one action listener. The first routes by
        // editable type, the second hands the clinic to the presenter, and the action listener
        // confirms deletion.
        adapter = new ClinicSmallInCardRecyclerAdapter(
                new BaseRecyclerAdapter.ItemClickListener<ClinicSmall>() {
                    @Override
                    public void onItemClick(ClinicSmall item, View view, String additionalData) {
                        ClinicEditableType clinicEditableType = item.clinicEditableType();

                        // A null type, the two mixed ownership types and any other value all open
                        // the view pager with a doctor id of 0; only IS_MY_AND_I_WORK_IN opens the
                        // edit screen.
                        if (clinicEditableType != null) {
                            switch (item.clinicEditableType()) {
                                case NOT_MY_AND_I_WORK_IN:
                                case IS_MY_AND_I_NOT_WORK_IN:
                                    replaceFragment(MyClinicViewPagerFragment.createInstance(getFragmentManager(), item, 0L), true, false);
                                    break;
                                case IS_MY_AND_I_WORK_IN:
                                    // The edit screen is built with the clinic's id and the
                                    // activity's support fragment manager, not this fragment's
                                    // manager.
                                    replaceFragment(CreateNewClinicFragment.newInstance(
                                            getActivity().getSupportFragmentManager(),
                                            null,
                                            item.clinicId(),
                                            false,
                                            null,
                                            false
                                    ), true, false);
                                    break;
                                default:
                                    replaceFragment(MyClinicViewPagerFragment.createInstance(getFragmentManager(), item, 0L), true, false);
                                    break;
                            }
                        } else {
                            replaceFragment(MyClinicViewPagerFragment.createInstance(getFragmentManager(), item, 0L), true, false);
                        }
                    }
                },
                new BaseRecyclerAdapter.ItemClickListener<ClinicSmall>() {
                    @Override
                    public void onItemClick(ClinicSmall item, View view, String additionalData) {
                        getPresenter().onClinicClicked(item);
                    }
                },
                new BaseRecyclerAdapter.OnItemActionListener<ClinicSmall>() {

                    @Override
                    public void onItemAction(ClinicSmall clinic, int position) {
                        // The confirm callback ignores its own arguments and removes the clinic
                        // and position captured from onItemAction.
                        DeleteClinicDialog.showDeleteClinic(getFragmentManager(), clinic, position, (clinic1, position1) ->
                                mPresenter.removeClinic(clinic, position));

                    }

                }, true);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onClinicCountChanged(int clinicCount) {
    }

    @Override
    protected String getHintText() {
        // No hint is needed because onViewCreated hides the search input.
        return "";
    }

    @Override
    public String getFragmentTag() {
        return ChooseClinicFromMyClinicsForEditFragment.class.getSimpleName();
    }

    @Override
    protected BaseClinicListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_with_pagination_with_next;
    }


    @Override
    public void showClinics(List<ClinicSmall> menuItemVmList) {
        // The adapter is filled first, so the button text and document check both work on the
        // items just shown.
        adapter.setItems(menuItemVmList);
        updateButtonText(adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0);
        notifyParentOfClinics(adapter.getItems());
    }

    @OnClick(R.id.btn_add)
    void add() {
        BaseFragment newFragment = ChooseMyClinicsFragment.findOrCreate(getFragmentManager());
        replaceFragment(newFragment, true, false);
    }

    @Override
    public void removeClinic(int position) {
        adapter.removeItem(position);
        // After a removal the button text and indicator are refreshed and the per-clinic
        // document check is rerun.
        updateButtonText(adapter.getItemCount() != 0);
        notifyParentOfClinics(adapter.getItems());
    }

    @Override
    public int getTitleRes() {
        // No title resource; a title is set only in registration mode, by onResume.
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Next only asks the presenter to reload the clinics.
        mPresenter.refreshClinics();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRegistration != null && isRegistration) {
            setTitle(getString(R.string.my_clinics));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is read first, because updateNextButtonVisibility and setEditMode below both
        // depend on it.
        initRegistrationFlag();
        super.onViewCreated(view, savedInstanceState);
        updateNextButtonVisibility();
        hideShadow();
        mPresenter.setEditMode(isRegistration);
        mPresenter.attachView(this);
        // The search input is hidden, so this screen shows the list without a query field.
        mInputLayout.setVisibility(View.GONE);
    }


    @Override
    public void selectClinic(ClinicSmall clinicSmall, long currentDoctorId) {
        // Unlike a row tap, which passes 0, this path passes the doctor id the presenter supplies.
        BaseFragment newFragment = MyClinicViewPagerFragment.createInstance(getFragmentManager(), clinicSmall, currentDoctorId);
        replaceFragment(newFragment, true, false);
    }

    /**
     * Sent by the customer and pharmacy flavours only, after the page is shown.
     */
    @Override
    public void onClinicsLoaded() {
        scheduleHideRefreshing();
    }

    @Override
    public void onLoadFinished() {
        // Closes the progress dialog once the presenter reports that loading has finished.
        dismissProgressDialog();
    }
}
