/*
 * Holds one subcategory record from JSON and offers three mappings to presenter types:
 * SubCategory, Category and CategorySmall. Each mapping copies the id and name and turns a missing
 * child count into 0. They differ in which image fields they keep and which extra values they fix.
 * The class has no BaseDTO parent and exposes only getId.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Category;
import com.fenmetor.livia.presenter.model.CategorySmall;
import com.fenmetor.livia.presenter.model.SubCategory;
import com.fenmetor.livia.utils.ImageLoader;

import rx.functions.Func1;

public class SubcategoryDTO {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("count_children")
    @Expose
    private Integer countChildren;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Only MAP_CATEGORY_SMALL reads bigImage; the other two mappings ignore it.
     */
    @SerializedName("big_image")
    @Expose
    private String bigImage;


    /**
     * Goes through build(), which fills a missing color and selected state. A missing child count
     * becomes 0.
     */
    public static Func1<SubcategoryDTO, SubCategory> MAP = new Func1<SubcategoryDTO, SubCategory>() {
        @Override
        public SubCategory call(SubcategoryDTO categoryDTO) {
            SubCategory.SubCategoryBuilder builder = SubCategory.builder();
            builder.setId(categoryDTO.id);
            builder.setName(categoryDTO.name);
            builder.setImage(categoryDTO.image);
            builder.setColor(categoryDTO.color);
            builder.setCountChildren(categoryDTO.countChildren != null ? categoryDTO.countChildren : 0);
            return builder.build();
        }
    };

    /**
     * Maps a subcategory into a Category with open set to false and country set to 0, passing
     * color and image through unchanged.
     */
    public static Func1<SubcategoryDTO, Category> MAP_CATEGORY = new Func1<SubcategoryDTO, Category>() {
        @Override
        public Category call(SubcategoryDTO subcategoryDTO) {
            Category.CategoryBuilder builder = Category.builder();
            builder.setId(subcategoryDTO.id);
            builder.setName(subcategoryDTO.name);
            builder.setImage(subcategoryDTO.image);
            builder.setColor(subcategoryDTO.color);
            builder.setOpen(false);
            builder.setCountry(0L);
            // The ternary mixes Integer with long, so the count is unboxed and widened: 3 becomes
            // 3L, and null becomes 0L.
            builder.setCountChildren(subcategoryDTO.countChildren != null ? subcategoryDTO.countChildren : 0L);
            return builder.build();
        }
    };

    /**
     * Each image is passed through as-is when it is missing or ImageLoader.isValidUrl accepts it. Otherwise it is
     * prefixed with the host.
     */
    public static Func1<SubcategoryDTO, CategorySmall> MAP_CATEGORY_SMALL = new Func1<SubcategoryDTO, CategorySmall>() {
        @Override
        public CategorySmall call(SubcategoryDTO subcategoryDTO) {
            // Unlike the other two mappings, this one does not copy color but does copy bigImage.
            CategorySmall.CategorySmallBuilder builder = CategorySmall.builder();
            builder.setId(subcategoryDTO.id);
            builder.setName(subcategoryDTO.name);
            // relative image paths are resolved against the admin host
            builder.setImage(subcategoryDTO.image == null || ImageLoader.isValidUrl(subcategoryDTO.image) ? subcategoryDTO.image : "https://admin.clinic.example" + subcategoryDTO.image);
            builder.setBigImage(subcategoryDTO.bigImage == null || ImageLoader.isValidUrl(subcategoryDTO.bigImage) ? subcategoryDTO.bigImage : "https://admin.clinic.example" + subcategoryDTO.bigImage);
            builder.setCountChildren(subcategoryDTO.countChildren != null ? subcategoryDTO.countChildren : 0);
            return builder.build();
        }
    };


    public Long getId() {
        return id;
    }
}
