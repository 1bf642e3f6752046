package app.flow2;

/** The polling screen's state (PollingState) under the name the polling activity's compiled content reads its status field by;
 * restart blocks take it as {@link flow.FlowCollectorWrapper}. */
public abstract class FlowCollectorWrapper implements flow.FlowCollectorWrapper {
    public final StatusKind status;

    protected FlowCollectorWrapper(StatusKind status) {
        this.status = status;
    }
}
