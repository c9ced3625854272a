/*
 * Adds no calls to BaseView2; it exists only as a separate type.
 */
package com.fenmetor.livia.contract;

public interface PlainView extends BaseView2 {
}
