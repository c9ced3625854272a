/*
 * Shows a yes/no prompt and hands the answer back to the fragment that opened it. A click on yes
 * or no asks the injected presenter for a request with 1 or 0. Results come back through setIndex,
 * which wraps the index in an Intent and calls the target fragment's onActivityResult directly.
 * The presenter is injected in onCreate, which must come before onViewBound binds the views and
 * attaches this fragment to the presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.Injector;
import com.fenmetor.livia.contract.IndexView;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class EthicalSubstitutionFragment extends BaseFragment implements IndexView {
    @BindView(R.id.tv_text_message)
    TextView tvTextMessage;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.ll_button_holder)
    LinearLayout llButtonHolder;
    
    @Inject
    EthicalSubstitutionPresenter mPresnter;

    /**
     * Reuses the fragment registered under this class's simple name, otherwise makes a new one; a
     * fragment of another type under that tag makes the cast throw.
     */
    public static BaseFragment obtainFragment(FragmentManager fm) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(EthicalSubstitutionFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new EthicalSubstitutionFragment();
        }
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        // The same tag that obtainFragment searches for, so an added instance is found again.
        return EthicalSubstitutionFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this,view);
        // Attached only after ButterKnife has bound the views, so presenter callbacks find them
        // set.
        mPresnter.attachView(this);
    }

    @Override
    public void setIndex(int index) {
        // Needs a target fragment and request code set by the caller beforehand. For example,
        // setIndex(1) delivers an Intent with "type" = 1 under result code 123.
        Intent data = new Intent();
        data.putExtra("type", index);
        getTargetFragment().onActivityResult(getTargetRequestCode(), 123, data);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ethical_substitution;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_ethical_substitution_title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here because mPresnter is read in onViewBound and getPresenter later.
        Injector.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public String getEntityName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        // Only the two bound button ids reach this method, and each maps to one request value.
        switch (view.getId()) {
            case R.id.btn_yes:
                // Yes sends 1 and no sends 0.
                mPresnter.requestEthicalSubstitution(1);
                break;
            case R.id.btn_no:
                mPresnter.requestEthicalSubstitution(0);
                break;
        }

    }
}
