/*
 * Stateless singleton Func1 that casts its argument to an Observable, passes it to
 * PrescriptionOrderPresenter.prepareObservable, and returns that same Observable.
 */
package com.fenmetor.livia.presenter;

import rx.Observable;
import rx.functions.Func1;

public final class ObservableCallFunction
  implements Func1 
{

  private ObservableCallFunction() {

  }

  @Override
  public final Object call(final Object obj) {
    // Any argument that is not an Observable throws ClassCastException.
    Observable observable = (Observable) obj;
    PrescriptionOrderPresenter.prepareObservable(observable);
    return observable;
  }

  public static final ObservableCallFunction INSTANCE = new ObservableCallFunction();

}
