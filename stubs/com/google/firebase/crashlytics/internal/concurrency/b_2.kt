// Stands in for a minified small lambda class (com.google.firebase.crashlytics.internal.concurrency.b_2) that compiled callers build by kind.
package com.google.firebase.crashlytics.internal.concurrency

/** [kind] 9: the cart pager's page count, two (the cart and the saved-for-later tab). */
class b_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> 2
        else -> Unit
    }
}
