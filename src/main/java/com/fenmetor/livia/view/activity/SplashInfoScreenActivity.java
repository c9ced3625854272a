/*
 * Hosts SplashInfoScreensFragment as the only content of a BackPressExitActivity. start launches
 * it without animation and finishes the calling activity. onCreate adds the fragment only when
 * there is no saved state.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.view.activity.abstracts.BackPressExitActivity;
import com.fenmetor.livia.view.fragment.SplashInfoScreensFragment;

public class SplashInfoScreenActivity extends BackPressExitActivity {
    public static void start(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SplashInfoScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.finish();
        }
    }


    /**
     * Ignores the requested color and always passes R.color.color_white to the base
     * implementation.
     */
    @Override
    public void setActionBarColor(int color) {
        super.setActionBarColor(R.color.color_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the fragment is added.
        BaseApplication.getAppComponent().inject(this);

        if (savedInstanceState == null) {
            showFragment(SplashInfoScreensFragment.getInstance(this.getSupportFragmentManager()), false, true);
        }
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
