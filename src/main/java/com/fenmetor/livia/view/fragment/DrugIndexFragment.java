/*
 * A drug search screen. Text typed into etSearch drives DrugIndexPresenter: a search starts once
 * the trimmed text is longer than three characters, and empty text clears the results and reloads
 * recent searches. The presenter answers through showSearchItems, showSuggestions and
 * showSearchItem, and showSearchItem opens MedicineDetailFragment for the chosen drug. Visibility
 * of the recent-search panel, the results and the no-data text depends on both callbacks, each
 * checking what the other left visible. Setup happens in onViewBound, and onViewCreated hides the
 * bars and asks for recent searches.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SearchResultsView2;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.view.adapter.DrugListAdapter;
import com.fenmetor.livia.view.adapter.RecentSearchAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrugIndexFragment extends BaseFragment implements SearchResultsView2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cross_icon)
    ImageView ivCrossIcon;
    @BindView(R.id.rl_search_holder)
    RelativeLayout rlSearchHolder;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    @BindView(R.id.tv_no_drug)
    TextView tvNoDrug;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_toolbar_holder)
    RelativeLayout rlToolbarHolder;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.rl_recent)
    RelativeLayout rlRecent;

    private DrugListAdapter drugAdapter;
    private List<String> recentSearches;
    private RecentSearchAdapter recentSearchAdapter;
    @Inject
    DrugIndexPresenter mPresnter;

    private void onDrugClick(SearchItem searchItem, View v, String tag) {
        mPresnter.selectItem(searchItem);
    }

    private void onRecentSearchClick(String searchString, View v, String tag) {
        // setText fires the TextWatcher, so a recent term longer than three characters starts a
        // search.
        etSearch.setText(searchString);
    }


    @Override
    public String getFragmentTag() {
        return DrugIndexFragment.class.getSimpleName();
    }

    public static BaseFragment getInstance(FragmentManager fragmentManager) {
        // Returns the fragment already registered under this class's tag if there is one,
        // otherwise a new one.
        BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(DrugIndexFragment.class.getSimpleName());
        if (baseFragment == null) {
            baseFragment = new DrugIndexFragment();
        }
        return baseFragment;
    }

    private void setupSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length must be at least 4. For example, "aspi" starts a search but "asp
                // " does not, because it trims to 3. Every change that keeps the text at 4 or more
                // characters sends a new request.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().trim().length() > 3) {
                    mPresnter.loadDrugIndex(etSearch.getText().toString().trim());
                }

                // Text that is empty or only spaces hides the cross, clears the results and
                // reloads recent searches. Any other text hides the recent panel.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ivCrossIcon.setVisibility(View.GONE);
                    if (drugAdapter != null) {
                        drugAdapter.clearItems();
                    }
                    mPresnter.loadRecentSearches();
                } else {
                    ivCrossIcon.setVisibility(View.VISIBLE);
                    rlRecent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupRecyclerViews() {
        rvDrugs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecentSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        drugAdapter = new DrugListAdapter((searchItem, view, tag) -> {
            onDrugClick(searchItem, view, tag);
        });
        rvDrugs.setAdapter(drugAdapter);

        recentSearchAdapter = new RecentSearchAdapter((searchTerm, view, tag) -> onRecentSearchClick(searchTerm, view, tag));
        rvRecentSearch.setAdapter(recentSearchAdapter);

    }

    @Override
    public void showSearchItems(List<SearchItem> list) {
        drugAdapter.clearItems();
        // Results are shown if the list has items or the recent panel is visible. For example, an
        // empty list while the panel is hidden shows no_data_found instead.
        if ((list != null && list.size() > 0) || rlRecent.getVisibility() == View.VISIBLE) {
            tvNoDrug.setVisibility(View.GONE);
            drugAdapter.addItems(list);
        } else {
            tvNoDrug.setVisibility(View.VISIBLE);
            tvNoDrug.setText(getString(R.string.no_data_found));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drug_index;
    }

    @Override
    public int getTitleRes() {
        return R.string.drug_index;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The presenter, adapters and watcher are ready here, before onViewCreated calls
        // loadRecentSearches.
        mPresnter.attachView(this);
        recentSearches = new ArrayList<>();
        setupRecyclerViews();
        setupSearchListener();
    }

    @Override
    public String getEntityName() {
        return "drug_index";
    }

    @Override
    public void showSuggestions(List<String> result) {
        // Suggestions replace the old list rather than adding to it.
        if (recentSearchAdapter != null) {
            recentSearchAdapter.clearItems();
        }
        if (result != null && result.size() > 0) {
            if (recentSearchAdapter != null) {
                recentSearchAdapter.clearItems();
                recentSearchAdapter.addItems(result);
            }
            rlRecent.setVisibility(View.VISIBLE);
            tvNoDrug.setVisibility(View.GONE);
        } else {
            // With no suggestions, tvNoDrug is shown with whatever text it last had.
            tvNoDrug.setVisibility(View.VISIBLE);
            rlRecent.setVisibility(View.GONE);
        }
    }

    @Override
    protected AddContactView getPresenter() {
        return mPresnter;
    }

    @Override
    public void showSearchItem(SearchItem searchItem) {
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), searchItem.id()), true, false);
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

    @OnClick({R.id.iv_cross_icon, R.id.iv_back, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cross_icon:
                // Emptying the field fires the watcher's empty branch, which clears the results
                // and reloads recent searches.
                etSearch.setText("");
                break;
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_clear:
                // The local list, the adapter and the presenter's stored searches are all cleared,
                // and the panel is hidden.
                recentSearches.clear();
                recentSearchAdapter.clearItems();
                mPresnter.clearRecentSearches();
                rlRecent.setVisibility(View.GONE);

                // rlRecent was just hidden, so only whether drugAdapter has items decides. With
                // none, no_drug_searched is shown.
                if ((drugAdapter != null && drugAdapter.getItemCount() > 0) || rlRecent.getVisibility() == View.VISIBLE) {
                    tvNoDrug.setVisibility(View.GONE);
                } else {
                    tvNoDrug.setVisibility(View.VISIBLE);
                    tvNoDrug.setText(getString(R.string.no_drug_searched));
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideActionBar();
        hideShadow();
        hideHomeButton();
        // Recent searches are requested on each view creation, so the panel is filled before the
        // user types.
        mPresnter.loadRecentSearches();

    }

}
