/*
 * Paged list of the subcategories under one category, with a header showing that category's name
 * and image and a search button placed as a floating action. Arguments are read in onViewCreated
 * before the base setup runs and handed to the injected SubcategoriesPresenter, which is then
 * attached and drives the list through the view callbacks. Those callbacks replace this fragment
 * with another subcategory list, a drugs grid or an over-the-counter search, each carrying the
 * same order review.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.contract.CategoryView2;
import com.fenmetor.livia.presenter.SubcategoriesPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.SubcategoriesRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class SubcategoriesListFragment extends BaseListWistWithPaginationFragment
		implements CategoryView2 {

	@BindView(R.id.iv_category_big_image)
	ImageView mIVCategoryBigImage;
	@BindView(R.id.tv_category_name)
	TextView mTVCategoryBigName;

	@Inject
	SubcategoriesPresenter mPresenter;

	private CategorySmall category;

	private OrderReviewDTO orderReview;

	private SubcategoriesRecyclerAdapter adapter;

	private ImageButton searchButton;

	/**
	 * Keys must match the ones newInstance writes; category is needed later by showReviewForOrder,
	 * so it must be read before any presenter callback.
	 */
	private void readArguments() {
		category = (CategorySmall) getArguments().getSerializable("KEY_CATEGORY_SMALL");
		orderReview = getArguments().getParcelable("KEY_ORDER_REVIEW");
	}

	private void setupSearchButton() {

		// Removes the button belonging to a previous view before a new one is inflated, so a
		// recreated view does not leave a stale button attached.
		detachFloatingButton(searchButton);

		searchButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_search, null, false);
		searchButton.setOnClickListener(this::onSearchClick);

		attachActionButton(searchButton);
	}

	private void onSearchClick(View view) {
		mPresenter.onSelectionDone();
	}

	private void onSubcategorySelected(CategorySmall item, View view, String transitionName) {
		mPresenter.onSubcategorySelected(item);
	}

	/**
	 * The bundle is sized for its two entries: the category as a Serializable and the order review
	 * as a Parcelable.
	 */
	public static BaseFragment newInstance(FragmentManager fragmentManager, CategorySmall category, OrderReviewDTO orderReview) {
		SubcategoriesListFragment fragment = new SubcategoriesListFragment();

		Bundle bundle = new Bundle(2);
		bundle.putSerializable("KEY_CATEGORY_SMALL", category);
		bundle.putParcelable("KEY_ORDER_REVIEW", orderReview);
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected BaseRecyclerAdapter getAdapter() {
		return adapter;
	}

	@Override
	protected PagedPresenter getPresenter() {
		return mPresenter;
	}

	@Override
	protected void setupRecyclerView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		addPaginationScrollListener(mRecyclerView);
	}

	@Override
	protected void setupListeners() {

		// The adapter is created here, so getAdapter returns null until this method has run.
		adapter = new SubcategoriesRecyclerAdapter(this::onSubcategorySelected);

		mRecyclerView.setAdapter(adapter);
	}

	@Override public void showPlaceholder() {
		scheduleShowRefreshing();
	}

	@Override public void showCategories(List<CategorySmall> categories) {
		adapter.setItems(categories);
	}

	@Override
	protected void onViewBound(View view) {
		super.onViewBound(view);
		setupSearchButton();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	/**
	 * Detaches before the base tears the view down, mirroring the attach done in onViewBound.
	 */
	@Override public void onDestroyView() {
		detachActionButton(searchButton);
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Reading arguments first makes category and orderReview set before setData below receives
		// them.
		readArguments();
		super.onViewCreated(view, savedInstanceState);

		mPresenter.setData(category, orderReview);
		// Data is set before attaching, so the presenter has its category when the view first
		// connects.
		mPresenter.attachView(this);
	}

	@Override public int getTitleRes() {
		return R.string.fragment_subcategories_title;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_subcategories;
	}

	/**
	 * Fills the header with the given title and loads the image URL into the big image view,
	 * passing the accent colour resource alongside it.
	 */
	@Override
	public void showCategoryError(String title, String imageUrl) {
		mTVCategoryBigName.setText(title);
		ImageLoader.loadImage(getContext(), mIVCategoryBigImage, imageUrl, R.color.color_accent);
	}

	@Override public String getFragmentTag() {
		return SubcategoriesListFragment.class.getSimpleName();
	}

	@Override public String getEntityName() {
		return "categories_catalog";
	}

	@Override
	public void onCategoryConfirmed(CategorySmall categorySelected, OrderReviewDTO orderReview) {
		// Drilling deeper pushes another instance of this same fragment for the chosen
		// subcategory, so each level of the tree gets its own list.
		replaceFragment(SubcategoriesListFragment.newInstance(getFragmentManager(), categorySelected , orderReview ), true, false);
	}

	@Override
	public void showCategoryReview(CategorySmall categorySelected, OrderReviewDTO orderReview) {
		replaceFragment(DrugsGridFragment.newInstance(getFragmentManager(), categorySelected, orderReview), true, false);
	}

	@Override
	public void showReviewForOrder(OrderReviewDTO orderReview) {
		// Uses this fragment's own category id, not a selected one, to scope the product search.
		replaceFragment(SearchOverTheCounterProductsFragment.newInstance(getFragmentManager(), orderReview, category.id()), true, false);
	}
}
