/*
 * Shared claim base type; it adds nothing to BaseView2 itself.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.contract.BaseView2;

public interface ClaimBaseView extends BaseView2 {
}
