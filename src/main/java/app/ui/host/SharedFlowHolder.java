/*
 * Pairs one ControllerStateFlow with an AuthEventFlow built around that same instance, so the two
 * fields share one underlying flow.
 */
package app.ui.host;

import app.flow3.AuthEventFlow;
import app.flow3.ControllerStateFlow;
import app.flow3.FlowBuilders;

public final class SharedFlowHolder {
  public final ControllerStateFlow mutableFlow = FlowBuilders.createControllerStateFlow(0, 1, null, 5);
  public final AuthEventFlow readOnlyFlow = new AuthEventFlow(mutableFlow);

}
