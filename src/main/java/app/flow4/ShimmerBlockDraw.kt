package app.flow4

/** The shimmer block's canvas draw: the gradient sweep of baseColor with its stop at the animated value. */
typealias ShimmerBlockDraw = GradientCanvasDrawer
