/*
 * Looks up each view of the location layout by id, casts it and stores it in the matching fragment
 * field, on top of the map fragment's binding. The current-position button also gets a debouncing
 * click listener that calls clickOnButton. unbind reverses this: it nulls every field, removes
 * that listener and then unbinds the parent, and a second call throws.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseSelectLocationFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; setting it to null marks the binding as
   * cleared.
   */
  private BaseSelectLocationFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View buttonView;

  public BaseSelectLocationFragment_ViewBinding(final BaseSelectLocationFragment target,
      View view) {
    super(target, view);
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
    // One lookup serves both the field and the click method, and it fails with this description if
    // the layout lacks the id.
    View currentPositionView = Utils.findRequiredView(view, R.id.btn_current_location, "field 'mCurrentPositionButton' and method 'clickOnButton'");
    target.mCurrentPositionButton = Utils.castView(currentPositionView, R.id.btn_current_location, "field 'mCurrentPositionButton'", Button.class);
    buttonView = currentPositionView;
    // Rapid repeat clicks are filtered before clickOnButton runs.
    currentPositionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnButton();
      }
    });
    target.mLocationTitleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mLocationTitleTv'", TextView.class);
    target.mLocationTitleCv = Utils.findRequiredViewAsType(view, R.id.cv_location_title, "field 'mLocationTitleCv'", CardView.class);
    target.mShadowIv = Utils.findRequiredViewAsType(view, R.id.iv_marker_shadow, "field 'mShadowIv'", ImageView.class);
    target.mMarkerIv = Utils.findRequiredViewAsType(view, R.id.fake_marker, "field 'mMarkerIv'", ImageView.class);
    target.mLocationEditText = Utils.findRequiredViewAsType(view, R.id.et_location, "field 'mLocationEditText'", EditText.class);
    target.mSearchFl = Utils.findRequiredViewAsType(view, R.id.icon_fl, "field 'mSearchFl'", FrameLayout.class);
    target.mSearchContainerCv = Utils.findRequiredViewAsType(view, R.id.cv_search_container, "field 'mSearchContainerCv'", CardView.class);
    target.mRvSavedLocation = Utils.findRequiredViewAsType(view, R.id.rv_save_location, "field 'mRvSavedLocation'", RecyclerView.class);
    target.mPlacesRv = Utils.findRequiredViewAsType(view, R.id.rv_places, "field 'mPlacesRv'", RecyclerView.class);
    target.mMyLocationFab = Utils.findRequiredViewAsType(view, R.id.fab_my_location, "field 'mMyLocationFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseSelectLocationFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mCurrentPositionButton = null;
    target.mLocationTitleTv = null;
    target.mLocationTitleCv = null;
    target.mShadowIv = null;
    target.mMarkerIv = null;
    target.mLocationEditText = null;
    target.mSearchFl = null;
    target.mSearchContainerCv = null;
    target.mRvSavedLocation = null;
    target.mPlacesRv = null;
    target.mMyLocationFab = null;

    // The listener is removed before the parent unbinds, so the button no longer holds a reference
    // to the fragment.
    buttonView.setOnClickListener(null);
    buttonView = null;

    super.unbind();
  }
}
