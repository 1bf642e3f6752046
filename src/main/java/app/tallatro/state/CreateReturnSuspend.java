/*
 * Coroutine body that files a return for an order. It turns the return items selected in the view
 * model's ReturnsState into request items and sends them through the repository, together with the
 * order number, the chosen reason and the order id. When the reply carries data, it decodes the
 * Base64 QR code and publishes the bytes into the state flow as a success reply. Any exception
 * during decoding or the state update is logged to analytics, not thrown. The body has no
 * suspension point, so one call runs it to the end.
 */
package app.tallatro.state;

import android.util.Base64;

import com.velrevex.tallatro.model.Patient;
import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.store.NewReturnResponse;
import com.velrevex.tallatro.model.store.ReturnRequest;
import com.velrevex.tallatro.model.store.ReturnRequestItem;

import app.auth2.FormatUtilsKt;
import app.orders.ReturnReason;
import analytics.ErrorLog;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class CreateReturnSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String orderId;
    public final Patient patient;
    public final ReturnOrderViewModel viewModel;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public CreateReturnSuspend(ReturnOrderViewModel viewModel, Patient patient, String orderId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.patient = patient;
        this.orderId = orderId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReturnOrderViewModel viewModel = this.viewModel;
        CreateReturnSuspend createReturnSuspend = new CreateReturnSuspend(this.viewModel, this.patient, this.orderId, continuation);
        return createReturnSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object body = ((CreateReturnSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons isSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        ReturnOrderViewModel viewModel = this.viewModel;
        List<ReturnItem> selectedReturnItems = ((ReturnsState) viewModel.stateFlow.getValue()).selectedReturnItems;
        // With no selection the body does nothing and returns Unit; an empty list still sends a
        // request with no items.
        if (selectedReturnItems != null) {
            Iterable<ReturnItem> iterable = (Iterable) selectedReturnItems;
            // collectionSizeOrDefault returns the list's size here, so the target list is
            // presized; 10 would apply only to an iterable that is not a Collection.
            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList localArrayList = new ArrayList(size);
            for (ReturnItem returnItem : iterable) {
                String vendorId = returnItem.vendorId;
                String sku = returnItem.sku;
                int quantity = returnItem.quantity;
                localArrayList.add(new ReturnRequestItem(vendorId, sku, quantity));
            }
            String userIDToken = this.patient.getUserIDToken();
            MutableStateFlow stateFlow = this.viewModel.stateFlow;
            String orderNumber = ((ReturnsState) stateFlow.getValue()).orderNumber;
            ReturnReason returnReason = ((ReturnsState) stateFlow.getValue()).selectedReturnReason;
            String reason;
            // A missing reason becomes an empty string, so the request never gets a null reason.
            if (returnReason == null || (reason = returnReason.toString()) == null) {
                reason = "";
            }
            String orderid = this.orderId;
            ReturnRequest returnRequest = new ReturnRequest(orderid, orderNumber, localArrayList, null, reason, 8, null);
            ReturnOrderViewModel viewModel2 = this.viewModel;
            ApiReply<NewReturnResponse> reply = viewModel2.repository.newReturn(userIDToken, returnRequest);
            // If toData yields null, decoding is skipped and the state is left untouched.
            NewReturnResponse response = (NewReturnResponse) reply.toData();
            if (response != null) {
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException,
                    // which the catch below logs.
                    byte[] bytes = Base64.decode(response.getQr_code(), 0);
                    // Read, copy, compareAndSet loop. If another writer changed the state between
                    // getValue and compareAndSet, the copy is rebuilt from the newer value, so
                    // that writer's changes are kept. Only the slot given new
                    // ApiReply.OnSuccessNext(bytes) differs; every other field is carried over.
                    while (true) {
                        Object value = stateFlow.getValue();
                        ReturnsState old = (ReturnsState) value;
                        ReturnsState updated = old.copy(old.orderNumber, old.getPoNumber(), old.selectedReturnItems, old.getReturnItems(), old.getInStoreReturnItems(), old.getNonReturnableReturnItems(), old.selectedReturnReason, old.getHasOriginalPackage(), old.getHasGlassesCase(), old.getSelectedShipmentOption(), old.getShipmentOptions(), old.getUserInfo(), old.getReturnsSummary(), old.getExpireDate(), new ApiReply.OnSuccessNext(bytes), old.getEmail(), old.getDropOffLocationList(), old.getCurrentStep());

                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // The log tag is the view model's class name, taken from classNameOf.
                    String tag = FormatUtilsKt.classNameOf(this.viewModel);
                    ErrorLog error = new ErrorLog(tag, "Unable to decode image bytes", e);
                    viewModel2.analytics.log(error);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
