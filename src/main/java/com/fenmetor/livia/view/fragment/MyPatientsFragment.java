/*
 * Shows a searchable, paginated list of patients with a horizontal strip of customers above it,
 * and hands each pick to the injected MyPatientsPresenter. newInstance or the fragment arguments
 * supply pending order-review, doctor-event and claim-form objects, and onViewCreated passes them
 * to the presenter before attaching this view. The CustomerView methods below are the callbacks
 * that fill the two lists, show a hint popup or open the next screen. The presenter also serves as
 * the layout-ready listener and is notified once after the vertical list lays out following
 * showDependents. A patient-type filter panel, toggled by an action-bar button, sends the checked
 * status ids to the presenter when it is closed.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.CustomerView;
import com.fenmetor.livia.model.FilterTypePatient;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.MyPatientsPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.abstracts.PagedListPresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.utils.PopupUtils;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PatientsHorizontalRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PatientsRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.FilterPatientLayout;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPatientsFragment extends BaseSearchWithPaginationFragment implements CustomerView {

    /**
     * Adapter for the vertical list; it is only assigned in setupListeners, so it is null until
     * that has run.
     */
    private PatientsRecyclerAdapter verticalAdapter;

    private PopupWindow popupWindow;
    private OrderReviewDTO orderReview;
    private DoctorEventHelperDTO doctorEvent;
    private ClaimFormDTO claimForm;
    /**
     * Passed to the vertical adapter when setupListeners builds it; readArguments sets it from the
     * arguments each time the view is bound.
     */
    private boolean showThanks = false;
    /**
     * Records whether the last showCustomers call had at least one item; updateAppBarVisibility
     * also requires it before showing the app bar.
     */
    private boolean hasCustomers = false;

    /**
     * Set to the presenter in onViewCreated; showDependents notifies it once after the next layout
     * pass of the vertical list.
     */
    private OnLayoutReadyListener layoutListener;


    @BindView(R.id.rv_items_horizontal)
    protected RecyclerView mHorizontalRecyclerView;
    @BindView(R.id.rv_items)
    RecyclerView mVerticalRecyclerView;
    private PatientsHorizontalRecyclerAdapter horizontalAdapter;

    @BindView(R.id.top_app_bar)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.root_coordinator)
    protected View rootCoordinator;

    @BindView(R.id.ll_edit)
    protected View llEdit;

    @Inject
    MyPatientsPresenter mPresenter;

    @BindView(R.id.filter_layout)
    FilterPatientLayout baseFilterLayout;

    private ImageButton filterButton;

    /**
     * Null until readArguments first runs; once set, readArguments stops reloading the three DTOs
     * from the arguments, so values pushed in by newInstance on a reused instance are kept.
     */
    private Boolean keyBoolean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPresenter; this must happen before onViewCreated, which attaches this view to it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears leftover search text on every resume; mInputLayout may be the custom InputLayout
        // or a plain EditText, and any other type is left alone.
        if (mInputLayout instanceof InputLayout) {
            ((InputLayout) mInputLayout).getText().clear();
        } else if (mInputLayout instanceof EditText) {
            ((EditText) mInputLayout).getText().clear();
        }
        // Attached on every resume, paired with the detach in onPause.
        attachActionButton(filterButton);
    }

    @Override
    public void onDestroyView() {
        onRetry();
        super.onDestroyView();
    }

    @Override
    public int getTitleRes() {
        // With a pending order review or claim form the screen takes the choose-patient title; a
        // doctor event alone keeps the default title.
        if (orderReview == null && claimForm == null) {
            return R.string.my_patients_fragment_tittle_new;
        } else {
            return R.string.choose_patient_fragment_tittle;
        }
    }

    @Override
    protected void onViewBound(View view) {
        // Arguments are read before the base class binds, so fields such as showThanks are already
        // set for anything it triggers.
        readArguments();
        super.onViewBound(view);
        // Binds this class's fields; it must come before setupHorizontalList, which uses
        // mHorizontalRecyclerView.
        ButterKnife.bind(this, view);

        setupHorizontalList();

        setupFilterButton();
    }

    private void readArguments() {
        // Read on every bind, so a missing key gives false.
        showThanks = getArguments().getBoolean("KEY_SHOW_THANKS");

        // Each DTO is loaded from the arguments only on the first bind (keyBoolean still null) and
        // only if newInstance has not already set the field.
        if (orderReview == null && keyBoolean == null) {
            orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
        }

        if (doctorEvent == null && keyBoolean == null) {
            doctorEvent = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
        }
        if (claimForm == null && keyBoolean == null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
        if (keyBoolean == null) {
            // Autoboxed from a primitive, so keyBoolean is never null after this line, even when
            // the key is absent.
            keyBoolean = getArguments().getBoolean("KEY_BOOLEAN");
        }

        if (orderReview != null) {
            // Drops any customer already set on the pending order review each time the view is
            // bound.
            orderReview.setCustomer(null);
        }
    }

    private void setupHorizontalList() {
        mHorizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        horizontalAdapter = new PatientsHorizontalRecyclerAdapter(new BaseRecyclerAdapter.ItemClickListener<Customer>() {
            @Override
            public void onItemClick(Customer item, View v, String data) {
                // A tap in the horizontal strip sends the customer straight back to the presenter,
                // as a plain tap in the vertical list does.
                mPresenter.sendCustomerBack(item);
            }
        });

        mHorizontalRecyclerView.setAdapter(horizontalAdapter);
    }

    private void onFilterButtonClick(View v) {
        toggleFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideSoftKeyboard();
        super.onActivityResult(requestCode, resultCode, data);
        // hideSoftKeyboard runs for every result, but only an OK result for request 165 reaches the
        // presenter.
        if (requestCode == 165 && resultCode == Activity.RESULT_OK) {
            mPresenter.handleCustomerResult(data);
        }
    }

    @Override
    public void onCustomerSelected(Customer customer) {
        BaseFragment fragment = ScreenFragments.createCustomerFragment(getFragmentManager(), customer, null, null);
        replaceFragment(fragment, true, false);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderReviewDTO orderReview, DoctorEventHelperDTO doctorEvent, ClaimFormDTO claimFormDTO, boolean showThanks) {
        // Reuses a fragment already registered under this class's simple name, the same tag
        // getFragmentTag returns, instead of creating a new one.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MyPatientsFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MyPatientsFragment();
            // A new instance receives its five inputs as arguments, with KEY_BOOLEAN always true;
            // readArguments reads them on the first view bind.
            Bundle arguments = new Bundle(5);
            arguments.putParcelable("KEY_ORDER_REVIEW", orderReview);
            arguments.putParcelable("KEY_DOCTOR_EVENT_DTO", doctorEvent);
            arguments.putParcelable("KEY_CLAIM_FORM", claimFormDTO);
            arguments.putBoolean("KEY_BOOLEAN", true);
            arguments.putBoolean("KEY_SHOW_THANKS", showThanks);
            fragment.setArguments(arguments);
        } else {
            // A reused instance has its fields overwritten directly while its arguments keep the
            // values from creation; showThanks is read from those arguments again on the next
            // bind, but the DTOs are not once keyBoolean is set.
            MyPatientsFragment myPatientsFragment = (MyPatientsFragment) fragment;
            myPatientsFragment.orderReview = orderReview;
            myPatientsFragment.doctorEvent = doctorEvent;
            myPatientsFragment.claimForm = claimFormDTO;
            myPatientsFragment.showThanks = showThanks;
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_pag_with_top_hor_recycler;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideMyLocationButton();
        showActionBar();
        showHomeButton();
        setupFilter();
        // The pending forms reach the presenter before attachView, so they are already in place
        // when it attaches.
        mPresenter.setPendingForms(orderReview, doctorEvent, claimForm);
        mPresenter.attachView(this);
        // The presenter also implements OnLayoutReadyListener.
        layoutListener = mPresenter;

    }


    private void setupFilter() {
        // The filter layout may be absent, in which case no filter items are built.
        if (baseFilterLayout == null) {
            return;
        }

        List<FilterItem> filterItems = new ArrayList<>();
        List<FilterTypePatient> typesForDisplay = new ArrayList<>();
        // Each type from getActualTypes(0) becomes a FilterItem labelled with its localized name
        // and carrying the type itself, which toggleFilterVisibility later casts back to
        // FilterTypePatient.
        typesForDisplay.addAll(FilterTypePatient.getActualTypes(0));

        for (int i = 0; i < typesForDisplay.size(); i++) {
            filterItems.add(new FilterItem(getString(typesForDisplay.get(i).getTypeNameResId()), typesForDisplay.get(i)));
        }

        baseFilterLayout.setFilterItems(filterItems);
        baseFilterLayout.setDefaultState(false);
        // No show-all entry, and several types may be checked at once.
        baseFilterLayout.setShowAll(false);
        baseFilterLayout.setMultiChoice(true);
    }

    @OnClick(R.id.btn_add)
    public void addNewPatient() {
        // The add button's handler only asks the presenter to show filters.
        mPresenter.showFilters();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the hint popup from hideCustomers so it does not outlive the paused screen;
        // the detach below mirrors onResume.
        if (popupWindow != null)
            popupWindow.dismiss();
        detachActionButton(filterButton);
    }

    private void setupFilterButton() {
        // Inflated without a parent; attachActionButton places it.
        filterButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_filter, null, false);
        filterButton.setOnClickListener(this::onFilterButtonClick);
        // Only this role value attaches the button at setup, while onResume attaches it
        // regardless.
        if (Defaults.USER_ROLE == 8) {
            attachActionButton(filterButton);
        }
    }

    public void toggleFilterVisibility(ImageButton filterButton) {
        if (filterButton != null && baseFilterLayout != null) {
            // The current visibility decides the direction: visible means closing and applying the
            // selection, hidden means opening.
            boolean isFilterVisible = baseFilterLayout.getVisibility() == View.VISIBLE;

            // hiding the filter applies the checked statuses
            if (isFilterVisible) {
                // Collects the status id of each checked type, so two checked types give a
                // two-element list; with nothing checked an empty list is still sent.
                List<Integer> statuses = new ArrayList<>();
                for (int index = 0; index < baseFilterLayout.getSelectedItems().size(); index++) {
                    statuses.add(((FilterTypePatient) baseFilterLayout.getSelectedItems().get(index)).getStatusId());
                }
                // getPresenter returns mPresenter, so this check passes whenever injection has
                // filled it.
                if (getPresenter() instanceof MyPatientsPresenter)
                    ((MyPatientsPresenter) getPresenter()).setFilter(statuses);
            }

            baseFilterLayout.setVisibility(isFilterVisible ? View.GONE : View.VISIBLE);
            // The filter icon shows while the panel is closed and the done icon while it is open.
            int iconRes = isFilterVisible ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp;
            filterButton.setImageResource(iconRes);
            Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);

        }
    }

    private void toggleFilter() {
        toggleFilterVisibility(filterButton);
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    protected int getHintResId() {
        return R.string.hint_search_patient;
    }

    @Override
    public String getFragmentTag() {
        return MyPatientsFragment.class.getSimpleName();
    }

    @Override
    public String getEntityName() {
        return "order";
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return verticalAdapter;
    }

    @Override
    protected void setupListeners() {
        // Each tap is routed by the id of the clicked view: the thanks view opens the favourite
        // screen, the delete view removes the patient, and anything else, including a null view,
        // sends the customer back.
        verticalAdapter = new PatientsRecyclerAdapter(showThanks, new BaseRecyclerAdapter.ItemClickListener<Customer>() {
            @Override
            public void onItemClick(Customer item, View v, String data) {
                if (v != null && v.getId() == R.id.tv_say_thanks) {
                    // Copies the customer's id, photo URL and name into a FavModel for the
                    // favourite screen.
                    FavModel favModel = new FavModel();
                    favModel.setUserId(item.id());
                    favModel.setUserAvatar(item.photoUrl());
                    favModel.setUserName(item.name());
                    BaseFragment fragment = FavoriteAddedFragment.obtainFragment(getFragmentManager(), favModel);
                    replaceFragment(fragment, true, false);
                } else if (v != null && v.getId() == R.id.iv_delete) {
                    mPresenter.removePatient(item);
                } else {
                    mPresenter.sendCustomerBack(item);
                }
            }
        });

        mRecyclerView.setAdapter(verticalAdapter);
    }

    @Override
    public void showNoCustomers() {
        if (mRecyclerView != null) {
            // With no customers the list is only scrolled back to the top; its items are not
            // changed here.
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showCustomerOptions(List<Customer> items) {
        // Appends to the vertical list rather than replacing its items as showDependents does.
        verticalAdapter.addItems(items);
    }

    @Override
    public void showCustomers(List<Customer> items) {
        horizontalAdapter.setItems(items);
        // A null or empty list counts as no customers and hides the app bar; the field is updated
        // before the call, which also reads it.
        boolean hasItems = items != null && items.size() > 0;
        hasCustomers = hasItems;
        updateAppBarVisibility(hasItems);
    }

    @Override
    public void showDependents(List<Customer> items) {
        verticalAdapter.setItems(items);
        // One-shot listener: after the next layout pass it notifies the presenter and removes
        // itself, so each showDependents call fires the callback once.
        mVerticalRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutListener != null) {
                    layoutListener.onLayoutReady();
                }
                mVerticalRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateAppBarVisibility(final boolean hasCustomers) {
        try {
            if (hasCustomers) {
                // The app bar is only changed when its visibility actually differs; attaching
                // ScrollingViewBehavior lays llEdit out below the app bar and lets it scroll with
                // it.
                if (appBarLayout.getVisibility() != View.VISIBLE && this.hasCustomers) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) llEdit.getLayoutParams();
                    params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    llEdit.setLayoutParams(params);
                    appBarLayout.setVisibility(View.VISIBLE);
                }

            } else {
                if (appBarLayout.getVisibility() != View.GONE) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) llEdit.getLayoutParams();
                    // Without the behavior llEdit no longer offsets itself for the app bar, which
                    // is then hidden.
                    params.setBehavior(null);
                    llEdit.setLayoutParams(params);
                    appBarLayout.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showDoctorEvent(DoctorEventHelperDTO doctorEventHelperDTO) {
        BaseFragment fragment = CreateNewDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(), doctorEventHelperDTO);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void showDoctorEventDetails(DoctorEventHelperDTO doctorEventHelperDTO, String data) {
        // Unlike the other screens this one is added with a fade rather than replacing the
        // fragment, and it receives this fragment itself.
        replaceFragmentAnimated(AttachPatientToOrderFragment.newInstance(getFragmentManager(), this, doctorEventHelperDTO, data), true, false,
                TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public void showCustomerOrderReview(OrderReviewDTO orderReviewDTO) {
        replaceFragment(ChooseOrderSendTypeFragment.findOrCreateWithArgs(getFragmentManager(), orderReviewDTO, 0), true, false);
    }

    @Override
    public void showClaimForm(ClaimFormDTO claimFormDTO) {
        BaseFragment fragment = InsuranceQuestionClaimFragment.newInstance(getFragmentManager(), claimFormDTO);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void clearCustomers() {
        // Only dismisses the hint popup; the lists are left untouched.
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @Override
    public void showCustomer(Customer selected) {
        // Toggles and redraws the customer's row, then removes the customer from the adapter's
        // selected items.
        verticalAdapter.toggleSelection(verticalAdapter.indexOf(selected));
        verticalAdapter.notifyItemChanged(verticalAdapter.indexOf(selected));
        verticalAdapter.getSelectedItems().remove(selected);

    }

    @Override
    public void hideCustomers() {
        // Anchors the hint popup on the first child row of the list, so at least one row must be
        // laid out.
        View view = mRecyclerView.getLayoutManager().getChildAt(0);
        int width = view.getWidth();
        int height = view.getHeight();
        popupWindow = PopupUtils.createPopup(getContext(), R.layout.popup_layout_up_arrow, R.string.popup_new_patient);
        // For a 300 by 120 row the popup appears 100 px right of the row's left edge and 60 px up
        // from its bottom edge.
        popupWindow.showAsDropDown(view, width / 3, -height / 2);
    }

    @Override
    protected PagedListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented by the presenter; called once per showDependents after the vertical list lays
     * out.
     */
    public interface OnLayoutReadyListener {
        void onLayoutReady();
    }

}
