/*
 * Stores a patient shipping address in the shipping repository's settings, keyed by the patient's
 * user ID token, as a two-argument coroutine body. create copies the captured user, repository and
 * address onto a new continuation, and invoke runs that copy at once. The body does its work
 * without suspending.
 */
package app.auth;

import cd.Unit;
import com.velrevex.tallatro.model.Patient;
import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.network.model.PatientShippingAddy;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.Function2;
import s5.ResultKt;

public final class SaveShippingAddressTask extends SuspendLambda implements Function2 {
    public final User user;
    public final TallatroShippingApi shippingRepository;
    public final PatientShippingAddy shippingAddress;

    public SaveShippingAddressTask(User user, TallatroShippingApi shippingRepository, PatientShippingAddy patientShippingAddy, Continuation continuation) {
        super(2, continuation);
        this.user = user;
        this.shippingRepository = shippingRepository;
        this.shippingAddress = patientShippingAddy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TallatroShippingApi shippingRepository = this.shippingRepository;
        PatientShippingAddy patientShippingAddy = this.shippingAddress;
        return new SaveShippingAddressTask(this.user, shippingRepository, patientShippingAddy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveShippingAddressTask task = (SaveShippingAddressTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null user throws here, and a user with no patient makes the task finish with nothing
        // stored.
        Patient patient = this.user.getPatient();
        if (patient != null) {
            // The settings call's return value is dropped; when the task returns, it returns Unit
            // either way.
            this.shippingRepository.settings.setNovusShippingInfo(patient.getUserIDToken(), this.shippingAddress);
        }
        return Unit.INSTANCE;
    }
}
