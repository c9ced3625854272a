/*
 * Adds no members to BaseView2.
 */
package com.fenmetor.livia.contract;

public interface VdpsView extends BaseView2 {


}
