/*
 * Abstract base that declares no members of its own beyond BaseAppOrderPresenter.
 */
package com.fenmetor.livia.presenter.abstracts;

public abstract class AbstractOrderPresenter extends BaseAppOrderPresenter {
}
