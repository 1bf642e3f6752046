package app.cart

import viewmodel.TopologyViewModel

/** The activity's view model as the compiled topology screens read it, off the lazy delegate's value. */
internal val TopologyViewModel.value: TopologyViewModel
    get() = this
