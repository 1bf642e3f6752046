/*
 * Zero-argument action bound to a PaymentViewModel that does one of four things by tag: set the
 * link account's preferred type to us_bank_account, refresh state, submit the payment, or report
 * whether the current intent needs further action. Each call reads the view model's state at that
 * moment, not when the action was built.
 */
package app.checkout2;

import app.payment.intent.PaymentIntentState;

import core.Unit;

import functions.ClickAction;

import link.LinkAccountInfo;

import network.ApiDispatcher;

import payments.Analytics;
import payments.RequiresActionIntent;

import viewmodel.PaymentViewModel;

public final class SwitchedThunk implements ClickAction {
    public final int tag;
    public final PaymentViewModel target;

    public SwitchedThunk(PaymentViewModel target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        PaymentViewModel target = this.target;
        switch (tag) {
            case 0: {
                LinkAccountInfo linkAccountInfo = target.linkAccountInfo;
                ApiDispatcher dispatcher = Analytics.dispatcher;
                linkAccountInfo.setPreferredType("us_bank_account");
                return Unit.INSTANCE;
            }
            case 1:
                // Tags 1 and 2 return whatever the view model's method returns, unchanged.
                return target.refreshState();
            case 2:
                return target.submitPayment();
            default: {
                PaymentIntentState current = (PaymentIntentState) target.intentState.getValue();
                // Any tag above 2 lands here. A missing state or intent gives false, because null
                // is never an instance of RequiresActionIntent; the answer is returned boxed as a
                // Boolean.
                return (current != null ? current.intent : null) instanceof RequiresActionIntent;
            }
        }
    }
}
