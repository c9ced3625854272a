/*
 * Immutable named list of drugs identified by a numeric id; equality and hashing depend on the id
 * alone.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class RecipeTemplate implements Serializable {
    private static final long serialVersionUID = 0;

    public static RecipeTemplateBuilder builder() {
        return new AutoValue_RecipeTemplate.Builder();
    }

    public abstract long id();

    public abstract String name();

    public abstract List<Drug> drugs();

    /**
     * Two templates with the same id are equal even when their names or drug lists differ; because
     * this method is written out, AutoValue does not generate its own all-property equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecipeTemplate that = (RecipeTemplate) o;

        if (id() != that.id()) return false;

        return id() == that.id();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does: id 5 gives 5, and id 2^32+1 gives 1 ^ 1 = 0.
        return (int) (id() ^ (id() >>> 32));
    }


    @AutoValue.Builder
    public abstract static class RecipeTemplateBuilder {
        public abstract RecipeTemplateBuilder setId(long id);

        public abstract RecipeTemplateBuilder setName(String name);

        public abstract RecipeTemplateBuilder setDrugs(List<Drug> drugs);

        public abstract RecipeTemplate build();
    }
}
