/*
 * Shows a doctor's profile screen and fills it through the DoctorEventFormView methods it
 * implements. A static factory packs the doctor, order id, route, payment mode and button flags
 * into arguments, and readArguments copies them into fields. onViewCreated builds the image and
 * phone lists, hands the doctor, order id, online flag and insurance to the presenter, then
 * attaches this fragment to it. The show methods fill text, visibility and lists. Click handlers
 * either send user actions to the presenter or replace this screen with the photo, map, clinic
 * list or insurance screens.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.doctor.DoctorEventFormView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseCallPresenter;
import com.fenmetor.livia.presenter.doctor.DoctorProfilePresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpannableUtils;
import com.fenmetor.livia.view.adapter.CardImagesRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PhonesRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.ConfirmationFavDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;
import com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment;

import java.util.List;

public class DoctorInfoFragment extends BaseProfileWithSmallMapFragment implements DoctorEventFormView {

    @BindView(R.id.iv_connect_now)
    LinearLayout buttonConnectNow;
    @BindView(R.id.iv_schedule_later)
    LinearLayout buttonScheduleLater;
    @BindView(R.id.buttons)
    LinearLayout mButtons;
    @BindView(R.id.tv_doctor_about_me)
    TextView mDoctorAboutMe;
    @BindView(R.id.tv_doctor_about_me_hint)
    TextView mDoctorAboutMeHint;
    @BindView(R.id.tv_doctor_consultation_fees)
    TextView mDoctorConsultationFees;
    @BindView(R.id.tv_doctor_reception_phone)
    TextView mDoctorReceptionPhoneTextView;
    @BindView(R.id.ll_button_holder)
    LinearLayout mLlButtonsHolder;
    @BindView(R.id.iv_clinic_avatar)
    ImageView ivClinicAvatar;
    @BindView(R.id.ll_book_appointment)
    LinearLayout btnBook;
    @BindView(R.id.tv_doctor_specialities)
    TextView tvDocSpecialitiesData;
    @BindView(R.id.tv_reviews)
    TextView tvReviews;
    @BindView(R.id.tv_doctor_experience)
    TextView tvExperience;
    @BindView(R.id.tv_doctor_images_hint)
    TextView tvImagesHint;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    @BindView(R.id.tv_book_appointment)
    TextView tvBookAppointment;
    @BindView(R.id.ll_consultation_fees)
    LinearLayout mllFees;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_count_view)
    TextView tvCountView;
    @BindView(R.id.rv_doctor_images)
    RecyclerView recyclerViewImages;
    @BindView(R.id.rv_reception_phones)
    RecyclerView rvReceptionPhones;
    @BindView(R.id.tv_qualification)
    TextView tvQualifications;

    /**
     * Filled by the application component in onCreate rather than created here, so nothing may
     * touch it before onCreate has run.
     */
    DoctorProfilePresenter mPresenter;

    /**
     * Bundle key shared by newInstance and readArguments for the serialized insurance; both sides
     * must use the same value or the insurance reads back as null.
     */
    private static String insuranceKey = "ITEM";

    private CardImagesRecyclerAdapter imagesAdapter;
    private PhonesRecyclerAdapter phonesAdapter;

    private DoctorSmall doctor;
    /**
     * Read back from arguments; newInstance stores -1 for a null id, so after reading it holds -1
     * rather than null when no order was given.
     */
    private Long orderId;
    /**
     * Boxed so readArguments can tell "not read yet" (null) from false; updateButtonsVisibility
     * treats null as hidden.
     */
    private Boolean showButtons;
    private boolean selfPay;
    private boolean online;
    private boolean isInsuranceFlag;
    private CustomerInsurance customerInsurance;
    /**
     * These start empty but are overwritten by whatever the arguments hold, which is null when
     * null was passed to newInstance.
     */
    private String payType = "";
    private String payTypeImage = "";
    /**
     * Re-read on every readArguments call, unlike doctor, orderId and showButtons, which are kept
     * once set.
     */
    private boolean showAppointmentButtons = false;

    // SETUP METHODS

    private void setupImages() {
        // Two-column grid; nested scrolling is turned off so the list moves with the surrounding
        // page instead of scrolling on its own.
        recyclerViewImages.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewImages.setNestedScrollingEnabled(false);
        imagesAdapter = new CardImagesRecyclerAdapter(this::onImageClick);
        recyclerViewImages.setAdapter(imagesAdapter);
    }

    private void setupPhones() {
        rvReceptionPhones.setNestedScrollingEnabled(false);
        rvReceptionPhones.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on any row dials that number through the presenter; the label string is handed to
        // the adapter for its rows.
        phonesAdapter = new PhonesRecyclerAdapter(this::onPhoneClick, getString(R.string.doctor_phone_text));
        rvReceptionPhones.setAdapter(phonesAdapter);
    }

    private void setupRecyclers() {
        setupImages();
        setupPhones();
    }

    private void onImageClick(String id, View view, String imageUrl) {
        // Only the URL is used; the id and the tapped view are ignored.
        replaceFragment(PhotoFullScreenFragment.newInstance(
                getFragmentManager(),
                imageUrl,
                getString(R.string.photo),
                false,
                0L
        ), true, false);
    }

    private void onPhoneClick(String phone, View view, String label) {
        // The view and label are ignored; only the number is dialled.
        mPresenter.dialNumber(phone);
    }

    private void onFavouriteConfirmed(String value) {
        // Dialog callback; its value is ignored and the presenter flips the favourite state.
        mPresenter.toggleFavourite();
    }

    /**
     * Packs the inputs into a Bundle that readArguments reads back. A null orderId is stored as
     * -1. showAppointmentButtons is unboxed into putBoolean, so it must not be null.
     */
    public static BaseFragment newInstance(
            FragmentManager fm,
            DoctorSmall doctorSmall,
            Long orderId,
            RoutePreviewDTO routePreviewDTO,
            boolean isShowButton,
            boolean isOnline,
            boolean isSelfPay,
            boolean isInsurance,
            CustomerInsurance insurance,
            String payType,
            String payImageUrl,
            Boolean showAppointmentButtons,
            Boolean flag2,
            Boolean flag3,
            String str,
            Doctor doctor,
            int index) {

        DoctorInfoFragment mFragment = new DoctorInfoFragment();
        Bundle bundle = new Bundle(10);
        bundle.putSerializable("KEY_DOCTOR", doctorSmall);
        bundle.putLong("KEY_ORDER_ID", orderId != null ? orderId : -1L);
        bundle.putParcelable("KEY_ROUTE_DATA", routePreviewDTO);
        bundle.putBoolean("KEY_SHOW_BUTTONS", isShowButton);
        bundle.putBoolean("isSelfPay", isSelfPay);
        bundle.putBoolean("isOnline", isOnline);
        bundle.putBoolean("isInsurance", isInsurance);
        bundle.putBoolean("KEY_SHOW_BUTTONS_APPOINTMENT", showAppointmentButtons);
        bundle.putString("PAY_TYPE", payType);
        bundle.putString("PAY_TYPE_IMAGE", payImageUrl);
        bundle.putSerializable(insuranceKey, insurance);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    private void updateButtonsVisibility() {
        // Null counts as false, so the bar stays hidden unless the arguments carried an explicit
        // true.
        mButtons.setVisibility((showButtons != null && showButtons) ? View.VISIBLE : View.GONE);
    }

    private void showFavConfirmation() {
        // Passes the presenter's current name and favourite state to the dialog; a confirm leads
        // to onFavouriteConfirmed.
        ConfirmationFavDialog.show(
                getFragmentManager(),
                this::onFavouriteConfirmed,
                mPresenter.getDoctor().doctorName(),
                mPresenter.getDoctor().isFavourite()
        );
    }

    @Override
    public void showPatientName(String patientName) {
        mDoctorReceptionPhoneTextView.setText(patientName);
    }

    @Override
    protected int getClusterIcon() {
        return R.drawable.ic_map_cluster;
    }

    @Override
    public String getFragmentTag() {
        return DoctorInfoFragment.class.getSimpleName();
    }

    @Override
    public void showFormMessage(String msg) {
        // Empty or null text hides both the hint label and the body, so no bare heading is left on
        // screen.
        if (!TextUtils.isEmpty(msg)) {
            mDoctorAboutMe.setText(msg);
            mDoctorAboutMeHint.setVisibility(View.VISIBLE);
            mDoctorAboutMe.setVisibility(View.VISIBLE);
        } else {
            mDoctorAboutMeHint.setVisibility(View.GONE);
            mDoctorAboutMe.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMap(RoutePreviewDTO route) {
        replaceFragment(DoctorLocationFragment.newInstance(
                getFragmentManager(),
                route
        ), true, false);
    }

    @Override
    public void showCount(String speciality, int extraVal) {
        // Made visible in both branches, whatever the count.
        tvDocSpecialitiesData.setVisibility(View.VISIBLE);
        // Example: speciality "Cardiology" with extraVal 2 gives "Cardiology (+2)", and the font
        // span covers characters 10 to 15, so only the " (+2)" suffix is styled.
        if (extraVal > 0) {
            String extraStr = " (+" + extraVal + ")";
            SpannableStringBuilder spannable = SpannableUtils.setFontSpan(
                    getContext(), speciality + extraStr, getString(R.string.font_gothic_demi), speciality.length(),
                    (speciality + extraStr).length());
            tvDocSpecialitiesData.setText(spannable);
        } else {
            tvDocSpecialitiesData.setText(speciality);
        }
    }

    @Override
    public void showInsuranceEvent(DoctorEventHelperDTO eventDTO, CustomerInsurance customerInsurance) {
        // Uses this fragment's payment state from the arguments, together with the event and the
        // insurance object passed in by the caller.
        replaceFragment(ScreenFragments.createNoInsuranceFragment(getFragmentManager(),
                eventDTO, online, selfPay, isInsuranceFlag, customerInsurance, payType, payTypeImage), true, false);
    }

    @Override
    public void showTimeSlot(Integer count) {
        // A null count shows as "0".
        if (count != null) {
            tvCountView.setText(String.valueOf(count));
        } else {
            tvCountView.setText("0");
        }
    }

    @Override
    public void showDoctorInfo(Doctor doctor) {
        // Appointment buttons off hides both the booking row and the holder. When they are on, an
        // online doctor gets the holder with schedule-later, plus connect-now only when available.
        // An offline doctor gets the single book button instead.
        if (showAppointmentButtons) {
            if (online) {
                tvBookAppointment.setVisibility(View.GONE);
                btnBook.setVisibility(View.GONE);
                mLlButtonsHolder.setVisibility(View.VISIBLE);
                buttonScheduleLater.setVisibility(View.VISIBLE);
                // availableNow is boxed; the null check comes first, so a missing value hides
                // connect-now instead of failing while unboxing.
                if (doctor.availableNow() != null
                        && doctor.availableNow() == 1) {
                    buttonConnectNow.setVisibility(View.VISIBLE);
                } else {
                    buttonConnectNow.setVisibility(View.GONE);
                }
            } else {
                tvBookAppointment.setVisibility(View.VISIBLE);
                btnBook.setVisibility(View.VISIBLE);
                mLlButtonsHolder.setVisibility(View.GONE);
            }
        } else {
            mLlButtonsHolder.setVisibility(View.GONE);
            btnBook.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReason(String reason) {
        // The fees row is hidden when the text is empty, and also whenever the insurance flag is
        // set, whatever the text.
        if (!TextUtils.isEmpty(reason) && !isInsuranceFlag) {
            mllFees.setVisibility(View.VISIBLE);
            mDoctorConsultationFees.setText(reason);
        } else {
            mllFees.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseCallPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void readArguments() {
        // Fields already set are kept, so a repeated call does not overwrite doctor, orderId or
        // showButtons; the fields read below are read again on every call.
        super.readArguments();
        if (doctor == null) {
            doctor = (DoctorSmall) getArguments().getSerializable("KEY_DOCTOR");
        }
        if (orderId == null) {
            // Yields -1 when newInstance got a null id, and 0 if the key is absent.
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }
        if (showButtons == null) {
            showButtons = getArguments().getBoolean("KEY_SHOW_BUTTONS");
        }
        showAppointmentButtons = getArguments().getBoolean("KEY_SHOW_BUTTONS_APPOINTMENT");
        if (getArguments() != null) {
            online = getArguments().getBoolean("isOnline");
            selfPay = getArguments().getBoolean("isSelfPay");
            isInsuranceFlag = getArguments().getBoolean("isInsurance");
            customerInsurance = (CustomerInsurance) getArguments().getSerializable(insuranceKey);
            payType = getArguments().getString("PAY_TYPE");
            payTypeImage = getArguments().getString("PAY_TYPE_IMAGE");
        }
    }

    @OnClick(R.id.fab_doctor_reception_call)
    void callDoctorReceptionByPhone() {
        mPresenter.callReception();
    }

    @Override
    public void showPhone2(String phone) {
        // Hands the number to the base class's phone display.
        super.showPhone(phone);
    }

    @Override
    public void showComment(String qualification) {
        // Null leaves the previous text in place; an empty string clears it.
        if (qualification != null) {
            tvQualifications.setText(qualification);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_info_new;
    }

    @Override
    public int getTitleRes() {
        return R.string.doctor_info;
    }

    @OnClick(R.id.ib_home)
    public void onClickBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showClinic(ClinicSmall clinic) {
        tvClinicName.setText(clinic.clinicName());
        tvClinicAddress.setText(clinic.address());
        ImageLoader.loadImageSimpleSize(
                ivClinicAvatar.getContext(),
                ivClinicAvatar,
                clinic.clinicPhoto(),
                R.mipmap.ic_launcher
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 161 is handled; the returned intent goes to the
        // presenter's clinic-selection step.
        if (requestCode == 161 && resultCode == Activity.RESULT_OK) {
            mPresenter.onClinicSelected(data);
        }
    }

    @OnClick({R.id.iv_connect_now, R.id.iv_schedule_later, R.id.iv_fav})
    public void onClick(View view) {
        // One handler serves three views, told apart by id. Connect-now passes the presenter's
        // current doctor back to onDoctorChanged; schedule-later shares makeAppointment with the
        // book button.
        switch (view.getId()) {
            case R.id.iv_connect_now:
                mPresenter.onDoctorChanged(mPresenter.getDoctor());
                break;
            case R.id.iv_schedule_later:
                mPresenter.makeAppointment();
                break;
            case R.id.iv_fav:
                showFavConfirmation();
                break;
            default:
        }
    }

    @OnClick(R.id.iv_share)
    public void onClickShare() {
        mPresenter.shareProfile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is created, because onViewCreated calls mPresenter straight
        // away.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bar is hidden again after coming back from another screen.
        hideActionBar();
    }

    @Override
    public void onViewCreated(View inflated, Bundle savedInstanceState) {
        super.onViewCreated(inflated, savedInstanceState);
        // Adapters are built before the presenter is attached, so showTags and showWarnings find
        // them set. setArguments also comes before attachView.
        setupRecyclers();
        mPresenter.setArguments(
                doctor,
                orderId,
                online,
                customerInsurance);
        // The book button's background and label are set in code each time the view is created.
        btnBook.setBackgroundResource(R.drawable.bg_gradient_book_appointment);
        tvBookAppointment.setText(getString(R.string.select_date_and_time));
        mPresenter.attachView(this);
        // Runs last so the bar reflects the showButtons value read from the arguments.
        updateButtonsVisibility();
    }

    @OnClick(R.id.ll_book_appointment)
    public void openDoctorBook() {
        mPresenter.makeAppointment();
    }

    @OnClick(R.id.iv_profile_info_photo)
    void openPhotoFullScreen() {
        replaceFragment(PhotoFullScreenFragment.newInstance(
                getFragmentManager(),
                mPresenter.getDoctor().doctorAvatar(),
                getString(R.string.photo),
                false,
                0L
        ), true, false);
    }

    @Override
    public void showTags(List<String> tags) {
        // The strings go into the reception phones list, so each row tap is handled by
        // onPhoneClick.
        phonesAdapter.setItems(tags);
    }

    @Override
    public void showStatus(String str) {
        tvReviews.setText(str);
    }

    @OnClick(R.id.btn_see_all_clinics)
    public void showAllClinics() {
        // Does nothing without a doctor id; when there is one, this fragment is passed to the
        // clinic list along with that id.
        if (doctor != null && doctor.doctorId() != null) {
            replaceFragmentAnimated(
                    ClinicsListFragment.newInstance(getFragmentManager(), doctor.doctorId(), this),
                    true,
                    false,
                    TransOperation.ADD,
                    FrAnimation.FADE
            );
        }
    }

    @Override
    public void showRange(Integer favourite, Integer order) {
        // The icon is left unchanged when the user role value is 3. Otherwise only an exact 1
        // shows the "on" icon; null or any other value shows "off".
        if (Defaults.USER_ROLE.intValue() != 3) {
            if (favourite != null && favourite == 1) {
                ivFav.setImageResource(R.drawable.ic_favourite_on);
            } else {
                ivFav.setImageResource(R.drawable.ic_favourite_off);
            }
        }
    }

    @Override
    public void showWarnings(List<String> list) {
        imagesAdapter.setItems(list);
        // The hint shows only for a non-empty list; a null or empty list hides it.
        tvImagesHint.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCode(String code) {
        // Empty or null text leaves the old value. Example: "5" becomes " 5 " followed by the
        // years string.
        if (!TextUtils.isEmpty(code)) {
            code = " " + code + " " + getString(R.string.years);
            tvExperience.setText(code);
        }
    }
}
