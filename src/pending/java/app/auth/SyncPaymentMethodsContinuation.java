/*
 * Saves a suspended syncPaymentMethods call's state (a payment session holder and the resume
 * value) and re-enters syncPaymentMethods on the same data store with itself when resumed.
 */
package app.auth;

import M1.PaymentSessionHolder;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code EncryptedDataStore.syncPaymentMethods}.
 */
public final class SyncPaymentMethodsContinuation extends ContinuationImpl {
    public PaymentSessionHolder paymentHolder;
    public final EncryptedDataStore repository;
    public Object result;
    public int stateFlags;

    public SyncPaymentMethodsContinuation(EncryptedDataStore encryptedDataStore, ContinuationImpl completion) {
        super(completion);
        this.repository = encryptedDataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 only, so a flag word of 0 becomes Integer.MIN_VALUE.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.syncPaymentMethods(null, this);
    }
}
