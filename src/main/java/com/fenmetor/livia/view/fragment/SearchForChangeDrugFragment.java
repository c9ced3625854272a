/*
 * Runs a drug search for replacing a drug within an order review. The drug id and the order review
 * come from the arguments, or from fields that newInstance sets on a reused fragment. The drug id
 * goes to the injected DrugSearchPresenter before the view is attached to it. A chosen search item
 * is passed on to the presenter. removeItemById opens the drug usage edit screen for the given id
 * when an order review is present, and showNewItem falls back to the search hints.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.DeletableItemView;
import com.fenmetor.livia.presenter.DrugSearchPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;

import javax.inject.Inject;

public class SearchForChangeDrugFragment extends BaseSearchFragment implements DeletableItemView {

    /**
     * Holds -1 when newInstance was given no drug id.
     */
    private Long drugId;
    private OrderReviewDTO orderReview;
    private Integer isOnline;

    @Inject
    DrugSearchPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_search_title;
    }

    // Fields set by newInstance on a reused fragment take precedence over the stored arguments.
    private void readArguments(){
        // Bundle.getLong returns 0 for a missing key; when newInstance stored -1 for a null id,
        // drugId becomes -1.
        if (drugId == null){
            drugId = getArguments().getLong("KEY_DRUG_ID");
        }
        // getParcelable returns null when the key is missing, so orderReview can still be null
        // afterwards.
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are filled before the base class's onViewCreated runs and before the
        // presenter is given the drug id.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        restoreActionBarColor();
        // setBasketId receives the drug id, which is set before attachView.
        mPresenter.setBasketId(drugId);
        mPresenter.attachView(this);
    }

    @Override
    public String getFragmentTag() {
        return SearchForChangeDrugFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, Long drugId, OrderReviewDTO orderReviewDTO, Integer isOnline) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SearchForChangeDrugFragment.class.getSimpleName());
        if(fragment == null){
            fragment = new SearchForChangeDrugFragment();
            // The Bundle size is only a starting capacity; it grows to hold all three entries.
            Bundle bundle = new Bundle(2);
            // A null id is stored as -1.
            bundle.putLong("KEY_DRUG_ID", drugId != null? drugId : -1L);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        }else {
            ((SearchForChangeDrugFragment)fragment).drugId = drugId;
            ((SearchForChangeDrugFragment)fragment).orderReview = orderReviewDTO;
            // The stored arguments get the new drug id and review as well.
            fragment.getArguments().putLong("KEY_DRUG_ID", drugId != null? drugId : -1L);
            fragment.getArguments().putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            ((SearchForChangeDrugFragment)fragment).searchActive = false;
            ((SearchForChangeDrugFragment)fragment).isOnline = isOnline;
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void selectItem(SearchItem searchItem) {
        // The chosen item goes straight to the presenter.
        mPresenter.selectSearchItem(searchItem);
    }

    /**
     * Without a drug to replace, the search starts from its hints.
     */
    @Override
    public void showNewItem() {
        showHints();
    }

    @Override
    public void removeItemById(Long id) {
        // Without an order review, nothing is opened.
        if (orderReview != null){
            addFragment(EditDrugUsageDataFragment.newInstance(getFragmentManager(), id, orderReview, 0), true, false, true);
        }
    }
}
