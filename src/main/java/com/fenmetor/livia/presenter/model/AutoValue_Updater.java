/*
 * Immutable pair of nullable Boolean flags, needToUpdate and allowToContinue, with value equality,
 * hashing and toString. Instances come from the nested Builder, whose build() checks nothing, so
 * either flag may be null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_Updater
  extends Updater
{
  private static final long serialVersionUID = 0L;
  private final Boolean needToUpdate;
  private final Boolean allowToContinue;
  
  private AutoValue_Updater(Boolean paramBoolean1, Boolean paramBoolean2)
  {
    this.needToUpdate = paramBoolean1;
    this.allowToContinue = paramBoolean2;
  }
  
  @Override
  public Boolean allowToContinue()
  {
    return this.allowToContinue;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    // Any Updater implementation with matching flags counts as equal, because the comparison goes
    // through the accessors rather than the fields of the other object.
    if (!(paramObject instanceof Updater)) {
      return false;
    }
    Updater updater = (Updater)paramObject;
    return (this.needToUpdate == null ? updater.needToUpdate() == null : this.needToUpdate.equals(updater.needToUpdate()))
      && (this.allowToContinue == null ? updater.allowToContinue() == null : this.allowToContinue.equals(updater.allowToContinue()));
  }
  
  @Override
  public int hashCode()
  {
    // Multiply-by-1000003-then-XOR, with null counting as 0. With both flags null, h goes 1, then
    // 1000003, then 1000003 * 1000003 wrapped to an int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (this.needToUpdate == null) ? 0 : this.needToUpdate.hashCode();
    h *= 1000003;
    h ^= (this.allowToContinue == null) ? 0 : this.allowToContinue.hashCode();
    return h;
  }
  
  @Override
  public Boolean needToUpdate()
  {
    return this.needToUpdate;
  }
  
  @Override
  public String toString()
  {
    return "Updater{needToUpdate=" + this.needToUpdate + ", allowToContinue=" + this.allowToContinue + "}";
  }
  
  static final class Builder
    extends Updater.Builder
  {
    private Boolean needToUpdate;
    private Boolean allowToContinue;
    
    @Override
    public Updater.Builder setAllowToContinue(Boolean paramBoolean)
    {
      this.allowToContinue = paramBoolean;
      return this;
    }
    
    @Override
    public Updater build()
    {
      // There are no required properties, so this never throws and any flag that was not set stays
      // null.
      return new AutoValue_Updater(this.needToUpdate, this.allowToContinue);
    }
    
    @Override
    public Updater.Builder setNeedToUpdate(Boolean paramBoolean)
    {
      this.needToUpdate = paramBoolean;
      return this;
    }
  }
}
