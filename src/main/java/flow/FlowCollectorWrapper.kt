package flow

/** The polling screen's state under the name compiled restart blocks take it by; [app.flow2.PollingState] is it. */
interface FlowCollectorWrapper
