package util

import app.auth2.toDecimal
import java.math.BigDecimal

fun Any.classNameOf(): String = app.auth2.classNameOf(this)

@JvmName("classNameOfValue")
fun classNameOf(value: Any): String = app.auth2.classNameOf(value)

fun tagOf(value: Any): String = app.auth2.classNameOf(value)

/** A price held in hundredths, as the store API sends it, as a decimal amount. */
fun toPrice(cents: Long): BigDecimal = cents.toDecimal()

fun toPrice(cents: Int): BigDecimal = toPrice(cents.toLong())
