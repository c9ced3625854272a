/*
 * Adds nothing to ClaimFormListView, so it shares that list contract exactly.
 */
package com.fenmetor.livia.contract.claim;

public interface ClaimFormEntryView extends ClaimFormListView {
}
