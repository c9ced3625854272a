/*
 * Shows a caller-supplied RecyclerView adapter as a vertical list with dividers in a dialog
 * without buttons. The adapter is held only in a field, set through withAdapter or by
 * obtainFragment. When the field is null, createContentView leaves the list without a layout
 * manager or adapter. obtainFragment ensures that showDialog never calls show on a fragment that
 * is already added.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.doctor.R;
import com.fenmetor.livia.presenter.base.AddContactView;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

public class RecyclerDialogFragment extends BaseDialogFragment {
    private BaseRecyclerAdapter adapter;

    private View createContentView() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        View contentView = factory.inflate(R.layout.layout_dialog_recycler, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_dialog_recyclerVew);
        // Without an adapter, or if the layout lacks the list, the empty inflated layout is
        // returned as is.
        if (adapter != null && recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip
            // re-measuring on item updates.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        }

        return contentView;
    }

    /**
     * Handles three cases. With no fragment under the tag, a new one is made. When the fragment is
     * added, it is dismissed and replaced by a new instance. Otherwise it is kept and only its
     * adapter is swapped.
     */
    private static BaseDialogFragment obtainFragment(FragmentManager fm, BaseRecyclerAdapter adapter) {
        BaseDialogFragment fragment = (BaseDialogFragment) fm.findFragmentByTag(
                RecyclerDialogFragment.class.getSimpleName()
        );
        if (fragment == null) {
            fragment = new RecyclerDialogFragment().withAdapter(adapter);
        } else if (fragment.isAdded()) {
            fragment.dismiss();
            fragment = new RecyclerDialogFragment().withAdapter(adapter);
        } else {
            ((RecyclerDialogFragment) fragment).adapter = adapter;
        }
        return fragment;
    }

    public static void showDialog(FragmentManager fm, BaseRecyclerAdapter adapter) {
        obtainFragment(fm, adapter).show(fm, RecyclerDialogFragment.class.getSimpleName());
    }

    /**
     * Returns this so it can be chained right after the constructor, as obtainFragment does.
     */
    public RecyclerDialogFragment withAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setView(createContentView());
        return builder.show();
    }

    @Override
    protected AddContactView getPresenter() {
        return null;
    }
}
