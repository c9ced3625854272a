package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * An ICD-10 diagnosis code with its description. The selected flag is kept outside the
 * properties and changed in place while the doctor picks codes.
 */
@AutoValue
public abstract class ICD10Code implements Serializable {
    private static final long serialVersionUID = 0;

    private boolean selected;

    public static ICD10CodeBuilder builder() {
        return new AutoValue_ICD10Code.Builder();
    }

    public abstract String code();

    public abstract String codeDescription();

    /**
     * "A00 - Cholera"; the code alone when there is no description.
     */
    public String getFullText() {
        if (TextUtils.isEmpty(codeDescription())) {
            return code();
        }
        return code() + " - " + codeDescription();
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @AutoValue.Builder
    public abstract static class ICD10CodeBuilder {
        public abstract ICD10CodeBuilder setCode(String code);

        public abstract ICD10CodeBuilder setCodeDescription(String codeDescription);

        public abstract ICD10Code build();
    }
}
