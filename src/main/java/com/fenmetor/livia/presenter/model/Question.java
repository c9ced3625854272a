/*
 * Immutable question-and-answer item with an id and a selected flag.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Question implements Serializable {
    private static final long serialVersionUID = 0;

    public static QuestionBuilder builder() {
        return new AutoValue_Question.Builder();
    }

    abstract QuestionBuilder toBuilder();

    /**
     * Returns a new Question copied from this one with only the flag changed; the receiver stays
     * untouched, so callers must keep the returned instance. Because selected is part of the
     * generated equals, the copy is not equal to the original when the flag differs.
     */
    public Question withSelected(boolean selected) {
        final QuestionBuilder builder = toBuilder();
        builder.setSelected(selected);
        return builder.build();
    }

    public abstract long id();

    public abstract String question();

    public abstract String answer();

    public abstract boolean selected();


    @AutoValue.Builder
    public abstract static class QuestionBuilder {
        public abstract QuestionBuilder setId(long id);

        public abstract QuestionBuilder setQuestion(String question);

        public abstract QuestionBuilder setAnswer(String answer);

        public abstract QuestionBuilder setSelected(boolean selected);

        public abstract Question build();
    }
}
