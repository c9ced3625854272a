/*
 * Rx Func1 that fills the held UserDTO from a BaseUser through DoctorProfilePresenter.fillUserDto
 * and returns that same UserDTO object.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.model.BaseUser;

import rx.functions.Func1;

public final class UserResultFunc implements Func1 {
    public final UserDTO userDto;

    public UserResultFunc(UserDTO userDto) {
        this.userDto = userDto;
    }

    @Override
    public final Object call(Object baseUser) {
        UserDTO userDto = this.userDto;
        // Input that is not a BaseUser throws ClassCastException.
        DoctorProfilePresenter.fillUserDto(userDto, (BaseUser) baseUser);
        return userDto;
    }
}
