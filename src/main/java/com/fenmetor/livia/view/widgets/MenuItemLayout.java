/*
 * Builds a menu row from an inflated layout with a title, an optional hint, an icon and an active
 * marker, all configured from XML attributes. Construction inflates the layout, binds the child
 * views, then reads the styleable attributes into colors, an icon, an icon background and the hint
 * and title resource ids. Those two ids are kept in fields so that updateHint and updateTitle can
 * apply them, while the public setters change the title and the active marker directly. In the
 * layout editor's preview, the binding and attribute steps are skipped.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Styleable;
import com.fenmetor.livia.utils.StringUtils;

public class MenuItemLayout extends RelativeLayout {

    @BindView(R.id.tv_hint)
    AppCompatTextView mHintTextView;
    @BindView(R.id.tv_title)
    AppCompatTextView mTitleTextView;
    @BindView(R.id.iv_icon)
    ImageView mIconImageView;

    @BindView(R.id.tv_active)
    TextView tvActive;

    /**
     * Resource ids read from the attributes. 0 means not set, and the update methods treat any
     * value that is not above 0 as absent.
     */
    int hintResId = 0;
    int titleResId = 0;

    /**
     * Constructor used for XML inflation; it delegates with no default style attribute.
     */
    public MenuItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come first: with attachToRoot set to true the children are added to this
        // layout, and the binding below looks them up there.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_item, this, true);
        // Edit mode returns before binding, so the preview shows the inflated layout without the
        // attributes applied, and the bound fields stay null.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this, this);
        applyStyledAttributes(context, attrs);
    }

    private void applyStyledAttributes(Context context, AttributeSet attrs) {
        // With null attrs nothing is configured, so hint visibility, title and colors stay as the
        // layout defines them.
        if (attrs != null) {
            int titleColor = 0;
            int hintColor = 0;
            int iconResId = 0;
            int iconBackgroundResId = 0;
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, Styleable.MENU_ITEM_LAYOUT);
                if (typedArray != null) {
                    // attribute indices within the styleable array
                    hintResId = typedArray.getResourceId(2, 0);
                    titleResId = typedArray.getResourceId(4, 0);
                    iconResId = typedArray.getResourceId(3, 0);
                    // Colors fall back to the primary and secondary text colors when their
                    // attribute is absent, and resource ids fall back to 0.
                    titleColor = typedArray.getColor(5, ContextCompat.getColor(getContext(), R.color.color_primary_text));
                    hintColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.color_secondary_text));
                    iconBackgroundResId = typedArray.getResourceId(0, 0);
                }
            } catch (Exception e) {
                // On any exception the stack trace is printed and the locals not yet read keep
                // their initial 0, so a color never read is applied below as 0.
                e.printStackTrace();
            } finally {
                if (typedArray != null) {
                    // Recycling in finally returns the array even when reading failed.
                    typedArray.recycle();
                }
            }

            updateHint();
            updateTitle();

            if (iconResId > 0)
                mIconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
            mTitleTextView.setTextColor(titleColor);
            mHintTextView.setTextColor(hintColor);
            // The padding is saved and restored because setting a background drawable can replace
            // the view's padding with the drawable's own padding.
            if (iconBackgroundResId > 0) {
                int paddingBottom = mIconImageView.getPaddingBottom();
                int paddingTop = mIconImageView.getPaddingTop();
                int paddingRight = mIconImageView.getPaddingRight();
                int paddingLeft = mIconImageView.getPaddingLeft();
                mIconImageView.setBackgroundResource(iconBackgroundResId);
                mIconImageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    private void updateHint() {
        if (hintResId > 0) {
            String hint = getResources().getString(hintResId);
            // A resource that resolves to an empty string also hides the hint instead of showing a
            // blank line.
            if (StringUtils.isEmpty(hint))
                mHintTextView.setVisibility(GONE);
            else {
                mHintTextView.setText(hint);
                mHintTextView.setVisibility(VISIBLE);
            }
        } else {
            mHintTextView.setVisibility(GONE);
        }
    }

    private void updateTitle() {
        // Without a title resource, the text from the layout is kept.
        if (titleResId > 0)
            mTitleTextView.setText(titleResId);
    }

    /**
     * Shows a given hint with the flashing animation. Unlike updateHint, it makes the view visible
     * even for an empty string.
     */
    private void setAnimationHint(String hint) {
        mHintTextView.setText(hint);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.flashing);
        mHintTextView.startAnimation(animation);
        mHintTextView.setVisibility(VISIBLE);
    }

    public void setActive(boolean isActive) {
        // true shows the marker; false uses GONE, so the marker takes no space.
        tvActive.setVisibility(isActive ? VISIBLE : GONE);
    }
    public void setTitle(String title) {
        // Sets the text directly; titleResId is left unchanged.
        mTitleTextView.setText(title);
    }
}
