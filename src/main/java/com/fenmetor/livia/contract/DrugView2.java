/*
 * Drug and pharmacy contract on FragmentProviderView, with default methods that map order-flow
 * calls onto its own members.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.util.List;

public interface DrugView2 extends FragmentProviderView {
    void showDrugs(List<Drug> drug);
    void setPharmacyChecked(PharmacySmall pharmacySmall, boolean state);
    void clearDrugs();

    void printPdf(String pdfLink);

    void showInsuranceDetails(CustomerInsurance customerInsurance);
    void showNoDrugs();

    void showPharmacyName(String pharmacyName);

    void showDrugDetails(String drugName, String dosage, Long id);

    void openOrderPdf(String dosageForm, int dosage, String unit);

    void showDrugNames(List<String> drugNames);

    // The presenters' names for members above: the order screens implement those.
    default void openOrderScreen() {
        // Delegates entirely, so an implementer that overrides showNoDrugs changes what
        // openOrderScreen does too.
        showNoDrugs();
    }

    default void showOrderSent(String title, String message, Long orderId) {
        // The title lands in drugName, the message in dosage and orderId in id;
        // showOrderSent("Sent", "Done", 7L) becomes showDrugDetails("Sent", "Done", 7L).
        showDrugDetails(title, message, orderId);
    }

    default void showEthicalSubstitutionDialog() {
        clearDrugs();
    }

    default void onOrderCreated() {
        // dismissProgressDialog and hideLoadingDialog are not declared in DrugView2, so these
        // defaults rely on the inherited supertypes to supply them.
        dismissProgressDialog();
    }

    default void onScreenStopped() {
        hideLoadingDialog();
    }
}
