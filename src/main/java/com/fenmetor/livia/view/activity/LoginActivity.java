/*
 * Receives the pre-sign-in context from the caller as intent extras and copies it into public
 * fields that the hosted fragments read directly. launch builds that intent, and onCreate unpacks
 * it before the first fragment is shown, so the fields are filled by the time LoginFragment is
 * created. Every field is read with a default: false, 0 or null when the extra is absent.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.view.activity.abstracts.BackPressExitActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.fragment.login.LoginFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in: hosts LoginFragment (phone number), then the SMS-code, social-network and
 * after-social-network fragments it opens. What the user was doing before signing in (the booking
 * or the prescription photos) is kept here and read by BaseSmsCodeFragment, which passes it on to
 * the main screen once signed in. fromWhere is the flow the sign-in started from.
 */
public class LoginActivity extends BackPressExitActivity {

    /**
     * Extra keys used only between launch and onCreate; the model objects travel under
     * BaseMainActivity's keys.
     */
    private static final String KEY_FROM_SKIP = "KEY_IS_USER_FROM_SKIP";
    private static final String KEY_FROM_WHERE = "FLAG_FROM_WHERE_USER_COMES";
    private static final String KEY_COME_FROM_CART_OR_APPOINTMENT = "KEY_IS_USER_COME_FROM_CART_OR_APPOINTMENT";

    public boolean isFromSkip;
    public int fromWhere;
    public int isUserComeFromCartOrAppointment;
    public DoctorEvent doctorEvent;
    public Customer customer;
    public Doctor doctor;
    public Clinic clinic;
    public DoctorForBook doctorForBook;
    public String cost;
    public List<String> prescriptionImages;

    public static void launch(Activity activity, boolean isFromSkip, int fromWhere, DoctorEvent doctorEvent,
                              Customer customer, Doctor doctor, Clinic clinic, List<String> prescriptionImages,
                              int isUserComeFromCartOrAppointment) {
        // A null activity makes the call do nothing, with no error.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(KEY_FROM_SKIP, isFromSkip);
        intent.putExtra(KEY_FROM_WHERE, fromWhere);
        intent.putExtra(KEY_COME_FROM_CART_OR_APPOINTMENT, isUserComeFromCartOrAppointment);
        // The cast picks the Serializable overload of putExtra, so getSerializableExtra can read
        // it back.
        intent.putExtra(BaseMainActivity.EXTRA_DOCTOR_EVENT, (Serializable) doctorEvent);
        intent.putExtra(BaseMainActivity.EXTRA_CUSTOMER, customer);
        intent.putExtra(BaseMainActivity.EXTRA_DOCTOR, doctor);
        intent.putExtra(BaseMainActivity.EXTRA_CLINIC, clinic);
        // putStringArrayListExtra needs an ArrayList, hence the copy; a null list is left out and
        // reads back as null.
        if (prescriptionImages != null) {
            intent.putStringArrayListExtra(BaseMainActivity.EXTRA_PRESCRIPTION_IMAGE, new ArrayList<>(prescriptionImages));
        }
        activity.startActivity(intent);
    }

    @Override
    protected int getFragmentContainerId() {
        // Fragments shown through showFragment go into this container of activity_login.
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            isFromSkip = intent.getBooleanExtra(KEY_FROM_SKIP, false);
            fromWhere = intent.getIntExtra(KEY_FROM_WHERE, 0);
            isUserComeFromCartOrAppointment = intent.getIntExtra(KEY_COME_FROM_CART_OR_APPOINTMENT, 0);
            doctorEvent = (DoctorEvent) intent.getSerializableExtra(BaseMainActivity.EXTRA_DOCTOR_EVENT);
            customer = (Customer) intent.getSerializableExtra(BaseMainActivity.EXTRA_CUSTOMER);
            doctor = (Doctor) intent.getSerializableExtra(BaseMainActivity.EXTRA_DOCTOR);
            clinic = (Clinic) intent.getSerializableExtra(BaseMainActivity.EXTRA_CLINIC);
            // launch puts neither the doctor for booking nor the cost, so when started through
            // launch these two stay null.
            doctorForBook = (DoctorForBook) intent.getSerializableExtra(BaseMainActivity.EXTRA_DOCTOR_FOR_BOOK);
            cost = intent.getStringExtra(BaseMainActivity.EXTRA_COST);
            prescriptionImages = intent.getStringArrayListExtra(BaseMainActivity.EXTRA_PRESCRIPTION_IMAGE);
        }
        // On recreation the fragment manager restores the shown fragment, so the login fragment is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(LoginFragment.newInstance(getSupportFragmentManager()), false, true);
        }
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }
}
