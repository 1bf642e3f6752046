package app.dispatch2

/** Something the task dispatcher closes. */
interface Closeable2 {
    fun close()
}
