package com.fenmetor.livia.presenter;

import rx.d;
import rx.m.f;

/**
 * Stateless single instance. It returns the same object it receives, after handing it to
 * PrescriptionOrderPresenter.
 */
public final class ObservableCallFunction
  implements rx.m.f 
{

  private ObservableCallFunction() {

  }

  @Override
  public final Object call(final Object obj) {
    // Any argument that is not a d throws ClassCastException.
    d observable = (d) obj;
    PrescriptionOrderPresenter.access$5900(observable);
    return observable;
  }

  public static final ObservableCallFunction INSTANCE = new ObservableCallFunction();

}
