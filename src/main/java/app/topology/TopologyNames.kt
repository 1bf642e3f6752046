package app.topology

/** The topology content's model and options (topology.TopologyState, topology.TopologyConfig) under the names the sign-up content casts to. */
typealias TopologyModel = topology.TopologyState
typealias TopologyOptions = topology.TopologyConfig
