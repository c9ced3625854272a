package com.fenmetor.livia.presenter;

/**
 * Built only by ScheduleFormPresenterFactory; no screen in this app attaches to it.
 */
public class ScheduleFormPresenter {
}
