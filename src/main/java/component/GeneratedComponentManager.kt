package component

/** The holder of a generated component, Hilt's [dagger.hilt.internal.GeneratedComponentManager], under the name the application imports. */
typealias GeneratedComponentManager<T> = dagger.hilt.internal.GeneratedComponentManager<T>
