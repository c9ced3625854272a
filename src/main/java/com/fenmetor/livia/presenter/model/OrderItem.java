package com.fenmetor.livia.presenter.model;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.OrderItemStatus;

import java.io.Serializable;

/**
 * One line of an order: the ordered drug, its pharmacy and stock status, and the link between an
 * original line and its alternative. A line with only a status (no drug id) is a status divider.
 */
@AutoValue
public abstract class OrderItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static OrderItemBuilder builder() {
        return new AutoValue_OrderItem.Builder();
    }

    public abstract Long itemId();

    public abstract Long drugId();

    public abstract Drug drug();

    public abstract PharmacyItem pharmaItem();

    public abstract OrderItemStatus orderItemStatus();

    public abstract Boolean hasAlternative();

    public abstract Long alternativeToItemId();

    public abstract Boolean active();

    public String getDrugUsage(Context context) {
        return drug() != null ? drug().getDrugUsage(context) : "";
    }

    @AutoValue.Builder
    public abstract static class OrderItemBuilder {
        public abstract OrderItemBuilder setItemId(Long itemId);

        public abstract OrderItemBuilder setDrugId(Long drugId);

        public abstract OrderItemBuilder setDrug(Drug drug);

        public abstract OrderItemBuilder setPharmaItem(PharmacyItem pharmaItem);

        public abstract OrderItemBuilder setOrderItemStatus(OrderItemStatus orderItemStatus);

        public abstract OrderItemBuilder setHasAlternative(Boolean hasAlternative);

        public abstract OrderItemBuilder setAlternativeToItemId(Long alternativeToItemId);

        public abstract OrderItemBuilder setActive(Boolean active);

        public abstract OrderItem build();
    }
}
