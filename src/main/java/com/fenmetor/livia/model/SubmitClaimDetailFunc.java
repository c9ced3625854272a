/*
 * Rx Func1 bound to one RemoteDataModelImpl and one ClaimDetail. It forwards each Boolean input,
 * with the stored claim, to submitClaimDetail and returns that call's result.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.presenter.model.ClaimDetail;

import rx.functions.Func1;

public final class SubmitClaimDetailFunc implements Func1 {
    public ClaimDetail claimDetail;

    public final RemoteDataModelImpl modelImpl;

    public SubmitClaimDetailFunc(RemoteDataModelImpl modelImpl, ClaimDetail claimDetail) {
        this.modelImpl = modelImpl;
        this.claimDetail = claimDetail;
    }

    @Override
    public final Object call(Object o) {
        // The raw Func1 means an input that is not a Boolean fails with ClassCastException here.
        return this.modelImpl.submitClaimDetail(this.claimDetail, (Boolean) o);
    }
}
