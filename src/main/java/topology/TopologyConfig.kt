package topology

/** The face scan's options, handed unchanged from the topology content to the face scan screen. */
class TopologyConfig
