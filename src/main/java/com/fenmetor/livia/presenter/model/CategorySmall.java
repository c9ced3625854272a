/*
 * Compact abstract category view with id, name, image, bigImage and child count, created through
 * the builder from builder(). Equality and hashing depend on the id alone and on the exact runtime
 * class.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;

public abstract class CategorySmall
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  
  public CategorySmall() {}
  
  public static CategorySmallBuilder builder()
  {
    return new AutoValue_CategorySmall.Builder();
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject != null) && (getClass() == paramObject.getClass())) {
      return id() == ((CategorySmall)paramObject).id();
    }
    return false;
  }
  
  public abstract String bigImage();
  
  public abstract int countChildren();
  
  @Override
  public int hashCode()
  {
    // Id 4294967301, that is 2^32 + 5, hashes to 1 ^ 5 = 4, since the top 32 bits are XORed onto
    // the bottom ones before the cast drops them.
    return (int)(id() ^ id() >>> 32);
  }
  
  public abstract long id();
  
  public abstract String image();
  
  public abstract String name();
  
  public static abstract class CategorySmallBuilder
  {
    public CategorySmallBuilder() {}
    
    public abstract CategorySmallBuilder setBigImage(String paramString);
    
    public abstract CategorySmall build();
    
    public abstract CategorySmallBuilder setCountChildren(int paramInt);
    
    public abstract CategorySmallBuilder setId(long paramLong);
    
    public abstract CategorySmallBuilder setImage(String paramString);
    
    public abstract CategorySmallBuilder setName(String paramString);
  }
}
