package component

/** The application's image loader, [coil.ImageLoader], under the name the application keeps it by. */
typealias AppComponent = coil.ImageLoader
