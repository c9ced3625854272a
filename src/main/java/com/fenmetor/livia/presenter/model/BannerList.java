/*
 * Gson data holder for one banner entry, mapping the JSON keys external_url, id, image,
 * internal_url and is_subscription onto string fields with plain getters and setters.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerList
  implements Serializable
{
  @Expose
  @SerializedName("external_url")
  private String externalUrl;
  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("image")
  private String image;
  @Expose
  @SerializedName("internal_url")
  private String internalUrl;
  /**
   * The JSON key is_subscription lands in subscribe and is kept as a string, not a boolean, so
   * callers compare its text.
   */
  @Expose
  @SerializedName("is_subscription")
  private String subscribe;
  
  public BannerList() {}
  
  public String getExternalUrl()
  {
    return this.externalUrl;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public String getImage()
  {
    return this.image;
  }
  
  public String getInternalUrl()
  {
    return this.internalUrl;
  }
  
  public String getSubscribe()
  {
    return this.subscribe;
  }
  
  public void setExternalUrl(String paramString)
  {
    this.externalUrl = paramString;
  }
  
  public void setId(String paramString)
  {
    this.id = paramString;
  }
  
  public void setImage(String paramString)
  {
    this.image = paramString;
  }
  
  public void setInternalUrl(String paramString)
  {
    this.internalUrl = paramString;
  }
  
  public void setSubscribe(String paramString)
  {
    this.subscribe = paramString;
  }
}
