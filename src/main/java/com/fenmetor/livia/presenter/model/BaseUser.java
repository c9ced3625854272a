/*
 * Abstract immutable user model: subclasses supply the property accessors and a builder, and this
 * class adds a display name and a set of with* helpers. Each with* helper copies the user into a
 * builder through toBuilder(), changes one or two properties and returns the newly built user.
 * builder() hands out an empty builder for creating a user from scratch.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.utils.AutoValueModel;

import java.io.Serializable;

@AutoValueModel
public abstract class BaseUser
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  
  public BaseUser() {}
  
  public static BaseUserBuilder builder()
  {
    return new AutoValue_BaseUser.Builder();
  }
  
  /**
   * Builds the prefix text from the string resource of namePrefix(), then appends name and
   * lastName, each preceded by a space and only when non-empty. With no prefix set, name "Ann" and
   * an empty last name, the result is the MR text followed by " Ann"; with both names empty it is
   * the prefix text alone.
   */
  public String getFullNameWithPrefix(Context paramContext)
  {
    // falls back to the MR prefix when none is set
    String str = namePrefix() != null
      ? paramContext.getString(namePrefix().getNameResId())
      : paramContext.getString(NamePrefix.MR.getNameResId());
    // TextUtils.isEmpty treats null and "" alike, so a missing name adds neither text nor a stray
    // space.
    if (!TextUtils.isEmpty(name())) {
      str = str + " " + name();
    }
    if (!TextUtils.isEmpty(lastName())) {
      str = str + " " + lastName();
    }
    return str;
  }
  
  /**
   * Keeps city and country code in step by copying the city's own countryCode; a null city throws
   * NullPointerException at that call.
   */
  public BaseUser withCity(City paramCity)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setCity(paramCity);
    builder.setCountryCode(paramCity.countryCode());
    return builder.build();
  }
  
  public BaseUser withCountryCode(String paramString)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setCountryCode(paramString);
    return builder.build();
  }
  
  public BaseUser withEthicalSubstitution(Integer paramInteger)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setIsEthicalSubstitution(paramInteger);
    return builder.build();
  }
  
  public BaseUser withPhoneCode(String paramString)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setPhoneCode(paramString);
    return builder.build();
  }
  
  public BaseUser withPhoneNumber(String paramString)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setPhoneNumber(paramString);
    return builder.build();
  }
  
  /**
   * Writes the isRatingNeeded property.
   */
  public BaseUser withRating(Integer paramInteger)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setIsRatingNeeded(paramInteger);
    return builder.build();
  }
  
  /**
   * Writes the availableNow property, not userStatus; withUserStatus below changes that one.
   */
  public BaseUser withStatus(Integer paramInteger)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setAvailableNow(paramInteger);
    return builder.build();
  }
  
  public BaseUser withUserStatus(UserStatus paramUserStatus)
  {
    BaseUserBuilder builder = toBuilder();
    builder.setUserStatus(paramUserStatus);
    return builder.build();
  }
  
  public abstract Integer availableNow();
  
  public abstract String avatar();
  
  public abstract City city();
  
  public abstract String countryCode();
  
  public abstract String email();
  
  public abstract Long id();
  
  public abstract Integer isEthicalSubstitution();
  
  public abstract Integer isRatingNeeded();
  
  public abstract String lastName();
  
  public abstract String name();
  
  public abstract NamePrefix namePrefix();
  
  public abstract Integer noOfView();
  
  public abstract String phoneCode();
  
  public abstract String phoneNumber();
  
  /**
   * Package-private, so only this package can get a builder copy; the with* helpers depend on it
   * returning a builder already holding this user's values, or their results would lose every
   * other property.
   */
  abstract BaseUserBuilder toBuilder();
  
  public abstract String userRole();
  
  public abstract UserStatus userStatus();
  
  public abstract Boolean wasRegistered();
  
  public static abstract class BaseUserBuilder
  {
    public BaseUserBuilder() {}
    
    public abstract BaseUserBuilder setAvailableNow(Integer paramInteger);
    
    public abstract BaseUserBuilder setAvatar(String paramString);
    
    public abstract BaseUser build();
    
    public abstract BaseUserBuilder setCity(City paramCity);
    
    public abstract BaseUserBuilder setCountryCode(String paramString);
    
    public abstract BaseUserBuilder setEmail(String paramString);
    
    public abstract BaseUserBuilder setId(Long paramLong);
    
    public abstract BaseUserBuilder setIsEthicalSubstitution(Integer paramInteger);
    
    public abstract BaseUserBuilder setIsRatingNeeded(Integer paramInteger);
    
    public abstract BaseUserBuilder setLastName(String paramString);
    
    public abstract BaseUserBuilder setName(String paramString);
    
    public abstract BaseUserBuilder setNamePrefix(NamePrefix paramNamePrefix);
    
    public abstract BaseUserBuilder setNoOfView(Integer paramInteger);
    
    public abstract BaseUserBuilder setPhoneCode(String paramString);
    
    public abstract BaseUserBuilder setPhoneNumber(String paramString);
    
    public abstract BaseUserBuilder setUserRole(String paramString);
    
    public abstract BaseUserBuilder setUserStatus(UserStatus paramUserStatus);
    
    public abstract BaseUserBuilder setWasRegistered(Boolean paramBoolean);
  }
}
