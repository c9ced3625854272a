package com.fenmetor.livia.utils.events;

/**
 * A change of the order with this id; the order screen showing it reloads.
 */
public class OrderEvent {

    private final Long orderId;

    public OrderEvent(Long orderId) {
        this.orderId = orderId;
    }

    public Long orderId() {
        return orderId;
    }
}
