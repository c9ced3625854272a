/*
 * Abstract subclass of BaseAppOrderFragment that adds no members or behaviour.
 */
package com.fenmetor.livia.view.fragment.abstracts;

public abstract class BaseAppOrderChildFragment extends BaseAppOrderFragment {

}
