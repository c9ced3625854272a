/*
 * Adapts the presenter's uploadImageToClaim to an RxJava Func1 by casting each input to String;
 * any non-String input throws ClassCastException.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.dto.ImageDTO;

import rx.Observable;
import rx.functions.Func1;

public final class UploadImageCallback implements Func1<Object, Observable<ImageDTO>> {
  public final UploadCustomerImageForClaimPresenter presenter;
  
  public UploadImageCallback(UploadCustomerImageForClaimPresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public final Observable<ImageDTO> call(Object value) {  
    return this.presenter.uploadImageToClaim((String) value);
  }
}
