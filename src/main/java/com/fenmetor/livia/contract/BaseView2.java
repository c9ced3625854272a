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

    void showTitle(String title);

    void showText(String text);

    /**
     * Four overloads here take a BaseDTO; only the method name decides how it is shown.
     */
    void showStatus(BaseDTO result);

    void showSuccess(BaseDTO result);

    void showDtoInfo(BaseDTO result);

    void showDtoError(BaseDTO result);

    void showMessage(String message);

    void showHint(String hint);

    /**
     * currentSize and maxSize are separate ints, for example 3 and 10; nothing here requires
     * current <= max.
     */
    void showMessageWithCount(String message, int currentSize, int maxSize);

    void showLoading();

    void showEmpty();

    void showNext();

    void hideKeyboard();

    void hideLoading();

    void hideEmpty();

    void hideNext();

    // dialogs
    void showDialog();

    void hideDialog();

    // actionButton
    void showActionButton(String text, String hint, int color , View.OnClickListener listener);

    void hideActionButton();

    /**
     * Every implementing view must accept this nine-argument call. dateFrom is a plain int rather
     * than a date type.
     */
    void showDoctorBooking(boolean showOfficeDetail, int dateFrom, DoctorForBook doctorForBook,
                                  DoctorEvent event, Customer customer,
                                  String info, Doctor doctor,
                                  Clinic clinic, List<String> languages);

    void setButtonEnabled(boolean enabled);

}
