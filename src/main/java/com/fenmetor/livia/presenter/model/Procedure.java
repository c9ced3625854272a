/*
 * Immutable medical procedure record with id, code, description and fee, plus a helper that joins
 * code and description into one display string.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.utils.AutoValueModel;

import java.io.Serializable;

@AutoValue
@AutoValueModel
public abstract class Procedure implements Serializable {
    private static final long serialVersionUID = 0;

    public static ProcedureBuilder builder() {
        return new AutoValue_Procedure.Builder();
    }

    public abstract Long id();

    public abstract String code();

    public abstract String description();

    public abstract String procedureFee();

    /**
     * Appends the code, then the description in parentheses, skipping either when empty. Code
     * "A01" with description "Fever" gives "A01 (Fever)"; an empty code gives " (Fever)" with a
     * leading space; both empty give "".
     */
    public String getFullText() {
        String result = new String();
        if (!TextUtils.isEmpty(code())) {
            result = result + code();
        }
        if (!TextUtils.isEmpty(description())) {
            result += " (" + description() + ')';
        }
        return result;
    }


    @AutoValue.Builder
    public abstract static class ProcedureBuilder {

        public abstract ProcedureBuilder setId(Long id);
        public abstract ProcedureBuilder setCode(String code);
        public abstract ProcedureBuilder setDescription(String description);
        public abstract ProcedureBuilder setProcedureFee(String procedureFee);
        public abstract Procedure build();
    }
}
