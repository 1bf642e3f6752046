// Stand-in for a minified Play services measurement class: one logged event (name, time in
// milliseconds, parameters), copied by clone().
package com.google.android.gms.internal.measurement

class b_2(
    @JvmField var a: String,
    @JvmField var b: Long,
    params: Map<String, Any?>?,
) : Cloneable {
    @JvmField
    val c: HashMap<String, Any?> = HashMap(params ?: emptyMap())

    public override fun clone(): b_2 = b_2(a, b, HashMap(c))

    override fun toString() = "Event{name='$a', timestamp=$b, params=$c}"
}
