/*
 * Shows a pharmacy profile screen with a small map, and sends the user on to a route screen or a
 * working-hours screen. newInstance either reuses the fragment already registered under this
 * class's simple name or creates one that carries the pharmacy and route in its arguments.
 * readArguments, onCreate and onViewCreated together make sure the pharmacy is known and the
 * presenter is injected before the view is handed over. The presenter then calls back into
 * showAdminContact and showRouteTo, while a tap on the working-hours card opens
 * WorkingHoursFragment.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.clinicmap.MapRouteView;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.gt.PharmacyInfoPresenter;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;

import javax.inject.Inject;

public class PharmacyInfoFragment extends BaseProfileWithSmallMapFragment implements MapRouteView {

    @Inject
    PharmacyInfoPresenter mPresenter;

    private PharmacyItem pharmacy;

    /**
     * A fragment found by tag is reused, and the new values are written straight to its fields
     * while its old argument bundle stays as it was. Only a fragment that is not found gets a
     * fresh bundle, with the pharmacy stored as Serializable and the route stored as Parcelable.
     */
    public static BaseFragment newInstance(FragmentManager fm, PharmacyItem pharmacy, RoutePreviewDTO routePreviewDTO) {
        final BaseFragment fragment;
        final String tag = PharmacyInfoFragment.class.getSimpleName();
        if ((fragment = (BaseFragment) fm.findFragmentByTag(tag)) == null) {
            final PharmacyInfoFragment newFragment = new PharmacyInfoFragment();

            final Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_PHARMACY", pharmacy);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);

            newFragment.setArguments(bundle);

            return newFragment;
        } else {
            final PharmacyInfoFragment attached = (PharmacyInfoFragment) fragment;
            attached.pharmacy = pharmacy;
            attached.routePreview = routePreviewDTO;

            return attached;
        }
    }

    @Override
    protected int getClusterIcon() {
        return getPharmacyIcon();
    }

    @Override
    public String getFragmentTag() {
        return PharmacyInfoFragment.class.getSimpleName();
    }

    @Override
    public void showRouteTo(RoutePreviewDTO routePreviewDTO, String routeTo) {
        // The routeTo text becomes the address that PharmacyLocationFragment shows in its marker
        // info window.
        replaceFragment(PharmacyLocationFragment.newInstance(getFragmentManager(), routePreviewDTO, routeTo),
                true, false);
    }

    @Override
    protected BaseCallPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void readArguments() {
        super.readArguments();

        // The bundle is read only when the field is still empty, so values written by newInstance
        // on a reused instance win over its older arguments.
        if (pharmacy == null) {
            pharmacy = (PharmacyItem) getArguments().getSerializable("KEY_PHARMACY");
        }
    }

    @Override
    public void showAdminContact(String adminName, String phoneNumber) {
        // Null parts become empty so the text never reads "null". For example, "Ann" and "0700"
        // give "Ann 0700", with the primary text color on characters 0 to 3, which is the name
        // only.
        adminName = adminName == null ? "" : adminName;
        phoneNumber = phoneNumber == null ? "" : phoneNumber;
        String contact = adminName + " " + phoneNumber;
        final Spannable spannable = SpannableUtils.applyColor(contact,
                ContextCompat.getColor(getContext(), R.color.color_primary_text), 0, adminName.length());
        mPhoneTextView.setText(spannable);
    }

    @Override
    public int getTitleRes() {
        return R.string.pharmacy_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getAppComponent().injectPharmacyInfoFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pharmacy and route reach the presenter before attachView, so they are already set
        // when the presenter gets its view.
        mPresenter.setPharmacy(pharmacy, routePreview);
        mPresenter.attachView(this);
    }

    @OnClick(R.id.cv_pharmacy_working_hours)
    void openWorkingHours() {
        // If the pharmacy or its id is missing, the tap does nothing; this also keeps a null id
        // away from WorkingHoursFragment.newInstance, which unboxes it.
        if (pharmacy != null && pharmacy.pharmacyId() != null) {
            // Passing false as isRegistrationNow makes WorkingHoursFragment hide its Next button
            // and add a Done button when it enters edit mode.
            replaceFragment(WorkingHoursFragment.newInstance(getFragmentManager(), pharmacy.pharmacyId(), false),
                    true, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pharmacy_info;
    }
}
