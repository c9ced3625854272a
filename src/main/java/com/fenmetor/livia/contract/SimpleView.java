/*
 * Empty subtype of BaseView2 that declares nothing further.
 */
package com.fenmetor.livia.contract;

public interface SimpleView extends BaseView2 {
}
