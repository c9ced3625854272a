package com.fenmetor.livia.view.adapter;

import com.fenmetor.livia.model.dto.ImagingResponseModel;

/**
 * The doctor's list of imaging requests; rows are shown as in ImageRequestListCustomerAdapter.
 */
public class ImagingRequestListDoctorAdapter extends ImageRequestListCustomerAdapter {

    public ImagingRequestListDoctorAdapter(ItemClickListener<ImagingResponseModel> itemClickListener) {
        super(0, itemClickListener);
    }
}
