/*
 * Presents a bottom sheet and passes the text of a clicked view to the host as the chosen action.
 * onAttach checks that the host context implements ActionSelectedListener. onCreateView inflates
 * and binds the layout with a transparent background, and onViewCreated gives the list a vertical
 * linear layout. onClick reports the clicked view's text and then dismisses the sheet.
 */
package com.fenmetor.livia.view.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class ActionBottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.fab_add)
    Button fabAdd;

    @BindView(R.id.view_dvider)
    View viewDvider;

    @BindView(R.id.rv_payout)
    RecyclerView rvPayout;
    private ActionSelectedListener listener;


    private ArrayList<String> mPayoutList = new ArrayList<>();
    public ActionBottomDialogFragment() {
    }



    private void setupRecyclerView() {
        rvPayout.setLayoutManager(new LinearLayoutManager(getContext()));
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host fails at once with a RuntimeException, so listener is set before any
        // click can be handled.
        if (context instanceof ActionSelectedListener) {
            listener = (ActionSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView, and a Button counts as one, or the cast throws. For
        // example, a view showing "Edit" sends "Edit".
        listener.onActionSelected(((TextView)v).getText().toString());
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        ButterKnife.bind(this, view);

        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Runs after onCreateView has bound rvPayout.
        setupRecyclerView();
    }

    public interface ActionSelectedListener {

        /**
         * Receives the text of the clicked view.
         */
        void onActionSelected(String action);
    }
}
