/*
 * Builds the header of a drug details screen. It shows the name, pack size, image and quantity
 * hint, either a quantity spinner or plus and minus buttons, and an add-to-cart button. The
 * constructor's flags choose which layout is inflated, whether the quantity controls are shown,
 * the label of the add-to-cart button, and whether a quantity popup may appear. bindDrug then
 * fills the views from a Drug and wires the quantity controls, which report choices through
 * OnQuantitySelectedListener. The popup counter is injected at the end of construction, so it is
 * ready before any bindDrug call.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.model.managers.PopupCounter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.PopupUtils;
import com.fenmetor.livia.view.adapter.QuantityAdapter;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedAdapter;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

public class NewDrugDetailsHeaderLayout extends RelativeLayout {

    @BindView(R.id.btn_add_to_cart)
    TextView mAddToCartButton;
    @BindView(R.id.tv_drug_item_name)
    TextView mBrandNameTextView;
    @BindView(R.id.tv_drug_api_name)
    TextView mApiNameTextView;
    @BindView(R.id.ic_drug)
    ImageView mIconImageView;
    @BindView(R.id.tv_drug_price_hint)
    View mVPriceHint;
    @BindView(R.id.tv_drug_price)
    TextView mTvPrice;
    @BindView(R.id.tv_drug_old_price)
    TextView mTvOldPrice;
    @BindView(R.id.tv_drug_quantity_hint)
    TextView mTvQuantityHint;
    @BindView(R.id.tv_pack_size)
    TextView tvPackSize;

    /**
     * Receives the chosen quantities. It may be null, and every call site checks for that before
     * use.
     */
    private OnQuantitySelectedListener quantityListener;
    /**
     * Set only in spinner mode; null otherwise.
     */
    AppCompatSpinner quantitySpinner;
    private QuantityAdapter quantityAdapter;
    /**
     * Holds the most recent popup created by showQuantityPopup; null until one has been shown.
     */
    public PopupWindow quantityPopup;
    @Inject
    PopupCounter mPopUpManager;

    /**
     * These three are set only when useSpinner is false and stay null otherwise.
     */
    View plusButton;
    View minusButton;
    TextView quantityTextView;

    /**
     * These defaults are replaced by the constructor arguments before any view is created.
     */
    boolean clickable = true;
    boolean useSpinner = true;
    boolean showHintPopup = false;

    /**
     * Order matters: setupViews must run before the listener and visibility calls, because both
     * use the bound views. The listener field is set afterwards, which the click handlers tolerate
     * because they check it for null when clicked.
     */
    public NewDrugDetailsHeaderLayout(Context context, View.OnClickListener addToCartListener, OnQuantitySelectedListener quantityListener, boolean clickable, boolean useSpinner, boolean showHintPopup) {
        super(context);
        this.clickable = clickable;
        this.useSpinner = useSpinner;
        this.showHintPopup = showHintPopup;
        setupViews();
        setOnAddToCartListener(addToCartListener);
        updateVisibility();
        this.quantityListener = quantityListener;
        BaseApplication.getAppComponent().inject(this);
    }

    private void setupViews() {
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Both layouts must contain every @BindView id, since the same binding runs after either
        // inflation.
        if (useSpinner) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_new_drug_details_header, this, true);
            quantitySpinner = findViewById(R.id.sp_quantity);
            // Tints the spinner background with the primary color; bindDrug later retints it gray.
            quantitySpinner.getBackground().setColorFilter(getResources().getColor(R.color.color_primary), PorterDuff.Mode.SRC_ATOP);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.item_new_drug_details_header_old, this, true);
            quantityTextView = findViewById(R.id.tv_drug_count);
            plusButton = findViewById(R.id.btn_plus);
            minusButton = findViewById(R.id.btn_minus);
        }
        ButterKnife.bind(this, this);
        // Runs after binding because it writes to the bound add-to-cart button.
        updateAddToCartText();
    }

    private void showQuantityPopup() {
        quantityPopup = PopupUtils.createPopup(getContext(), R.layout.popup_layout_right_arrow, R.string.popup_adjust_quantity);
        float density = getResources().getDisplayMetrics().density;
        // The offsets are in dp converted to pixels. At density 2 the popup opens 352 px left of
        // and 76 px above the spinner's lower-left corner.
        quantityPopup.showAsDropDown(quantitySpinner, -(int) (176 * density), -(int) (38 * density));
    }

    private void onPlusClicked(View v) {
        // Clicks are ignored when the header is not clickable. Plus reports the value -2 through
        // the same callback that the spinner uses for quantities.
        if (quantityListener != null && clickable)
            quantityListener.onQuantitySelected(-2);
    }

    private void onMinusClicked(View v) {
        // Reports -1, which differs from plus's -2, so the listener can tell the two buttons
        // apart.
        if (quantityListener != null && clickable)
            quantityListener.onQuantitySelected(-1);
    }

    private void updateAddToCartText() {
        // A clickable header shows the add-to-cart label; otherwise the button shows the back
        // label.
        mAddToCartButton.setText(getContext().getString(clickable ? R.string.button_add_to_cart : R.string.back));
    }

    private void updateVisibility() {
        // Quantity controls and hints are shown only when clickable and USER_ROLE is not 8.
        // Otherwise they are INVISIBLE, so they keep their space.
        if (Defaults.USER_ROLE != 8 && clickable) {
            if (useSpinner) {
                quantitySpinner.setVisibility(View.VISIBLE);
            } else {
                quantityTextView.setVisibility(View.VISIBLE);
                plusButton.setVisibility(View.VISIBLE);
                minusButton.setVisibility(View.VISIBLE);
            }
            mTvQuantityHint.setVisibility(View.VISIBLE);
            mVPriceHint.setVisibility(View.VISIBLE);
        } else {
            if (useSpinner) {
                quantitySpinner.setVisibility(View.INVISIBLE);
            } else {
                quantityTextView.setVisibility(View.INVISIBLE);
                plusButton.setVisibility(View.INVISIBLE);
                minusButton.setVisibility(View.INVISIBLE);
            }
            mTvQuantityHint.setVisibility(View.INVISIBLE);
            mVPriceHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing for a null drug. Each call creates a new adapter and listener and sets the
     * button listeners again, so it can be called again for another drug.
     */
    public void bindDrug(Drug drug) {
        if (drug != null) {
            mBrandNameTextView.setText(drug.brandName());
            if (!TextUtils.isEmpty(drug.packSize())) {
                tvPackSize.setVisibility(VISIBLE);
                tvPackSize.setText(drug.packSize());
            } else {
                tvPackSize.setVisibility(GONE);
            }
            mApiNameTextView.setText(drug.name());
            ImageLoader.loadImage(getContext(), mIconImageView, drug.image(), R.color.color_gray);
            // Uses the drug's measuring unit with its plural suffix stripped, or the pack string
            // when the unit is null or empty.
            mTvQuantityHint.setText(drug.quantityMeasuring() != null && !TextUtils.isEmpty(drug.quantityMeasuring()) ?
                    getContext().getString(R.string.quantity_with_units, FormatUtils.stripPluralSuffix(drug.quantityMeasuring())) :
                    getContext().getString(R.string.quantity_with_units, getContext().getString(R.string.pack)));

            // The price views and the price hint are hidden on every bind, which overrides the
            // VISIBLE state that updateVisibility may have set.
            mTvPrice.setVisibility(INVISIBLE);
            mTvOldPrice.setVisibility(INVISIBLE);
            mVPriceHint.setVisibility(INVISIBLE);

            if (useSpinner) {
                TintHelper.tintSpinnerBackground(quantitySpinner, R.color.color_gray);

                quantityAdapter = new QuantityAdapter(quantitySpinner.getContext());
                quantitySpinner.setAdapter(quantityAdapter);
                // The listener is attached before the items and the selection are set, so a
                // selection made below can reach quantityListener with that item's quantity.
                quantitySpinner.setOnItemSelectedListener(new ItemSelectedAdapter() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (quantityListener != null)
                            quantityListener.onQuantitySelected(((QuantityItem) quantityAdapter.getItem(position)).quantity());
                    }
                });

                quantityAdapter.setItems(QuantityAdapter.createQuantityItems(drug));

                // Quantity n selects position n-1, so 3 selects index 2. A null quantity leaves
                // the default selection.
                if (drug.quantity() != null)
                    quantitySpinner.setSelection((int) (drug.quantity() - 1));

                // The popup is shown and counted on every bind while showHintPopup is set and
                // USER_ROLE is 4.
                if (showHintPopup && Defaults.USER_ROLE == 4) {
                    showQuantityPopup();
                    // The counter is incremented only after the popup is shown.
                    mPopUpManager.incrementAdjustQuantity();
                }
            } else {
                // The conditional expression has type float, so quantity 2 shows as 2.0 and a null
                // quantity shows as 1.0.
                quantityTextView.setText(String.valueOf(drug.quantity() != null ? drug.quantity().floatValue() : 1));
                plusButton.setOnClickListener(v -> onPlusClicked(v));
                minusButton.setOnClickListener(v -> onMinusClicked(v));
            }
        }
    }

    public void setQuantityText(float quantity) {
        // Ignored in spinner mode, where quantityTextView is null. A quantity of 3 shows as 3.0.
        if (!useSpinner) {
            quantityTextView.setText(String.valueOf(quantity));
        }
    }

    public void setOnAddToCartListener(View.OnClickListener addToCartListener) {
        // Replaces any earlier listener; the constructor calls this with its own argument.
        mAddToCartButton.setOnClickListener(addToCartListener);
    }

    /**
     * Receives a list quantity from the spinner, or -2 and -1 from the plus and minus buttons.
     */
    public interface OnQuantitySelectedListener {
        void onQuantitySelected(int quantity);
    }
}
