/*
 * Shows a confirmation dialog and, when it closes, moves the user to another screen. showDialog
 * goes through obtainFragment, which reuses a fragment already registered under the class's simple
 * name or builds a new one. A reused fragment gets its fields written directly, while a new one
 * gets a Bundle. onCreateDialog copies that Bundle into the same fields, and onDismiss reads them
 * to pick the navigation target. The listener is held in a static field shared by every instance.
 * It is set on each showDialog call and cleared at the end of every dismissal.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.antalika.doctor.R;
import com.fenmetor.livia.Defaults;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.order.OrderFragmentFactory;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.view.fragment.MainFragment;

/**
 * Shows an optional message over a fixed layout with one close button, and navigates when
 * dismissed. The target depends on screenTag, Defaults.USER_ROLE and the shared callback.
 */
public class OrderSubmittedDialogFragment extends BaseDialogFragment {
    private String message;
    private String screenTag;
    private long orderId;
    /**
     * Static, so the latest showDialog call replaces the listener for whichever instance is
     * dismissed next.
     */
    private static StringListener callback;

    /**
     * Reads the Bundle only while message is still null, so values written directly by
     * obtainFragment are not overwritten. If the reused fragment was handed a null message, it
     * falls back to its old Bundle.
     */
    private void initArguments() {
        if (message == null) {
            message = getArguments().getString("KEY_MESSAGE");
            if (screenTag == null) {
                screenTag = getArguments().getString("KEY_SCREEN_TO_BACK_FRAGMENT_MANGER_TAG");
            }
            // Bundle.getLong returns 0 when the key was never put, which happens when showDialog
            // received a null orderId.
            orderId = getArguments().getLong("KEY_ORDER_ID_TO_OPEN");
        }
    }

    private View createContentView() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        return factory.inflate(R.layout.layout_order_submitted, null, false);
    }

    private void onCloseClicked(DialogInterface dialog, int which) {
        dismiss();
    }

    /**
     * Stores the listener before the lookup, so a reused fragment also gets the new callback.
     */
    private static BaseDialogFragment obtainFragment(FragmentManager fm, String message, String screenTag, Long orderId, StringListener stringListener){
        callback = stringListener;
        BaseDialogFragment fragment = null;
        // A lookup or cast failure, for example when the tag belongs to a fragment of another
        // type, is swallowed. The fragment then stays null and a fresh instance is built.
        try{
            fragment = (BaseDialogFragment) fm.findFragmentByTag(
                    OrderSubmittedDialogFragment.class.getSimpleName()
            );
        }catch (Exception ignore){}
        if(fragment == null){
            fragment = new OrderSubmittedDialogFragment();
            // The capacity of 3 matches the three keys that may be put.
            Bundle data = new Bundle(3);
            data.putString("KEY_MESSAGE", message);
            data.putString("KEY_SCREEN_TO_BACK_FRAGMENT_MANGER_TAG", screenTag);
            // A null orderId leaves the key out, so initArguments later reads it as 0.
            if (orderId != null)
                data.putLong("KEY_ORDER_ID_TO_OPEN", orderId);
            fragment.setArguments(data);
        } else{
            ((OrderSubmittedDialogFragment)fragment).message = message;
            ((OrderSubmittedDialogFragment)fragment).screenTag = screenTag;
            // On a reused fragment, a null orderId keeps whatever id it already held.
            if (orderId != null)
                ((OrderSubmittedDialogFragment)fragment).orderId = orderId;
        }
        return fragment;
    }

    public static void showDialog(String message, FragmentManager fm, String screenTag, Long orderId, StringListener stringListener) {
        BaseDialogFragment fragment = obtainFragment(fm, message, screenTag, orderId, stringListener);
        // A dialog that is already added is not shown again. Its updated screenTag and orderId
        // still take effect when onDismiss runs.
        if (!fragment.isAdded()) {
            fragment.show(fm, OrderSubmittedDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        initArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if(!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // The button only dismisses. All navigation happens in onDismiss, so closing the dialog by
        // any other path leads to the same target.
        builder.setPositiveButton(R.string.button_close, (dialog, which) -> onCloseClicked(dialog, which));
        builder.setView(createContentView());
        return builder.show();
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no activity, for example after the fragment was detached, navigation is skipped but
        // the callback is still cleared below.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fm;
            fm = activity.getSupportFragmentManager();
            if (fm != null) {
                // A non-empty screenTag takes priority. Otherwise USER_ROLE 4 opens the order
                // screen for orderId with status id 1. A limit of 8 passes "1" to the callback, or
                // opens MainFragment when there is none. Any other limit opens MainFragment.
                if (!TextUtils.isEmpty(screenTag)) {
                    popBackStackTo(screenTag, true);
                }else {

                    if (Defaults.USER_ROLE == 4) {
                        // Example: when showDialog got a null orderId on a new fragment, the order
                        // is built with id 0.
                        Order order = Order.builder().setId(orderId)
                                .setStatus(OrderStatusType.getTypeByStatusId(1))
                                .build();
                        // The order fragment comes from getFragmentManager() here, while the
                        // MainFragment branches use the activity's manager fm.
                        replaceFragment(OrderFragmentFactory.createFragmentForOrder(getFragmentManager(), order), false, true);
                    } else if (Defaults.USER_ROLE == 8){
                        if(callback != null){
                            callback.onStringSelected("1");
                        } else {
                            addFragment(MainFragment.newInstance(fm, false, true, 0, null), false, true);
                        }
                    } else {
                        addFragment(MainFragment.newInstance(fm, false, true, 0, null), false, true);
                    }
                }
            }
        }
        // Runs after every dismissal, whichever branch was taken, so the static field does not
        // keep the listener reachable once this dialog is gone.
        callback = null;
        super.onDismiss(dialog);
    }
}
