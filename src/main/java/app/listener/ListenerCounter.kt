package app.listener

import java.util.concurrent.atomic.AtomicInteger

/** Counts active listeners; bits 27-30 of state hold the generation the count belongs to. */
class ListenerCounter {
    val state = AtomicInteger()
}
