/*
 * Extends BaseView2 with getFragment, which returns the BaseFragment behind the view.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public interface FragmentProviderView extends BaseView2 {
    BaseFragment getFragment();
}
