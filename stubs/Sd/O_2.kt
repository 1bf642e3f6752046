// Stands in for kotlinx.serialization's key-value serializers under their minified name O_2: kind 0 is Map.Entry, kind 1 is Pair.
package Sd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer

@Suppress("UNCHECKED_CAST")
class O_2(key: KSerializer<*>, value: KSerializer<*>, @JvmField val kind: Int) :
    KSerializer<Any?> by ((if (kind == 0) MapEntrySerializer(key, value) else PairSerializer(key, value)) as KSerializer<Any?>)
