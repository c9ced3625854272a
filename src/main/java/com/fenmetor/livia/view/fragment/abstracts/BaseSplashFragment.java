/*
 * Backs the startup screen: it passes notification details that arrive with a launch on to the
 * next screen, and shows the app version and an update prompt for the injected StartupPresenter.
 * newInstance either builds a new SplashFragment and puts those details in its argument Bundle,
 * or, when the FragmentManager already holds a fragment under this class's simple-name tag, writes
 * them straight into that fragment's fields. onViewCreated calls loadArguments, which fills each
 * field that is still unset from the Bundle, and then attaches the presenter. openBooking hands
 * all collected fields to BaseMainActivity.showNotification. Injection in onCreate must happen
 * before onViewCreated, because attachView uses the injected presenter.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Optional;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.contract.CountryDialogView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.StartupPresenter;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.fragment.SplashFragment;
import com.fenmetor.livia.view.models.Questions;
import com.fenmetor.livia.view.models.recomendedModels.Recommendations;

import java.util.List;

public abstract class BaseSplashFragment extends BaseFragment implements CountryDialogView {

    /**
     * Filled by injectSplashFragment in onCreate; it is null before that call.
     */
    @Inject
    StartupPresenter mSplashPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mSplashPresenter;
    }

    @Override
    public String getEntityName() {
        return "splash";
    }

    @Override
    public String getFragmentTag() {
        // Matches the tag that newInstance looks up with findFragmentByTag to decide whether to
        // reuse an existing fragment.
        return BaseSplashFragment.class.getSimpleName();
    }

    /**
     * Builds the update prompt. The positive button always goes to onUpdateClick. The negative
     * button, which runs okCallback, is added only when mandatory is true, so a false value leaves
     * the update button as the only choice.
     */
    @Override
    public void showConfirmDialog(boolean mandatory, DialogInterface.OnClickListener okCallback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getActivity(), R.style.AlertDialogStyle));

        builder.setTitle(getString(R.string.update_dialog_title));
        builder.setMessage(getString(R.string.update_dialog_message));

        builder.setPositiveButton(getString(R.string.update_dialog_positive_btn), this::onUpdateClick);
        if (mandatory) {
            builder.setNegativeButton(getString(R.string.update_dialog_negative_btn), okCallback);
        }

        // Back presses and outside taps cannot close the dialog, so the user must choose one of
        // its buttons.
        builder.setCancelable(false);

        builder.show();
    }

    @Override
    public void onVersionCheck() {
        // Opens the login screen with no notification data: false, zeros and nulls for every
        // extra.
        LoginActivity.launch(getActivity(), false, 0, null, null, null, null, null, 0);
    }

    /**
     * Formats update_dialog_link with the app's package name and opens the result with
     * ACTION_VIEW. It then dismisses the dialog and finishes this activity and the ones below it
     * in the task with the same affinity, so the app closes behind the opened page.
     */
    private void onUpdateClick(DialogInterface dialog, int id) {
        final String appPackageName = getContext().getApplicationContext().getPackageName();
        final String url = getString(R.string.update_dialog_link, appPackageName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        dialog.dismiss();
        getActivity().finishAffinity();
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           NotificationType notificationType, long entityId, int statusId,
                                           DoctorEvent doctorEvent, DoctorEventTypeStatus eventStatus, int clickOnPushFlag,
                                           String message, FavModel favouriteDoctor,
                                           String title, String couponDiscount,
                                           PreferredItem newPreferredPharmacy, Questions questions, Recommendations recommendations) {

        BaseFragment fragment;
        // Reuse is decided only by tag: when a fragment is found, the new values go into its
        // fields and no new instance is created.
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(BaseSplashFragment.class.getSimpleName());
        if (fragmentByTag == null) {
            fragment = new SplashFragment();
            // 12 is only an initial capacity hint; the Bundle grows to hold all thirteen entries
            // put below.
            Bundle args = new Bundle(12);
            args.putLong("id", entityId);
            args.putSerializable("type", notificationType);
            args.putInt("status_id", statusId);
            args.putSerializable("event_data", doctorEvent);
            args.putSerializable("favourite_doctor_data", favouriteDoctor);
            args.putSerializable("new_status", eventStatus);
            args.putSerializable("KEY_NEW_PREFERRED_PHARMACY", newPreferredPharmacy);
            args.putParcelable("Payload", questions);
            args.putParcelable("Payload_RECMMENDED", recommendations);
            args.putInt("KEY_CLICK_ON_PUSH", clickOnPushFlag);
            args.putString("message", message);
            args.putString("title", title);
            args.putString("coupon_discount", couponDiscount);
            fragment.setArguments(args);
        } else {
            // The cast assumes that whatever holds this tag is a BaseSplashFragment. The fields
            // are set directly because loadArguments reads the Bundle only for fields that are
            // still null, so these values are not overwritten by older arguments. entityId and
            // statusId are boxed here and become non-null.
            fragment = (BaseSplashFragment) fragmentByTag;
            ((BaseSplashFragment) fragment).notificationType = notificationType;
            ((BaseSplashFragment) fragment).entityId = entityId;
            ((BaseSplashFragment) fragment).statusId = statusId;
            ((BaseSplashFragment) fragment).doctorEvent = doctorEvent;
            ((BaseSplashFragment) fragment).preferredPharmacy = newPreferredPharmacy;
            ((BaseSplashFragment) fragment).favouriteDoctor = favouriteDoctor;
            ((BaseSplashFragment) fragment).doctorEventStatus = eventStatus;
            ((BaseSplashFragment) fragment).clickOnPushFlag = clickOnPushFlag;
            ((BaseSplashFragment) fragment).questions = questions;
            ((BaseSplashFragment) fragment).recommendations = recommendations;
            ((BaseSplashFragment) fragment).message = message;
            ((BaseSplashFragment) fragment).title = title;
            ((BaseSplashFragment) fragment).couponDiscount = couponDiscount;
            // Only these two keys need rewriting, because loadArguments reads them from the Bundle
            // whatever the field holds. Without this step, the older Bundle values would replace
            // the ones just assigned.
            Bundle currentArgs = fragment.getArguments();
            if (currentArgs != null) {
                currentArgs.putSerializable("KEY_NEW_PREFERRED_PHARMACY", newPreferredPharmacy);
                currentArgs.putInt("KEY_CLICK_ON_PUSH", clickOnPushFlag);
            }
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * These fields are null, or 0 for clickOnPushFlag, until newInstance sets them on a reused
     * fragment or loadArguments copies them from the Bundle. Long and Integer are boxed so that
     * null can mean "not yet set".
     */
    private NotificationType notificationType;
    private Long entityId;
    private Integer statusId;
    private DoctorEventTypeStatus doctorEventStatus;
    private int clickOnPushFlag;
    private String message;
    private String title;
    private String couponDiscount;
    private DoctorEvent doctorEvent;
    private FavModel favouriteDoctor;
    private PreferredItem preferredPharmacy;
    private Questions questions;
    private Recommendations recommendations;

    /**
     * Bound with an optional lookup, so it stays null when the layout has no tv_version view.
     */
    @BindView(R.id.tv_version)
    TextView mVersionTextView;

    /**
     * Copies each argument into its field only when the field is still unset, so values that
     * newInstance wrote into a reused fragment win over older arguments. Primitive getters return
     * 0 for a missing key: an absent "id" gives entityId 0L, which is non-null and is not read
     * again later.
     */
    private void loadArguments() {

        if ((entityId == null) && (getArguments() != null)) {
            entityId = getArguments().getLong("id");
        }

        if ((notificationType == null) && (getArguments() != null)) {
            notificationType = (NotificationType) getArguments().getSerializable("type");
        }

        if ((statusId == null) && (getArguments() != null)) {
            statusId = getArguments().getInt("status_id");
        }

        if ((doctorEvent == null) && (getArguments() != null)) {
            doctorEvent = (DoctorEvent) getArguments().getSerializable("event_data");
        }


        if ((questions == null) && (getArguments() != null)) {
            questions = (Questions) getArguments().getParcelable("Payload");
        }

        if ((recommendations == null) && (getArguments() != null)) {
            recommendations = (Recommendations) getArguments().getParcelable("Payload_RECMMENDED");
        }

        // This check tests for the key, not for a null field. newInstance keeps this argument
        // current on a reused fragment.
        if ((getArguments() != null) && (getArguments().containsKey("KEY_NEW_PREFERRED_PHARMACY"))) {
            preferredPharmacy = (PreferredItem) getArguments().getSerializable("KEY_NEW_PREFERRED_PHARMACY");
        }

        if ((favouriteDoctor == null) && (getArguments() != null)) {
            favouriteDoctor = (FavModel) getArguments().getSerializable("favourite_doctor_data");
        }

        if ((doctorEventStatus == null)) {
            doctorEventStatus = (DoctorEventTypeStatus) getArguments().getSerializable("new_status");
        }

        // This is read unconditionally. A missing key gives 0; newInstance keeps this argument
        // current on a reused fragment.
        clickOnPushFlag = getArguments().getInt("KEY_CLICK_ON_PUSH");

        if (message == null) {
            message = getArguments().getString("message");
        }

        if (title == null) {
            title = getArguments().getString("title");
        }

        if (couponDiscount == null) {
            couponDiscount = getArguments().getString("coupon_discount");
        }
    }

    /**
     * Uses only openEvents from its parameters and forwards the stored notification fields.
     * this.doctorEvent selects the field, not the parameter of the same name that shadows it.
     */
    @Override
    public void openBooking(boolean openEvents, int monthShift, DoctorForBook doctor, DoctorEvent doctorEvent, Customer customer, String requestedTime, Doctor doctorDto, Clinic clinic, List<String> doctorOfficeTime) {
        BaseMainActivity.showNotification(getActivity(),
                openEvents,
                notificationType,
                entityId,
                statusId,
                this.doctorEvent,
                doctorEventStatus,
                clickOnPushFlag,
                message,
                favouriteDoctor,
                title,
                couponDiscount,
                preferredPharmacy,
                questions, recommendations);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectSplashFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are loaded before the presenter is attached, so the fields that openBooking
        // forwards are already filled by then.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        mSplashPresenter.attachView(this);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Fills mVersionTextView from the inflated view; showAppVersion reads it afterwards.
        ButterKnife.bind(this, view);
    }

    @Optional
    @Override
    public void showAppVersion(String appVersion) {
        // Null when the layout lacks tv_version or before binding; the version is then not shown.
        if (mVersionTextView != null) {
            mVersionTextView.setText(appVersion);
        }
    }
}
