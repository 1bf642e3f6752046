package app.tallatro.state

/** Forwards the third element of the triple to the user notification flow. */
internal suspend fun TallatroStoreRepository.emitCartItemContinuation(value: Triple<*, *, String>) {
    // Only the String third element is emitted. The first two are ignored.
    states.notifyUser.emit(
        value.third
    )
}
