package com.fenmetor.livia.constants;

/**
 * The kind of order the basket was filled for; BasketManager stores the code.
 */
public enum BasketOrderType {
    SIMPLE_ORDER(1),
    CLAIM_ORDER(2);

    private int type;

    BasketOrderType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Null for a code no constant has, e.g. -1 when nothing was stored.
     */
    public static BasketOrderType fromId(int type) {
        for (BasketOrderType orderType : values()) {
            if (orderType.type == type) {
                return orderType;
            }
        }
        return null;
    }
}
