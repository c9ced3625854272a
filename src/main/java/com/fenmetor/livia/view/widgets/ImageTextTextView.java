/*
 * A row widget that inflates a fixed layout with a label, a right-hand text, left and right
 * images, a top divider and a bottom label, then styles them from XML attributes. The constructor
 * finds the child views, reads attribute values into fields, and then pushes those fields into the
 * children. Each update method re-applies one group of fields to its child, and the public setters
 * change a field and then call the matching update. Taps on the label, the right text and the
 * right image are detected by timing the press and passed to optional click listeners.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.fenmetor.livia.AttrResources;

import java.util.Calendar;

import androidx.appcompat.content.res.AppCompatResources;

public class ImageTextTextView extends LinearLayout {

    public ImageTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children directly under this
        // LinearLayout, so initViews can find them with findViewById.
        LinearLayout.inflate(getContext(), R.layout.layout_image_text_text, this);

        // The order matters: readAttributes fills the fields that setupViews applies, and both
        // need the child views found first. If setupViews ran before readAttributes, it would
        // apply the fields' 0, false and null defaults, which makes both colours transparent and
        // both sizes 0 px.
        initViews();
        readAttributes(context, attrs);
        setupViews();
    }

    private void initViews() {
        labelTextView = findViewById(R.id.tv_label);
        rightTextView = findViewById(R.id.tv_right);
        bottomLabelView = findViewById(R.id.tv_bottom_label);
        leftImageView = findViewById(R.id.iv_left_image);
        rightImageView = findViewById(R.id.iv_right_image);
        dividerView = findViewById(R.id.v_top_divider);
    }

    private void updateBottomLabel(){
        // Visibility always follows bottomLabelVisible, which is only set from XML. A null text
        // leaves the previous text showing rather than clearing it.
        bottomLabelView.setVisibility(bottomLabelVisible ? VISIBLE : GONE);
        if (bottomLabelText !=null) bottomLabelView.setText(bottomLabelText);
    }

    private void updateLabel(){
        // A null labelText keeps whatever text the view already shows, so setLabelText(null) does
        // not blank the label.
        if (labelText != null) labelTextView.setText(labelText);
        // Passing the current typeface keeps the font family and changes only its style, which is
        // bold, italic or normal.
        labelTextView.setTypeface(labelTextView.getTypeface(), labelTextStyle);
        labelTextView.setTextColor(labelColor);
        // The size is applied in raw pixels because getDimensionPixelSize has already converted dp
        // or sp to pixels. Passing it as sp would scale it a second time.
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        labelTextView.setAllCaps(labelAllCaps);
        labelTextView.setSelected(true);
    }

    private void updateLeftImage() {
        if (leftDrawable != null) leftImageView.setImageDrawable(leftDrawable);
        // The same padding is used on all four sides. The XML default of 4 is a pixel value, not
        // dp, because getDimensionPixelSize returns the fallback unchanged.
        leftImageView.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
    }

    private void updateRightImage() {
        if (rightDrawable != null) rightImageView.setImageDrawable(rightDrawable);
        // The right image's padding defaults to 0 px on every side.
        rightImageView.setPadding(rightImagePadding, rightImagePadding, rightImagePadding, rightImagePadding);
    }

    private void updateRightText() {
        if (rightText != null) rightTextView.setText(rightText);
        rightTextView.setTypeface(rightTextView.getTypeface(), rightTextStyle);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setAllCaps(rightAllCaps);
        rightTextView.setSelected(true);
    }

    private void updateDivider(){
        // The colour and the visibility both come only from XML, and the divider is shown by
        // default.
        dividerView.setBackgroundColor(dividerColor);
        dividerView.setVisibility(dividerVisible? VISIBLE : GONE);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The numbers below are positions in AttrResources.ATTRS_IMAGE_TEXT_TEXT_VIEW, not attribute ids, so
        // reordering that array changes every read.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrResources.ATTRS_IMAGE_TEXT_TEXT_VIEW);
        try {
            labelText = ta.getString(2);
            // Both text sizes fall back to R.dimen.default_text_size, which is already resolved to
            // whole pixels.
            labelTextSize = ta.getDimensionPixelSize(5,
                    getResources().getDimensionPixelSize(R.dimen.default_text_size));
            labelTextStyle = ta.getInt(6, Typeface.NORMAL);
            labelAllCaps = ta.getBoolean(3, false);
            labelColor = ta.getColor(4, Color.WHITE);

            rightText = ta.getString(11);
            rightTextSize = ta.getDimensionPixelSize(14,
                    getResources().getDimensionPixelSize(R.dimen.default_text_size));
            // The right text defaults to bold while the label defaults to normal. Both colours
            // default to white.
            rightTextStyle = ta.getInt(15, Typeface.BOLD);
            rightAllCaps = ta.getBoolean(12, false);
            rightTextColor = ta.getColor(13, Color.WHITE);

            // The fallback -1 marks an absent attribute. In that case the drawable field stays
            // null and updateLeftImage keeps whatever image the layout set.
            int leftDrawableId = ta.getResourceId(7, -1);
            if (leftDrawableId != -1)
                leftDrawable = AppCompatResources.getDrawable(getContext(), leftDrawableId);
            leftPadding = ta.getDimensionPixelSize(8,
                    4);

            int rightDrawableId = ta.getResourceId(9, -1);
            if (rightDrawableId != -1)
                rightDrawable = AppCompatResources.getDrawable(getContext(), rightDrawableId);
            rightImagePadding = ta.getDimensionPixelSize(10,
                    0);

            dividerColor = ta.getColor(16, Color.WHITE);
            dividerVisible = ta.getBoolean(17, true);

            // The bottom label is hidden unless the XML turns it on.
            bottomLabelVisible = ta.getBoolean(1, false);
            bottomLabelText = ta.getString(0);

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws, and it must not
            // be read after this.
            ta.recycle();
        }
    }

    private void setupViews() {
        updateLabel();
        updateRightText();
        updateLeftImage();
        updateRightImage();
        updateDivider();
        updateBottomLabel();
        setupTouchListeners();
    }

    /**
     * All three listeners follow one pattern. ACTION_DOWN stores the time, and ACTION_UP fires the
     * click only if less than 200 ms have passed, so a long press gives no click. For example,
     * down at 1000 ms and up at 1150 ms gives 150, which is under 200 and fires; up at 1250 ms
     * gives 250 and does not fire. Each anonymous listener keeps its own pressTime.
     */
    private void setupTouchListeners() {
        labelTextView.setOnTouchListener(new OnTouchListener() {
            private long pressTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Calendar.getInstance().getTimeInMillis() - pressTime < 200) {
                            // The click listener field is read when the event arrives, so a
                            // listener set after construction still works without re-registering.
                            if (labelClickListener != null)
                                labelClickListener.onClick(labelTextView);
                        }
                        break;
                }
                // The child consumes the gesture only when a listener is set. If ACTION_DOWN
                // returns false, that view gets no ACTION_UP for the gesture, so a listener set
                // mid-press does not fire until the next press.
                return labelClickListener == null ? false : true;
            }
        });

        rightTextView.setOnTouchListener(new OnTouchListener() {
            private long pressTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Calendar.getInstance().getTimeInMillis() - pressTime < 200) {
                            if (rightTextClickListener != null)
                                rightTextClickListener.onClick(rightTextView);
                        }
                        break;
                }
                return rightTextClickListener == null ? false : true;
            }
        });

        rightImageView.setOnTouchListener(new OnTouchListener() {
            private long pressTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (Calendar.getInstance().getTimeInMillis() - pressTime < 200) {
                            if (rightImageClickListener != null)
                                rightImageClickListener.onClick(rightImageView);
                        }
                        break;
                }
                return rightImageClickListener == null ? false : true;
            }
        });
    }

    public String getLabelText() {
        // Returns the stored field, meaning the last value from XML or setLabelText. It does not
        // read the text that was changed directly through getLabelTextView.
        return labelText;
    }

    public TextView getLabelTextView() {
        // Changes made directly on this view can be overwritten by the next updateLabel, which
        // setLabelText triggers.
        return labelTextView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public String getRightText() {
        return rightText;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setBottomLabelText(String bottomLabelText) {
        this.bottomLabelText = bottomLabelText;
        updateBottomLabel();
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        updateLabel();
    }

    public void setLeftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
        updateLeftImage();
    }

    public void setOnClickLabelListener(View.OnClickListener labelClickListener) {
        // The listener is only stored; the label's touch listener picks it up on the next touch.
        this.labelClickListener = labelClickListener;
    }

    public void setOnClickRightImageListener(View.OnClickListener rightImageClickListener) {
        this.rightImageClickListener = rightImageClickListener;
    }

    public void setOnClickRightTextListener(View.OnClickListener rightTextClickListener) {
        this.rightTextClickListener = rightTextClickListener;
    }

    public void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
        updateRightImage();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        updateRightText();
    }

    /**
     * Read by the touch listeners when a touch arrives. A null listener means taps on that child
     * are ignored and the touch is not consumed.
     */
    private OnClickListener labelClickListener;
    private OnClickListener rightTextClickListener;
    private OnClickListener rightImageClickListener;

    private String labelText;
    private String rightText;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    /**
     * Both paddings are in pixels and are applied to all sides of the matching image.
     */
    private int rightImagePadding;
    private int leftPadding;

    /**
     * The sizes are in pixels, and the styles are Typeface style constants passed to setTypeface.
     */
    private int labelTextSize;
    private int labelTextStyle;
    private boolean labelAllCaps;
    private int labelColor;
    private int rightTextSize;
    private int rightTextStyle;
    private boolean rightAllCaps;
    private int rightTextColor;
    private int dividerColor;
    private boolean dividerVisible;

    /**
     * Set only from XML; no setter changes it after construction.
     */
    private boolean bottomLabelVisible;
    private String bottomLabelText;

    private TextView labelTextView;
    private TextView rightTextView;
    private TextView bottomLabelView;
    private ImageView leftImageView;
    private ImageView rightImageView;
    private View dividerView;
}
