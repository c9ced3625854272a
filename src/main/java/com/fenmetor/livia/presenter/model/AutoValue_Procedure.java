/*
 * Holds an immutable Procedure of four nullable values: a Long id and strings for code, fee and
 * description, with the fee kept as text rather than a number. The nested Builder is the only way
 * to create one. It starts empty, each setter stores its argument and returns the same builder for
 * chaining, and build snapshots the current values into a new instance. No toBuilder is offered
 * here, so a changed copy must be rebuilt field by field.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Procedure extends Procedure {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String code;
  private final String procedureFee;
  private final String description;

  private AutoValue_Procedure(
      Long id,
      String code,
      String procedureFee,
      String description) {
    this.id = id;
    this.code = code;
    this.procedureFee = procedureFee;
    this.description = description;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String procedureFee() {
    return procedureFee;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Procedure{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "procedureFee=" + procedureFee + ", "
        + "description=" + description
        + "}";
  }

  /**
   * Compares field by field against any Procedure through its accessors, treating two nulls as a
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Procedure) {
      Procedure that = (Procedure) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
          && ((this.procedureFee == null) ? (that.procedureFee() == null) : this.procedureFee.equals(that.procedureFee()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  /**
   * Mixes each field in turn by multiplying by 1000003 and then XOR-ing its hash, with null
   * counting as 0, so the result agrees with equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : this.code.hashCode();
    h$ *= 1000003;
    h$ ^= (procedureFee == null) ? 0 : this.procedureFee.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    return h$;
  }

  static final class Builder extends ProcedureBuilder {
    private Long id;
    private String code;
    private String procedureFee;
    private String description;
    Builder() {
    }
    @Override
    public ProcedureBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public ProcedureBuilder setCode(String code) {
      this.code = code;
      return this;
    }
    @Override
    public ProcedureBuilder setProcedureFee(String procedureFee) {
      this.procedureFee = procedureFee;
      return this;
    }
    @Override
    public ProcedureBuilder setDescription(String description) {
      this.description = description;
      return this;
    }
    /**
     * No field is checked, so build on a fresh builder gives a Procedure with all four values
     * null; the builder can be reused, and each call makes a separate instance.
     */
    @Override
    public Procedure build() {
      return new AutoValue_Procedure(
          this.id,
          this.code,
          this.procedureFee,
          this.description);
    }
  }

}
