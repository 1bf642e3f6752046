package config

/** Settings a click hands on (ConstantCallback kind 6): three values, each null unless given. */
class Config(val first: Any? = null, val second: Any? = null, val third: Any? = null) {
    /** Java callers' form: each bit set in [defaults] (1, 2, 4) leaves that value at its default, null. */
    constructor(first: Any?, second: Any?, third: Any?, defaults: Int) : this(
        if (defaults and 1 != 0) null else first,
        if (defaults and 2 != 0) null else second,
        if (defaults and 4 != 0) null else third,
    )
}

/** No settings (ConstantCallback kind 7). */
object Empty
