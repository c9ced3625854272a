/*
 * Adds no members to BaseView2.
 */
package com.fenmetor.livia.contract;

public interface DataView extends BaseView2 {
}
