/*
 * Holds an immutable Question with a primitive long id, nullable question and answer strings, and
 * a primitive selected flag, compared and hashed by value. The nested Builder keeps id and
 * selected as boxed Long and Boolean, so build can tell an unset value from 0 or false. toBuilder
 * copies an existing question into a builder, so a copy differing only in, say, selected needs
 * just one setter call before building again.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Question extends Question {

  private static final long serialVersionUID = 0L;

  private final long id;
  private final String question;
  private final String answer;
  private final boolean selected;

  private AutoValue_Question(
      long id,
      String question,
      String answer,
      boolean selected) {
    this.id = id;
    this.question = question;
    this.answer = answer;
    this.selected = selected;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public boolean selected() {
    return selected;
  }

  @Override
  public String toString() {
    return "Question{"
        + "id=" + id + ", "
        + "question=" + question + ", "
        + "answer=" + answer + ", "
        + "selected=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question) {
      Question that = (Question) o;
      // The primitive id and selected are compared with ==; only the two strings need null
      // handling.
      return this.id == that.id()
          && ((this.question == null) ? (that.question() == null) : this.question.equals(that.question()))
          && ((this.answer == null) ? (that.answer() == null) : this.answer.equals(that.answer()))
          && this.selected == that.selected();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into an int by XOR-ing its high and low halves, the same as Long.hashCode;
    // for id 5 the high half is 0, giving 5.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (question == null) ? 0 : this.question.hashCode();
    h$ *= 1000003;
    h$ ^= (answer == null) ? 0 : this.answer.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  @Override
  QuestionBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends QuestionBuilder {
    private Long id;
    private String question;
    private String answer;
    private Boolean selected;
    Builder() {
    }
    private Builder(Question source) {
      this.id = source.id();
      this.question = source.question();
      this.answer = source.answer();
      this.selected = source.selected();
    }
    @Override
    public QuestionBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public QuestionBuilder setQuestion(String question) {
      this.question = question;
      return this;
    }
    @Override
    public QuestionBuilder setAnswer(String answer) {
      this.answer = answer;
      return this;
    }
    @Override
    public QuestionBuilder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public Question build() {
      // The required values are id and selected, and the message lists each one left unset: a
      // fresh builder fails with "Missing required properties: id selected". question and answer
      // may stay null.
      if (this.id == null
          || this.selected == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.selected == null) {
          missing.append(" selected");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Question(
          this.id,
          this.question,
          this.answer,
          this.selected);
    }
  }

}
