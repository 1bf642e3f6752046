package app.auth2

/** The tag that log lines and analytic events about [value] carry: its class's simple name. */
fun logTag(value: Any): String = value.classNameOf()

fun tagOf(value: Any): String = value.classNameOf()

fun formatNumber(decimalPlaces: Int, n: Number): String = formatDecimal(decimalPlaces, n.toDouble())
