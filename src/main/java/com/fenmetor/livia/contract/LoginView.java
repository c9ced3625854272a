/*
 * Screen contract for errors about missing or excess images, for setting the image list, and for
 * moving to the login or order review screen.
 */
package com.fenmetor.livia.contract;

import java.util.List;

public interface LoginView extends FragmentProviderView {

    void showNoImageError();

    void openLoginScreen();

    void proceedToOrderReview();

    void showMaxImageError();

    void setImageList(List<String> networkList);
}
