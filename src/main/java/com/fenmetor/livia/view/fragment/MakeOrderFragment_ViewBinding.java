/*
 * Connects a MakeOrderFragment to the views of its inflated layout. The constructor looks each
 * view up by id in source and writes it into the fragment's fields. Five of those views are also
 * wired to fragment methods through debouncing click listeners, and the binding keeps its own
 * reference to each one so that unbind can detach the listeners later. unbind clears every field
 * it set and may run only once, because the target reference doubles as the bound flag.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.MenuItemLayout;

public class MakeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private MakeOrderFragment target;

  /**
   * This and the four View fields below are held only so that unbind can remove the click
   * listeners set in the constructor.
   */
  private View searchMedicineView;

  private View takePhotoView;

  private View searchSupplementView;

  private View addNewTemplateView;

  private View clearBasketView;

  public MakeOrderFragment_ViewBinding(final MakeOrderFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source and names the quoted field in its
    // message, so the layout must contain every required view.
    target.btnsForTemplate = Utils.findRequiredView(source, R.id.fl_buttons_for_templates, "field 'btnsForTemplate'");
    target.vSpeedRxHint = Utils.findRequiredView(source, R.id.v_speed_rx_hint, "field 'vSpeedRxHint'");
    target.vDivider = Utils.findRequiredView(source, R.id.divider, "field 'vDivider'");
    View view;
    // The local view is found once, cast into the typed field, remembered for unbind, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.mi_search_medicine, "field 'menuSearchMedicines' and method 'searchMedicine'");
    target.menuSearchMedicines = Utils.castView(view, R.id.mi_search_medicine, "field 'menuSearchMedicines'", MenuItemLayout.class);
    searchMedicineView = view;
    // The debouncing listener drops rapid repeated clicks and forwards the accepted one to the
    // fragment method. It captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchMedicine();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_take_photo, "field 'menuTakePhoto' and method 'takePhoto'");
    target.menuTakePhoto = Utils.castView(view, R.id.mi_take_photo, "field 'menuTakePhoto'", MenuItemLayout.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_search_supplements, "method 'searchSupplement'");
    target.miSearchSupplements = Utils.castView(view, R.id.mi_search_supplements, "field 'miSearchSupplements'", MenuItemLayout.class);
    searchSupplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchSupplement();
      }
    });
    target.rvRecipeTemplates = Utils.findRequiredViewAsType(source, R.id.rv_recipe_templates, "field 'rvRecipeTemplates'", RecyclerView.class);
    // These two use the optional lookup and are left null when the layout lacks them, so fragment
    // code must check them before use.
    target.rvRecentOrder = Utils.findOptionalViewAsType(source, R.id.rv_recent_order, "field 'rvRecentOrder'", RecyclerView.class);
    target.tvLabelHistory = Utils.findOptionalViewAsType(source, R.id.tv_label_history, "field 'tvLabelHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_new_template, "method 'addNewTemplate'");
    target.btnAddNewTemplate = Utils.castView(view, R.id.btn_add_new_template, "field 'btnAddNewTemplate'", Button.class);
    addNewTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_basket, "method 'clearBasket'");
    target.btnClearBasket = Utils.castView(view, R.id.btn_clear_basket, "field 'btnClearBasket'", Button.class);
    clearBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearBasket();
      }
    });
  }

  @Override
  public void unbind() {
    MakeOrderFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnsForTemplate = null;
    target.vSpeedRxHint = null;
    target.vDivider = null;
    target.menuSearchMedicines = null;
    target.menuTakePhoto = null;
    target.miSearchSupplements = null;
    target.rvRecipeTemplates = null;
    target.rvRecentOrder = null;
    target.tvLabelHistory = null;
    target.btnAddNewTemplate = null;
    target.btnClearBasket = null;

    // Removing the listeners drops the references from these views to the fragment, since each
    // anonymous listener captured target.
    searchMedicineView.setOnClickListener(null);
    searchMedicineView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    searchSupplementView.setOnClickListener(null);
    searchSupplementView = null;
    addNewTemplateView.setOnClickListener(null);
    addNewTemplateView = null;
    clearBasketView.setOnClickListener(null);
    clearBasketView = null;
  }
}
