/*
 * Procedure list mixin without a BaseView parent: it shows single items or a named group, and can
 * hide or clear the list.
 */
package com.fenmetor.livia.contract.claim;

import com.fenmetor.livia.presenter.model.Procedure;

import java.util.List;

public interface ProcedureListView {
    void hideProcedureList();

    void showProcedureItem(Procedure procedure);
    void showProcedureGroup(List<Procedure> procedures, String s);
    void clearProcedureList();
}
