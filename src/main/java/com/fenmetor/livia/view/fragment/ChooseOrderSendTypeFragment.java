/*
 * Lets the doctor pick how an order is sent from a list of SendOrderTypeForDoctor values, with the
 * injected OrderReviewPresenter deciding the outcome. The presenter is handed the order and online
 * flag, and then the view is attached. It fills the list through showOrderTypes and marks the
 * current choice through showOrderType. A tap on an item forwards the type to the presenter, and
 * the next button asks the presenter to proceed once a type is checked. The presenter answers
 * through one of three methods that replace this screen with the pharmacy, patient location or
 * order review fragment.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.contract.OrderReviewView3;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.OrderReviewPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.SendTypesForDoctorRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class ChooseOrderSendTypeFragment extends BaseFragment implements OrderReviewView3 {

    private SendTypesForDoctorRecyclerAdapter sendTypesAdapter;

    @BindView(R.id.recycler_view_send_order_types)
    RecyclerView recyclerView;

    @Inject
    OrderReviewPresenter mPresenter;

    /**
     * Hold the order and online flag for the presenter and adapter; each comes from arguments or
     * is set directly on a reused instance.
     */
    private OrderReviewDTO orderReview;
    private Integer isOnline;

    @Override
    protected void onViewBound(View v) {
        super.onViewBound(v);
        ButterKnife.bind(this, v);
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    /**
     * A new instance carries the order and flag in its arguments. A reused one found by tag gets
     * its fields overwritten directly, and loadArguments then leaves them alone because they are
     * no longer null.
     */
    public static BaseFragment findOrCreateWithArgs(FragmentManager fm, OrderReviewDTO orderReviewDTO, Integer isOnline) {
        BaseFragment f = (BaseFragment) fm.findFragmentByTag(ChooseOrderSendTypeFragment.class.getSimpleName());
        if (f == null) {
            f = new ChooseOrderSendTypeFragment();

            Bundle bundle = new Bundle(2);
            bundle.putParcelable("KEY_ORDER_REVIEW", orderReviewDTO);
            bundle.putInt("KEY_IS_ONLINE", isOnline);

            f.setArguments(bundle);
        } else {
            ((ChooseOrderSendTypeFragment) f).orderReview = orderReviewDTO;
            ((ChooseOrderSendTypeFragment) f).isOnline = isOnline;
        }
        return f;
    }

    /**
     * The order is read from arguments only when no value was set directly, so a reused instance
     * keeps the order it was last given.
     */
    private void loadArguments() {
        if (orderReview == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }
        // isOnline is taken from the arguments only when it was not set directly on a reused instance.
        if (isOnline == null && getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void setupRecyclerView() {
        // The adapter is built from orderReview and isOnline, so loadArguments must run first. The
        // second flag is true only for an order with a claim id: an order whose claim id is 42
        // gives true, and a null order gives false.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sendTypesAdapter = new SendTypesForDoctorRecyclerAdapter(
                new BaseRecyclerAdapter.ItemClickListener<SendOrderTypeForDoctor>() {
                    @Override
                    public void onItemClick(SendOrderTypeForDoctor item, View v, String info) {
                        // A tap only passes the chosen type to the presenter; the adapter changes
                        // its marked row in showOrderType.
                        mPresenter.setSendType(item);
                    }
                }, orderReview != null && orderReview.getClaimId() != null, isOnline);
        recyclerView.setAdapter(sendTypesAdapter);
    }

    @Override
    public void showOrderTypes(List<SendOrderTypeForDoctor> types) {
        sendTypesAdapter.setItems(types);
    }

    @Override
    public void showOrderType(SendOrderTypeForDoctor type) {
        sendTypesAdapter.setSelectedType(type);
    }

    @Override
    public void showOrderDetails(OrderReviewDTO dto) {
        replaceFragment(ChoosePharmacyFragment.newInstance(getFragmentManager(), dto), true, false);
    }

    @Override
    public void showOrderSummary(OrderReviewDTO orderReviewDTO) {
        replaceFragment(SelectPatientLocationForPrescriptionFragment.getOrCreateForOrder(getFragmentManager(), orderReviewDTO), true, false);
    }

    @Override
    public void showOrderReview(OrderReviewDTO orderReview) {
        // The online flag is passed on so the review screen gets the same value this screen was
        // opened with.
        replaceFragment(ScreenFragments.createOrderReviewFragment(getFragmentManager(), orderReview, isOnline), true, false);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The adapter is null until the view is set up. Without a checked type the presenter is
        // not called and a snackbar asks for a choice.
        if (sendTypesAdapter != null && sendTypesAdapter.isChecked()) {
            mPresenter.onSendClicked();
        } else {
            showErrorSnackbar(getString(R.string.please_select_choose_send_type));
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before the base setup and before the list is built, since both the
        // adapter and setOrder need the order and flag.
        loadArguments();

        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        // The order is given to the presenter before attaching the view, so it is already set when
        // the view is attached.
        mPresenter.setOrder(orderReview, isOnline);
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_send_order_type;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_send_order_type;
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    public String getFragmentTag() {
        return ChooseOrderSendTypeFragment.class.getSimpleName();
    }
}
