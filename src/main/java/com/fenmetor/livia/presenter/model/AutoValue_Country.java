/*
 * Holds one country's id, name, country code, phone country code, default currency, currency
 * symbol, phone-number digit count and flag as an immutable value that implements Country's
 * accessors. All eight fields are set once in the constructor and are only read after that.
 * toString, equals and hashCode each walk the same eight fields in the same order, so two
 * instances with equal field values are equal and produce the same hash.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Country extends Country {

  private static final long serialVersionUID = 0L;

  private final long id;
  private final String name;
  private final String countryCode;
  private final String phoneCountryCode;
  private final String defaultCurrency;
  private final String currencySymbol;
  private final int digitsPhoneNumber;
  private final String flag;

  /**
   * Stores each argument as given with no checks, so any String field may be null, which is why
   * equals and hashCode handle null explicitly.
   */
  AutoValue_Country(
      long id,
      String name,
      String countryCode,
      String phoneCountryCode,
      String defaultCurrency,
      String currencySymbol,
      int digitsPhoneNumber,
      String flag) {
    this.id = id;
    this.name = name;
    this.countryCode = countryCode;
    this.phoneCountryCode = phoneCountryCode;
    this.defaultCurrency = defaultCurrency;
    this.currencySymbol = currencySymbol;
    this.digitsPhoneNumber = digitsPhoneNumber;
    this.flag = flag;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public String phoneCountryCode() {
    return phoneCountryCode;
  }

  @Override
  public String defaultCurrency() {
    return defaultCurrency;
  }

  @Override
  public String currencySymbol() {
    return currencySymbol;
  }

  @Override
  public int digitsPhoneNumber() {
    return digitsPhoneNumber;
  }

  @Override
  public String flag() {
    return flag;
  }

  @Override
  public String toString() {
    return "Country{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "countryCode=" + countryCode + ", "
        + "phoneCountryCode=" + phoneCountryCode + ", "
        + "defaultCurrency=" + defaultCurrency + ", "
        + "currencySymbol=" + currencySymbol + ", "
        + "digitsPhoneNumber=" + digitsPhoneNumber + ", "
        + "flag=" + flag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Country, not only this class, and reads the other side through its accessors. A
    // null field matches only a null field, and the first field that differs ends the comparison.
    if (o instanceof Country) {
      Country that = (Country) o;
      return this.id == that.id()
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
          && ((this.phoneCountryCode == null) ? (that.phoneCountryCode() == null) : this.phoneCountryCode.equals(that.phoneCountryCode()))
          && ((this.defaultCurrency == null) ? (that.defaultCurrency() == null) : this.defaultCurrency.equals(that.defaultCurrency()))
          && ((this.currencySymbol == null) ? (that.currencySymbol() == null) : this.currencySymbol.equals(that.currencySymbol()))
          && this.digitsPhoneNumber == that.digitsPhoneNumber()
          && ((this.flag == null) ? (that.flag() == null) : this.flag.equals(that.flag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with a null field contributing 0. Int overflow simply wraps, which does not
    // matter for a hash.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XORing its high and low halves. For example, id
    // 4294967298 has high half 1 and low half 2, which gives 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneCountryCode == null) ? 0 : phoneCountryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultCurrency == null) ? 0 : defaultCurrency.hashCode();
    h$ *= 1000003;
    h$ ^= (currencySymbol == null) ? 0 : currencySymbol.hashCode();
    h$ *= 1000003;
    h$ ^= digitsPhoneNumber;
    h$ *= 1000003;
    h$ ^= (flag == null) ? 0 : flag.hashCode();
    return h$;
  }

}
