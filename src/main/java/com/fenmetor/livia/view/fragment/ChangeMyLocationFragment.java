/*
 * Lets the user pick a city from a searchable, paged list with sticky section headers, either
 * during registration or from settings. The arguments or newInstance supply the registration flag,
 * the next-screen tag and a from tag. onViewCreated uses the flag to choose the layout and passes
 * the flag and tag to CityRegistrationPresenter before attaching. A city click goes to the
 * presenter, which answers through the show callbacks: working hours for a city id, the SMS code
 * screen for a country, a filter screen, or a step back.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.LocationView;
import com.fenmetor.livia.presenter.CityRegistrationPresenter;
import com.fenmetor.livia.presenter.ScreenFragments;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CitiesStickyRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;

import java.util.List;

import javax.inject.Inject;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

public class ChangeMyLocationFragment extends BaseSearchWithPaginationFragment implements LocationView {

    @Inject
    CityRegistrationPresenter mPresenter;

    private CitiesStickyRecyclerAdapter citiesAdapter;

    /**
     * Public and boxed: it stays null until the arguments or newInstance set it, and remains null
     * when there are no arguments.
     */
    public Boolean isRegistrationProcess;

    /**
     * Stays 1 unless the arguments carry KEY_FROM_TAG.
     */
    private int fromTag = 1;

    private String nextScreenTag;

    private void readArguments() {
        // Skipped when the fragment has no arguments, which leaves the field null.
        if (isRegistrationProcess == null && getArguments() != null) {
            isRegistrationProcess = getArguments().getBoolean("KEY_IS_REGISTRATION_PROCESS");
        }
        // Unlike the other fields, this one is read again on every call whenever the key exists,
        // so the arguments always decide. newInstance writes the key for a reused instance, so the
        // two stay in agreement.
        if (getArguments() != null && getArguments().containsKey("KEY_FROM_TAG")) {
            fromTag = getArguments().getInt("KEY_FROM_TAG");
        }

        // The key is kept after the read, so a later instance built from these arguments gets the
        // same tag.
        if (nextScreenTag == null && getArguments() != null) {
            nextScreenTag = getArguments().getString("KEY_NEXT_SCREEN_TAG");
        }
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return this.citiesAdapter;
    }

    @Override
    protected void setupListeners() {
        citiesAdapter = new CitiesStickyRecyclerAdapter(this::onCityClick);
        mRecyclerView.setAdapter(citiesAdapter);

        // The same adapter supplies the sticky headers, so the section headers follow the city
        // list.
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(citiesAdapter));
    }


    @Override
    protected boolean isActionBarVisible() {
        return true;
    }

    /**
     * Reuses the instance registered under the tag. In that case the fields are set, and only the
     * from tag is updated in the arguments.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, boolean isRegistrationProcess, String nextScreenTag, int fromTag) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChangeMyLocationFragment.class.getSimpleName());
        if (fragment == null) {
            Bundle args = new Bundle(3);
            args.putBoolean("KEY_IS_REGISTRATION_PROCESS", isRegistrationProcess);
            args.putString("KEY_NEXT_SCREEN_TAG", nextScreenTag);
            args.putString("KEY_NEXT_SCREEN_TAG", nextScreenTag);
            args.putInt("KEY_FROM_TAG", fromTag);

            fragment = new ChangeMyLocationFragment();

            fragment.setArguments(args);
        } else {
            ((ChangeMyLocationFragment) fragment).isRegistrationProcess = isRegistrationProcess;
            ((ChangeMyLocationFragment) fragment).nextScreenTag = nextScreenTag;
            ((ChangeMyLocationFragment) fragment).fromTag = fromTag;
            if (fragment.getArguments() != null) {
                fragment.getArguments().putInt("KEY_FROM_TAG", fromTag);
            }
        }
        return fragment;
    }

    @Override
    public void showCityById(Long id) {
        replaceFragment(WorkingHoursFragment.newInstance(getFragmentManager(), id, true), false, true);
    }

    @Override
    public String getFragmentTag() {
        return ChangeMyLocationFragment.class.getSimpleName();
    }

    @Override
    public void showCityFilter(String filter) {
        // Adds the filter screen on top of this one instead of replacing it, passing the typed
        // filter.
        addFragment(ScreenFragments.createNoFragment(getFragmentManager(), filter), true, false, true);
    }

    private void onCityClick(City city, View view, String logicTag) {
        // Only the city is passed on; the view and the logic tag are ignored.
        getPresenter().onCitySelected(city);
    }

    @Override
    protected CityRegistrationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showCountry(Country country, String login, String password, String nextScreenTag) {
        // Uses this fragment's fromTag, but the next-screen tag the presenter passes in rather
        // than the field.
        replaceFragment(BaseSmsCodeFragment.newInstance(getFragmentManager(), country, login, password, fromTag, nextScreenTag), true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);

        // Depends on the injection just above, and runs before onViewCreated attaches the view.
        mPresenter.loadSavedData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before the base setup and before setFlags, so the presenter sees the
        // current values.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        // The Boolean is null-checked before unboxing. The registration layout applies only when
        // Defaults.USER_ROLE is 4.
        if (isRegistrationProcess != null && isRegistrationProcess && Defaults.USER_ROLE.intValue() == 4) {
            hideMyLocationButton();
            hideActionBar();
            hideHomeButton();
            rlInput.setBackgroundResource(R.drawable.bg_bottom_corner);
        } else {
            // Outside registration the input row has no background, and the action bar and home
            // button are shown.
            rlInput.setBackground(null);
            showActionBar();
            showHomeButton();
        }

        // The step indicator is hidden in both modes.
        rlSteps.setVisibility(View.GONE);

        // The flag may still be null here when the fragment has no arguments.
        mPresenter.setFlags(isRegistrationProcess, this.nextScreenTag);
        mPresenter.attachView(this);
    }

    @Override
    public void showCities(List<City> cities) {
        citiesAdapter.setItems(cities);
    }

    @Override
    public void onLoadFinished() {
        scheduleHideRefreshing();
    }

    @Override
    public void onCitySaved() {
        hideSoftKeyboard();
    }

    @Override
    public void showNextScreen() {
        // Here the next screen is whatever came before this one, so it simply goes back.
        goBack();
    }

    @Override
    public int getTitleRes() {
        return R.string.city_name;
    }

    @Override
    protected int getHintResId(){
        return R.string.hint_city;
    }

    @Override
    protected String getHintText() {
        return "";
    }

}
