/*
 * Adds to PaymentFlowHandler a list fetch, an Fa.g_2 factory, and an Ea.a_2 factory that takes a
 * pending flag.
 */
package app.payment.intent;

import java.util.List;

public interface ItemFlowHandler extends PaymentFlowHandler {
    List fetchItems(AppConfigSaver config, CategoryClickHandler handler);

    Fa.g_2 createInfo();

    Ea.a_2 createOutcome(boolean isPending, zb.e_2 continuation);
}
