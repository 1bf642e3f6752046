// Stands in for kotlinx.coroutines.channels.Channel.Factory under its minified name o_2: b is the default buffer capacity.
package Fd

object o_2 {
    @JvmField
    val b: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}
