/*
 * Manages an editable list of text inputs that ends in an add button row. items holds the entered
 * strings plus a DIVIDER marker, which is drawn with the button layout. updateDivider and
 * onAddClick add or drop the marker depending on whether fewer than maxItemCount real entries
 * exist. Pressing add inserts an empty entry before the marker and flags it for focus, typing
 * writes the text back through setItemAt, and delete removes the entry and then lets updateDivider
 * restore the marker. Each ViewHolder receives the layout settings, callbacks, text watcher and
 * default text once, when it is created, and applies them on every bind.
 */
package com.fenmetor.livia.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.LimitedPhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatWatcher;
import com.fenmetor.livia.view.widgets.helpers.SimpleTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.ValueCallback;

import java.util.List;

public class InputViewRecyclerAdapter extends BaseRecyclerAdapter<String, InputViewRecyclerAdapter.ViewHolder> {

    // Marker item in the list that is shown as the "add" button row
    public static final String DIVIDER = "divider_1";
    /**
     * View types returned by getViewType: TYPE_BUTTON for the DIVIDER marker and TYPE_ITEM_INPUT
     * for every other entry.
     */
    public static final int TYPE_BUTTON = 8899;
    public static final int TYPE_ITEM_INPUT = 8898;

    /**
     * Upper limit on real (non-marker) entries. Once it is reached the add button row is removed.
     */
    private int maxItemCount = 1;
    private int addButtonTextRes = 0;
    private int hintTextRes = 0;
    private int inputHintRes = 0;
    private int inputType = 0;
    private int maxLength = 0;
    private int maxLines = 1;
    private int textSize = 0;

    private boolean focusNewItem = false;
    private TextWatcher textWatcher;
    private String defaultText;


    public InputViewRecyclerAdapter(int addButtonTextRes, int hintTextRes, int inputHintRes, int inputType, int maxLength, int maxLines, int textSize, int maxItems) {
        super(null);
        this.addButtonTextRes = addButtonTextRes;
        this.hintTextRes = hintTextRes;
        this.inputHintRes = inputHintRes;
        this.inputType = inputType;
        this.maxLength = maxLength;
        this.maxLines = maxLines;
        this.textSize = textSize;
        this.maxItemCount = maxItems;
    }

    /**
     * Removes the marker when the list is full and adds it at the end when there is room. For
     * example, with maxItemCount 2, ["a", "b", DIVIDER] loses the marker, and ["a"] becomes ["a",
     * DIVIDER].
     */
    private void updateDivider() {
        int indexOf = items.indexOf(DIVIDER);
        if (getRealItemCount() >= maxItemCount && indexOf > 0) {
            removeItem(indexOf);
        } else if (indexOf < 0 && getRealItemCount() < maxItemCount) {
            items.add(DIVIDER);
            notifyDataSetChanged();
        }
    }

    private void onAddClick(View view) {
        // Example with maxItemCount 3: ["a", DIVIDER] has a real count of 1, so "" goes in at
        // index 1, giving ["a", "", DIVIDER]. The next add reaches 3 and drops the marker.
        if (getRealItemCount() < maxItemCount) {
            items.add(getRealItemCount(), "");
            // Cleared once the last real item has been bound with the focus request.
            focusNewItem = true;
            if (getRealItemCount() == maxItemCount) {
                items.remove(DIVIDER);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * position is the index the holder was bound with. It is written directly into items, with no
     * header offset applied.
     */
    private void setItemAt(String value, int position) {
        items.set(position, value);
    }

    private void removeItemAt(String value, int position) {
        // The marker is checked after the removal, so deleting from a full list brings the add
        // button back.
        removeItem(position);
        updateDivider();
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        // With a LimitedPhoneFormatWatcher set, callers get the entry with its phone formatting
        // stripped. The stored string keeps its formatting.
        if (textWatcher != null && textWatcher instanceof LimitedPhoneFormatWatcher) {
            return PhoneFormatWatcher.stripFormatting(super.getItem(position));
        } else return super.getItem(position);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            // Focus goes only to the last real entry, and only while focusNewItem is set by
            // onAddClick.
            holder.bind(getItem(position), viewType, position, focusNewItem && (position == getRealItemCount() - 1));
            // Cleared once the last real row is bound, so later rebinds do not take focus again.
            if (position == getRealItemCount() - 1) focusNewItem = false;
        }
    }


    public void clearTextWatcher() {
        this.textWatcher = null;
        // Rebinds the rows, but each holder keeps the watcher it was given when created.
        this.notifyDataSetChanged();
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
        this.notifyDataSetChanged();

    }

    @Override
    protected ViewHolder onCreateViewHolder(View v, int viewType) {
        // textWatcher and defaultText are captured at creation, so later setTextWatcher or
        // setDefaultText calls reach only holders created afterwards.
        return new ViewHolder(v,
                addClickListener,
                (value,position) -> setItemAt(value, position),
                (value,position) -> removeItemAt(value,position),
                textWatcher, defaultText, addButtonTextRes, hintTextRes, inputHintRes, inputType, maxLength, maxLines, textSize);
    }

    @Override
    protected int getViewType(int position) {
        // position minus the header count gives the index in items, and only the DIVIDER marker
        // maps to the button row.
        if (!DIVIDER.equals(getItem(position - getHeaderCount()))) {
            return TYPE_ITEM_INPUT;
        }
        return TYPE_BUTTON;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == TYPE_BUTTON) {
            return R.layout.button_add_2;
        } else return R.layout.item_input_layout;
    }

    // Counts the items without the divider marker
    @Override
    public int getRealItemCount() {
        // With no list yet the count is 0, so updateDivider and onAddClick treat the adapter as
        // empty.
        if (items != null) {
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (!DIVIDER.equals(items.get(i))) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    @Override
    public void setItems(List<? extends String> items) {
        // After the new list is in place, the marker is appended when there is still room for
        // another entry.
        super.setItems(items);
        updateDivider();
    }

    /**
     * Field initializers run before the constructor body, so this listener is set before any
     * holder is created.
     */
    private final View.OnClickListener addClickListener = view -> onAddClick(view);


    /**
     * Static, so the holder reaches the adapter only through the callbacks and settings passed to
     * its constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.input_layout)
        InputLayout inputLayout;

        @BindView(R.id.btn_add)
        Button buttonAdd;

        @BindView(R.id.iv_delete)
        ImageView mDeleteImageView;

        private String defaultText;
        private int addButtonTextRes = 0;
        private int hintTextRes = 0;
        private int inputHintRes = 0;
        private int inputType = 0;
        private int maxLength = 0;
        private int maxLines = 1;
        private int textSize = 0;
        private TextWatcher textWatcher;

        View.OnClickListener addClickListener;
        ValueCallback textChangeListener;
        ValueCallback deleteClickListener;

        public ViewHolder(View itemView,
                          View.OnClickListener addClickListener,
                          ValueCallback textChangeListener,
                          ValueCallback deleteClickListener,
                          TextWatcher textWatcher
                        , String defaultText     , int addButtonTextRes, int hintTextRes, int inputHintRes, int inputType, int maxLength, int maxLines, int textSize) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.addButtonTextRes = addButtonTextRes;
            this.hintTextRes = hintTextRes;
            this.inputHintRes = inputHintRes;
            this.inputType = inputType;
            this.maxLength = maxLength;
            this.maxLines = maxLines;
            this.textSize = textSize;
            this.textWatcher = textWatcher;

            this.addClickListener = addClickListener;
            this.textChangeListener = textChangeListener;
            this.deleteClickListener = deleteClickListener;
            this.defaultText = defaultText;
        }

        private void bindAddButton() {
            if (buttonAdd != null) {
                // Text is set only for a positive resource id, so 0 leaves the layout's own label.
                if (addButtonTextRes > 0)
                    buttonAdd.setText(addButtonTextRes);
                buttonAdd.setOnClickListener(view -> onAddClicked(view));

            }
        }

        private void bindInput(String value, int position, boolean focus) {
            if (inputLayout != null) {
                inputLayout.setInputHint(inputHintRes);
                inputLayout.setTextSize(textSize);
                inputLayout.setMaxLines(maxLines);
                inputLayout.setMaxLength(maxLength);
                inputLayout.setInputType(inputType);
                if (focus) {
                    inputLayout.requestFocus();
                }

                if (hintTextRes > 0) {
                    // Hints are numbered from 1. For example, position 0 with a hint string of
                    // "Phone" shows "1 Phone".
                    inputLayout.setHint(String.valueOf(position + 1) + " " + inputLayout.getContext().getString(hintTextRes));
                }

                // Installed before setText. This watcher forwards to the outer textWatcher but
                // never calls textChangeListener, so the value set below is not reported as an
                // edit by it.
                inputLayout.setTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (textWatcher != null) {
                            textWatcher.afterTextChanged(editable);
                        }
                        // Puts the cursor back at the end after a watcher has rewritten the text.
                        inputLayout.setSelection(inputLayout.getText().length());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (textWatcher != null) {
                            textWatcher.beforeTextChanged(charSequence, i, i1, i2);
                        }
                    }
                });

                // An empty or null entry shows defaultText.
                inputLayout.setText(TextUtils.isEmpty(value) ? defaultText : value);
                inputLayout.setTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (textChangeListener != null)
                            textChangeListener.onValueChanged(editable.toString(), position);
                        if (textWatcher != null) {
                            textWatcher.afterTextChanged(editable);
                        }
                        inputLayout.setSelection(inputLayout.getText().length());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (textWatcher != null) {
                            textWatcher.beforeTextChanged(charSequence, i, i1, i2);
                        }
                    }
                });
            }

            if (mDeleteImageView != null) {
                // Sends a null value with the bound position, and removeItemAt ignores the value.
                mDeleteImageView.setOnClickListener(view -> onDeleteClicked(position, view));
            }
        }


        private void onAddClicked(View view) {
            if (addClickListener != null) {
                addClickListener.onClick(view);
            }
        }

        private void onDeleteClicked(int position, View view) {
            if (deleteClickListener != null) {
                deleteClickListener.onValueChanged(null, position);
            }
        }


        void bind(String value, int viewType, int position, boolean focus) {
            // The button layout has no input field, so it gets only the add-button wiring.
            if (viewType == TYPE_BUTTON) {
                bindAddButton();
            } else {
                bindInput(value, position, focus);
            }
        }
    }
}
