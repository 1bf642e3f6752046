/*
 * Requests a payment intent for an estimated-totals response through the owner's cloudApi and,
 * when the reply yields data, stores it in the owner's paymentIntents under the response's
 * pre-order id. Failures go to analytics instead of being thrown, so whoever runs this block sees
 * it complete normally either way. create copies owner and response into a fresh instance, and
 * invoke makes one and runs its body directly.
 */
package app.auth;

import com.velrevex.tallatro.model.api.ApiErrorType;
import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse;
import com.velrevex.tallatro.model.network.model.stripe.PaymentIntentResponse;

import app.auth2.FormatUtilsKt;

public final class CreatePaymentIntentCoroutine extends id.i_2 implements rd.d_2 {
    public final EstimateTotalsResponse $response;
    public final CartApiImpl owner;

    public CreatePaymentIntentCoroutine(CartApiImpl cartApiImpl, EstimateTotalsResponse estimateTotalsResponse, gd.d_2 continuation) {
        super(2, continuation);
        this.owner = cartApiImpl;
        this.$response = estimateTotalsResponse;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new CreatePaymentIntentCoroutine(this.owner, this.$response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CreatePaymentIntentCoroutine) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
        return cd.A_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        EstimateTotalsResponse estimateTotalsResponse = this.$response;
        CartApiImpl cartApiImpl = this.owner;
        try {
            // When toData() returns null, nothing is stored and nothing is tracked.
            PaymentIntentResponse paymentIntentResponse = (PaymentIntentResponse) cartApiImpl.cloudApi.createPaymentIntent(estimateTotalsResponse).toData();
            if (paymentIntentResponse != null) {
                // Keyed by pre-order id, so a second intent for the same pre-order goes under the
                // same key.
                cartApiImpl.paymentIntents.put(estimateTotalsResponse.getPre_order_id(), paymentIntentResponse);
            }
        } catch (Exception e) {
            // Any Exception from the request, from toData or from the put is wrapped as
            // ApiErrorType.Other with a fixed message and tracked under the owner's class name;
            // Errors are not caught.
            cartApiImpl.analytics.track(new ApiReply.Error(new ApiErrorType.Other(e), "createPaymentIntent() failed", null, 4, null).toAnalyticEvent(FormatUtilsKt.classNameOf(cartApiImpl)));
        }
        return cd.A_2.a;
    }
}
