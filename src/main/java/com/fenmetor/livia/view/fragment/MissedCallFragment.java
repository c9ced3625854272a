/*
 * Lists missed calls and opens an appointment screen for a tapped one. onCreate injects the
 * presenter, and onViewCreated attaches it to this view, builds the adapter and requests a load.
 * The presenter delivers results to showMissedCalls, which replaces the adapter contents and
 * toggles the empty message. A tap hands the call to the presenter, refreshes the list and
 * replaces this screen with ShowToEditDoctorEventTypeAppointmentFragment.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.MissedCallsView;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.presenter.MissedCallPresenter;
import com.fenmetor.livia.view.adapter.MissedCallAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

public class MissedCallFragment extends BaseFragment implements MissedCallsView {

    @Inject
    MissedCallPresenter mPresenter;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private MissedCallAdapter adapter;

    /**
     * tv_message is the empty-state text: 0 items shows it, 1 or more hides it.
     */
    private void updateEmptyView() {
        if (adapter.getItems().size() > 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter gets the call with the fixed value 2 before the list is redrawn and the empty
     * state rechecked; the new screen receives an event built only from the call's id.
     */
    private void onItemClicked(MissedCallModel missed, int action) {
        mPresenter.updateMissedCalls(missed, 2);
        adapter.notifyDataSetChanged();
        updateEmptyView();
        FragmentManager manager = getFragmentManager();
        DoctorEvent event = DoctorEvent.builder().setId(missed.getId()).build();
        BaseFragment fragment = ShowToEditDoctorEventTypeAppointmentFragment.createInstance(manager, event, 0);
        replaceFragment(fragment, true, false);
    }

    public static BaseFragment createInstance(FragmentManager fragmentManager) {
        BaseFragment fragment =
                (BaseFragment) fragmentManager.findFragmentByTag(MissedCallFragment.class.getSimpleName());

        // a new instance is returned even when one is already registered
        return new MissedCallFragment();
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectMissedCallFragment(this);
    }

    private void setupRecyclerView() {
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter's click callback forwards both the tapped item and its action code.
        adapter = new MissedCallAdapter((item, action) -> {
            onItemClicked(item, action);
        });
        rvItems.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
        showActionBarShadow();
        setActionBarColor(R.color.color_primary);
        mPresenter.attachView(this);

        setupRecyclerView();

        mPresenter.loadMissedCalls();
    }

    @Override
    public String getFragmentTag() {
        return MissedCallFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_missed_call;
    }

    @Override
    public String getEntityName() {
        return "info";
    }


    @Override
    public void showMissedCalls(List<MissedCallModel> items) {
        // Clearing first makes a repeated load replace the list instead of appending to it.
        adapter.clearItems();
        adapter.addItems(items);
        updateEmptyView();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Fills rvItems and tvMessage from the bound view; setupRecyclerView and updateEmptyView
        // both use them.
        ButterKnife.bind(this, view);
    }

    @Override
    public int getTitleRes() {
        return R.string.missed_calls;
    }
}
