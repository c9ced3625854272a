package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface LabView extends BaseView2 {
    /**
     * The add-button flag is a boxed Integer that may be null and comes with a separate flag.
     */
    void showAddButton(boolean canAdd, Integer labAddButton);
    void showLabList(List<LabListModel> labs);
    void showLabClaim(ClaimFormSmall claimFormSmall);
}
