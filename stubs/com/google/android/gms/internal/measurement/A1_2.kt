// Stands in for androidx.navigation's navOptions { } builder function under its minified name A1_2.O.
package com.google.android.gms.internal.measurement

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object A1_2 {
    /** navOptions(optionsBuilder). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun O(optionsBuilder: Function1<*, *>): NavOptions =
        NavOptionsBuilder().apply { (optionsBuilder as Function1<NavOptionsBuilder, Any?>)(this) }.build()

    /** [value].sp as compiled callers hold it: type 1 (sp) in bits 32..39, the float value in the low 32 bits. */
    @JvmStatic fun H(value: Int): Long = (1L shl 32) or (value.toFloat().toBits().toLong() and 0xFFFFFFFFL)
}
