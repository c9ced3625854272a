/*
 * Adds setRange, taking boxed Integer bounds that may each be null.
 */
package com.fenmetor.livia.contract;

public interface RangeView extends BaseView2 {

    void setRange(Integer from, Integer to);
}
