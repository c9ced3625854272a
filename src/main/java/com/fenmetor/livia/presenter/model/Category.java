/*
 * Abstract category model whose identity is its numeric id alone: equals and hashCode ignore name,
 * colour, image, open state and children. Subclasses supply the accessors and the builder.
 * withOpen and withSubcategories return a rebuilt copy with one property changed, which still
 * equals the original because the id is unchanged.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;
import java.util.List;

public abstract class Category
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  
  public Category() {}
  
  public static CategoryBuilder builder()
  {
    return new AutoValue_Category.Builder();
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // getClass() equality means two categories match only when they are the same concrete class
    // and share an id; an instance of one subclass never equals an instance of another.
    if ((paramObject != null) && (getClass() == paramObject.getClass())) {
      return id() == ((Category)paramObject).id();
    }
    return false;
  }
  
  public abstract String color();
  
  public abstract long countChildren();
  
  public abstract long country();
  
  @Override
  public int hashCode()
  {
    // Folds the 64-bit id into an int by XORing its high half onto its low half, the same as
    // Long.hashCode; id 5 gives 5 and id 4294967296 gives 1.
    return (int)(id() ^ id() >>> 32);
  }
  
  public abstract long id();
  
  public abstract String image();
  
  public abstract boolean isOpen();
  
  public abstract String name();
  
  public Category withOpen(boolean paramBoolean)
  {
    CategoryBuilder builder = toBuilder();
    builder.setOpen(paramBoolean);
    return builder.build();
  }
  
  public Category withSubcategories(List<Category> paramList)
  {
    CategoryBuilder builder = toBuilder();
    builder.setSubcategories(paramList);
    return builder.build();
  }
  
  public abstract List<Category> subcategories();
  
  abstract CategoryBuilder toBuilder();
  
  public static abstract class CategoryBuilder
  {
    public CategoryBuilder() {}
    
    public abstract Category build();
    
    public abstract CategoryBuilder setColor(String paramString);
    
    public abstract CategoryBuilder setCountChildren(long paramLong);
    
    public abstract CategoryBuilder setCountry(long paramLong);
    
    public abstract CategoryBuilder setId(long paramLong);
    
    public abstract CategoryBuilder setImage(String paramString);
    
    public abstract CategoryBuilder setOpen(boolean paramBoolean);
    
    public abstract CategoryBuilder setName(String paramString);
    
    public abstract CategoryBuilder setSubcategories(List<Category> paramList);
  }
}
