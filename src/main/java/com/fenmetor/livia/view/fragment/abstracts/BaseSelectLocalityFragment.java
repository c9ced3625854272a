/*
 * Base for a map screen where a locality is picked. It binds the location, locality, landmark and
 * title inputs and the save button. The presenter is left to subclasses, typed as a
 * BaseSelectLocalityPresenter. After the view exists, it restores the action bar color, shows the
 * action bar and adjusts its shadow.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter;

public abstract class BaseSelectLocalityFragment extends BaseMapFragment {

    @BindView(R.id.et_location)
    public TextView etLocation;

    @BindView(R.id.et_locality)
    public EditText etLocality;

    @BindView(R.id.et_landmark)
    public EditText etLandmark;

    @BindView(R.id.btn_save_location)
    public Button btnSaveLocation;

    @BindView(R.id.et_other_title)
    public EditText etOtherTitle;


    @Override
    protected abstract BaseSelectLocalityPresenter getPresenter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_locality;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        // hideShadow runs as soon as the views are bound; onViewCreated later calls
        // hideShadowIfNeeded as well.
        hideShadow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected in onCreate, before any of the view callbacks.
        BaseApplication.getAppComponent().injectBaseSelectLocalityFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreActionBarColor();
        showActionBar();
        hideShadowIfNeeded();
    }
}
