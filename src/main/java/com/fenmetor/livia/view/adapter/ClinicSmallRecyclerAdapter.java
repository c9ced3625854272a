package com.fenmetor.livia.view.adapter;

import com.fenmetor.livia.presenter.model.ClinicSmall;

/**
 * Clinic search results: the clinic cards without edit and delete icons.
 */
public class ClinicSmallRecyclerAdapter extends ClinicSmallInCardRecyclerAdapter {

    public ClinicSmallRecyclerAdapter(ItemClickListener<ClinicSmall> clickListener) {
        super(null, clickListener, null, false);
    }
}
