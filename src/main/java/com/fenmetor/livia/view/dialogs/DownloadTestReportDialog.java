/*
 * Shows a single-instance dialog that lists document strings in a RecyclerView and hands the
 * chosen entry and its position to a PairListener. Callers go through showDownloadReport, which
 * reuses a fragment already registered under the class's simple name or creates one carrying the
 * list in its arguments. The listener is kept in a static field shared by all instances. When the
 * view is created, the list comes from the field if set and otherwise from the arguments, and is
 * then bound to the adapter. Selecting a row clears the static listener before calling it and
 * dismisses, and the static isShowing flag blocks repeat shows until onDismiss resets it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.fenmetor.livia.contract.PairListener;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.DownloadTestListAdapter;

import java.util.ArrayList;

public class DownloadTestReportDialog extends BaseDialogFragment {

    /**
     * Static, so one listener serves whichever instance is visible; both cancel and item selection
     * clear it.
     */
    private static PairListener listener;
    private static boolean isShowing;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    private DownloadTestListAdapter adapter;
    private ArrayList<String> documents;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset on every dismissal, cancels included, so the next showDownloadReport call can show
        // the dialog again.
        isShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener = null;
        super.onCancel(dialog);
    }

    private void onItemSelected(String item, int position){
        // The static is read and cleared before calling out, so this listener runs once, and a
        // listener installed during its callback is not wiped afterwards.
        PairListener current = listener;
        listener = null;
        current.onItemSelected(item, position);
        dismiss();
    }

    private static BaseDialogFragment getOrCreateFragment(
            FragmentManager supportFragmentManager
            , ArrayList<String> documents) {
        BaseDialogFragment dialog = null;
        // Any failure in the lookup or the cast is swallowed, which leaves dialog null so a fresh
        // instance is created.
        try {
            dialog = (BaseDialogFragment) supportFragmentManager
                    .findFragmentByTag(DownloadTestReportDialog.class.getSimpleName());
        } catch (Exception e){}
        if (dialog == null) {
            dialog = new DownloadTestReportDialog();
            Bundle args = new Bundle();
            args.putSerializable("KEY_INSURANCE_LIST", documents);
            dialog.setArguments(args);
        }else{
            ((DownloadTestReportDialog) dialog).documents = documents;
        }

        return dialog;
    }

    private void setupRecyclerView() {
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DownloadTestListAdapter((item, position) ->
                onItemSelected(item, position));
        rvItems.setAdapter(adapter);

        // documents is null here when the arguments lack the key and the field was never set.
        adapter.setItems(documents);
    }

    public static void showDownloadReport(ArrayList<String> documents, FragmentManager manager, PairListener listener) {
        // While already showing, only the listener is swapped and the new documents are ignored.
        // For example, two calls in a row with lists A then B display A, but a selection goes to
        // the second listener.
        if (!isShowing) {
            getOrCreateFragment(manager, documents).show(manager, DownloadTestReportDialog.class.getSimpleName());
            isShowing = true;
        }
        DownloadTestReportDialog.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Clearing both flags lets the dialog window take focus and interact with the input method
        // normally.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download_test_list, null);
        ButterKnife.bind(this, view);
        // The field takes priority: a reused instance has its list assigned directly, so the
        // arguments are only read when the field is null.
        if (documents == null && getArguments() != null && getArguments().containsKey("KEY_INSURANCE_LIST")) {
            documents = (ArrayList<String>) getArguments().getSerializable("KEY_INSURANCE_LIST");
        }

        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
