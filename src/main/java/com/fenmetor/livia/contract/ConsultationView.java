/*
 * Adds no calls of its own; it only gives BaseView2 a distinct type name.
 */
package com.fenmetor.livia.contract;

public interface ConsultationView extends BaseView2 {
}
