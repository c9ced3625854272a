/*
 * Final holder that keeps one BaseAppOrderFragment in a public field and is typed as an
 * OrderItemsAdapter.OrderActionListener.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.adapter.OrderItemsAdapter;

public final class BaseAppOrderFragmentRef implements OrderItemsAdapter.OrderActionListener {

    public final BaseAppOrderFragment ref;

    public BaseAppOrderFragmentRef(BaseAppOrderFragment fragment) {
        this.ref = fragment;
    }
}
