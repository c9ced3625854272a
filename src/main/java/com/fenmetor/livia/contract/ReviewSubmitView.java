/*
 * Extends PlacesView with one call that receives the submitted OrderReviewDTO.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;

public interface ReviewSubmitView extends PlacesView {
    void showReviewSubmitted(OrderReviewDTO order);
}
