package component

/** The image loader's keyers and fetcher factories, Coil's [coil.ComponentRegistry], under the name the application imports. */
typealias ComponentRegistry = coil.ComponentRegistry
