/*
 * Declares four operations over a PaymentOption, an AppConfigSaver and an item list: building a
 * request, building items, checking validity and building a result.
 */
package app.payment.intent;

import java.util.List;

public interface PaymentFlowHandler {
    Fa.g_2 createRequest(AppConfigSaver config, PaymentOption option, List items);

    List buildItems(PaymentOption option, AppConfigSaver config, List items, CategoryClickHandler handler);

    boolean isValid(PaymentOption option, List items);

    Ea.a_2 createResult(PaymentOption option, AppConfigSaver config, List items, boolean isPending);
}
