/*
 * Base for paged search lists whose input may be a plain EditText or an InputLayout. The field is
 * therefore kept as a View, and each use branches on its runtime type. onViewBound binds the
 * views, attaches the text watcher and sets the hints. Each text change then asks the presenter
 * for its next page, and getSearchText exposes the current text. onDestroyView detaches the
 * watcher again, and subclasses supply the presenter and the hint text or resource.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ListenerTextWatcher;

abstract public class BaseSearchWithPaginationFragment extends BaseListWistWithPaginationFragment
                                        implements BaseView {

    @BindView(R.id.et_search)
    protected View mInputLayout;

    @BindView(R.id.rl_input)
    protected RelativeLayout rlInput;

    @BindView(R.id.tv_back)
    protected TextView tv_back;

    @BindView(R.id.btn_city_done)
    protected Button btnCityDone;

    @BindView(R.id.rl_steps)
    public RelativeLayout rlSteps;

    @BindView(R.id.tv_hint)
    protected TextView tvHint;

    /**
     * This field is never assigned in this class. It must be set before onViewBound, where
     * setupSearchInput uses it.
     */
    protected ListenerTextWatcher mInputTextWatcher;

    @Override
    protected abstract PagedListPresenter getPresenter();
    protected abstract String getHintText();
    protected abstract int getHintResId();

    /**
     * The typed text is ignored; the presenter is only told to load its next page.
     */
    private void onSearchTextChanged(String charSequence) {
        getPresenter().loadNextPage();
    }

    @Override
    public String getSearchText() {
        if (mInputLayout instanceof EditText) {
            return ((EditText)mInputLayout).getText().toString();
        } else if (mInputLayout instanceof InputLayout) {
            return ((InputLayout) mInputLayout).getText().toString();
        }
        // An input of any other view type yields an empty string.
        return "";
    }

    protected void setupSearchInput() {
        mInputTextWatcher.setListener(charSequence -> {
            onSearchTextChanged(charSequence);
        });
        if (mInputLayout instanceof EditText) {
            ((EditText) mInputLayout).addTextChangedListener(mInputTextWatcher);
        } else if (mInputLayout instanceof InputLayout) {
            ((InputLayout) mInputLayout).setTextWatcher(mInputTextWatcher);
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        setupSearchInput();
        // tvHint is optional in the binding, so it may be null. A non-empty getHintText wins; a
        // null or empty one falls back to the string for getHintResId.
        if (tvHint!=null) {
            if (!TextUtils.isEmpty(getHintText())) {
                tvHint.setHint(getHintText());
            } else {
                tvHint.setHint(getString(getHintResId()));
            }
        }
        // The input's own hint always comes from the resource id, even when getHintText is
        // non-empty.
        if (mInputLayout instanceof InputLayout) {
            ((InputLayout) mInputLayout).setInputHint(getHintResId());
        } else if (mInputLayout instanceof EditText) {
            ((EditText)mInputLayout).setHint(getString(getHintResId()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectBaseSearchWithPaginationFragment(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching uses the same type test as setupSearchInput, so the watcher is removed the
        // same way it was added.
        if (mInputLayout instanceof InputLayout) {
            ((InputLayout) mInputLayout).setTextWatcher(null);
        } else if (mInputLayout instanceof EditText) {
            ((EditText)mInputLayout).removeTextChangedListener(mInputTextWatcher);
        }
        mInputTextWatcher.clearListener();
        super.onDestroyView();
    }

    @Override
    public String getEntityName() {
        return "search";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_pagination;
    }
}
