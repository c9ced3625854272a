/*
 * Holds one ICD-10 code with its description from JSON. MAP copies both strings unchanged into the
 * presenter's ICD10Code, and getters expose the raw values.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.ICD10Code;

import rx.functions.Func1;

public class ICD10CodeDTO {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("code_description")
    private String codeDescription;

    /**
     * No defaults or trimming are applied, so an absent code or description stays null in the
     * model.
     */
    public static Func1<ICD10CodeDTO, ICD10Code> MAP = new Func1<ICD10CodeDTO, ICD10Code>() {

        @Override
        public ICD10Code call(ICD10CodeDTO dto) {
            ICD10Code.ICD10CodeBuilder builder = ICD10Code.builder();

            builder.setCode(dto.code);
            builder.setCodeDescription(dto.codeDescription);

            return builder.build();
        }
    };

    public String getCode() {
        return code;
    }

    public String getCodeDescription() {
        return codeDescription;
    }
}
