/*
 * Shows a clinic's pages in a ViewPager with tabs, plus a Done button in the action bar that saves
 * a CreateNewClinicFragment page or calls onAddClicked on a DoctorWorkingHoursFragment page. The
 * clinic and doctor id come from the arguments, or from fields that createInstance writes straight
 * into a reused instance, which loadArguments then leaves alone. onViewCreated loads them,
 * attaches the Done button and builds the pager, whose page listener toggles the button and a hint
 * message. onResume titles the screen with the clinic name.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ErrorAwareView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.SimpleDataPresenter;
import com.fenmetor.livia.view.adapter.ClinicPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorWorkingHoursFragment;
import com.fenmetor.livia.view.widgets.helpers.PageChangeAdapter;

public class MyClinicViewPagerFragment extends BaseFragment implements ErrorAwareView {

    @Inject
    SimpleDataPresenter mPresenter;


    @BindView(R.id.tl_menu)
    TabLayout mTabLayout;
    @BindView(R.id.vp_root)
    ViewPager mViewPager;

    private ClinicPagerAdapter tabAdapter;

    private TextView doneButton;

    /**
     * Null until loadArguments or createInstance sets it; once set, a value is never replaced from
     * the arguments.
     */
    private ClinicSmall clinic;
    private Long doctorId;

    /**
     * getArguments is not null-checked, so the instance must have arguments, as createInstance
     * provides them. A missing KEY_DOCTOR_ID reads as 0.
     */
    private void loadArguments(){
        if(clinic == null) {
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }
        if(doctorId == null){
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
    }

    private void setupViewPager() {
        if (tabAdapter == null) {
            // Built when missing, with the activity's fragment manager rather than the child one.
            tabAdapter = new ClinicPagerAdapter(getContext(), getActivity().getSupportFragmentManager(), clinic, doctorId,
                    this);
        }
        // doneButton must already exist, which is why onViewCreated calls showDoneButton first. It
        // stays invisible until the onPageSelected callback meets a matching page.
        doneButton.setVisibility(View.INVISIBLE);
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(new PageChangeAdapter() {
                @Override
                public void onPageSelected(int position) {
                    if(doneButton != null){
                        // Done is visible only on CreateNewClinicFragment and
                        // DoctorWorkingHoursFragment pages. The working-hours page also shows the
                        // set_working_hours hint, and every other page resets the message to
                        // empty.
                        if(tabAdapter !=null && tabAdapter.getItem(position) != null){
                            Fragment fragment = tabAdapter.getItem(position);
                            doneButton.setVisibility(fragment instanceof CreateNewClinicFragment
                                    || fragment instanceof DoctorWorkingHoursFragment? View.VISIBLE : View.GONE);
                            if(fragment instanceof DoctorWorkingHoursFragment){
                                showCustomMessage(getString(R.string.set_working_hours), Gravity.START, 0);
                            }else{
                                showCustomMessage("", Gravity.START, 0);
                            }
                        }else{
                            doneButton.setVisibility(View.GONE);
                        }
                    }
                }
            });
            mViewPager.setAdapter(tabAdapter);

            if (mTabLayout != null) {
                mTabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    /**
     * Acts according to the current page's type; a page of any other type does nothing.
     */
    private void onDoneClicked(View view) {
        int currentItem = mViewPager.getCurrentItem();
        if (doneButton != null && tabAdapter.getItem(currentItem) != null) {
            if(tabAdapter.getItem(currentItem) instanceof CreateNewClinicFragment) {
                ((CreateNewClinicFragment) tabAdapter.getItem(currentItem)).save();
            }else{
                if(tabAdapter.getItem(currentItem) instanceof DoctorWorkingHoursFragment) {
                    ((DoctorWorkingHoursFragment) tabAdapter.getItem(currentItem)).onAddClicked();
                }
            }
        }
    }

    /**
     * A new instance stores both values in its arguments; doctorId must then be non-null, since
     * putLong unboxes it. A reused instance gets the fields set directly and tabAdapter cleared,
     * so the next setupViewPager builds an adapter for the new clinic. Its old arguments stay,
     * which is why loadArguments fills only null fields.
     */
    public static BaseFragment createInstance(FragmentManager fragmentManager, ClinicSmall clinicSmall,
                                              Long doctorId) {
        BaseFragment fragment =
                (BaseFragment) fragmentManager.findFragmentByTag(MyClinicViewPagerFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new MyClinicViewPagerFragment();
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_CLINIC_SMALL", clinicSmall);
            bundle.putLong("KEY_DOCTOR_ID", doctorId);

            fragment.setArguments(bundle);
        }else{
            ((MyClinicViewPagerFragment) fragment).clinic = clinicSmall;
            ((MyClinicViewPagerFragment) fragment).doctorId = doctorId;
            ((MyClinicViewPagerFragment) fragment).tabAdapter = null;
        }

        return fragment;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(@NonNull View mainVeiw) {
        super.onViewBound(mainVeiw);
        ButterKnife.bind(this, mainVeiw);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().injectMyClinicViewPagerFragment(this);
    }

    /**
     * Unlike the account screen, there is no page check. Any previous button is removed first so
     * only one stays attached, and exceptions while attaching are caught.
     */
    public synchronized void showDoneButton() {
        if(getActivity() != null) {
            removeDoneButton();
            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(view -> onDoneClicked(view));
            try {
                attachActionButton(doneButton);
            } catch (Exception e) {
            }
        }
    }

    public synchronized void removeDoneButton() {
        if(getActivity() != null) {
            if (doneButton != null) {
                detachActionButton(doneButton);
                doneButton = null;
            }
        }
    }

    /**
     * Hides with GONE rather than INVISIBLE; does nothing when no button exists.
     */
    public synchronized void setDoneButtonVisible(boolean isVisible) {
        if (doneButton != null) {
            doneButton.setVisibility(isVisible? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public String getFragmentTag() {
        return MyClinicViewPagerFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_with_tabs;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The button is detached before super, while the activity can still be reached.
        removeDoneButton();
        super.onDestroy();
    }

    @Override
    public String getEntityName() {
        return "clinic";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a non-empty clinic name replaces the title.
        if (clinic != null && !TextUtils.isEmpty(clinic.clinicName())) {
            setTitle(clinic.clinicName());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The fields are filled before the base class's onViewCreated runs and before
        // setupViewPager hands them to the adapter.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showDoneButton();
        showActionBar();
        setupViewPager();
        // Attached last, after the pager and its pages exist.
        mPresenter.attachView(this);
    }
}
