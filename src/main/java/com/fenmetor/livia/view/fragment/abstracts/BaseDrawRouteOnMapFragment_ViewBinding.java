/*
 * Connects a BaseDrawRouteOnMapFragment to its layout: the constructor finds each view by id,
 * stores it in the matching fragment field, and sets click listeners on the three mode rows that
 * call the fragment's mode methods. unbind undoes all of this and then unbinds the parent.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

public class BaseDrawRouteOnMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private BaseDrawRouteOnMapFragment target;

  /**
   * The clicked rows are kept so unbind can remove their listeners.
   */
  private View viewDriving;

  private View viewWalking;

  private View viewCycling;

  public BaseDrawRouteOnMapFragment_ViewBinding(BaseDrawRouteOnMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required and fails with an error naming the field if the layout lacks that id
    // or the view has another type.
    target.llModes = Utils.findRequiredViewAsType(source, R.id.ll_modes, "field 'llModes'", LinearLayout.class);
    target.cfbDriving = Utils.findRequiredViewAsType(source, R.id.fab_driving, "field 'cfbDriving'", CustomFloatingActionButton.class);
    target.cfbWalking = Utils.findRequiredViewAsType(source, R.id.fab_walking, "field 'cfbWalking'", CustomFloatingActionButton.class);
    target.cfbCycling = Utils.findRequiredViewAsType(source, R.id.fab_cycling, "field 'cfbCycling'", CustomFloatingActionButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_to_route, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance_to_route, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_driving, "method 'drivingMode'");
    viewDriving = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled, so a fast double tap sends one mode change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.drivingMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_walking, "method 'walkingMode'");
    viewWalking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.walkingMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cycling, "method 'cyclingMode'");
    viewCycling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cyclingMode();
      }
    });
  }

  @Override
  public void unbind() {
    BaseDrawRouteOnMapFragment target = this.target;
    // A second unbind call fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llModes = null;
    target.cfbDriving = null;
    target.cfbWalking = null;
    target.cfbCycling = null;
    target.tvTime = null;
    target.tvDistance = null;

    // Removing the listeners stops the rows from keeping the fragment alive through their
    // anonymous listeners.
    viewDriving.setOnClickListener(null);
    viewDriving = null;
    viewWalking.setOnClickListener(null);
    viewWalking = null;
    viewCycling.setOnClickListener(null);
    viewCycling = null;

    // Runs after this class has cleared its own fields, so the parent's bindings are released
    // last.
    super.unbind();
  }
}
