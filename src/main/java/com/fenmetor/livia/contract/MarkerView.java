/*
 * Empty interface with no supertype, usable only as a type marker.
 */
package com.fenmetor.livia.contract;

public interface MarkerView {
}
