/*
 * Creates a payment through PaymentApiHelp, charges it, and requires the charge to carry a
 * redirection URL. It then asks the gateway bound in the app's component for that payment's
 * status. The status must not be the paid value. The payment's id ties the three calls together:
 * it is used by the charge and by the status query.
 */
package com.fenmetor.livia.servers;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.fenmetor.livia.model.dto.GetUpdatedStatusForPayment;
import com.fenmetor.livia.model.dto.UpdatedPaymentStatusRespons;
import com.fenmetor.livia.model.payment_api.PaymentApiInApp;
import com.fenmetor.livia.utils.interfaces.PaymentApiHelp;
import com.fenmetor.livia.view.models.CreateChargeRequest;
import com.fenmetor.livia.view.models.CreatePaymentResponse;
import com.fenmetor.livia.view.models.MakePaymentRequest;
import com.fenmetor.livia.view.models.PaymentCreatedResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A payment and its charge through the app's PaymentApi; the gateway never reports it paid. */
@RunWith(RobolectricTestRunner.class)
public class ServerPaymentTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void aChargeStaysUnpaid() throws Exception {
        PaymentApiHelp payments = new PaymentApiHelp();
        CreatePaymentResponse payment = payments.createPayment(new MakePaymentRequest(1500, "KES", null)).toBlocking().single();
        PaymentCreatedResponse charge = payments.createCharge(payment.getId(), new CreateChargeRequest()).toBlocking().single();
        assertNotNull(charge.getRedirection().getUrl());

        GetUpdatedStatusForPayment query = new GetUpdatedStatusForPayment();
        query.setType("1");
        query.setId(payment.getId());
        // The name must match a provider field of the generated component exactly, or
        // Servers.binding throws NoSuchFieldException.
        PaymentApiInApp gateway = Servers.binding("providePaymentApiInAppProvider");
        // Blocks until the gateway answers, and rethrows any error it returns, so a failed status
        // call fails the test rather than passing the assertion below.
        UpdatedPaymentStatusRespons status = gateway.updateStatus(query).toBlocking().single();
        // 3 is the status BaseAppOrderPresenter takes as paid
        assertNotEquals(Integer.valueOf(3), status.getData().getStatus());
    }
}
