/*
 * Extends BaseView2 with one call that shows a list of MissedCallModel entries.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.MissedCallModel;

import java.util.List;

public interface MissedCallsView extends BaseView2 {
    void showMissedCalls(List<MissedCallModel> calls);
}
