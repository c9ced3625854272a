/*
 * Shows pharmacies as a vertical list; it is one page of the pharmacy chooser. onPharmaciesChanged
 * keeps a local copy of each incoming list and passes it to the presenter. setupRecyclerView hands
 * that copy to the presenter again once the adapter exists, and the presenter then calls
 * showPharmacies to fill the rows. Tapping a row stores the pharmacy in the order review and
 * replaces this screen with the order review fragment.
 */
package com.fenmetor.livia.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.PharmacyListView;
import com.fenmetor.livia.presenter.PharmacyListPresenter;
import com.fenmetor.livia.presenter.PharmacyPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.model.PharmacySmall;
import com.fenmetor.livia.view.adapter.PharmacySmallAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoosePharmacyListFragment extends BaseFragment implements PharmacyListView {

    @Inject
    PharmacyPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    PharmacySmallAdapter adapter;

    /**
     * Holds the last list received through onPharmaciesChanged, so a list that arrives before the
     * view exists can still be shown after setup.
     */
    private List<PharmacySmall> pharmacies = new ArrayList<>();

    private OrderReviewDTO orderReview;

    /**
     * Reads the argument only while the field is null, so a value that newInstance set on a reused
     * instance is kept.
     */
    private void loadOrderReview() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical);
        recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        adapter = new PharmacySmallAdapter((small, view, title) -> onPharmacySelected(small, view, title), new PharmacyListItemListener(this));
        recyclerView.setAdapter(adapter);
        // Sends the cached list to the presenter now that the adapter exists and showPharmacies
        // can display it.
        mPresenter.setPharmacies(pharmacies);
    }

    private void onPharmacySelected(PharmacySmall pharmacy, View view, String title) {
        // Without an order review, a tap does nothing.
        if (orderReview != null) {
            orderReview.setPharmacySmall(pharmacy);
            replaceFragment(ScreenFragments.createOrderReviewFragment(getFragmentManager(), orderReview, 0), true, false);
        }
    }

    @Override
    protected PharmacyListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getFragmentTag() {
        return ChoosePharmacyListFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View rootView) {
        super.onViewBound(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public void onPharmaciesChanged(List<PharmacySmall> list) {
        // mPresenter is null until onCreate injects it; the local copy below is kept in either
        // case.
        if (mPresenter != null) {
            mPresenter.setPharmacies(list);
        }
        setPharmacies(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are already set by newInstance at this point, so the order review can be read
        // before super.onCreate.
        loadOrderReview();
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the adapter exists; showPharmacies skips calls until
        // then, and setupRecyclerView sends the cached list again.
        mPresenter.attachView(this);
        setupRecyclerView();
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChoosePharmacyListFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ChoosePharmacyListFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_ORDER_REVIEW", orderReview);
            fragment.setArguments(args);
        } else {
            ((ChoosePharmacyListFragment) fragment).orderReview = orderReview;
        }
        return fragment;
    }

    private void setPharmacies(List<PharmacySmall> pharmacies) {
        // Copies the entries into this fragment's own list. A null input leaves the list empty
        // instead of failing.
        this.pharmacies.clear();
        if (pharmacies != null) {
            this.pharmacies.addAll(pharmacies);
        }
    }

    @Override
    public void showPharmacies(List<PharmacySmall> pharmacies) {
        // Calls made before setupRecyclerView creates the adapter are ignored.
        if (adapter != null) {
            adapter.setItems(pharmacies);
        }
    }
}
