package com.velrevex.tallatro.model.api

import analytics.DebugLog
import analytics.ErrorLog
import app.events.AnalyticsEvent

sealed class ApiReply<out T> {
    /**
     * Only Success and OnSuccessNext count; Complete, Idle, Loading and Error all give false.
     */
    fun isSuccess(): Boolean = this is Success || this is OnSuccessNext<T>

    /**
     * Rebuilds the same state under a new type. Only OnSuccessNext carries a value, so only it
     * runs the transform; the default passes the value through unchanged.
     */
    fun <TR> toApiReply(
        transformOnSuccessNext: (T) -> TR = transformOnSuccessNextDefault()
    ): ApiReply<TR> = when (this) {
        is Idle -> Idle()
        is Loading -> Loading()
        is Error -> Error(this.errorType, this.title, this.message)
        is Success -> Success()
        is OnSuccessNext -> OnSuccessNext(transformOnSuccessNext(this.value))
        is Complete -> Complete()
    }

    /**
     * Gives null for every state but OnSuccessNext, so null also comes back when OnSuccessNext
     * holds null.
     */
    fun toData(): T? =
        when (this) {
            is OnSuccessNext -> this.value
            else -> null
        }

    /** [toData] as the callers that name the data's type call it: toData<Order>(). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("toDataAs")
    fun <R> toData(): R? = toData() as R?

    /**
     * Copies errorType, title and message into a new type; non-Error states give null.
     */
    fun <TR> toError(): ApiReply<TR>? =
        when (this) {
            is Error -> Error(this.errorType, this.title, this.message)
            else -> null
        }


    /**
     * The event to log for this reply when it is held as ApiReply<*>: an Error gives its ErrorLog,
     * any other state a DebugLog naming the state under tag.
     */
    open fun toAnalyticEvent(tag: String): AnalyticsEvent = DebugLog(tag, toString())

    // Passes the success value through unchanged
    @Suppress("UNCHECKED_CAST")
    private fun <TR> transformOnSuccessNextDefault(): (T) -> TR =
        { it as TR }

    class Idle<T> : ApiReply<T>()
    class Loading<T> : ApiReply<T>()
    class Complete<T> : ApiReply<T>()
    class Success<T> : ApiReply<T>()

    data class OnSuccessNext<out T>(val value: T) : ApiReply<T>()
    data class Error<out T>(var errorType: ApiErrorType = ApiErrorType.Other(), var title: String? = null, var message: String? = null) :
        ApiReply<T>() {
        /** The constructor with defaults as compiled Java callers call it: bits 1, 2 and 4 of [defaults] leave errorType, title and message at theirs. */
        constructor(errorType: ApiErrorType?, title: String?, message: String?, defaults: Int, marker: Any?) :
            this(if (defaults and 1 != 0) ApiErrorType.Other() else errorType!!, if (defaults and 2 != 0) null else title, if (defaults and 4 != 0) null else message)
        /**
         * Only Other and TokenRefresh carry an exception; a null message becomes an empty string.
         */
        override fun toAnalyticEvent(tag: String): ErrorLog {
            return ErrorLog(
                tag = "$tag -> $errorType",
                message = "${message ?: ""}",
                when (errorType) {
                    is ApiErrorType.Other -> (errorType as ApiErrorType.Other).exception
                    is ApiErrorType.TokenRefresh -> (errorType as ApiErrorType.TokenRefresh).exception
                    else -> null
                }
            )
        }
    }
}
