package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Implements Unbinder directly with no parent binding, so only these three fields are bound and
 * cleared.
 */
public class SplashInfoScreensFragment_ViewBinding implements Unbinder {
    private SplashInfoScreensFragment target;

    private View nextButtonView;

    public SplashInfoScreensFragment_ViewBinding(final SplashInfoScreensFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        // Required lookup: throws if iv_arrow_next is missing, and the message names both the
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_arrow_next, "field 'nextButton' and method 'next'");
        target.nextButton = Utils.castView(view, R.id.iv_arrow_next, "field 'nextButton'", TextView.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        // Also required; a layout without the indicator fails at bind time.
        target.dotsIndicatorProfile = Utils.findRequiredViewAsType(source, R.id.dots_indicator_profile, "field 'dotsIndicatorProfile'", SpringDotsIndicator.class);
    }

    @Override
    public void unbind() {
        SplashInfoScreensFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.nextButton = null;
        target.dotsIndicatorProfile = null;

        // The kept reference lets the listener be removed after nextButton is nulled.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
