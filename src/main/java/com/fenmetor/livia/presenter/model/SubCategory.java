/*
 * Immutable subcategory with id, image, child count, name, color string and a selected flag. Its
 * builder wraps the generated build in a step that normalizes color and selection. The withColor
 * and withSelected helpers make altered copies through toBuilder, and those copies pass back
 * through that same build step.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class SubCategory implements Serializable {
    private static final long serialVersionUID = 0;

    public static SubCategoryBuilder builder() {
        return new AutoValue_SubCategory.Builder();
    }

    abstract SubCategoryBuilder toBuilder();

    public abstract Long id();

    public abstract String image();

    public abstract Integer countChildren();

    public abstract String name();

    public abstract String color();

    public abstract Boolean selected();

    public SubCategory withColor(String color) {
        final SubCategoryBuilder builder = toBuilder();
        builder.setColor(color);
        return builder.build();
    }

    public SubCategory withSelected(boolean selected) {
        final SubCategoryBuilder builder = toBuilder();
        builder.setSelected(selected);
        return builder.build();
    }


    @AutoValue.Builder
    public abstract static class SubCategoryBuilder {

        public abstract SubCategoryBuilder setId(Long id);

        public abstract SubCategoryBuilder setImage(String image);

        public abstract SubCategoryBuilder setCountChildren(Integer countChildren);

        public abstract SubCategoryBuilder setName(String name);

        public abstract SubCategoryBuilder setColor(String color);

        public abstract SubCategoryBuilder setSelected(Boolean selected);

        /**
         * The AutoValue-generated build; it is package-private, so outside callers go through the
         * public build() below.
         */
        abstract SubCategory buildUnchecked();

        // Fills in a white color and an unselected state when they are missing
        public SubCategory build() {
            SubCategory category = buildUnchecked();

            // TextUtils.isEmpty covers both null and "", so a category built with color "" comes
            // back with "#FFFFFF". withColor rebuilds through this same method, and the second
            // pass finds a non-empty color, so the recursion stops there.
            if (TextUtils.isEmpty(category.color())) {
                category = category.withColor("#FFFFFF");
            }
            if (category.selected() == null) {
                category = category.withSelected(false);
            }
            return category;
        }
    }
}
