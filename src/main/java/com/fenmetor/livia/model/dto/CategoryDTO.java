/*
 * Reads a category and maps it two ways. MAP builds a full Category with color and country,
 * leaving the image as received and open set to false. MAP_SMALL builds a CategorySmall whose
 * image and big image are made absolute with the asset host. Both default a missing child count to
 * zero.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Category;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class CategoryDTO {

    @Expose @SerializedName("id") private Long id;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("color") private String color;
    @Expose @SerializedName("count_children") private Integer countChildren;
    @Expose @SerializedName("image") private String image;

    @Expose @SerializedName("big_image") private String bigImage;
    @Expose @SerializedName("country") private Long country;

    public static Func1<CategoryDTO, Category> MAP = category -> {

        Category.CategoryBuilder builder = Category.builder();
        builder.setId(category.id);
        builder.setName(category.name);
        builder.setImage(category.image);
        builder.setColor(category.color);
        builder.setCountry(category.country);
        builder.setOpen(false);
        // The conditional's type is long, so a present Integer such as 3 is unboxed and widened to
        // 3L, and an absent one gives 0L.
        builder.setCountChildren(category.countChildren != null ? category.countChildren : 0L);

        return builder.build();
    };

    public static Func1<CategoryDTO, CategorySmall> MAP_SMALL = categoryDTO -> {
        CategorySmall.CategorySmallBuilder builder = CategorySmall.builder();
        builder.setId(categoryDTO.id);
        builder.setName(categoryDTO.name);
        builder.setImage(ImageLoader.isValidUrl(categoryDTO.image) ? categoryDTO.image : "https://assets.example" + categoryDTO.image);
        // null or "" yields "", a value ImageLoader accepts is kept, and anything else gets the
        // host prepended, so "/c/big.png" becomes the host followed by "/c/big.png".
        builder.setBigImage(TextUtils.isEmpty(categoryDTO.bigImage) ? ""
                : ImageLoader.isValidUrl(categoryDTO.bigImage) ? categoryDTO.bigImage
                : "https://assets.example" + categoryDTO.bigImage);
        builder.setCountChildren(categoryDTO.countChildren != null ? categoryDTO.countChildren : 0);

        return builder.build();
    };

}
