/*
 * Describes the payment options the app knows. Each option has an API name, which is also its JSON
 * name, plus a label string resource, an image resource, hint and info string resources, and a
 * flag for whether extra info exists. getPaymentMethod and getPaymentMethods copy these resources
 * into PaymentMethod objects for the UI, and getPayType maps such an object back to a constant by
 * its label resource.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PaymentMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PaySystemType {
    @SerializedName(value = "mpesa")
    MPESA("mpesa", R.string.pay_type_mpesa, R.drawable.ic_mpesa, R.string.kes_hint, false,
        R.string.mpesa_info),
    @SerializedName(value = "cash")
    CASH("cash", R.string.cash, R.drawable.ic_cash, R.string.cash_hint, false, R.string.cash_info),
    @SerializedName(value = "webpay")
    WEB_PAY("webpay", R.string.web_pay, 2131231546, R.string.web_pay_hint, false,
        R.string.debit_credit_card),
    /**
     * PAYU and FLUTTER_WAVE share label, image, hint and info, so the PaymentMethod objects built
     * from them are identical.
     */
    @SerializedName(value = "payu")
    PAYU("payu", R.string.debit_credit_card, 2131231546, R.string.web_pay_hint, false,
        R.string.debit_credit_card),
    @SerializedName(value = "flutter_wave")
    FLUTTER_WAVE("flutter_wave", R.string.debit_credit_card, 2131231546, R.string.web_pay_hint, false,
            R.string.debit_credit_card),
    @SerializedName(value = "insurance")
    INSURANCE("insurance", R.string.pay_type_insurance, R.drawable.ic_cash, R.string.pay_type_insurance_hint, false,
            R.string.pay_type_insurance);

    private String mApiName;
    private int mNameResId;
    private int mImageResId;
    private int mHintResId;
    /**
     * Every constant passes false here, so each built PaymentMethod reports no extra info.
     */
    private boolean mHasInfo;
    private int mInfoResId;

    PaySystemType(String apiName, int nameResId, int imageResId, int hintResId, boolean hasInfo,
        int infoResId) {
        mApiName = apiName;
        mNameResId = nameResId;
        mImageResId = imageResId;
        mHintResId = hintResId;
        mHasInfo = hasInfo;
        mInfoResId = infoResId;
    }

    /**
     * Matches on the label resource only, in declaration order: a method labelled with the
     * debit/credit card string gives PAYU, never FLUTTER_WAVE, and an unmatched label gives MPESA.
     */
    public static PaySystemType getPayType(PaymentMethod paymentMethod) {
        for (PaySystemType type :
            values()) {
            if (type.mNameResId == paymentMethod.nameResId()) {
                return type;
            }
        }
        return MPESA;
    }

    /**
     * A null type falls back to MPESA. Each built method starts disabled and carries no API name,
     * so getPayType is the way back to the constant.
     */
    public static PaymentMethod getPaymentMethod(PaySystemType paySystemType) {
        if (paySystemType == null) {
            paySystemType = MPESA;
        }
        PaymentMethod.PaymentMethodBuilder paymentMethodBuilder = PaymentMethod.builder();
        paymentMethodBuilder.setNameResId(paySystemType.mNameResId);
        paymentMethodBuilder.setImageResId(paySystemType.mImageResId);
        paymentMethodBuilder.setHintResId(paySystemType.mHintResId);
        paymentMethodBuilder.setInfoResId(paySystemType.mInfoResId);
        paymentMethodBuilder.setHasInfo(paySystemType.mHasInfo);
        paymentMethodBuilder.setEnabled(false);
        return paymentMethodBuilder.build();
    }

    /**
     * Builds one disabled PaymentMethod per constant in declaration order, six in total, the same
     * way getPaymentMethod builds one for a single type.
     */
    public static List<PaymentMethod> getPaymentMethods() {
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        for (PaySystemType type :
            values()) {
            PaymentMethod.PaymentMethodBuilder paymentMethodBuilder = PaymentMethod.builder();
            paymentMethodBuilder.setNameResId(type.mNameResId);
            paymentMethodBuilder.setImageResId(type.mImageResId);
            paymentMethodBuilder.setHintResId(type.mHintResId);
            paymentMethodBuilder.setInfoResId(type.mInfoResId);
            paymentMethodBuilder.setHasInfo(type.mHasInfo);
            paymentMethodBuilder.setEnabled(false);
            paymentMethods.add(paymentMethodBuilder.build());
        }

        return paymentMethods;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the fresh array from values(), so add or
     * remove throws UnsupportedOperationException, while set changes only this copy.
     */
    public static List<PaySystemType> getTypes() {
        return Arrays.asList(values());
    }

    public String getApiName() {
        return mApiName;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
