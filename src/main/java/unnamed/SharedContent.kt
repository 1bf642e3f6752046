package unnamed

/** The shared content slots (button labels, icons, logos by index) under the name the config screens use. */
typealias SharedContent = ComposeContentLambda
