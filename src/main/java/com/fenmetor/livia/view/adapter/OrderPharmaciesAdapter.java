/*
 * Shows an order's pharmacies as a list of cards, one card per PharmacyListItem.
 * onCreateViewHolder passes the click listeners and the creation-time flags into each ViewHolder.
 * That holder builds a nested OrderItemsAdapter for its drug list. onBindViewHolder passes the
 * item together with the current filter text, own pharmacy id, order status and display mode to
 * ViewHolder.bind. bind shows or hides the pharmacy, delivery, customer, clinic and doctor
 * sections and refills the nested drug list. Values read at creation affect only holders made
 * after they change, while bind-time values apply at the next bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.utils.DebugLog;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

/**
 * Items are PharmacyListItem objects, and each item is drawn into one ViewHolder.
 */
public class OrderPharmaciesAdapter extends BaseRecyclerAdapter<PharmacyListItem, OrderPharmaciesAdapter.ViewHolder> {

    /**
     * Read at every bind and used only by bindCustomer; it must be non-null when the user role is
     * 3.
     */
    private OrderStatusType orderStatusType;
    /**
     * Pharmacy id of the current user, or -1 when none is set; bindPharmacy hides the pharmacy
     * section of a card whose pharmacy has this id.
     */
    private long ownPharmacyId;
    private SelfCollectType selfCollectType;
    private String filterText;
    private int displayMode = 0;

    private BaseRecyclerAdapter.ItemClickListener<PharmacyItem> pharmacyClickListener;
    private BaseRecyclerAdapter.ItemClickListener<DeliveryMan> deliveryManClickListener;
    private BaseRecyclerAdapter.ItemClickListener<OrderItem> orderItemClickListener;
    private BaseRecyclerAdapter.ItemClickListener<ClinicSmall> clinicClickListener;
    private BaseRecyclerAdapter.ItemClickListener<DoctorSmall> doctorClickListener;
    private CustomerPharmacyListener customerPharmacyListener;
    private OrderItemsAdapter.OrderActionListener drugActionListener;
    private BaseRecyclerAdapter.ItemClickListener<OrderItem> drugClickListener;

    /**
     * collapsible, editable and showPharmacyDone are read only in onCreateViewHolder, so changing
     * them has no effect on holders that already exist.
     */
    private boolean collapsible = false;
    private boolean editable = false;
    private boolean showPharmacyDone;

    /**
     * The listeners are stored and handed to each ViewHolder when it is created. Any of them may
     * be null, because each use checks for null before calling it.
     */
    public OrderPharmaciesAdapter(BaseRecyclerAdapter.ItemClickListener<OrderItem> orderItemClickListener,
                                  BaseRecyclerAdapter.ItemClickListener<PharmacyItem> pharmacyClickListener,
                                  BaseRecyclerAdapter.ItemClickListener<DeliveryMan> deliveryManClickListener,
                                  BaseRecyclerAdapter.ItemClickListener<ClinicSmall> clinicClickListener,
                                  BaseRecyclerAdapter.ItemClickListener<DoctorSmall> doctorClickListener,
                                  CustomerPharmacyListener customerPharmacyListener,
                                  OrderItemsAdapter.OrderActionListener drugActionListener,
                                  BaseRecyclerAdapter.ItemClickListener<OrderItem> drugClickListener,
                                  boolean collapsible,
                                  int displayMode
    ) {
        // The base adapter is built with a null argument, so no items are present until the caller
        // sets them.
        super(null);
        this.pharmacyClickListener = pharmacyClickListener;
        this.orderItemClickListener = orderItemClickListener;
        this.deliveryManClickListener = deliveryManClickListener;
        this.clinicClickListener = clinicClickListener;
        this.doctorClickListener = doctorClickListener;
        this.customerPharmacyListener = customerPharmacyListener;
        this.drugActionListener = drugActionListener;
        this.drugClickListener = drugClickListener;
        this.collapsible = collapsible;
        this.displayMode = displayMode;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Every row uses the same layout whatever the view type.
        return R.layout.item_order_pharmacy_extended;
    }

    @Override
    protected void onBindViewHolder(OrderPharmaciesAdapter.ViewHolder viewHolder, int position, int viewType) {
        // The five bind-time values are read here on each bind, so their latest values reach every
        // row that is bound or rebound.
        if (viewHolder != null) {
            viewHolder.bind(getItem(position), filterText, ownPharmacyId, orderStatusType, displayMode);
        }
    }

    @Override
    protected OrderPharmaciesAdapter.ViewHolder onCreateViewHolder(View v, int viewType) {
        // The holder copies the listeners and flags at this moment; later setter calls do not
        // reach holders that have already been created.
        return new ViewHolder(v,
                orderItemClickListener, pharmacyClickListener, deliveryManClickListener,
                clinicClickListener, doctorClickListener, customerPharmacyListener, drugActionListener, drugClickListener, collapsible,
                showPharmacyDone, selfCollectType, editable
        );
    }


    @Override
    public long getItemId(int position) {
        // Converts the RecyclerView position to an index in items by subtracting the header rows.
        // For example, with one header, position 3 maps to item index 2.
        int pos = position - getHeaderCount();
        if (pos >= 0 && pos < items.size()) {
            PharmacyListItem item = getItem(pos);
            // Rows whose pharmacy has an id use that pharmacy id as their item id; headers, rows
            // out of range and rows with no pharmacy id fall back to the base implementation.
            return (item != null && item.pharmacyItem() != null && item.pharmacyItem().pharmacyId() != null) ?
                    item.pharmacyItem().pharmacyId() : super.getItemId(position);
        } else {
            return super.getItemId(position);
        }
    }

    /**
     * Does not refresh any rows; the value only reaches holders created after this call.
     */
    public void setShowPharmacyDone(boolean showPharmacyDone) {
        this.showPharmacyDone = showPharmacyDone;
    }

    public void setSelfCollectType(SelfCollectType selfCollectType) {
        this.selfCollectType = selfCollectType;
    }

    /**
     * Passed to each drug list as its note at the next bind; this method does not trigger a
     * rebind.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public void setOrderStatusType(OrderStatusType orderStatusType) {
        this.orderStatusType = orderStatusType;
    }

    /**
     * A null argument is stored as -1, so no pharmacy section is hidden unless its pharmacy id is
     * -1.
     */
    public void setOwnPharmacyId(Long ownPharmacyId) {
        this.ownPharmacyId = ownPharmacyId == null ? -1 : ownPharmacyId;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Unboxes its argument, so null throws. It then calls notifyDataSetChanged so every visible
     * row rebinds and passes the new mode to its drug list as the highlight index.
     */
    public void setDisplayMode(Integer displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    /**
     * Draws one card: the contact sections above, then a nested list of drugs. item holds the most
     * recent bound value, and the click handlers read from it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private PharmacyListItem item;
        @BindView(R.id.tv_pharmacy_label)
        TextView tvPharmacyLabel;
        @BindView(R.id.tv_pharmacy_phone_number)
        TextView tvPharmacyPhoneNumber;
        @BindView(R.id.fab_pharmacy_admin_call)
        CustomFloatingActionButton fabPhone;
        @BindView(R.id.iv_pharmacy_photo)
        ImageView mPharmacyPhotoImageView;
        @BindView(R.id.iv_done_arrow)
        ImageView mPharmacyDoneImageView;
        @BindView(R.id.ll_pharmacy)
        LinearLayout linearPharmacy;

        @BindView(R.id.ll_delivery_man)
        LinearLayout linearDelivery;
        @BindView(R.id.tv_delivery_man_name)
        TextView tvDeliveryManName;
        @BindView(R.id.iv_delivery_photo)
        ImageView mDeliveryPhotoImageView;

        @BindView(R.id.ll_customer_man)
        LinearLayout linearCustomer;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.iv_customer_photo)
        ImageView mCustomerPhotoImageView;



        @BindView(R.id.ll_clinic)
        LinearLayout linearClinic;
        @BindView(R.id.tv_clinic_name)
        TextView tvClinicName;
        @BindView(R.id.iv_clinic_photo)
        ImageView mClinicPhotoImageView;



        @BindView(R.id.ll_doctor)
        LinearLayout linearDoctor;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.iv_doctor_photo)
        ImageView mDoctorPhotoImageView;




        @BindView(R.id.tv_title_prescription)
        TextView titlePrescription;
        @BindView(R.id.cv_drug)
        CardView cvDrugs;
        @BindView(R.id.rv_drugs)
        protected RecyclerView mDrugsRecyclerView;

        /**
         * Created once per holder and reused across binds; each bind replaces its contents.
         */
        private OrderItemsAdapter drugsAdapter;

        ViewHolder(View v,
                   final BaseRecyclerAdapter.ItemClickListener<OrderItem> orderItemClickListener,
                   final BaseRecyclerAdapter.ItemClickListener<PharmacyItem> pharmacyClickListener,
                   final BaseRecyclerAdapter.ItemClickListener<DeliveryMan> deliveryManClickListener,
                   final BaseRecyclerAdapter.ItemClickListener<ClinicSmall> clinicClickListener,
                   final BaseRecyclerAdapter.ItemClickListener<DoctorSmall> doctorClickListener,
                   final CustomerPharmacyListener customerPharmacyListener,
                   final OrderItemsAdapter.OrderActionListener drugActionListener,
                   final BaseRecyclerAdapter.ItemClickListener<OrderItem> drugClickListener,
                   boolean collapsible,
                   boolean showPharmacyDone,
                   SelfCollectType selfCollectType,
                   boolean editable) {
            super(v);

            // Fills the @BindView fields, so this must run before any view field is used below.
            ButterKnife.bind(this, v);

            if (drugsAdapter == null){
                // Wraps the order-item listener and forwards only the clicked item; the view and
                // extra arguments are passed on as null.
                drugsAdapter = new OrderItemsAdapter((item, clickedView, extra) -> {
                    if (orderItemClickListener != null) orderItemClickListener.onItemClick(item, null, null);
                }, drugActionListener, drugClickListener, collapsible, showPharmacyDone,
                        editable);
            }

            // Runs once per holder, so the divider decoration is added a single time and does not
            // pile up on rebinds.
            setupDrugsList(mDrugsRecyclerView, drugsAdapter);

            // The handlers read item when a click happens, not when they are set up, so a recycled
            // holder reports the item from its latest bind.
            linearPharmacy.setOnClickListener(view -> onPharmacyClick(pharmacyClickListener, view));
            linearCustomer.setOnClickListener(view -> onCustomerClick(customerPharmacyListener, view));
            linearClinic.setOnClickListener(view -> onClinicClick(clinicClickListener, view));
            linearDoctor.setOnClickListener(view -> onDoctorClick(doctorClickListener, view));
            linearDelivery.setOnClickListener(view -> { if (deliveryManClickListener != null) deliveryManClickListener.onItemClick(item.deliveryMan(), null, null); });
        }

        /**
         * The clinic section appears only on the row at adapter position 0, and only when the
         * clinic and its id are present; every other row hides it.
         */
        private void bindClinic(ClinicSmall clinicSmall) {
            if (clinicSmall != null && clinicSmall.clinicId() != null && getAdapterPosition() == 0) {
                tvClinicName.setText(clinicSmall.clinicName());

                ImageLoader.loadCircularImageTinted(mClinicPhotoImageView.getContext(),
                        mClinicPhotoImageView, clinicSmall.clinicPhoto(),
                        R.color.color_gray_light);

                linearClinic.setVisibility(View.VISIBLE);
            } else {
                linearClinic.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the customer only on the row at adapter position 0, for a customer with an id, and
         * not when the user role is 3 while the order status id is 16.
         */
        private void bindCustomer(Customer customer, OrderStatusType orderStatusType) {

            // Short-circuit matters here. orderStatusType is dereferenced only when userType is 3,
            // and it must then be non-null. A null Defaults.USER_ROLE throws.
            if (customer != null && customer.id() != null && getAdapterPosition() == 0
                    && (Defaults.USER_ROLE.intValue() != 3 || orderStatusType.getStatusId() != 16)) {
                tvCustomerName.setText(customer.name());

                ImageLoader.loadCircularImageTinted(mCustomerPhotoImageView.getContext(),
                        mCustomerPhotoImageView, customer.photoUrl(),
                        R.color.color_gray_light);

                linearCustomer.setVisibility(View.VISIBLE);
            } else {
                linearCustomer.setVisibility(View.GONE);
            }
        }

        /**
         * Same position-0 rule as the clinic section.
         */
        private void bindDeliveryMan(DeliveryMan deliveryMan) {
            if (deliveryMan != null && deliveryMan.id() != null && getAdapterPosition() == 0) {

                // The last name is added after a space only when it is present; for example, first
                // "Ann" with last "Lee" gives "Ann Lee", and an empty last name gives "Ann".
                tvDeliveryManName.setText(StringUtils.isNullOrEmpty(deliveryMan.lastName()) ? deliveryMan.firstName() : deliveryMan.firstName() + " " + deliveryMan.lastName());
                linearDelivery.setVisibility(View.VISIBLE);

                ImageLoader.loadCircularImageTinted(mDeliveryPhotoImageView.getContext(),
                        mDeliveryPhotoImageView, deliveryMan.photoUrl(),
                        R.color.color_gray_light);
            } else {
                linearDelivery.setVisibility(View.GONE);
            }
        }

        private void bindDoctor(DoctorSmall doctorSmall) {
            if (doctorSmall != null && doctorSmall.doctorId() != null && getAdapterPosition() == 0) {
                tvDoctorName.setText(doctorSmall.doctorName());

                ImageLoader.loadCircularImageTinted(mDoctorPhotoImageView.getContext(),
                        mDoctorPhotoImageView, doctorSmall.doctorPhoto(),
                        R.color.color_gray_light);

                linearDoctor.setVisibility(View.VISIBLE);
            } else {
                linearDoctor.setVisibility(View.GONE);
            }
        }

        /**
         * Unlike the other sections, the pharmacy section does not depend on adapter position; it
         * is shown on any row whose pharmacy has an id other than ownPharmacyId.
         */
        private void bindPharmacy(PharmacyItem pharmacyItem, long ownPharmacyId) {
            // Long.equals compares against the boxed long, so the check compares id values rather
            // than object references.
            if (pharmacyItem != null && pharmacyItem.pharmacyId() != null
                    && !pharmacyItem.pharmacyId().equals(ownPharmacyId)) {

                linearPharmacy.setVisibility(View.VISIBLE);

                tvPharmacyLabel.setText(tvPharmacyLabel.getContext()
                        .getString(R.string.pharmacy_phone_label));
                tvPharmacyPhoneNumber.setText(pharmacyItem.phoneNumber());
                fabPhone.setVisibility(View.VISIBLE);

                ImageLoader.loadCircularImageTinted(mPharmacyPhotoImageView.getContext(),
                        mPharmacyPhotoImageView, pharmacyItem.pharmacyPhoto(),
                        R.color.color_gray_light);

                if (pharmacyItem.pharmacyStatusType() == null){
                    return;
                }

            } else {
                linearPharmacy.setVisibility(View.GONE);
            }
        }

        /**
         * Sets up the nested drug list once: vertical layout, default animations, a divider
         * between rows, and the shared adapter.
         */
        private void setupDrugsList(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(
                    recyclerView.getContext(), R.drawable.divider_vertical)));
            recyclerView.setHasFixedSize(true);
            // Turning off nested scrolling lets the outer list handle scroll gestures over the
            // drug rows.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }

        /**
         * Reports the bound row's pharmacy, not the clicked view; the view argument is ignored.
         */
        private void onPharmacyClick(BaseRecyclerAdapter.ItemClickListener itemClickListener, View view) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(item.pharmacyItem(), null, null);
        }

        /**
         * Passes both the customer and the pharmacy of the bound row, so the listener gets the
         * pair the card shows.
         */
        private void onCustomerClick(CustomerPharmacyListener itemClickListener, View view) {
            if (itemClickListener != null)
                itemClickListener.onCustomerPharmacySelected(item.customer(), item.pharmacyItem());
        }

        private void onClinicClick(BaseRecyclerAdapter.ItemClickListener itemClickListener, View view) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(item.clinic(), null, null);
        }

        private void onDoctorClick(BaseRecyclerAdapter.ItemClickListener itemClickListener, View view) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(item.doctor(), null, null);
        }

        /**
         * pharmacyListItem must be non-null, and so must its notAvailableDrugs list, because both
         * are dereferenced without a check.
         */
        void bind(PharmacyListItem pharmacyListItem, String filterText, long ownPharmacyId,
                  OrderStatusType orderStatusType, int displayMode) {
            DebugLog.logInfoForObject(this, "mItem = " + pharmacyListItem
                    + "; ownPharmacyId = " + ownPharmacyId);

            // Stored first so that the click handlers and the section binders below read the same
            // item.
            item = pharmacyListItem;

            bindPharmacy(item.pharmacyItem(), ownPharmacyId);
            bindDeliveryMan(item.deliveryMan());
            bindCustomer(item.customer(), orderStatusType);
            bindClinic(item.clinic());
            bindDoctor(item.doctor());

            // The filter text and display mode are passed to the nested adapter before its items
            // are replaced.
            drugsAdapter.setNote(filterText);
            drugsAdapter.setHighlightIndex(displayMode);

            // Replaces the whole drug list with the available drugs, so rows from a previous item
            // do not carry over.
            drugsAdapter.setItems(item.availableDrugs());

            // When some drugs are unavailable, a marker item whose only field is the NOT_AVAILABLE
            // status goes before them. For example, 2 available and 1 unavailable drug give 4
            // rows: 2 drugs, the marker, then 1 drug.
            if(item.notAvailableDrugs().size() > 0) {
                drugsAdapter.addItem(
                        OrderItem.builder()
                                .setOrderItemStatus(OrderItemStatus.NOT_AVAILABLE)
                                .build());
                drugsAdapter.addItems(item.notAvailableDrugs());
            }

            // The prescription title and drug card are hidden only when both lists are empty.
            if(item.availableDrugs().size() == 0 && item.notAvailableDrugs().size() == 0) {
                titlePrescription.setVisibility(View.GONE);
                cvDrugs.setVisibility(View.GONE);
            } else {
                titlePrescription.setVisibility(View.VISIBLE);
                cvDrugs.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fired by a click on the customer section, together with the pharmacy of the same row.
     */
    public interface CustomerPharmacyListener {
        void onCustomerPharmacySelected(Customer customer, PharmacyItem pharmacyItem);
    }
}
