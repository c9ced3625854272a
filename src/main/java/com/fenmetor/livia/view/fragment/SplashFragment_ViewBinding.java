/*
 * Attaches the splash fragment's login and registration panels to its fields and turns debounced
 * taps on them into openLoginScreen and openRegistrationScreen calls, after the parent binding has
 * handled the shared splash views. unbind clears the fields first, then the listeners, then calls
 * the parent; a second call throws because target is already null.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment_ViewBinding;

public class SplashFragment_ViewBinding extends BaseSplashFragment_ViewBinding {
    private SplashFragment target;

    private View loginView;

    private View registrationView;

    public SplashFragment_ViewBinding(final SplashFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each panel is required, so a layout missing either id fails here rather than later on a
        // tap.
        view = Utils.findRequiredView(source, R.id.fl_login, "field 'mLoginView' and method 'openLoginScreen'");
        target.mLoginView = view;
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLoginScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_registration, "field 'mRegistrationView' and method 'openRegistrationScreen'");
        target.mRegistrationView = view;
        registrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openRegistrationScreen();
            }
        });
    }

    @Override
    public void unbind() {
        SplashFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLoginView = null;
        target.mRegistrationView = null;

        // Listeners are removed through the views kept in this binding, because the fragment's own
        // references were nulled just above.
        loginView.setOnClickListener(null);
        loginView = null;
        registrationView.setOnClickListener(null);
        registrationView = null;

        super.unbind();
    }
}
