// Stands in for kotlinx.serialization's SerializersKt under its minified name a8.b_2: serializer(module, type), which throws when none is found;
// and for Compose UI's Offset.round (L) merged under the same name.
package a8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import java.lang.reflect.Type

object b_2 {
    /** Offset.round(): the packed Offset's x and y rounded to an IntOffset, packed (x high, y low). */
    @JvmStatic fun L(offset: Long): Long {
        val value = androidx.compose.ui.geometry.Offset(offset)
        return (Math.round(value.x).toLong() shl 32) or (Math.round(value.y).toLong() and 0xffffffffL)
    }

    @JvmStatic fun M(module: SerializersModule, type: Type): KSerializer<*> = module.serializer(type)
}
