/*
 * Shows one news item in an InfoFragment, read as a parcelable NewsDTO stored under KEY_NEWS_DTO
 * in the launch intent. A missing or null item, or an error from the delay timer, triggers
 * onBackPressed. Here onBackPressed always restarts SplashActivity instead of popping the stack.
 */
package com.fenmetor.livia.view.activity;

import android.os.Bundle;

import com.antalika.doctor.R;
import com.fenmetor.livia.model.dto.NewsDTO;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.InfoFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class InfoActivity extends ToolbarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; when the activity is recreated, the delayed fragment is not
        // scheduled again.
        if (savedInstanceState == null) {
            hideActionBar();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("KEY_NEWS_DTO")) {
                NewsDTO newsDto = bundle.getParcelable("KEY_NEWS_DTO");
                if (newsDto != null) {
                    // Short delay before showing the news fragment
                    addSubscription(Observable.timer(150, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> showInfoFragment(newsDto, aLong), t -> handleLoadError(t)));
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }
    }

    private void showInfoFragment(NewsDTO newsDto, Long aLong) {
        showFragment(InfoFragment.newInstance(getSupportFragmentManager(), newsDto), true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    public void onBackPressed() {
        SplashActivity.restart(this);
    }

    @Override
    protected boolean shouldHandleBackPressed() {
        return false;
    }

    private void handleLoadError(Throwable t) {
        onBackPressed();
    }
}
