/*
 * Shows the FAQ as a paged list built on the pagination base fragment. The base gets the adapter
 * and presenter through getAdapter and getPresenter. setupListeners configures the recycler and
 * creates the adapter. The presenter, injected in onCreate and attached in onViewCreated, sends
 * progress through showListProgress and questions through showQuestions. getAdapter returns null
 * until setupListeners has run, and showQuestions needs the adapter, so setup must come first.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Injector;
import com.fenmetor.livia.contract.QuestionsView;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.abstracts.PagedPresenter;
import com.fenmetor.livia.presenter.model.Question;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.FaqAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class FaqFragment extends BaseListWistWithPaginationFragment implements QuestionsView {
    @Inject
    FaqPresenter mPresenter;
    private FaqAdapter adapter;

    /**
     * Returns the fragment already registered under this class's simple name, or a new one.
     */
    public static BaseFragment obtainFragment(FragmentManager fm) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(FaqFragment.class.getSimpleName());
        if (fragment == null) fragment = new FaqFragment();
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
    protected void setupListeners() {
        // Each call adds another divider decoration, so setupListeners should run once per
        // recycler.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // Tells the recycler its size does not depend on adapter content, so item changes do not
        // trigger a re-layout of the list itself.
        mRecyclerView.setHasFixedSize(true);
        // A fresh adapter is made on every call, and it replaces any earlier one along with its
        // items.
        adapter = new FaqAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_faq_title;
    }

    @Override
    public String getFragmentTag() {
        // Matches the tag obtainFragment looks up.
        return FaqFragment.class.getSimpleName();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before onViewCreated attaches the presenter.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after the base has set up the view, so the presenter's callbacks land on a
        // built screen.
        mPresenter.attachView(this);
    }

    @Override
    public void showListProgress() {
        // Progress is shown through the base class's refresh indicator.
        scheduleShowRefreshing();
    }

    @Override
    public void showQuestions(List<Question> questions) {
        // Fails if called before setupListeners has created the adapter.
        adapter.setItems(questions);
    }

    @Override
    public String getEntityName() {
        // Fixed entity name handed to the base class.
        return "faq";
    }
}
