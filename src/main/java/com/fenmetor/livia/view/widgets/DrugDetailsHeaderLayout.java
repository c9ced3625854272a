/*
 * Header view for a drug details screen, built in code rather than from XML. It inflates
 * item_drug_details_header, binds its views with ButterKnife, and fills them through
 * showDrugDetails. The showQuantity flag picks the button caption and, together with the user
 * role, whether the quantity spinner is visible; both are applied only during construction. Each
 * spinner selection is turned into the quantity of the chosen QuantityItem and passed to the
 * caller's listener.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.QuantityAdapter;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;

import java.util.List;

public class DrugDetailsHeaderLayout extends RelativeLayout {

    @BindView(R.id.tv_catalog_item_name)
    TextView mBrandNameTextView;
    @BindView(R.id.tv_second_name)
    TextView mNameTextView;
    @BindView(R.id.tv_strength_dosage)
    TextView mDosageTextView;
    @BindView(R.id.ic_catalog)
    ImageView mIconImageView;
    @BindView(R.id.sp_quantity)
    AppCompatSpinner mQuantitySpinner;
    @BindView(R.id.btn_add_to_cart)
    Button mAddButton;

    private QuantityAdapter adapter;

    /**
     * This flag is read only in the constructor path, so changing it later updates neither the
     * button text nor the spinner visibility.
     */
    boolean showQuantity = true;

    public DrugDetailsHeaderLayout(Context context,
                                   View.OnClickListener listenerAddToCart,
                                   OnQuantitySelectedListener listenerQuantity,
                                   boolean showQuantity) {
        super(context);
        // Set before setupViews because updateAddButtonText reads it there.
        this.showQuantity = showQuantity;
        setupViews();
        setOnAddToCartListener(listenerAddToCart);
        setOnQuantityListener(listenerQuantity);
        updateQuantityVisibility();
    }

    private void setupViews() {
        setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_drug_details_header, this, true);
        // Binding must come before updateAddButtonText and the adapter setup, which use the bound
        // fields. The same holds for the listener setters that the constructor calls afterwards.
        ButterKnife.bind(this, this);
        updateAddButtonText();
        adapter = new QuantityAdapter(mQuantitySpinner.getContext());
        mQuantitySpinner.setAdapter(adapter);
    }

    private void updateAddButtonText() {
        // When quantities are shown the button reads add to cart; otherwise it gets the back
        // label.
        mAddButton.setText(showQuantity ? getContext().getString(R.string.button_add_to_cart) : getContext().getString(R.string.back));
    }

    private void updateQuantityVisibility() {
        // The spinner shows only when showQuantity is true and USER_ROLE is not 8.
        mQuantitySpinner.setVisibility(Defaults.USER_ROLE != 8 && showQuantity ? VISIBLE : GONE);
    }

    public void showDrugDetails(List<QuantityItem> quantities, String brandName, String name,
                                String dosage, String iconPath) {
        // Replaces the spinner's items. The selection listener reads quantities from this same
        // adapter by position.
        adapter.setItems(quantities);
        mBrandNameTextView.setText(brandName);
        mNameTextView.setText(name);
        mDosageTextView.setText(dosage);

        ImageLoader.loadImage(getContext(), mIconImageView, iconPath, R.color.color_gray);
    }

    public void setOnAddToCartListener(OnClickListener listener) {
        mAddButton.setOnClickListener(listener);
    }

    public void setOnQuantityListener(final OnQuantitySelectedListener listener) {
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current items, so the list last passed to
                // showDrugDetails decides which quantity is reported.
                DebugLog.logInfoForObject(this, "quantity = " + ((QuantityItem) adapter.getItem(position)).quantity());
                listener.onQuantitySelected(((QuantityItem) adapter.getItem(position)).quantity());
            }
        });
    }

    public interface OnQuantitySelectedListener {
        void onQuantitySelected(int quantity);
    }
}
