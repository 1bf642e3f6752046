// Stands in for a minified small lambda class (com.google.firebase.crashlytics.internal.concurrency.b_2) that compiled callers build by kind.
package com.google.firebase.crashlytics.internal.concurrency

/** [kind] 9: the cart pager's page count, two (the cart and the saved-for-later tab); 10: a back click that does nothing. */
class b_2(@JvmField val kind: Int) : KindLambda<Unit>() {
    override fun value(): Any? = when (kind) {
        9 -> 2
        else -> Unit
    }
}

/** The minified lambda class's erased return: each kind answers its own type, read by callers as the type they expect. */
abstract class KindLambda<out R> : () -> R {
    abstract fun value(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = value() as R
}
