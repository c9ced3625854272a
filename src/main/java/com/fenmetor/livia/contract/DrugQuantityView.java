/*
 * Declares showing quantity items and drug properties, hiding progress and showing a drug by id.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.DrugProperty;
import com.fenmetor.livia.presenter.model.QuantityItem;

import java.util.List;

public interface DrugQuantityView extends BaseView2 {

    /**
     * Takes the quantity list plus four Strings that only their parameter names tell apart, so
     * callers must keep the argument order unchanged.
     */
    void showQuantities(List<QuantityItem> availableQuantity, String drugCode, String twoParts, String twoPartsSpaceSeparated, String twoPartsHyphenSeparated);

    void showDrugProperties(List<DrugProperty> drugProperties);

    void hideDrugProgress();

    void showDrugById(Long drugId);
}
