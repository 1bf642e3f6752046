package app.link.compose

/**
 * Puts [content] into the holder's state, waits for its result and clears the state again,
 * also when waiting fails or is cancelled.
 */
internal suspend fun runWithState(
    stateHolder: StateHolder,
    content: ContentBuilder,
) {
    try {
        stateHolder.state.value = content
        // If this throws or the caller is cancelled, the finally block still clears the state.
        content.result.await()
    } finally {
        stateHolder.state.value = null
    }
}
