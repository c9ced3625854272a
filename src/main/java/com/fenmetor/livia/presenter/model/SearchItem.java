/*
 * Immutable search result entry with id, name, notes, DrugType, an API name and an optional API
 * type; withNotes derives a copy that differs only in its notes.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.DrugType;

import java.io.Serializable;

@AutoValue
public abstract class SearchItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static SearchItemBuilder builder() {
        return new AutoValue_SearchItem.Builder();
    }

    abstract SearchItemBuilder toBuilder();

    /**
     * Copies every property through toBuilder and replaces only the notes; the receiver is
     * unchanged. Notes is not nullable, so passing null makes the builder throw.
     */
    public SearchItem withNotes(String notes) {
        final SearchItemBuilder builder = toBuilder();
        builder.setNotes(notes);
        return builder.build();
    }

    public abstract Long id();

    public abstract String name();

    public abstract String notes();

    public abstract DrugType type();

    public abstract String apiName();

    /**
     * The only optional property: the builder may skip setApiType or receive null.
     */
    @Nullable
    public abstract Integer apiType();

    @AutoValue.Builder
    public abstract static class SearchItemBuilder {

        public abstract SearchItemBuilder setId(Long id);

        public abstract SearchItemBuilder setName(String name);

        public abstract SearchItemBuilder setNotes(String notes);

        public abstract SearchItemBuilder setType(DrugType type);

        public abstract SearchItemBuilder setApiName(String apiName);

        public abstract SearchItemBuilder setApiType(Integer apiType);

        public abstract SearchItem build();
    }
}
