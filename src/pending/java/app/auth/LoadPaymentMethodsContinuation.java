/*
 * Saves a suspended loadPaymentMethods call's state (a payment session holder and the resume
 * value) and re-enters loadPaymentMethods on the same data store with itself when resumed.
 */
package app.auth;

import M1.PaymentSessionHolder;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code EncryptedDataStore.loadPaymentMethods}.
 */
public final class LoadPaymentMethodsContinuation extends ContinuationImpl {
    public final EncryptedDataStore repository;
    public PaymentSessionHolder paymentHolder;
    public Object result;

    public int stateFlags;

    public LoadPaymentMethodsContinuation(EncryptedDataStore encryptedDataStore, Continuation completion) {
        super(completion);
        this.repository = encryptedDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The holder argument is null on every resume from here.
        return this.repository.loadPaymentMethods(null, this);
    }
}
