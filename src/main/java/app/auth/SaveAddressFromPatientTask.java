/*
 * Forwards the address in a patient-details response to an address API, as a two-argument
 * coroutine body. The constructor captures the response, a patient API and the patient ID; create
 * copies them onto a new continuation and invoke runs that copy at once. The body fills in a
 * missing recipient name, converts the address to a shipping address and passes it with the
 * patient ID to the patient API's address API, all without suspending.
 */
package app.auth;

import cd.Unit;
import com.velrevex.tallatro.model.network.model.AddressResponse;
import com.velrevex.tallatro.model.network.model.PatientDetailsResponse;
import com.velrevex.tallatro.model.network.model.ShippingAddress;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.Function2;
import s5.ResultKt;

public final class SaveAddressFromPatientTask extends SuspendLambda implements Function2 {
    public final PatientDetailsResponse patientDetails;
    public final PatientApiImpl addressSync;
    public final String patientId;

    public SaveAddressFromPatientTask(PatientDetailsResponse orderConfirmationResponse, PatientApiImpl patientApiImpl, String patientId, Continuation continuation) {
        super(2, continuation);
        this.patientDetails = orderConfirmationResponse;
        this.addressSync = patientApiImpl;
        this.patientId = patientId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PatientApiImpl patientApiImpl = this.addressSync;
        String patientId = this.patientId;
        return new SaveAddressFromPatientTask(this.patientDetails, patientApiImpl, patientId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveAddressFromPatientTask task = (SaveAddressFromPatientTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PatientDetailsResponse orderConfirmationResponse = this.patientDetails;
        AddressResponse addressResponse = orderConfirmationResponse.getAddress();
        // A response with no address ends the task with nothing passed on.
        if (addressResponse != null) {
            // Only a null name is filled; an existing one, even an empty one, is kept. First name
            // A and last name B give "A B", and a null part prints as "null". The name is set on
            // the response's own address object, so the response itself changes.
            if (addressResponse.getName() == null) {
                StringBuilder sb = new StringBuilder();
                sb.append(orderConfirmationResponse.getFirstName());
                sb.append(' ');
                sb.append(orderConfirmationResponse.getLastName());
                addressResponse.setName(sb.toString());
            }
            PatientAddressApiImpl addressApi = this.addressSync.addressApi;
            addressApi.saveTallatroAddressToNovusIfNoAddressOnFile(this.patientId, ShippingAddress.Companion.toShippingAddress(addressResponse));
        }
        return Unit.INSTANCE;
    }
}
