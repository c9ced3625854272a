/*
 * Builds a feedback dialog with a staggered entrance: the title fades in after 400 ms, the message
 * after 600 ms and the button after 800 ms, while the smile image pulses in a loop. The title
 * animation and the pulse start while the content view is inflated. The button and message
 * animations start from the show listener, because those views only exist once the dialog is
 * shown. The button opens HistoryFragment. The pulse set is kept in a field so onDestroyView can
 * stop its self-restarting loop.
 */
package com.fenmetor.livia.view.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.fragment.HistoryFragment;

public class QualityFeedbackDialogFragment extends BaseDialogFragment {

    private ImageView mSmileImage;
    /**
     * Only reference to the looping pulse. It must stay set for onDestroyView to break the loop.
     */
    private AnimatorSet mPulseAnimation;

    // Pulses the smile image endlessly: each run restarts itself after a delay
    private void startPulseAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mSmileImage, View.SCALE_X, 1f, 1.2f);
        scaleX.setInterpolator(new AccelerateInterpolator());
        // One repeat in REVERSE grows the scale from 1 to 1.2 and back, so each run ends at rest
        // size.
        scaleX.setRepeatCount(1);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mSmileImage, View.SCALE_Y, 1f, 1.2f);
        scaleY.setInterpolator(new AccelerateInterpolator());
        scaleY.setRepeatCount(1);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet set = new AnimatorSet();
        // The set's duration is applied to each child. With the reverse repeat, one pulse takes
        // 600 + 600 = 1200 ms.
        set.setDuration(600);
        set.playTogether(scaleX, scaleY);
        set.start();
        mPulseAnimation = set;

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                DebugLog.logInfoForObject(this, "onAnimationEnd");
                // The delay is set only for restarts, so the first pulse starts at once. Each
                // later cycle is 600 ms of rest plus the 1200 ms pulse, which is 1800 ms in total.
                set.setStartDelay(600);
                set.start();
            }
        });
    }

    /**
     * Fades the view from transparent to opaque while sliding it up 50 px into place, over 400 ms
     * after startDelay. Example: a delay of 800 finishes at 1200 ms.
     */
    private void animateFadeIn(View view, long startDelay) {
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        fadeAnim.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 50f, 0f);
        moveAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.setDuration(400);
        set.setStartDelay(startDelay);
        set.playTogether(fadeAnim, moveAnim);
        set.start();
    }

    private View createContentView() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        View contentView = factory.inflate(R.layout.layout_quality_feedback, null, false);

        mSmileImage = contentView.findViewById(R.id.iv_smile);
        View tittle = contentView.findViewById(R.id.tv_title);

        startPulseAnimation();
        animateFadeIn(tittle, 400);
        return contentView;
    }

    /**
     * The close button opens HistoryFragment. The AlertDialog dismisses itself after a positive
     * button click.
     */
    private void onHistoryClicked(DialogInterface dialog, int which) {
        addFragment(HistoryFragment.newInstance(0,getFragmentManager(), null, null, null, 0), true, true);
    }

    /**
     * Alpha is set to 0 before the delayed fades start, so the button and message do not appear
     * fully drawn during the 600 to 800 ms delays.
     */
    private void animateButtons(DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // android.R.id.message is the framework view that displays the text set with setMessage.
        TextView messageTextView = alertDialog.getWindow().getDecorView().findViewById(android.R.id.message);

        positiveButton.setAlpha(0f);
        messageTextView.setAlpha(0f);
        animateFadeIn(positiveButton, 800);
        animateFadeIn(messageTextView, 600);
    }

    private static BaseDialogFragment findOrCreate(FragmentManager fm){
        BaseDialogFragment fragment = (BaseDialogFragment) fm.findFragmentByTag(
                QualityFeedbackDialogFragment.class.getSimpleName());
        if(fragment == null){
            fragment = new QualityFeedbackDialogFragment();
        }
        return fragment;
    }

    public static void showDialog(FragmentManager fm) {
        BaseDialogFragment fragment = findOrCreate(fm);
        fragment.show(fm, QualityFeedbackDialogFragment.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setMessage(R.string.fragment_quality_feedback_message);
        builder.setPositiveButton(R.string.button_close, (dialog, which) -> onHistoryClicked(dialog, which));
        builder.setView(createContentView());
        // The dialog is created rather than shown by the builder so the show listener can be
        // attached before show() fires it.
        Dialog dialog = builder.create();
        dialog.setOnShowListener(d -> animateButtons(d));
        dialog.show();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (mPulseAnimation != null) {
            // Listeners must be removed before cancel. cancel delivers onAnimationEnd, which would
            // otherwise restart the set.
            mPulseAnimation.removeAllListeners();
            mPulseAnimation.cancel();
            mPulseAnimation = null;
        }
        super.onDestroyView();
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
