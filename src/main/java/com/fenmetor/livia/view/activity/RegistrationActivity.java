/*
 * Opens doctor registration by hosting a create-profile fragment, which receives the country,
 * phone number and country code from the launch intent. start puts these extras plus an origin int
 * into the intent, launches without animation and always finishes the caller.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.activity.abstracts.BackPressExitActivity;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;

/**
 * Activity for registration of doctor
 */

public class RegistrationActivity extends BackPressExitActivity {

    private Country country;

    private String phoneNumber;
    private String countryCode;

    /**
     * Extra key shared by start and readIntentExtras for the origin value.
     */
    private static String flagFromWhere = "FLAG_FROM_WHERE_USER_COMES";

    private void readIntentExtras(Intent intent) {
        if (intent != null) {
            // Each value is null when its extra is missing, and it is passed to the fragment
            // unchanged.
            country = (Country) intent.getSerializableExtra("KEY_COUNTRY");
            phoneNumber = intent.getStringExtra("KEY_PHONE_NUMBER");
            countryCode = intent.getStringExtra("KEY_COUNTRY_CODE");
            if (intent.hasExtra(flagFromWhere)) {
                int doctorCommeFrom = getIntent().getIntExtra(flagFromWhere, 0);


            }
        }
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras(getIntent());

        // Only on a fresh create, so the fragment restored after recreation is not added a second
        // time.
        if (savedInstanceState == null) {
            showFragment(CreateProfileFragment.newInstance(getSupportFragmentManager(), country, phoneNumber, countryCode), false, true);
        }
    }

    public static void start(Activity activity, Country country, String phoneNumber, String countryCode, int doctorComesFrom) {
        if (activity != null) {
            Intent intent = new Intent(activity, RegistrationActivity.class);
            intent.putExtra("KEY_COUNTRY", country);
            intent.putExtra("KEY_PHONE_NUMBER", phoneNumber);
            intent.putExtra("KEY_COUNTRY_CODE", countryCode);
            intent.putExtra(flagFromWhere, doctorComesFrom);


            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            // The caller is always finished, so back from registration cannot return to it.
            activity.finish();
        }
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }
}
