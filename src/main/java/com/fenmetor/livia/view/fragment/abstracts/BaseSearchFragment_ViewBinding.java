/*
 * Connects the search fragment's view fields to views found under a given root view, and sets them
 * back to null on unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

public class BaseSearchFragment_ViewBinding implements Unbinder {
  private BaseSearchFragment target;

  public BaseSearchFragment_ViewBinding(BaseSearchFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or holds another view
    // type. Only the bottom hint view is optional and may be left null.
    target.mResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_medicines, "field 'mResultsCardView'", CardView.class);
    target.mResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_medicines, "field 'mResultsRecyclerView'", RecyclerView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mInputLayout'", InputLayout.class);
    target.mHintImageView = Utils.findRequiredView(source, R.id.rl_ring, "field 'mHintImageView'");
    target.mTopHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTopHintTextView'", TextView.class);
    target.mBottomHintView = Utils.findOptionalViewAsType(source, R.id.tv_search_hint_2, "field 'mBottomHintView'", TextView.class);
    target.mProgressLayoutSearch = Utils.findRequiredViewAsType(source, R.id.pl_search, "field 'mProgressLayoutSearch'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    BaseSearchFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.mResultsCardView = null;
    target.mResultsRecyclerView = null;
    target.mInputLayout = null;
    target.mHintImageView = null;
    target.mTopHintTextView = null;
    target.mBottomHintView = null;
    target.mProgressLayoutSearch = null;
  }
}
