package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * A locally stored image (a prescription or claim form photo): its row id and file path. A new
 * image has no id until it is saved.
 */
@AutoValue
public abstract class Image implements Serializable {
    private static final long serialVersionUID = 0;

    public static ImageBuilder builder() {
        return new AutoValue_Image.Builder();
    }

    abstract ImageBuilder toBuilder();

    public abstract Long id();

    public abstract String path();

    public Image withPath(String path) {
        return toBuilder().path(path).build();
    }

    @AutoValue.Builder
    public abstract static class ImageBuilder {
        public abstract ImageBuilder id(Long id);

        public abstract ImageBuilder path(String path);

        public abstract Image build();
    }
}
