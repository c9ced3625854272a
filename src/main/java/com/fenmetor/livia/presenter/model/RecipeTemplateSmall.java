/*
 * Lightweight template reference holding only an id and a name; it compares and hashes by id
 * alone, like the full template.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class RecipeTemplateSmall implements Serializable {
    private static final long serialVersionUID = 0;

    public static RecipeTemplateSmallBuilder builder() {
        return new AutoValue_RecipeTemplateSmall.Builder();
    }

    public abstract long id();

    public abstract String name();

    /**
     * Replaces the AutoValue-generated equals, so the name is ignored: templates with ids 7 and 7
     * are equal even when named differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecipeTemplateSmall that = (RecipeTemplateSmall) o;

        if (id() != that.id()) return false;

        return id() == that.id();
    }

    @Override
    public int hashCode() {
        // XOR of the id's high and low 32 bits; for example, id 2^32 gives 1 ^ 0 = 1.
        return (int) (id() ^ (id() >>> 32));
    }


    @AutoValue.Builder
    public abstract static class RecipeTemplateSmallBuilder {
        public abstract RecipeTemplateSmallBuilder setId(long id);

        public abstract RecipeTemplateSmallBuilder setName(String name);

        public abstract RecipeTemplateSmall build();
    }
}
