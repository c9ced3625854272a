/*
 * Gson data holder for one insurance benefit, read from the JSON keys amount, benefit_id,
 * benefitType, name and subbenefit, with plain getters and setters; it also inherits whatever
 * BaseDTO carries.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BenefitesModelForInsurance
  extends BaseDTO
  implements Serializable
{
  /**
   * BigDecimal keeps the decimal amount as written in the JSON rather than rounding it to binary
   * floating point.
   */
  @Expose
  @SerializedName("amount")
  private BigDecimal amount;
  @Expose
  @SerializedName("benefit_id")
  private String benefitId;
  @Expose
  @SerializedName("benefitType")
  private String benefitType;
  @Expose
  @SerializedName("name")
  private String name;
  /**
   * Stays null, not an empty list, when the JSON has no subbenefit key, so callers check for null
   * before iterating.
   */
  @Expose
  @SerializedName("subbenefit")
  private List<Subbenefit> subbenefit = null;
  
  public BenefitesModelForInsurance() {}
  
  public BigDecimal getAmount()
  {
    return this.amount;
  }
  
  public String getBenefitId()
  {
    return this.benefitId;
  }
  
  public String getBenefitType()
  {
    return this.benefitType;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public List<Subbenefit> getSubbenefit()
  {
    return this.subbenefit;
  }
  
  public void setAmount(BigDecimal paramBigDecimal)
  {
    this.amount = paramBigDecimal;
  }
  
  public void setBenefitId(String paramString)
  {
    this.benefitId = paramString;
  }
  
  public void setBenefitType(String paramString)
  {
    this.benefitType = paramString;
  }
  
  public void setName(String paramString)
  {
    this.name = paramString;
  }
  
  public void setSubbenefit(List<Subbenefit> paramList)
  {
    this.subbenefit = paramList;
  }
}
