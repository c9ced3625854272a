/*
 * Shows a rating dialog with a star bar, a comment field and an optional don't-ask-again box, and
 * sends the result through a RateUsPresenter. showRateUs builds the fragment with the order id and
 * dontAsk flag in its arguments, sets the result listener and shows it. onCreate injects
 * dependencies and reads the arguments, then onCreateDialog inflates and binds the content and
 * attaches this view to the presenter. Clicks call submitRating, and the presenter's progress
 * callback passes its flag to the BooleanListener and closes the dialog.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BooleanListener;
import com.fenmetor.livia.contract.ProgressIndicatorView;
import com.fenmetor.livia.presenter.RateUsPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;

public class RateUsDialog extends BaseDialogFragment implements ProgressIndicatorView {
    private static String ARG_ORDER_ID = "order_id";
    private static String ARG_DONT_ASK = "dont_ask";
    /**
     * Not assigned in this class; it is first used in onCreateDialog, after onCreate's inject call
     * has run.
     */
    RateUsPresenter mPresenter;

    @BindView(R.id.il_add_comment)
    EditText ilAddComment;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.cb_ask)
    CheckBox cbAsk;

    /**
     * Held only on this instance and not stored in the arguments, so a fragment the system
     * recreates has no listener and showProgressIndicator skips the call.
     */
    private BooleanListener resultListener;
    private Long orderId;
    private AlertDialog dialog;
    private boolean dontAsk;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar mRatingBar;

    private static BaseDialogFragment newInstance(Long orderId, boolean dontAsk) {
        BaseDialogFragment fragmentMaster = new RateUsDialog();
        Bundle args = new Bundle(2);
        // putLong unboxes orderId, so a null id throws here; callers must pass a non-null id.
        args.putLong(ARG_ORDER_ID, orderId);
        args.putBoolean(ARG_DONT_ASK, dontAsk);
        fragmentMaster.setArguments(args);
        return fragmentMaster;
    }

    public static BaseDialogFragment showRateUs(boolean dontAsk, FragmentManager fragmentManager, Long orderId, BooleanListener resultListener) {
        BaseDialogFragment baseDialogFragment = newInstance(orderId, dontAsk);
        ((RateUsDialog) baseDialogFragment).setResultListener(resultListener);
        baseDialogFragment.show(fragmentManager, RateUsDialog.class.getSimpleName());
        return baseDialogFragment;
    }

    protected void setResultListener(BooleanListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        loadArguments();
    }

    private void loadArguments() {
        // getLong returns 0 when the key is absent, so a missing id becomes 0, not null.
        if (orderId == null && getArguments() != null) {
            orderId = getArguments().getLong(ARG_ORDER_ID);
        }
        if (getArguments() != null) {
            dontAsk = getArguments().getBoolean(ARG_DONT_ASK, false);
        }
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_us_dialog, null, false);
        ButterKnife.bind(this, contentView);
        // The checkbox is shown only when the caller passed dontAsk as true.
        if (dontAsk) {
            cbAsk.setVisibility(View.VISIBLE);
        } else {
            cbAsk.setVisibility(View.GONE);
        }
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ratings above 3 hide the comment field: 4 hides it, while 3 or lower shows it.
                // Before any change, the field's visibility comes from the layout.
                if (rating > 3) {
                    ilAddComment.setVisibility(View.GONE);
                } else {
                    ilAddComment.setVisibility(View.VISIBLE);
                }
            }
        });
        return contentView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        builder.setView(createContentView());
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Attaching here links the presenter to this dialog before any click can call
        // submitRating.
        mPresenter.attachView(this);
        return dialog;
    }


    @Override
    public void showProgressIndicator(boolean show) {
        // Every progress callback is forwarded to the listener when one is set, and then closes
        // the dialog, so the first callback from the presenter ends it.
        if (resultListener != null) {
            resultListener.onToggle(show);
        }
        dismiss();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With the box checked, cancel still submits a rating of 0, an empty comment, a
                // null order id and the checked flag. Otherwise it just closes without contacting
                // the presenter.
                if (cbAsk.isChecked()) {
                    mPresenter.submitRating(0, "", null, cbAsk.isChecked());
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_send:
                // Sends when there is any rating or the box is checked. For example, rating 0 with
                // the box checked still submits 0, while rating 0 with the box unchecked only
                // shows the add-rating toast and keeps the dialog open.
                if (mRatingBar.getRating() > 0 || cbAsk.isChecked()) {
                    // The comment is read even when a high rating has hidden its field, so text
                    // typed earlier is still sent.
                    mPresenter.submitRating(mRatingBar.getRating(), ilAddComment.getText().toString(), orderId, cbAsk.isChecked());
                } else if (mRatingBar.getRating() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_add_rating), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.please_dont_ask_again), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
