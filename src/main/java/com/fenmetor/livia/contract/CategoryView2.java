/*
 * View contract for category screens: categories arrive as a list of CategorySmall, and a chosen
 * category travels with an OrderReviewDTO to the review and confirmation callbacks.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.CategorySmall;

import java.util.List;

public interface CategoryView2 extends BaseView2 {
    void showCategoryReview(CategorySmall categorySmall, OrderReviewDTO orderReviewDTO);
    void showCategoryError(String title, String message);
    void showCategories(List<CategorySmall> category);
    void showReviewForOrder(OrderReviewDTO orderReviewDTO);
    void onCategoryConfirmed(CategorySmall categorySmall, OrderReviewDTO orderReviewDTO);
    void showPlaceholder();
}
