/*
 * storeTokens runs before the DTO is returned, so operators further down the stream see each token
 * only after it has been stored.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.model.dto.TokenDTO;

import rx.functions.Func1;

// Stores the received tokens and passes them on.
public final class TokenSaveFunc implements Func1 {
    public final RemoteDataModelImpl modelImpl;

    public TokenSaveFunc(RemoteDataModelImpl modelImpl) {
        this.modelImpl = modelImpl;
    }

    @Override
    public final Object call(Object o) {
        // The cast throws ClassCastException for any item that is not a TokenDTO, before anything
        // is stored.
        TokenDTO dto = (TokenDTO) o;

        this.modelImpl.storeTokens(dto);
        return dto;
    }
}
