/*
 * Sheet callbacks for closing, starting self payment with a Feeses list, and editing the payout.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Feeses;

import java.util.List;

public interface ListView {

    void onSheetClosed();

    void onInitiateSelfPayment(List<Feeses> feeses);

    void onEditPayout();
}
