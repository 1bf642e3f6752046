package app.ui.form

/** Looks up the request that a typed text stands for; null when none does. */
interface RequestSupplier {
    fun find(text: String): Any?
}
