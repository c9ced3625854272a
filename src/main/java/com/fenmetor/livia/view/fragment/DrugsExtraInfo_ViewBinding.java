/*
 * Looks up each view field of DrugsExtraInfo in the inflated layout and puts one click listener on
 * the back icon that calls both onViewClicked overloads. The back icon is also kept in a private
 * field so unbind can detach its listener after the fragment's ivBack field has been nulled.
 * unbind may run only once; it nulls every bound field and then removes the listener.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class DrugsExtraInfo_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes a second unbind throw.
   */
  private DrugsExtraInfo target;

  /**
   * Held only so unbind can remove the click listener once target.ivBack is null.
   */
  private View viewIvBack;

  public DrugsExtraInfo_ViewBinding(final DrugsExtraInfo target, View source) {
    this.target = target;

    View view;
    // The description lists the field and both click methods, so a lookup failure reports every
    // binding that depends on the back icon.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view-taking overload runs first and performs the back press; the no-argument
        // overload runs second.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    // The remaining views are found and cast with no listeners attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolbarHolder = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_holder, "field 'rlToolbarHolder'", RelativeLayout.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContraindicated = Utils.findRequiredViewAsType(source, R.id.tv_contraindicated, "field 'tvContraindicated'", TextView.class);
    target.tvContraindicatedValue = Utils.findRequiredViewAsType(source, R.id.tv_contraindicated_value, "field 'tvContraindicatedValue'", TextView.class);
    target.tvSeriousUseAlternative = Utils.findRequiredViewAsType(source, R.id.tv_serious_use_alternative, "field 'tvSeriousUseAlternative'", TextView.class);
    target.tvSeriousUseAlternativeValue = Utils.findRequiredViewAsType(source, R.id.tv_serious_use_alternative_value, "field 'tvSeriousUseAlternativeValue'", TextView.class);
    target.tvMonitorClosely = Utils.findRequiredViewAsType(source, R.id.tv_monitor_closely, "field 'tvMonitorClosely'", TextView.class);
    target.tvMonitorCloselyValue = Utils.findRequiredViewAsType(source, R.id.tv_monitor_closely_value, "field 'tvMonitorCloselyValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugsExtraInfo target = this.target;
    // Guards against a second unbind, which would find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlToolbarHolder = null;
    target.tvDrugName = null;
    target.tvCompanyName = null;
    target.tvContraindicated = null;
    target.tvContraindicatedValue = null;
    target.tvSeriousUseAlternative = null;
    target.tvSeriousUseAlternativeValue = null;
    target.tvMonitorClosely = null;
    target.tvMonitorCloselyValue = null;

    // The listener is removed through the stored view because target.ivBack was nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
