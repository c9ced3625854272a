/*
 * Keeps an immutable pair of code and description strings, set through the nested Builder's
 * chainable setters and frozen by build(). The value methods compare, hash and print both strings,
 * and treat null as a legal value that equals only another null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_ICD10Code extends ICD10Code {

  private static final long serialVersionUID = 0L;

  private final String code;
  private final String codeDescription;

  private AutoValue_ICD10Code(
      String code,
      String codeDescription) {
    this.code = code;
    this.codeDescription = codeDescription;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String codeDescription() {
    return codeDescription;
  }

  @Override
  public String toString() {
    return "ICD10Code{"
        + "code=" + code + ", "
        + "codeDescription=" + codeDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ICD10Code) {
      ICD10Code that = (ICD10Code) o;
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
          && ((this.codeDescription == null) ? (that.codeDescription() == null) : this.codeDescription.equals(that.codeDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. For each field in declaration order it multiplies by 1000003 and then
    // xors that field's hash, using 0 for null, so swapping the two strings usually changes the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= (codeDescription == null) ? 0 : codeDescription.hashCode();
    return h$;
  }

  static final class Builder extends ICD10Code.ICD10CodeBuilder {
    /**
     * Both fields start null, and each setter returns this so calls can be chained. Calling a
     * setter twice keeps only the last value.
     */
    private String code;
    private String codeDescription;
    Builder() {
    }
    @Override
    public ICD10Code.ICD10CodeBuilder setCode(String code) {
      this.code = code;
      return this;
    }
    @Override
    public ICD10Code.ICD10CodeBuilder setCodeDescription(String codeDescription) {
      this.codeDescription = codeDescription;
      return this;
    }
    @Override
    public ICD10Code build() {
      return new AutoValue_ICD10Code(
          this.code,
          this.codeDescription);
    }
  }

}
