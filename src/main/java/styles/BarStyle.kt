package styles

/** The top bar's builder under the name the cart's paged content builds it by (`BarStyle(63, ..)` is its no-argument form). */
typealias BarStyle = app.tallatro.event.TopBarBuilder
