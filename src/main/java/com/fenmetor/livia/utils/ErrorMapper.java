package com.fenmetor.livia.utils;

import android.content.Context;

import com.antalika.doctor.R;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Turns request errors into a ResponseStatus (the HTTP code), the server's error body (BaseDTO
 * with code and messages) and a text to show.
 */
public final class ErrorMapper {

    private ErrorMapper() {
    }

    /** The status of the HTTP code; errors without a response count as code 0. */
    public static ResponseStatus getResponseStatus(Throwable throwable) {
        return ResponseStatus.getStatusByCode(throwable instanceof HttpException
                ? ((HttpException) throwable).code() : 0);
    }

    /** The error body of an HTTP error, or null when there is none or it is not JSON. */
    public static BaseDTO getBaseDto(Throwable throwable) {
        if (!(throwable instanceof HttpException) || ((HttpException) throwable).response() == null) {
            return null;
        }
        ResponseBody body = ((HttpException) throwable).response().errorBody();
        try {
            return body == null ? null : new Gson().fromJson(body.string(), BaseDTO.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static BaseDTO getErrorDTO(Throwable throwable) {
        return getBaseDto(throwable);
    }

    /** The code of the error body, or -1 without one. */
    public static int getErrorCode(BaseDTO dto) {
        return dto != null && dto.getStatus() != null ? dto.getStatus() : -1;
    }

    /** The first message of the error body, or "Unknown error". */
    public static String getDtoMessage(Context context, BaseDTO dto) {
        if (dto != null && dto.getMessages() != null && !dto.getMessages().isEmpty()) {
            return dto.getMessages().get(0);
        }
        return context.getString(R.string.unknown_error);
    }

    public static String getErrorMessage(Context context, BaseDTO dto) {
        return getDtoMessage(context, dto);
    }

    public static String getMessage(Context context, BaseDTO dto) {
        return getDtoMessage(context, dto);
    }

    /**
     * The server's message for an HTTP error, "No internet connection" for a failed connection,
     * else the throwable's own message.
     */
    public static String getThrowableMessage(Context context, Throwable throwable) {
        if (throwable instanceof HttpException) {
            return getDtoMessage(context, getBaseDto(throwable));
        }
        if (throwable instanceof IOException) {
            return context.getString(R.string.error_internet_connection);
        }
        return throwable.getMessage() != null ? throwable.getMessage() : context.getString(R.string.unknown_error);
    }

    public static String mapError(Context context, Throwable throwable) {
        return getThrowableMessage(context, throwable);
    }
}
