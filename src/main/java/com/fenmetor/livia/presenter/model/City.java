/*
 * Abstract city model with id, name and country fields supplied by subclasses, plus a display name
 * and a mutable selection flag.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.utils.AutoValueModel;

import java.io.Serializable;

@AutoValueModel
public abstract class City
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  /**
   * Public, mutable and outside the builder's properties, so it starts false on every new instance
   * and no builder setter can carry it over.
   */
  public Boolean isSelected = Boolean.valueOf(false);
  
  public City() {}
  
  public static CityBuilder builder()
  {
    return new AutoValue_City.Builder();
  }
  
  public abstract String countryCode();
  
  public abstract Long countryId();
  
  public abstract String countryName();
  
  public abstract Long id();
  
  public abstract String name();
  
  public String getNameWithCountry()
  {
    // Returns null when there is no name; otherwise the name alone, or "name, country" when a
    // country name exists, so name "Lyon" and country "France" give "Lyon, France".
    if (name() != null)
    {
      String str = name();
      if (countryName() != null) {
        str = str + ", " + countryName();
      }
      return str;
    }
    return null;
  }
  
  public Boolean getSelected()
  {
    return this.isSelected;
  }
  
  public void setSelected(Boolean paramBoolean)
  {
    this.isSelected = paramBoolean;
  }
  
  public static abstract class CityBuilder
  {
    public CityBuilder() {}
    
    public abstract City build();
    
    public abstract CityBuilder setCountryCode(String paramString);
    
    public abstract CityBuilder setCountryId(Long paramLong);
    
    public abstract CityBuilder setCountryName(String paramString);
    
    public abstract CityBuilder setId(Long paramLong);
    
    public abstract CityBuilder setName(String paramString);
  }
}
