/*
 * Multi-select list of subcategories for one category that returns the chosen ids to the fragment
 * that opened it. Arguments give the category id and the ids already selected; onViewCreated
 * passes them to the injected SubcategoriesPresenter2 and attaches it. Taps on rows toggle
 * selection, and the done button asks the presenter to submit. The presenter answers through
 * showSelectedIds, which posts the ids back to the target fragment and leaves the screen.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SubCategoryView;
import com.fenmetor.livia.presenter.SubcategoriesPresenter2;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.SubCategory;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.view.adapter.SubcategoryAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class SubcategoryFragment extends BaseFragment implements SubCategoryView {

	@Inject
	SubcategoriesPresenter2 mPresenter;

	@BindView(R.id.rv_items)
	protected RecyclerView mRecyclerView;

	@BindView(R.id.srl_items)
	protected SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 * Kept boxed so null can mean not yet read from the arguments.
	 */
	private Long categoryId;

	private TextView doneButton;

	private List<Long> subCategoryIds;

	private SubcategoryAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	private void setupDoneButton() {
		doneButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.button_done, null, false);
		doneButton.setOnClickListener(this::onDoneClick);
		attachActionButton(doneButton);
	}

	@Override
	public void onDestroyView() {
		detachActionButton(doneButton);
		super.onDestroyView();
	}

	@Override protected boolean isActionBarVisible() {
		return true;
	}

	@Override protected BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override public int getTitleRes() {
		return R.string.fragment_subcategories_title;
	}

	private void readArguments() {
		// The null checks read each argument only once per instance, so values survive the view
		// being recreated; a missing id key yields 0, as Bundle.getLong does by default.
		if (categoryId == null) {
			categoryId = getArguments().getLong("KEY_CATEGORY_ID");
		}
		if (subCategoryIds == null) {
			// Unchecked cast: the caller must store a serializable List of Long under this key.
			subCategoryIds = (List<Long>) getArguments().getSerializable("KEY_SUB_CATEGORIES_IDS");
		}
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_subs_categories;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		readArguments();
		super.onViewCreated(view, savedInstanceState);
		setWindowBackgroundColor(R.color.color_background);
		restoreActionBarColor();
		showActionBar();

		mPresenter.initSelection(categoryId, subCategoryIds);

		mPresenter.attachView(this);
	}

	@Override public void onRetry() {
		super.onRetry();
		// Empties the list after the base retry logic has run.
		adapter.clearItems();
	}

	@Override
	protected void onViewBound(View view) {
		super.onViewBound(view);

		// Fields are bound first because the three setup steps below use the recycler view and the
		// refresh layout.
		ButterKnife.bind(this, view);

		setupRecyclerView();
		setupSwipeRefresh();
		setupDoneButton();
	}

	private void setupSwipeRefresh() {
		// The refresh layout is bound as optional, so layouts without srl_items skip
		// pull-to-refresh entirely.
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
			mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
		}
	}

	private void onDoneClick(View view) {
		mPresenter.submitSelection();
	}

	private void onSubCategoryClick(SubCategory item, View view, String transitionName) {
		mPresenter.toggleSelection(item);
	}

	/**
	 * Pull-to-refresh is handled by asking the presenter to clear its input.
	 */
	private void onRefresh() {
		getPresenter().clearInput();
	}

	protected void setupRecyclerView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView
				.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
		mRecyclerView.setHasFixedSize(true);
		addPaginationScrollListener(mRecyclerView);

		adapter = new SubcategoryAdapter(this::onSubCategoryClick);
		mRecyclerView.setAdapter(adapter);
	}

	@Override public void dismissProgressDialog() {
		DebugLog.logInfoForObject(this, "dismissProgressDialog()");
		scheduleHideRefreshing();
	}

	@Override public String getFragmentTag() {
		return SubcategoryFragment.class.getSimpleName();
	}

	@Override public SwipeRefreshLayout getSwipeRefreshLayout() {
		return mSwipeRefreshLayout;
	}

	@Override public String getEntityName() {
		return "categories_catalog";
	}

	@Override public void showListLoading() {
		scheduleShowRefreshing();
	}

	@Override public void showSubCategories(List<SubCategory> subCategories) {
		adapter.setItems(subCategories);
	}

	@Override public void showProgressDialog() {
		DebugLog.logInfoForObject(this, "showProgressDialog()");
		scheduleShowRefreshing();
	}

	/**
	 * Sends the ids back under the same key the arguments use, with request code 158 and
	 * RESULT_OK, by calling the target fragment's onActivityResult directly, then navigates back.
	 * Whoever opened this screen must have set a target fragment.
	 */
	@Override public void showSelectedIds(List<Long> ids) {
		Intent intent = new Intent();
		intent.putExtra("KEY_SUB_CATEGORIES_IDS", (Serializable) ids);
		getTargetFragment().onActivityResult(158, Activity.RESULT_OK, intent);
		goBack();
	}
}
