/*
 * Gson response wrapper holding the claim detail found under the JSON key "body", read through
 * getBody().
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ClaimDraftedResponse
  extends BaseDTO
{
  @Expose
  @SerializedName("body")
  private ClaimDetail body;
  
  public ClaimDraftedResponse() {}
  
  public ClaimDetail getBody()
  {
    return this.body;
  }
  
  public void setBody(ClaimDetail paramClaimDetail) {}
}
