/*
 * Extends PaymentFlowHandler with four operations that each take an AppConfigSaver and a V1_2.
 * They return collected items, an Fa.g_2, a list built with a CategoryClickHandler, or an Ea.a_2.
 */
package app.payment.intent;

import app.dispatch3.V1_2;

import java.util.ArrayList;
import java.util.List;

public interface ExtendedFlowHandler extends PaymentFlowHandler {
    ArrayList collectItems(AppConfigSaver config, V1_2 action, Pe.f_2 items);

    Fa.g_2 createParams(AppConfigSaver config, V1_2 action);

    List buildList(AppConfigSaver config, V1_2 action, Pe.f_2 items, CategoryClickHandler handler);

    Ea.a_2 createError(AppConfigSaver config, V1_2 action, zb.e_2 continuation);
}
