package com.fenmetor.livia.view.adapter;

import com.fenmetor.livia.model.dto.LabResponseModel;

/**
 * The doctor's list of lab requests; rows are shown as in LabRequestListCustomerAdapter.
 */
public class LabRequestListDoctorAdapter extends LabRequestListCustomerAdapter {

    public LabRequestListDoctorAdapter(ItemClickListener<LabResponseModel> itemClickListener) {
        super(0, itemClickListener);
    }
}
