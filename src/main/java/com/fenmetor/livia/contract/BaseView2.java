/*
 * Shared screen contract that many views in this package extend, directly or through BaseView.
 * Presenters call these methods for messages, dialogs, data results, navigation and booking, and
 * each implementer decides how to render them.
 */
package com.fenmetor.livia.contract;

import android.view.View;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorForBook;

import java.util.List;

public interface BaseView2 {

    void showSnackbar(String message);

    void showErrorSnackbar(String message);

    /**
     * The four onData callbacks split results by operation (load, update, save, delete), but all
     * carry the same BaseDTO type, so an implementer has to know which concrete DTO its presenter
     * sends.
     */
    void onDataLoaded(BaseDTO result);

    void onDataUpdated(BaseDTO result);

    void onDataSaved(BaseDTO result);

    void onDataDeleted(BaseDTO result);

    void onErrorMessage(String message);

    void showAlert(String alertText);

    /**
     * actionText and color are separate ints, for example a string resource and a color.
     */
    void showCustomMessage(String message, int actionText, int color);

    void showProgressDialog();

    void showNotRegisteredDialog();

    /**
     * RetryListener declares the same onRetry signature, so a class implementing both supplies one
     * method that serves both.
     */
    void onRetry();

    void hideSoftKeyboard();

    void dismissProgressDialog();

    void hideLoadingDialog();

    void dismissSnackbar();

    // dialogs
    void showLoadingDialog();

    void goBack();

    // actionButton
    void showSnackbarAction(String message, String actionText, int actionColor, View.OnClickListener listener);

    void openSplash();

    /**
     * Every implementing view must accept this nine-argument call. clinicId is a plain int.
     */
    void openBooking(boolean isAbsolvMDEnabled, int clinicId, DoctorForBook doctorForBook,
                                  DoctorEvent event, Customer customer,
                                  String bookDate, Doctor doctor,
                                  Clinic clinic, List<String> symptoms);

    void openModeration(boolean moderation);

}
