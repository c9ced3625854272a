/*
 * Fragment-provider view with one callback that shows a phone number.
 */
package com.fenmetor.livia.view.registration;

import com.fenmetor.livia.contract.FragmentProviderView;

public interface PhoneNumberView extends FragmentProviderView{
    void showNumber(String number);

}
