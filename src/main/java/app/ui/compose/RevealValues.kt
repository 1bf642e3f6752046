package app.ui.compose

/** The ways a revealable card may be swiped open. */
enum class RevealDirection {
    StartToEnd,
    EndToStart,
}

/** The anchors of a revealable card: closed, or opened to reveal its end or its start. */
enum class RevealValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart,
}
