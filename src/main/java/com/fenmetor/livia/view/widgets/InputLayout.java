/*
 * A text input widget that inflates a layout holding a left image, a Material TextInputLayout
 * around an ErrorEditText, an extra hint text and a divider, and configures them from XML
 * attributes. Construction inflates the layout and finds the children; outside the layout editor
 * it then gives them generated ids and applies the attributes. Most public methods forward to the
 * edit text, and textSizeRes is shared between attribute reading and the setters. The typed text
 * and the error survive state saving through SavedState. One TextWatcher is tracked so it can be
 * replaced, and removed when the view detaches.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.antalika.doctor.R;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmetor.livia.AttrResources;
import com.fenmetor.livia.view.widgets.helpers.ViewIdGenerator;

public class InputLayout extends FrameLayout {

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void assignIds(){
        // Each child gets a freshly generated id in place of the layout's fixed one. View state
        // saving is keyed by id, so several InputLayouts in one hierarchy would otherwise collide.
        editText.setId(ViewIdGenerator.generateId());
        textInputLayout.setId(ViewIdGenerator.generateId());
        hintTextView.setId(ViewIdGenerator.generateId());
        dividerView.setId(ViewIdGenerator.generateId());
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_input_amimated, this);

        findViews();

        // In the layout editor this returns right after inflation, so the preview shows the bare
        // layout without attributes applied.
        if (isInEditMode())
            return;
        assignIds();

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        // With no attribute set, nothing below runs, not even the max-lines setting.
        if (attrs == null) {
            return;
        }

        TypedArray array = null;

        // A value of 0 here means "not given" for the hint ids, the input type and the length, and
        // the checks below skip zero.
        int textInputHint = 0;
        int hint = 0;
        int maxLenght = 0;
        int maxLines = 1;
        int inputType = 0;
        Drawable image = null;
        boolean enable = true;
        boolean divider = true;
        try {
            // The numbers below are positions in AttrResources.ATTRS_INPUT_LAYOUT.
            array = context.obtainStyledAttributes(attrs, AttrResources.ATTRS_INPUT_LAYOUT);

            if (array != null) {
                try {
                    image = array.getDrawable(8);
                    textInputHint = array.getResourceId(7, 0);
                    hint = array.getResourceId(9, 0);
                    inputType = array.getInt(4, 0);
                    maxLenght = array.getInt(2, 0);
                    maxLines = array.getInt(1, 1);
                    textSizeRes = array.getResourceId(0, 0);
                    enable = array.getBoolean(6, true);
                    divider = array.getBoolean(5, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (array != null)
                array.recycle();
        }

        // Resource ids are positive, so a value above 0 separates a set attribute from the 0
        // fallback.
        if (textInputHint > 0) {
            textInputLayout.setHint(getContext().getString(textInputHint));
        }
        if (hint > 0) {
            editText.setHint(hint);
        }
        if (inputType > 0) {
            editText.setInputType(inputType);
        }
        if (maxLenght > 0) {
            // This array replaces any filters the edit text already had.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
        }
        if (textSizeRes > 0) {
            // The same dimension is applied in pixels to the input and to the extra hint so that
            // they match.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSizeRes));
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSizeRes));
        }
        // A disabled input is also made not clickable and not focusable.
        if (!enable) {
            editText.setClickable(false);
            editText.setFocusable(false);
            editText.setEnabled(false);
        }
        // This always runs once attributes exist, so the input is limited to one line unless
        // maxLines says otherwise.
        editText.setMaxLines(maxLines);
        if (image != null) {
            leftImageView.setImageDrawable(image);
        }

        dividerView.setVisibility(divider ? VISIBLE : GONE);
    }

    private void findViews() {
        leftImageView = findViewById(R.id.il_image);
        textInputLayout = findViewById(R.id.til_input);
        editText = findViewById(R.id.et_input);
        hintTextView = findViewById(R.id.tv_et_hint);
        dividerView = findViewById(R.id.v_divider_et);
    }

    public void removeTextWatcher(){
        // The field is not cleared, so a second call does nothing more to the edit text.
        if (textWatcher!=null && editText!=null)
        editText.removeTextChangedListener(textWatcher);
    }

    public Editable getText() {
        return editText.getText();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The watcher is not re-added when the view is attached again, so callers have to call
        // setTextWatcher again after re-attaching.
        removeTextWatcher();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below. The superclass state
        // is restored before the text and the error.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        editText.setText(ss.text);
        editText.setError(ss.error);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Only plain strings are saved, so any spans in the text or the error are lost after a
        // restore.
        ss.text = editText.getText().toString();
        ss.error = editText.getError() != null ? editText.getError().toString() : null;

        return ss;
    }

    public void setAdditionalHint(String hint) {
        hintTextView.setText(hint);
        if (hint != null && hint.length() > 0) {
        }

        if (textSizeRes == 0) {
            textSizeRes = R.dimen.default_text_size;
        }
        // Fixed padding from dimens resources: left 0, then top, right and bottom. It overrides
        // any padding the layout gave the edit text.
        editText.setPadding(
                0,
                getResources().getDimensionPixelSize(R.dimen.default_half_big_padding),
                getResources().getDimensionPixelSize(R.dimen.default_extra_medium_padding),
                getResources().getDimensionPixelSize(R.dimen.default_medium_padding));
    }

    public void setCustomOnFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public void setError(CharSequence errorText) {
        editText.setError(errorText);
    }

    public void setFocusEnabled(boolean isFocusEnabled) {
        // Enables or disables both the edit text and its wrapper together, so the hint styling
        // follows the input.
        editText.setEnabled(isFocusEnabled);
        textInputLayout.setEnabled(isFocusEnabled);
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);
    }

    public void setInputHint(int hint) {
        // Values of 0 or below are ignored, so an existing hint cannot be cleared through this
        // method.
        if (hint > 0) {
            editText.setHint(hint);
        }
    }

    public void setInputType(int inputType) {
        if (inputType > 0) {
            editText.setInputType(inputType);
        }
    }

    public void setMaxLength(int maxLength) {
        // A value of 0 or below leaves the current filters in place, so an existing limit cannot
        // be removed through this method.
        if (maxLength > 0) {
            editText.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setMaxLines(int maxLines) {
        editText.setMaxLines(maxLines);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Takes a dimension resource id, not a size. Ids of 0 or below are ignored.
     */
    public void setTextSize(int textSizeRes) {
        if (textSizeRes > 0) {
            this.textSizeRes = textSizeRes;
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(this.textSizeRes));
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(this.textSizeRes));
        }
    }

    /**
     * The previous watcher is removed first, so at most one watcher added through this method is
     * attached at any time.
     */
    public void setTextWatcher(TextWatcher tw) {
        removeTextWatcher();
        textWatcher = tw;
        editText.addTextChangedListener(tw);
    }

    /**
     * Holds a dimension resource id; 0 means none has been chosen.
     */
    int textSizeRes = 0;

    private TextWatcher textWatcher;
    private ImageView leftImageView;
    private TextInputLayout textInputLayout;
    private ErrorEditText editText;
    private TextView hintTextView;
    private View dividerView;

    /**
     * The parcel holds the superclass state, then the text, then the error. The reading
     * constructor must read them in the same order that writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {

        String text;
        String error;

        /**
         * Parcelable requires a static CREATOR to rebuild the state when it is read from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            text = in.readString();
            error = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
            out.writeString(error);
        }
    }
}
