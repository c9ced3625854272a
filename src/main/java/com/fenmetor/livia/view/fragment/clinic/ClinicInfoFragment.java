/*
 * Shows a clinic profile screen built on a base profile fragment with a small map: description,
 * address, specialities, reception phones, an image pager, a list of bookable doctors and document
 * thumbnails. newInstance either creates the fragment with an arguments bundle or updates a reused
 * instance. onViewCreated then reads the payment and online flags back from that bundle, builds
 * the adapters, gives the clinic to ClinicPresenter and attaches the view. After that, data
 * arrives through the show* callbacks, and taps on phones, doctors and thumbnails are passed back
 * to the presenter. The payment flags are kept as fields so the doctors adapter and the doctor
 * screen opened from here share the same payment context.
 */
package com.fenmetor.livia.view.fragment.clinic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.view.booking.DoctorBookingView;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.clinic.ClinicPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.view.adapter.CircleIndicatorRecyclerTabAdapter;
import com.fenmetor.livia.view.adapter.DoctorsBookRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ImagePagerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PhonesRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.AccentTittleDialogFragment;
import com.fenmetor.livia.view.dialogs.SpecListDialog;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DoctorBookingView, so the presenter drives every visible value through the overridden
 * show*, open* and set* methods below.
 */
public class ClinicInfoFragment extends BaseProfileWithSmallMapFragment implements DoctorBookingView {
    @BindView(R.id.rv_doctors) RecyclerView rvDoctors;
    @BindView(R.id.rv_reception_phones) RecyclerView rvReceptionPhones;
    @BindView(R.id.tv_doctors_hint) TextView tvDoctorsHint;
    @BindView(R.id.tv_clinic_description) TextView tvClinicDescription;
    @BindView(R.id.tv_clinic_address) TextView tvClinicAddress;
    @BindView(R.id.tv_clinic_specialities) TextView mClinicSpecialities;
    @BindView(R.id.rl_relative_with_pager) protected RelativeLayout relativeWithPager;
    @BindView(R.id.tv_clinic_doc) TextView tvClinicDoc;
    /**
     * Shown or hidden together with tvClinicDoc by setDocumentsVisible.
     */
    @BindView(R.id.professnail_docs)
    View mClinicDocs;

    @BindView(R.id.vp_images) protected ViewPager vpImages;
    @BindView(R.id.recycler_tab_layout) protected RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.fab_cr)
    CustomFloatingActionButton mfabCr;
    @BindView(R.id.iv_cr)
    ImageView mIVCr;

    /**
     * Placeholder shown while the CR thumbnail holds an image or nothing at all, and hidden when a
     * document icon is loaded instead. The other *Dummy views follow the same rule for their
     * thumbnails.
     */
    @BindView(R.id.iv_cr_dummy)
    ImageView ivCrDummy;

    @BindView(R.id.iv_regulator_one_dummy)
    ImageView ivR1Dummy;

    @BindView(R.id.iv_regulator_two_dummy)
    ImageView ivR2Dummy;


    @BindView(R.id.iv_regulator_three_dummy)
    ImageView ivR3Dummy;

    @BindView(R.id.iv_tax_dummy)
    ImageView ivTaxDummy;

    @BindView(R.id.iv_regulator_licenses_one)
    ImageView mRegulatorLicensesOne;
    @BindView(R.id.iv_regulator_licenses_two)
    ImageView mRegulatorLicensesTwo;
    @BindView(R.id.iv_regulator_licenses_three)
    ImageView mRegulatorLicensesThree;
    @BindView(R.id.iv_tax_compliance)
    ImageView mTaxComliance;


    @BindView(R.id.fab_regulator_licenses_one)
    CustomFloatingActionButton mFabRegularLicenceOne;
    @BindView(R.id.fab_tax_compliance)
    CustomFloatingActionButton mFabTaxCompliance;
    @BindView(R.id.fab_regulator_licenses_two)
    CustomFloatingActionButton mFabRegularLicenceTwo;
    @BindView(R.id.fab_regulator_licenses_three)
    CustomFloatingActionButton mFabRegularLicenceThree;

    /**
     * Drives the circle indicators under the image pager and is bound to vpImages in
     * setupViewPager.
     */
    private CircleIndicatorRecyclerTabAdapter tabIndicatorAdapter;

    /**
     * Filled either directly by newInstance on a reused instance or from the bundle in
     * readArguments, which only fills it while it is still null.
     */
    private ClinicSmall clinic;

    private PhonesRecyclerAdapter phonesAdapter;
    private DoctorsBookRecyclerAdapter doctorsAdapter;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Nothing in this class assigns it, so it depends on the component injection in onCreate. It
     * must be set before onViewCreated, which calls setArguments and attachView on it.
     */
    ClinicPresenter mPresenter;
    /**
     * Copy of the last list passed to showImages. It outlives the view, so onViewCreated and
     * onResume can refill a freshly created pager adapter.
     */
    private List<String> images;

    /**
     * These payment and online values stay false or "" until onViewCreated reads them from the
     * arguments. Bundle.getString returns null for a missing key, so payType and payTypeImage can
     * become null there.
     */
    private boolean isOnline;
    private boolean isSelfPay;
    private boolean isInsurance;
    private String payType = "";
    private String payTypeImage = "";

    @Override
    public int getTitleRes() {
        return R.string.clinic_detail;
    }

    @Override
    protected int getClusterIcon() {
        return R.drawable.ic_map_cluster;
    }

    public ClinicInfoFragment() {
    }

    /**
     * Disabling nested scrolling lets the outer scrolling container scroll this list along with
     * the rest of the profile.
     */
    private void setupDoctorsList() {
        rvDoctors.setNestedScrollingEnabled(false);
        rvDoctors.setLayoutManager(new LinearLayoutManager(getContext()));

        // isInsurance and isOnline are primitives passed by value, so the adapter keeps the values
        // they have at this call. That is why onViewCreated reads them from the arguments before
        // calling this method. The second listener shows the consultation fees explanation dialog
        // for any doctor tapped.
        doctorsAdapter = new DoctorsBookRecyclerAdapter(true, true,
                null, isInsurance, isOnline, new BaseRecyclerAdapter.ItemClickListener<DoctorForBook>() {
            @Override
            public void onItemClick(DoctorForBook data, View view, String tag) {
                // A tap anywhere except rl_spe opens the doctor. A tap on rl_spe opens the
                // specialities dialog only when USER_ROLE equals 8.
                if (view.getId() != R.id.rl_spe) {
                    mPresenter.openDoctor(data);
                } else {
                    if (Defaults.USER_ROLE == 8) {
                        showSpecialities(data.doctorSpecialityList());
                    }
                }
            }
        }, new BaseRecyclerAdapter.ItemClickListener<DoctorForBook>() {
            @Override
            public void onItemClick(DoctorForBook data, View view, String tag) {
                AccentTittleDialogFragment.showDialog(getFragmentManager(), getString(R.string.consultation_fees),
                        getString(R.string.consultation_fees_description1), getString(R.string.consultation_fees_description2));
            }
        });
        rvDoctors.setAdapter(doctorsAdapter);
    }

    private void setupReceptionPhones() {
        rvReceptionPhones.setNestedScrollingEnabled(false);
        rvReceptionPhones.setLayoutManager(new LinearLayoutManager(getContext()));

        // Taps on a phone row go to onPhoneItemClick through a method reference. The string
        // resource is the hint text the adapter shows.
        phonesAdapter = new PhonesRecyclerAdapter(this::onPhoneItemClick, getString(R.string.clinic_phone_hint));
        rvReceptionPhones.setAdapter(phonesAdapter);
    }

    private void setupViewPager() {
        Log.d("initViewPagerAdapters", "initViewPagerAdapters");
        // Uses the child fragment manager because the pager adapter takes a FragmentManager, which
        // ties its pages to this fragment's lifecycle.
        pagerAdapter = new ImagePagerAdapter(getChildFragmentManager(), true);


        vpImages.setAdapter(pagerAdapter);

        tabIndicatorAdapter = new CircleIndicatorRecyclerTabAdapter(vpImages);

        recyclerTabLayout.setUpWithAdapter(tabIndicatorAdapter);
        recyclerTabLayout.setAutoSelectionMode(true);
        // An indicator height of 0 removes the underline under the selected tab, so only the
        // circle indicators show the position.
        recyclerTabLayout.setIndicatorHeight(0);

    }

    /**
     * Sizes the pager container to 40% of the screen height in pixels. For example, screenHeightDp
     * 800 at density 2.75 gives (int)(800 × 2.75 × 0.4) = 880 px. LinearLayout.LayoutParams is
     * used, so the container's parent is expected to be a LinearLayout.
     */
    private void adjustPagerHeight() {
        float density = getContext().getResources().getDisplayMetrics().density;
        int screenHeight = getContext().getApplicationContext().getResources().getConfiguration().screenHeightDp;
        int pagerHeight = (int) (screenHeight * density * 0.4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pagerHeight);
        relativeWithPager.setLayoutParams(params);
    }

    /**
     * The view and tag from the adapter are ignored, and only the number is passed to the
     * presenter.
     */
    private void onPhoneItemClick(String phone, View view, String tag) {
        mPresenter.dialNumber(phone);
    }


    public static BaseFragment newInstance(FragmentManager fragmentManager, ClinicSmall clinic, RoutePreviewDTO routePreview,
                                           boolean hideShadow, boolean isOnline, boolean isSelfPay, boolean isInsurance,
                                           String payType, String payTypeImage) {
        // One instance per tag is reused. A reused fragment keeps its first arguments bundle; the
        // new values are written into its fields, and the pay and online flags into that bundle.
        ClinicInfoFragment fragment = (ClinicInfoFragment) fragmentManager
                .findFragmentByTag(ClinicInfoFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ClinicInfoFragment();
            Bundle args = new Bundle(6);
            args.putSerializable("KEY_CLINIC_SMALL", clinic);
            args.putParcelable("KEY_ROUTE_DATA", routePreview);
            args.putBoolean("KEY_HIDE_SHADOW", hideShadow);
            args.putBoolean("isSelfPay", isSelfPay);
            args.putBoolean("isOnline", isOnline);
            args.putBoolean("isInsurance", isInsurance);
            args.putString("PAY_TYPE", payType);
            args.putString("PAY_TYPE_IMAGE", payTypeImage);
            fragment.setArguments(args);
        } else {
            // Written straight to the fields because readArguments only copies clinic and
            // needHideShadow from the bundle while they are null. Without this, a reused instance
            // would keep showing the previous clinic.
            fragment.clinic = clinic;
            fragment.routePreview = routePreview;
            fragment.needHideShadow = hideShadow;
            fragment.isInsurance = isInsurance;
            fragment.isOnline = isOnline;
            fragment.isSelfPay = isSelfPay;
            fragment.payType = payType;
            fragment.payTypeImage = payTypeImage;
            // onViewCreated reads the flags and pay strings from the arguments again and would
            // overwrite the fields set above with stale values. So they are written into the kept
            // bundle too. The clinic and route are not, because the non-null fields take
            // precedence.
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putBoolean("isSelfPay", isSelfPay);
                args.putBoolean("isOnline", isOnline);
                args.putBoolean("isInsurance", isInsurance);
                args.putString("PAY_TYPE", payType);
                args.putString("PAY_TYPE_IMAGE", payTypeImage);
            }

        }
        return fragment;
    }

    @Override
    public void showAvatar(String url) {
        // mAvatarImageView comes from the base class. The launcher icon is the placeholder used by
        // the loader.
        ImageLoader.loadCachedImage(getContext(), mAvatarImageView, url, R.mipmap.ic_launcher);
    }

    @Override
    public void showDescription(String description) {
        tvClinicDescription.setText(description);
    }

    @Override
    public void showTaxCompliance(String taxCompliance) {
        // The thumbnail is loaded for any value before the branch below. The branch then either
        // reloads the same URL or replaces it with the document icon.
        ImageLoader.loadCircularImageNoCache(getContext(),
                mTaxComliance, taxCompliance);
        if (!TextUtils.isEmpty(taxCompliance)) {
            // The extension is the text after the last dot, compared without case. For example,
            // "scan.PNG" yields "PNG" and keeps the image with the placeholder visible, while
            // "report.pdf" yields "pdf" and loads the document icon with the placeholder hidden.
            // Null or empty input skips this and leaves the placeholder visible.
            String ext = taxCompliance.substring(taxCompliance.lastIndexOf(".") + 1);
            if (ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("png")) {

                ivTaxDummy.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(),
                        mTaxComliance, taxCompliance);
            } else {
                ivTaxDummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(),
                        mTaxComliance, "pdf");
            }
        } else {
            ivTaxDummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReceptionPhones(List<String> phones) {
        phonesAdapter.setItems(phones);
    }

    @Override
    public void showClinicAddress(String address) {
        tvClinicAddress.setText(address);
    }

    @Override
    public void showCr12(String cr12) {
        // Same pattern as showTaxCompliance. The image is loaded for any value, then reloaded or
        // replaced below.
        ImageLoader.loadCircularImageNoCache(getContext(), mIVCr, cr12);
        if (!TextUtils.isEmpty(cr12)) {
            String ext = cr12.substring(cr12.lastIndexOf(".") + 1);
            if (ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("png")) {

                ivCrDummy.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(), mIVCr, cr12);
            } else {
                ivCrDummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mIVCr, "pdf");
            }
        } else {
            ivCrDummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFirstRegulatorLicense(String regulatorLicense) {
        if (!TextUtils.isEmpty(regulatorLicense)) {
            // Same extension rule as showTaxCompliance, applied to the first regulator licence
            // thumbnail. Only a document hides ivR1Dummy.
            String ext = regulatorLicense.substring(regulatorLicense.lastIndexOf(".") + 1);
            if (ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("png")) {

                ivR1Dummy.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(),
                        mRegulatorLicensesOne, regulatorLicense);
            } else {
                ivR1Dummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(),
                        mRegulatorLicensesOne, "pdf");
            }
        } else {
            ivR1Dummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showThirdRegulatorLicense(String regulatorLicense) {
        // Same extension rule for the third regulator licence thumbnail and ivR3Dummy. Unlike
        // showTaxCompliance, nothing is loaded when the value is empty.
        if (!TextUtils.isEmpty(regulatorLicense)) {
            String ext = regulatorLicense.substring(regulatorLicense.lastIndexOf(".") + 1);
            if (ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("png")) {
                ivR3Dummy.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(), mRegulatorLicensesThree,
                        regulatorLicense);
            } else {
                ivR3Dummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(), mRegulatorLicensesThree,
                        "pdf");
            }
        } else {
            ivR3Dummy.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showSecondRegulatorLicense(String regulatorLicense) {
        // Same extension rule for the second regulator licence thumbnail and ivR2Dummy.
        if (!TextUtils.isEmpty(regulatorLicense)) {
            String ext = regulatorLicense.substring(regulatorLicense.lastIndexOf(".") + 1);
            if (ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("png")) {
                ivR2Dummy.setVisibility(View.VISIBLE);
                ImageLoader.loadCircularImageNoCache(getContext(),
                        mRegulatorLicensesTwo, regulatorLicense);
            } else {
                ivR2Dummy.setVisibility(View.GONE);
                ImageLoader.loadDocumentImage(getContext(),
                        mRegulatorLicensesTwo, "pdf");
            }
        } else {
            ivR2Dummy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getFragmentTag() {
        return ClinicInfoFragment.class.getSimpleName();
    }

    @Override
    public void showSpecializations(String specialities, int moreCount) {
        // For example, "Cardiology, Neurology" with moreCount 3 becomes "Cardiology, Neurology
        // (+3)", and the font span runs from index 21 to 26, covering exactly the suffix. A
        // moreCount of 0 or below shows the text unchanged.
        if (moreCount > 0) {
            String more = " (+" + moreCount + ")";
            // Highlights the "(+N)" suffix with the demi font
            SpannableStringBuilder builder = SpannableUtils.applyFont(getContext(), specialities + more,
                    getString(R.string.font_gothic_demi), specialities.length(), (specialities + more).length());
            mClinicSpecialities.setText(builder);
        } else {
            mClinicSpecialities.setText(specialities);
        }
    }

    @Override
    public void showImages(List<String> imageUrls) {
        // The field is replaced by a new list before the old one is read. So onResume can pass the
        // field itself: the parameter still points to the previous list, and its items are copied
        // across.
        images = new ArrayList<>();
        images.addAll(imageUrls);
        if (imageUrls.size() > 0) {
            relativeWithPager.setVisibility(View.VISIBLE);
            pagerAdapter.setImageUrls(imageUrls);
        } else {
            // On an empty list only the container is hidden, and the pager adapter keeps whatever
            // URLs it had before.
            relativeWithPager.setVisibility(View.GONE);
        }
    }


    @Override
    public void showDoctorsForBook(List<DoctorForBook> doctors) {
        doctorsAdapter.setItems(doctors);
        // The hint is shown only when at least one doctor is present, and hidden for null or empty
        // input.
        tvDoctorsHint.setVisibility(doctors != null && doctors.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRoutePreview(RoutePreviewDTO preview) {
        // The location screen is added over this fragment with no animation, instead of replacing
        // it.
        replaceFragmentAnimated(ClinicLocationFragment.newInstance(ClinicInfoFragment.this.getFragmentManager(),
                preview), true, false, TransOperation.ADD, FrAnimation.NONE);
    }

    @Override
    public void showDoctor(DoctorSmall doctor) {
        // isSelfPay, isInsurance, payType and payTypeImage are passed on so the doctor screen uses
        // the same payment context as this clinic. The other arguments are fixed values for this
        // entry point.
        replaceFragment(DoctorInfoFragment.newInstance(ClinicInfoFragment.this.getFragmentManager(),
                doctor, null, null, true, false, isSelfPay,
                isInsurance, null, payType, payTypeImage, true, true, false, "0", null, 0),
                true, false);
    }

    @Override
    protected BaseCallPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (needHideShadow == null) {
            needHideShadow = getArguments().getBoolean("KEY_HIDE_SHADOW");
        }
        if (clinic == null) {
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clinic_info_new;
    }

    /**
     * Does nothing for a null or empty list. The cast requires the list to actually be an
     * ArrayList. The selection callback is empty, so the dialog only displays the specialities.
     */
    private void showSpecialities(final List<DoctorSpeciality> specialities) {
        if (specialities != null && specialities.size() > 0) {
            SpecListDialog.showDialog((ArrayList<DoctorSpeciality>) specialities, getFragmentManager(), new StringListener() {
                @Override
                public void onStringSelected(String selectedItem) {

                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated, so mPresenter is available when the view is
        // set up.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the pager from the cached images when the screen resumes, as long as a pager
        // adapter exists.
        if (images != null && images.size() > 0) {
            if (pagerAdapter != null) {
                showImages(images);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        if (getArguments() != null) {
            // Read before setupDoctorsList, because that method captures isInsurance and isOnline
            // when it builds the adapter.
            isOnline = getArguments().getBoolean("isOnline");
            isSelfPay = getArguments().getBoolean("isSelfPay");
            isInsurance = getArguments().getBoolean("isInsurance");
            payType = getArguments().getString("PAY_TYPE");
            payTypeImage = getArguments().getString("PAY_TYPE_IMAGE");
        }
        hideShadow();
        // All adapters are created before attachView, because any show* call that arrives after
        // attaching dereferences phonesAdapter, doctorsAdapter or pagerAdapter.
        adjustPagerHeight();
        setupDoctorsList();
        setupReceptionPhones();
        setupViewPager();
        // The presenter receives the clinic and online flag before the view is attached.
        mPresenter.setArguments(clinic, isOnline);
        mPresenter.attachView(this);
        // When the view is rebuilt on an instance that kept its images field, the new pager
        // adapter is filled here from the cached list.
        if (images != null && images.size() > 0) {
            if (pagerAdapter != null) {
                showImages(images);
            }
        }
        hideShadow();
    }


    @Override
    public void openMyFullScreenPhoto(String imageUrl, String title) {
        // Opens the full-screen photo through this fragment's manager, with no further options.
        replaceFragment(PhotoFullScreenFragment.newInstance(ClinicInfoFragment.this.getFragmentManager(), imageUrl, title, false, 0L), true, false);
    }

    @Override
    public void setDocumentsVisible(boolean visible) {
        // The documents block and its title are always toggled together.
        mClinicDocs.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvClinicDoc.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Time of the last accepted thumbnail click, on the elapsedRealtime clock, so changes to the
     * wall clock do not affect it.
     */
    private long lastClickTime = 0;

    @OnClick({R.id.iv_cr, R.id.iv_regulator_licenses_one, R.id.iv_regulator_licenses_two, R.id.iv_regulator_licenses_three, R.id.iv_tax_compliance})
    public void showPhotoFullScreen(View view) {
        // Ignores clicks within 1000 ms of the last accepted one. For example, with an accepted
        // click at 5000, a click at 5600 is dropped and one at 6100 passes. Dropped clicks do not
        // move the timestamp.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Each thumbnail id maps to one ImageKey, and only that key is passed to the presenter.
        switch (view.getId()) {
            case R.id.iv_cr:
                mPresenter.onImageClicked(ImageKey.CR_12_IMAGE);
                break;
            case R.id.iv_regulator_licenses_one:
                mPresenter.onImageClicked(ImageKey.REGULATOR_LICENSES_ONE);
                break;
            case R.id.iv_regulator_licenses_two:
                mPresenter.onImageClicked(ImageKey.REGULATOR_LICENSES_TWO);
                break;
            case R.id.iv_regulator_licenses_three:
                mPresenter.onImageClicked(ImageKey.REGULATOR_LICENSES_THREE);
                break;
            case R.id.iv_tax_compliance:
                mPresenter.onImageClicked(ImageKey.TAX_COMPLIANCE);
                break;
        }
    }

    @Override
    public void showImage(ImageKey imageKey, String imagePath) {
        // A resolved address starting with "http" is opened as a web URL by any app that can view
        // it. Anything else is treated as a local file path.
        if (ImageLoader.resolveImageUrl(imagePath).startsWith("http") ||
                ImageLoader.resolveImageUrl(imagePath).startsWith("https")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ImageLoader.resolveImageUrl(imagePath)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            try {
                // The local branch uses imagePath as given, not the resolved URL. If the file does
                // not exist, nothing happens.
                File file = new File(imagePath);
                if (file.exists()) {
                    // The authority must match a FileProvider declared in the manifest. A file
                    // outside that provider's configured paths makes getUriForFile throw, which
                    // ends in the toast below.
                    Uri path = FileProvider.getUriForFile(getContext(),
                            "com.antalika.doctor.provider",
                            file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // The MIME type comes from the first substring match in this chain, so order
                    // matters. For example, "/data/cr.pdf" becomes application/pdf, and
                    // "plan.docx" matches ".doc" in the first branch.
                    if (imagePath.toString().contains(".doc") || imagePath.toString().contains(".docx")) {
                        // Word document
                        intent.setDataAndType(path, "application/msword");
                    } else if (imagePath.toString().contains(".pdf")) {
                        // PDF file
                        intent.setDataAndType(path, "application/pdf");
                    } else if (imagePath.toString().contains(".ppt") || imagePath.toString().contains(".pptx")) {
                        // Powerpoint file
                        intent.setDataAndType(path, "application/vnd.ms-powerpoint");
                    } else if (imagePath.toString().contains(".xls") || imagePath.toString().contains(".xlsx")) {
                        // Excel file
                        intent.setDataAndType(path, "application/vnd.ms-excel");
                    } else if (imagePath.toString().contains(".zip") || imagePath.toString().contains(".rar")) {
                        // ZIP or RAR archive
                        intent.setDataAndType(path, imagePath.contains(".rar")
                                ? "application/x-rar-compressed" : "application/zip");
                    } else if (imagePath.toString().contains(".rtf")) {
                        // RTF file
                        intent.setDataAndType(path, "application/rtf");
                    } else if (imagePath.toString().contains(".wav") || imagePath.toString().contains(".mp3")) {
                        // WAV or MP3 audio file
                        intent.setDataAndType(path, "audio/x-wav");
                    } else if (imagePath.toString().contains(".gif")) {
                        // GIF file
                        intent.setDataAndType(path, "image/gif");
                    } else if (imagePath.toString().contains(".jpg") || imagePath.toString().contains(".jpeg") || imagePath.toString().contains(".png")) {
                        // JPG or PNG file
                        intent.setDataAndType(path, "image/jpeg");
                    } else if (imagePath.toString().contains(".txt")) {
                        // Text file
                        intent.setDataAndType(path, "text/plain");
                    } else if (imagePath.toString().contains(".3gp") || imagePath.toString().contains(".mpg") ||
                            imagePath.toString().contains(".mpeg") || imagePath.toString().contains(".mpe") || imagePath.toString().contains(".mp4") || imagePath.toString().contains(".avi")) {
                        // Video files
                        intent.setDataAndType(path, "video/*");
                    } else {
                        // No known extension matched, so the chooser is offered every app that
                        // accepts any type.
                        intent.setDataAndType(path, "*/*");
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Gives the receiving app read access to the content URI, which it could not
                    // open otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    getContext().startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception from resolving or launching the file, such as no app handling the
                // type, becomes a short toast instead of a crash.
                Toast.makeText(getContext(), R.string.no_application_avilable_for_this_file, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
