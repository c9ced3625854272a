/*
 * Callback that passes one selected MissedCallModel to its receiver.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.MissedCallModel;

public interface MissedCallListener {
    void onMissedCallSelected(MissedCallModel missedCallModel);
}
