/*
 * Shows extra safety text for one drug (brand, manufacturer, contraindications, serious-use
 * alternatives and monitor-closely notes) under a toolbar with a back button. newInstance reuses
 * an instance already registered under the tag, or creates one, and writes the drug into its
 * argument bundle. onViewBound reads the drug back from the bundle, binds the views, attaches the
 * injected SimplePresenter and fills the text views in that order. Injection in onCreate comes
 * before onViewBound, which uses the presenter.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SimpleView;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class DrugsExtraInfo extends BaseFragment implements SimpleView {

    @Inject
    SimplePresenter mPresnter;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_toolbar_holder)
    RelativeLayout rlToolbarHolder;

    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_contraindicated)
    TextView tvContraindicated;

    @BindView(R.id.tv_contraindicated_value)
    TextView tvContraindicatedValue;

    @BindView(R.id.tv_serious_use_alternative)
    TextView tvSeriousUseAlternative;

    @BindView(R.id.tv_serious_use_alternative_value)
    TextView tvSeriousUseAlternativeValue;

    @BindView(R.id.tv_monitor_closely)
    TextView tvMonitorClosely;

    @BindView(R.id.tv_monitor_closely_value)
    TextView tvMonitorCloselyValue;



    /**
     * Null if no drug was passed; bindDrugInfo then leaves the layout's own text in place.
     */
    private Drug drug;

    private void readArguments() {
        // This overwrites the field from the bundle each time the view is bound, which makes the
        // bundle the value that counts.
        drug = (Drug)getArguments().getSerializable("drug");
    }

    /**
     * The drug is assigned directly and written to the bundle in both branches, since
     * onViewBound later re-reads it from the bundle.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Drug drug) {
        BaseFragment result = (BaseFragment) fragmentManager.findFragmentByTag(com.fenmetor.livia.view.fragment.DrugsExtraInfo.class.getSimpleName());
        if (result == null) {
            result = new com.fenmetor.livia.view.fragment.DrugsExtraInfo();
            Bundle bundle = new Bundle(3);
            bundle.putSerializable("drug", drug);
            result.setArguments(bundle);
        }
        ((com.fenmetor.livia.view.fragment.DrugsExtraInfo) result).drug = drug;
        result.getArguments().putSerializable("drug", drug);

        return result;
    }

    /**
     * Only the value text views are filled; the label views keep the text set by the layout.
     */
    private void bindDrugInfo(){
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            tvCompanyName.setText(drug.manufacturerCompany());
            tvContraindicatedValue.setText(drug.contraindicated());
            tvMonitorCloselyValue.setText(drug.monitorClosely());
            tvSeriousUseAlternativeValue.setText(drug.seriousUserAlternative());
        }
    }

    @Override
    public String getFragmentTag() {
        return DrugsExtraInfo.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The drug is read before views are bound, and both happen before bindDrugInfo, which
        // needs the drug and the bound text views.
        readArguments();
        ButterKnife.bind(this, view);
        mPresnter.attachView(this);
        bindDrugInfo();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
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
    public String getEntityName() {
        return "drug_index";
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drug_extra;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The id check limits the back press to the back icon.
        if (view.getId() == R.id.iv_back) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The generated binding calls this overload right after the view-taking one on each back-icon
     * click.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
    }
}
