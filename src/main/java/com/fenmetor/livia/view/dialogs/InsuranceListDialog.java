/*
 * Shows a customer's insurances as a list in a dialog with no title and a continue button.
 * onCreateView binds the views, takes an ArrayList<CustomerInsurance> from the arguments under
 * KEY_INSURANCE_LIST, and setupList hands it to an InsuranceListAdapterForDialog. Continue reports
 * an empty string to the static StringListener, if one is set, and then dismisses.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.StringListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.InsuranceListAdapterForDialog;

import java.util.ArrayList;

public class InsuranceListDialog extends BaseDialogFragment {

    @BindView(R.id.tv_message) TextView tvMessage;
    @BindView(R.id.rv_items) RecyclerView rvItems;
    @BindView(R.id.btn_continue) TextView btnContinue;

    /**
     * Shared by all instances and checked for null before it is used.
     */
    private static StringListener callback;
    private InsuranceListAdapterForDialog adapter;
    private ArrayList<CustomerInsurance> insurances;

    @Override
    protected AddContactView getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside does not close the dialog; back does, because of setCancelable(true).
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_insurance_list, null);

        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_INSURANCE_LIST")) {
                // The cast is unchecked: whatever Serializable is stored under this key is taken
                // to be an ArrayList of CustomerInsurance.
                insurances = (ArrayList<CustomerInsurance>) getArguments().getSerializable("KEY_INSURANCE_LIST");
            }
        }
        // Runs after binding so rvItems is set; if the arguments lack the key, insurances is still
        // null when it reaches the adapter.
        setupList();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (InsuranceListDialog.callback != null) {
            // The listener gets an empty string rather than a chosen item, and it is skipped when
            // none is set.
            InsuranceListDialog.callback.onStringSelected("");
        }
        dismiss();
    }

    private void setupList() {
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item actions are ignored, so the rows are for display only.
        adapter = new InsuranceListAdapterForDialog(new BaseRecyclerAdapter.OnItemActionListener<CustomerInsurance>() {
            @Override
            public void onItemAction(CustomerInsurance item, int position) {

            }
        });
        rvItems.setAdapter(adapter);
        adapter.setItems(insurances);
    }
}
