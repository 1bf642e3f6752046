package state

/** The dialog-dismiss setter the cart screens build: the config screens' StateSetter (statesetters). */
typealias StateSetter = statesetters.StateSetter
