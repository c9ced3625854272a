/*
 * Extends SearchResultsView to show a treatment helper, or an order review together with a
 * SearchItem.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.OrderReviewDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.model.SearchItem;

public interface TreatmentView extends SearchResultsView {

    void showTreatment(TreatmentHelperDTO treatmentHelperDTO);
    void showOrderSearch(OrderReviewDTO doctorReviewDTO, SearchItem searchItemDTO);
}
