/*
 * Maps an order's status to the fragment that shows it, passing the order id and, for the done,
 * cancelled and unknown screens, an empty string. A null order or a null status gives null.
 */
package com.fenmetor.livia.presenter.order;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.order.OrderAmountPrescriptionErrorFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderInProcessFragment;
import com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment;

public abstract class OrderFragmentFactory
{

    public static BaseFragment createFragmentForOrder(FragmentManager mFragmentManager, Order order )
    {
        if (order == null || order.status() == null )
        {
            return null;
        }
        switch (order.status()){
            case IN_PROCESS:
                return OrderInProcessFragment.newInstance(mFragmentManager,order.id());
            case DONE:
                return OrderDoneFragment.newInstance(mFragmentManager,order.id(),"");
            case DENIED:
                return OrderCancelledFragment.newInstance(mFragmentManager,order.id(),"");
            case AMOUNT_PRESCRIPTION_PAYMENT_ERROR:
                return OrderAmountPrescriptionErrorFragment.newInstance(mFragmentManager,order.id());
            case UNKNOWN:
                return OrderUnknownStatusFragment.newInstance(mFragmentManager,order.id(),"");
        }
        // Any enum value not listed in the switch falls through to the unknown-status fragment.
        return OrderUnknownStatusFragment.newInstance(mFragmentManager,order.id(),"");
    }
}
