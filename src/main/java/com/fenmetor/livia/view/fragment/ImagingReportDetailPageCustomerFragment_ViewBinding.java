/*
 * Fills the customer report fragment's recycler view, text views, images and layouts from the
 * views with matching ids in the given layout, failing if any view is missing or has the wrong
 * type. The test label and the view-labs row also get debounced click listeners that call
 * onClickTestDownload and onClickViewLabs. Both views are kept in fields so unbind can detach
 * those listeners. unbind nulls every bound field, removes both listeners and clears the target,
 * so a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.doctor.R;

public class ImagingReportDetailPageCustomerFragment_ViewBinding implements Unbinder {
    private ImagingReportDetailPageCustomerFragment target;

    /**
     * These two views are held only so unbind can remove their click listeners, since the
     * fragment's own fields are cleared separately.
     */
    private View testLabelView;
    private View viewLabsView;

    public ImagingReportDetailPageCustomerFragment_ViewBinding(final ImagingReportDetailPageCustomerFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
        target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.ivDocImage = Utils.findRequiredViewAsType(source, R.id.iv_doc_image, "field 'ivDocImage'", ImageView.class);
        // The view is fetched once as a plain View so the same instance serves as the bound field,
        // the stored listener owner and the click source.
        view = Utils.findRequiredView(source, R.id.tv_test_label, "field 'tvTestLabel' and method 'onClickTestDownload'");
        target.tvTestLabel = Utils.castView(view, R.id.tv_test_label, "field 'tvTestLabel'", TextView.class);
        testLabelView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap
        // normally runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTestDownload();
            }
        });
        // The view-labs row is bound the same way and forwards its clicks to onClickViewLabs.
        view = Utils.findRequiredView(source, R.id.rl_view_labs, "field 'rlViewLabs' and method 'onClickViewLabs'");
        target.rlViewLabs = Utils.castView(view, R.id.rl_view_labs, "field 'rlViewLabs'", RelativeLayout.class);
        viewLabsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickViewLabs();
            }
        });
        target.rlAppointmentFor = Utils.findRequiredViewAsType(source, R.id.rl_appointment_for, "field 'rlAppointmentFor'", RelativeLayout.class);
        target.tvAppointmentFor = Utils.findRequiredViewAsType(source, R.id.tv_lable_appointment_for, "field 'tvAppointmentFor'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tvBeneficiaryName'", TextView.class);
        target.tvRelationshipDependent = Utils.findRequiredViewAsType(source, R.id.tv_relationship_dependent, "field 'tvRelationshipDependent'", TextView.class);
    }

    @Override
    public void unbind() {
        ImagingReportDetailPageCustomerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later call to unbind hits the exception above.
        this.target = null;

        target.mRecyclerView = null;
        target.tvRequestNumber = null;
        target.tvDateTime = null;
        target.tvDoctorName = null;
        target.ivDocImage = null;
        target.tvTestLabel = null;
        target.rlViewLabs = null;
        target.rlAppointmentFor = null;
        target.tvAppointmentFor = null;
        target.ivAvatar = null;
        target.tvBeneficiaryName = null;
        target.tvRelationshipDependent = null;

        // Removing the listeners drops their hold on the fragment, because each anonymous listener
        // captures target.
        testLabelView.setOnClickListener(null);
        testLabelView = null;
        viewLabsView.setOnClickListener(null);
        viewLabsView = null;
    }
}
