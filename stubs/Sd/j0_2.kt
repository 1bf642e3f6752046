// Stands in for kotlinx.serialization's TripleSerializer under its minified name j0_2: its element serializers (a, b, c).
package Sd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

class j0_2<A, B, C>(@JvmField val a: KSerializer<A>, @JvmField val b: KSerializer<B>, @JvmField val c: KSerializer<C>) :
    KSerializer<Triple<A, B, C>> by TripleSerializer(a, b, c)
