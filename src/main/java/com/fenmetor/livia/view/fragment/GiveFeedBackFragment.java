/*
 * Collects free-text feedback and passes it to the presenter. On submit, the keyboard is hidden
 * and the trimmed text is checked: empty text shows an error snackbar, and anything else goes to
 * the presenter. When the presenter calls refreshView, a thank-you dialog appears, and cancelling
 * it leaves the screen. The presenter is injected in onCreate and attached after binding in
 * onViewBound.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.RefreshView;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.presenter.GiveFeedBackPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.view.dialogs.ThankYouFeedbackDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class GiveFeedBackFragment extends BaseFragment implements RefreshView {
    @Inject GiveFeedBackPresenter mPresenter;

    @BindView(R.id.et_des) EditText mEtDes;
    @BindView(R.id.tv_submit) TextView tvSubmit;

    public static BaseFragment newInstance(FragmentManager fragmentManager, PreferredItem preferredItem) {
        GiveFeedBackFragment fragment = new GiveFeedBackFragment();

        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return GiveFeedBackFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        showHomeButton();
        showActionBar();
        setActionBarBackground(R.drawable.bg_bottom_corner, R.color.payment_background_color);

        ButterKnife.bind(this, view);
        // The presenter is attached only after binding, so the views are in place before it can
        // call back into this fragment.
        mPresenter.attachView(this);

    }

    @Override
    public String getEntityName() {
        return "give_feedback";
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_give_feed_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.feedback;
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        hideSoftKeyboard();
        // Trimming makes whitespace-only input, such as "   ", count as empty, so it shows the
        // error instead of being submitted.
        if (TextUtils.isEmpty(mEtDes.getText().toString().trim())) {
            showErrorSnackbar("Please enter your feedback");
        } else {
            // The trimmed text is sent, so "  hi " is submitted as "hi".
            mPresenter.submitFeedback(mEtDes.getText().toString().trim());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshView() {
        // onRetry is empty, so only cancel has an effect: it calls onBackPressed to leave the
        // feedback screen.
        ThankYouFeedbackDialog.showWithCallback(getFragmentManager(), new RetryListener() {
            @Override
            public void onCancel() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRetry() {

            }
        });
    }
}
