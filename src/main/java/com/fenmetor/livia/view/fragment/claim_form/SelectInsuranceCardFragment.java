/*
 * Lets the user pick which card type of an insurance company to claim with. newInstance stores the
 * company in the arguments, onCreate reads it back and hands it to the presenter, and
 * onViewCreated styles the action bar and attaches the view. Calls from the presenter to
 * showWellnessCard or showSmartCard fill in and reveal each card. A tap on either card opens the
 * insurance detail search for that company and card type in place of this screen.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.claim.ClaimSignatureView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.claim_form.InsuranceCardPresenter;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class SelectInsuranceCardFragment extends BaseFragment implements ClaimSignatureView {

    protected InsuranceCardPresenter mPresenter;

    @BindView(R.id.type_wellness)
    TextView typeWellness;

    @BindView(R.id.iv_wellness_type)
    ImageView ivWellnessType;

    @BindView(R.id.ll_wellness_card)
    LinearLayout llWellnessCard;

    @BindView(R.id.type_smart)
    TextView typeSmart;

    @BindView(R.id.iv_smart_type)
    ImageView ivSmartType;

    @BindView(R.id.ll_smart_card)
    LinearLayout llSmartCard;

    /**
     * Copied from the company in onCreate; used here only by the click log lines.
     */
    private long companyId;

    /**
     * Kept from the bind in onCreateView so that onDestroyView can release the views.
     */
    Unbinder unbinder;


    /**
     * Passed both to the presenter and to the detail screen; stays null when the arguments lack
     * the company key.
     */
    private MyInsuranceCompany company;


    /**
     * A reused fragment is also given fresh arguments, so the company passed here replaces the
     * stored one. The KEY_COMPANY_ID key holds the whole company object, not an id.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, MyInsuranceCompany myInsuranceCompany) {
        SelectInsuranceCardFragment fragment = (SelectInsuranceCardFragment) fragmentManager.findFragmentByTag(SelectInsuranceCardFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SelectInsuranceCardFragment();
        }
        Bundle data = new Bundle(2);
        data.putSerializable("KEY_COMPANY_ID", myInsuranceCompany);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void showSmartCard(String cardName, String cardImageUrl) {
        // This fills the smart card: cardName is its label and
        // cardImageUrl its image URL.
        typeSmart.setText(cardName);

        ImageLoader.loadCachedImage(getContext(), ivSmartType, cardImageUrl, R.drawable.ic_placeholder );
        llSmartCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWellnessCard(String cardName, String cardImageUrl) {
        // This fills the wellness card: cardName is its label and
        // cardImageUrl its image URL.
        typeWellness.setText(cardName);

        Log.d("url", cardImageUrl);
        ImageLoader.loadCachedImage(getContext(), ivWellnessType, cardImageUrl, R.drawable.ic_placeholder );
        llWellnessCard.setVisibility(View.VISIBLE);
    }

    @Override
    public String getFragmentTag() {
        return SelectInsuranceCardFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    /**
     * setInsuranceCompany is called even when no company was passed, in which case it receives
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        Bundle args = new Bundle(1);
        if ( getArguments() != null && getArguments().containsKey( "KEY_COMPANY_ID" ) ) {

            company = (MyInsuranceCompany) getArguments().getSerializable("KEY_COMPANY_ID");

            companyId = company.id();
            String companyName = company.name();

        }
        mPresenter.setInsuranceCompany(company);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The views are released after the base class has torn down its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_wellness_card, R.id.ll_smart_card})
    public void onViewClicked(View view) {
        // Card type passed on: 1 for wellness, 2 for smart
        switch (view.getId()) {
            case R.id.ll_wellness_card:

                Log.d("mCompanyId", companyId +"");

                BaseFragment wellnessCardFragment = SearchInsuranceDetailFragment.newInstance(getFragmentManager(), company, 1);
                // REPLACE swaps this screen for the detail search instead of stacking it on top.
                replaceFragmentAnimated(wellnessCardFragment, true, false, TransOperation.REPLACE, FrAnimation.FADE);


                break;
            case R.id.ll_smart_card:

                Log.d("mCompanyId", companyId + "");

                BaseFragment smartCardFragment = SearchInsuranceDetailFragment.newInstance(getFragmentManager(), company, 2);
                replaceFragmentAnimated(smartCardFragment, true, false,  TransOperation.REPLACE, FrAnimation.FADE);
                break;
        }
    }

    /**
     * Sets up the action bar with the bg_bottom_corner background, the home button and no shadow,
     * then attaches the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        showHomeButton();
        showActionBar();
        hideShadow();
        mPresenter.attachView(this);
    }

    @Override
    public String getEntityName() {
        return "select_insurance_card_screen";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_card_type_for_claim;
    }

    @Override
    public int getTitleRes() {
        return R.string.select_card_type;
    }
}
