/*
 * A settings menu screen whose items log an analytics event, open another screen, or call the
 * injected ContactUsPresenter. Three rating flags arrive through getOrCreateWithRatings. A new
 * fragment gets them as arguments; a reused fragment gets them in its fields and, when present, in
 * its arguments. onViewCreated reads the flags back from the arguments. newRating and everRating
 * decide whether the rating item is active, and activeRating decides which rating screen it opens.
 * The presenter drives the screen through ToggleScreenView: hideScreen opens the feedback screen,
 * setScreenEnabled toggles the feedback item, and showLoginRequired shows the not-registered
 * dialog.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.contract.TextListener;
import com.fenmetor.livia.contract.ToggleScreenView;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.utils.Analytics;
import com.fenmetor.livia.utils.CountryCodeFormatter;
import com.fenmetor.livia.view.activity.WebActivity;
import com.fenmetor.livia.view.dialogs.CallSupportNumber;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.MenuItemLayout;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements ToggleScreenView {

    @BindView(R.id.mi_rating)
    MenuItemLayout miRating;
    @BindView(R.id.mi_give_feed_back)
    MenuItemLayout miGiveFeedback;

    /**
     * All three flags default to 0 and keep that value when the arguments lack their key.
     */
    private int everRating = 0;
    private int newRating = 0;
    private int activeRating = 0;

    public static BaseFragment getOrCreateWithRatings(FragmentManager fm, int newRating, int everRating, int activeRating) {

        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SettingsFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new SettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_NEW_RATING", newRating);
            bundle.putInt("KEY_EVER_RATING", everRating);
            bundle.putInt("KEY_ACTIVE_RATING", activeRating);
            fragment.setArguments(bundle);
        } else {
            // Both the fields and the arguments are updated because onViewCreated overwrites the
            // fields from any argument keys present. A reused fragment whose arguments are null
            // keeps only the field values.
            SettingsFragment sf = (SettingsFragment) fragment;
            sf.newRating = newRating;
            sf.everRating = everRating;
            sf.activeRating = activeRating;
            Bundle args = sf.getArguments();
            if (args != null) {
                args.putInt("KEY_NEW_RATING", newRating);
                args.putInt("KEY_EVER_RATING", everRating);
                args.putInt("KEY_ACTIVE_RATING", activeRating);
            }
        }

        return fragment;
    }

    private void showSupportDialog() {

        CallSupportNumber.showDialog(getFragmentManager(), new TextListener() {

            @Override
            public void onTextSelected(String text) {
                // Whatever text the support dialog reports as selected is handed to the
                // presenter's copyText.
                mPresenter.copyText(text);
            }
        });
    }

    @Inject
    ContactUsPresenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void hideScreen() {
        // The presenter's request to hide the screen is answered by replacing this screen with a
        // GiveFeedBackFragment.
        BaseFragment fragGiveFeedBack = GiveFeedBackFragment.newInstance(getFragmentManager(), null);
        replaceFragment(fragGiveFeedBack, true, false);
    }

    @Override
    public void showLoginRequired() {
        showNotRegisteredDialog();
    }

    @Override @NonNull public String getFragmentTag() { return SettingsFragment.class.getSimpleName(); }

    @Override
    public void setScreenEnabled(boolean enabled) {
        // Only the feedback item follows this flag; the other menu items are unaffected.
        miGiveFeedback.setActive(enabled);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_settings_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Binding fills miRating and miGiveFeedback and wires every @OnClick method below.
        // miRating must be bound before onViewCreated uses it.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.mi_change_number)
    public void changeNumber() {
        BaseFragment changeFragment = ChangePhoneFragment.getOrCreateFragment(getFragmentManager());
        replaceFragment(changeFragment, true, false);
    }

    @OnClick(R.id.mi_contact_us)
    public void contactUs() {
        Analytics.logEvent(getActivity(), "contact_us");
        mPresenter.contactUs2();
    }

    @OnClick(R.id.mi_logout_from_all_devices)
    public void doLogoutFromAll() {
        Analytics.logEvent(getActivity(), "logout");
        // Both logout items log the same "logout" event and differ only in the LogoutType passed.
        mPresenter.logout(LogoutType.ALL_DEVICES, true);
    }

    @OnClick(R.id.mi_logout_from_one_device)
    public void doLogoutFromThis() {
        Analytics.logEvent(getActivity(), "logout");
        mPresenter.logout(LogoutType.THIS_DEVICE, true);
    }

    @OnClick(R.id.mi_give_feed_back)
    public void giveFeedBack() {
        Analytics.logEvent(getActivity(), "give_feedback");
        mPresenter.onContactClicked();
    }

    @OnClick(R.id.mi_terms)
    public void onClickTermsAndConditions() {

        String languageCode = Locale.getDefault().getLanguage();
        String countryISO = mPresenter.getCountryCode();

        // url stays null unless Defaults.USER_ROLE is 8 (terms URL) or 3 (alternate terms
        // URL).
        String url = null;
        if (Defaults.USER_ROLE == 8) {
            // Only one of these two branches can run, because USER_ROLE cannot equal both values.
            url = CountryCodeFormatter.localizedCountryName.getTermsUrl(languageCode, countryISO);
        }
        if (Defaults.USER_ROLE == 3) {
            url = CountryCodeFormatter.localizedCountryName.getAlternateTermsUrl(languageCode, countryISO);
        }
        // The page is chosen from the default locale's language code and the presenter's country
        // code. The title comes from the terms_end string.
        WebActivity.start(getContext(), url, getString(R.string.terms_end));
    }

    @OnClick(R.id.mi_faq)
    public void openFaq() {
        BaseFragment faqFragment = FaqFragment.obtainFragment(getFragmentManager());
        replaceFragment(faqFragment, true, false);
    }


    @OnClick(R.id.mi_contact_us_for_any_query)
    public void openCallScreen() {
        showSupportDialog();
    }

    @OnClick(R.id.mi_rating)
    public void openRating() {
        // When activeRating is 1, the rating list for the presenter's current user id opens. Any
        // other value, including the default 0, opens AboutRatingFragment instead.
        if(activeRating == 1) {
            replaceFragment(RattingListFragmentForMd.newInstance(getFragmentManager(), mPresenter.getUserId()), true, false);
        } else {
            replaceFragment(AboutRatingFragment.getInstance(getFragmentManager()), true, false);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views left in the container are cleared before the base class inflates this layout. The
        // container must be non-null here.
        container.removeAllViews();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackground(R.drawable.bg_gradient_reverse);
        setActionBarTransparent();
        showActionBar();

        // Only keys present in the arguments overwrite the fields; missing keys leave the current
        // field values.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_NEW_RATING")) {
                newRating =  getArguments().getInt("KEY_NEW_RATING");
            }
            if (getArguments().containsKey("KEY_EVER_RATING")) {
                everRating =  getArguments().getInt("KEY_EVER_RATING");
            }

            if (getArguments().containsKey("KEY_ACTIVE_RATING")) {
                activeRating =  getArguments().getInt("KEY_ACTIVE_RATING");
            }
        }
        // With newRating 1 the item is active. With newRating 0 and everRating 0 it is active.
        // With newRating 0 and everRating 2 it is inactive.
        miRating.setActive(newRating == 1 || everRating == 0);
        // The presenter is attached last, after the flags and the window have been set up.
        mPresenter.attachView(this);
    }

    @Override
    public String getEntityName() {
        return "settings";
    }
}
