/*
 * Carries one procedure record from JSON and converts it to the presenter Procedure through MAP.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Procedure;

import rx.functions.Func1;

public class ProcedureDTO {
    @SerializedName("id")
    private Long id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The fee stays the String received, so this class does no number parsing or rounding.
     */
    @SerializedName("procedure_fee")
    @Expose
    private String procedureFee;

    /**
     * Copies id, code, fee and description into a new builder unchanged, so missing keys arrive in
     * the Procedure as nulls.
     */
    public static Func1<ProcedureDTO, Procedure> MAP = new Func1<ProcedureDTO, Procedure>() {
        @Override
        public Procedure call(ProcedureDTO procedureDTO) {
            Procedure.ProcedureBuilder builder = Procedure.builder();
            builder.setId(procedureDTO.id);
            builder.setCode(procedureDTO.code);
            builder.setProcedureFee(procedureDTO.procedureFee);
            builder.setDescription(procedureDTO.description);
            return builder.build();
        }
    };

}
