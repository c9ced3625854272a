/*
 * Extends the paged-list binding with the search fragment's own fields. The parent constructor
 * binds its fields first. unbind clears these fields and then hands over to the parent's unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class BaseSearchWithPaginationFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private BaseSearchWithPaginationFragment target;

  public BaseSearchWithPaginationFragment_ViewBinding(BaseSearchWithPaginationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.rlSteps = Utils.findOptionalViewAsType(source, R.id.rl_steps, "field 'rlSteps'", RelativeLayout.class);
    // Only the search input is required. The other five lookups are optional, so those fields stay
    // null when the layout lacks the ids.
    target.mInputLayout = Utils.findRequiredView(source, R.id.et_search, "field 'mInputLayout'");
    target.tv_back = Utils.findOptionalViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.btnCityDone = Utils.findOptionalViewAsType(source, R.id.btn_city_done, "field 'btnCityDone'", Button.class);
    target.rlInput = Utils.findOptionalViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.tvHint = Utils.findOptionalViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSearchWithPaginationFragment target = this.target;
    // Calling unbind twice throws here, before super.unbind can run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSteps = null;
    target.mInputLayout = null;
    target.tv_back = null;
    target.btnCityDone = null;
    target.rlInput = null;
    target.tvHint = null;

    super.unbind();
  }
}
