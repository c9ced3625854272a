/*
 * Runs a drug search that continues either an order flow or a treatment flow. An order review, a
 * treatment helper and an online flag come from the arguments, or from fields that newInstance
 * sets on a reused fragment. The review and the helper go to the injected DrugPresenter before the
 * view is attached to it. The presenter's callbacks then open either the drug details screen for
 * the chosen search item or the treatment drug usage editor. Both of those screens receive the
 * online flag.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.contract.TreatmentView;
import com.fenmetor.livia.presenter.DrugPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment;

import javax.inject.Inject;

public class SearchFragment extends BaseSearchFragment implements TreatmentView {

    @Inject
    DrugPresenter mPresenter;
    private OrderReviewDTO orderReview;
    private TreatmentHelperDTO treatmentHelper;
    /**
     * Passed on unchanged to whichever screen comes next.
     */
    private Integer isOnline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_search_title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the fragment resumes.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are read before the base class's onViewCreated runs, so they are ready when
        // the presenter receives them below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        restoreActionBarColor();
        // The order data is set before attachView, so the presenter has it once this view is
        // attached.
        mPresenter.setOrderData(orderReview, treatmentHelper);
        mPresenter.attachView(this);
    }

    // Fields set by newInstance on a reused fragment take precedence over the stored arguments.
    private void readArguments(){
        if (orderReview == null) {
            // getParcelable returns null for a missing key, and setOrderData may then receive
            // null.
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (treatmentHelper == null) {
            treatmentHelper = getArguments().getParcelable("KEY_TREATMENT_HELPER_DTO");
        }
        // Like the two fields above, isOnline is taken from the arguments only when it is not
        // already set, so a value that newInstance set on a reused fragment is kept.
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    @Override
    public String getFragmentTag() {
        return SearchFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReviewDTO, TreatmentHelperDTO treatmentHelperDTO, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SearchFragment.class.getSimpleName());
        if(fragment == null){
            fragment = new SearchFragment();
            // The Bundle size is only a starting capacity.
            Bundle bundle = new Bundle(3);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            bundle.putParcelable("KEY_TREATMENT_HELPER_DTO", treatmentHelperDTO);
            // Bundle.putInt takes a primitive, so the Integer is unboxed here.
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        }else {
            ((SearchFragment)fragment).orderReview = orderReviewDTO;
            ((SearchFragment)fragment).treatmentHelper = treatmentHelperDTO;
            ((SearchFragment)fragment).searchActive = false;
            ((SearchFragment)fragment).isOnline = isOnline;
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showOrderSearch(OrderReviewDTO orderReviewDTO, SearchItem searchItem) {
        // The chosen search item is converted into a Drug and opened in the details screen
        // together with the order review and the online flag.
        replaceFragment(DrugItemDetailsFragment.newInstance(
                getFragmentManager(),
                Drug.fromSearchItem(searchItem),
                true,
                true,
                orderReviewDTO,
                isOnline), true, false);
    }

    @Override
    public void showTreatment(TreatmentHelperDTO treatmentHelperDTO) {
        // The treatment flow continues in the drug usage editor with the helper and the online
        // flag.
        replaceFragment(EditDrugUsageForTreatmentFragment.newInstance(getFragmentManager(), treatmentHelperDTO, isOnline), true, false);
    }
}
