package com.fenmetor.livia.presenter;

/**
 * The presenter type the component builds for CallSupportNumber; the sheet holds it as a
 * CallSupportPresenter.
 */
public class CallSupportNumberPresenter extends CallSupportPresenter {
}
