/*
 * Doctor profile edit screen contract. The presenter fills in name, prefix, gender, email, photo
 * and images, then reads the edited values back through the getters.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;

public interface DoctorEditView extends FragmentProviderView {

    void clearFields();

    void openMyFullScreenPhoto(String dpUrl, String title);

    void clearPhoto();

    void setGender(int gender);

    void showName(String name);

    void showLastName(String lastname);

    /**
     * The name prefix travels both as an int index (here, in setPrefixIndex and
     * getNamePrefixIndex) and as a NamePrefix value through getNamePrefix.
     */
    void showNamePrefix(int prefixIndex);

    void showEmail(String email);

    void showImage(ImageKey key, String url);

    void showSaveButton();

    int getNamePrefixIndex();

    String getName();

    String getLastName();

    String getMiddleName();

    String getEmail();

    String getPhone();

    void showDatePicker();

    /**
     * The year arrives as a plain int, separately from the birth date string that getBirthDate
     * returns.
     */
    void setYear(int year);

    String getBio();

    String getBirthDate();

    void setPrefixIndex(int prefix);

    NamePrefix getNamePrefix();

    void showRetry();

    void hideContentLoading();

    void showContentLoading();

    String getContactEmail();

    void clearPersonalDetailErrors();

    void showPhoto(String filePath);

    /**
     * Uses ImageKey to identify the file slot, as showImage does.
     */
    void openFile(ImageKey fileKey, String uri);

    void openSignatureScreen();
}
