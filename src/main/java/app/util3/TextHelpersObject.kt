package app.util3

import kotlinx.coroutines.flow.MutableStateFlow

/** State flow helpers that the view-model state holders take their starting flows from. */
object TextHelpers {
    /** A new flow that holds no value yet (null) until something is emitted into it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> newStateFlow(): MutableStateFlow<T> = MutableStateFlow<T?>(null) as MutableStateFlow<T>

    /** A new untyped reply flow that starts idle, as its readers read it as an ApiReply. */
    fun emptyStateFlow(): MutableStateFlow<Any?> = MutableStateFlow(com.velrevex.tallatro.model.api.ApiReply.Idle<Any>())

    /** [app.util3.hashCombine] as Java callers reach it through this object (evriTix.PictureData). */
    @JvmStatic
    fun hashCombine(result: Int, prime: Int, element: String): Int = app.util3.hashCombine(result, prime, element)

    /** [app.util3.appendClosing] as callers reach it through this object. */
    fun appendClosing(builder: StringBuilder, text: String, delimiter: Char): String =
        app.util3.appendClosing(builder, text, delimiter)

    /** Sets the composite key hash on the node being built (q3.a_2.t) under the name compiled screens call. */
    fun applyCompositeKeyHash(key: Int, composer: androidx.compose.runtime.ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        q3.a_2.t(key, composer, hash, block)

    /** The same composite key hash update under the other names compiled screens call. */
    fun applyKeyHash(key: Int, composer: androidx.compose.runtime.ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        q3.a_2.t(key, composer, hash, block)

    fun updateKeyHash(key: Int, composer: androidx.compose.runtime.ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        q3.a_2.t(key, composer, hash, block)

    fun setGroupAndContent(key: Int, composer: androidx.compose.runtime.ComposerImpl, hash: Int, block: Function2<*, *, *>) =
        q3.a_2.t(key, composer, hash, block)
}
