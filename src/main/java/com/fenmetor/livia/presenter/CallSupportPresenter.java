package com.fenmetor.livia.presenter;

/**
 * Presenter of the CallSupportNumber sheet. The sheet is a ConsultationView, which
 * ConsultationDataPresenter binds.
 */
public class CallSupportPresenter extends ConsultationDataPresenter {
}
