package app.cart

/** The topology screens' actions by index ([TopologyActions]) under the name the topology screen content builds them by. */
typealias TopologyClickHandler = TopologyActions
