/*
 * Send and print choices for an order, each mapped to an integer code from -1 to 1.
 */
package com.fenmetor.livia.constants;

public enum SendOrderType {
    SEND_ONLY(-1),
    SEND_PRINT(0),
    PRINT_ONLY(1);

    private int type;

    SendOrderType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
