/*
 * A payment option exposes its L1_2 type, a handler factory, a config check, a type filter and a
 * reuse flag.
 */
package app.payment.intent;

import Ja.L1_2;

import java.util.Set;

public interface PaymentOption {
    L1_2 getType();

    PaymentFlowHandler createHandler();

    boolean accepts(AppConfigSaver config);

    Set filterTypes(boolean isAndroid14OrAbove);

    boolean isReusable();
}
