/*
 * Declares how a category screen receives a list of CategorySmall items and an order, either alone
 * or paired with one category for ordering or for review.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.CategorySmall;

import java.util.List;

public interface CategoryView extends BaseView2 {

    void showCategories(List<CategorySmall> categoryList);
    void showOrder(OrderReviewDTO order);
    void showCategoryOrder(CategorySmall category, OrderReviewDTO order);
    void showCategoryReview(CategorySmall category, OrderReviewDTO order);
}
