// Stand-in for a minified Play services helper that the cart imports: a price as US currency text.
package com.google.android.gms.internal.measurement

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.formatMoney(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)
