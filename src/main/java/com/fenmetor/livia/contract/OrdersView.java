package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.RecipeTemplateSmall;

import java.util.List;

/**
 * The empty state has paired show and hide calls. removeItem takes an int position.
 */
public interface OrdersView extends FragmentProviderView {

    void showOrders(List<Order> list);

    void showRecipeTemplates(List<RecipeTemplateSmall> list);

    void showOrdersEmpty();

    void hideTemplateButtons();

    void setOrdersRefreshing(boolean enable);

    void showOrderReview(OrderReviewDTO orderReviewDTO);

    void removeItem(int pos);

    void hideOrdersEmpty();

    void openSearch();
}
