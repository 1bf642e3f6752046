// Stands in for minified Kotlin helpers merged into h_2: setOf (e0), buildSerialDescriptor (m, and n with no builder), until (n0), coerceAtMost (s), coerceIn (v, w);
// a Material icon compiled callers read from it (K); and navigation-compose's rememberNavController in compiled form (b0).
package Qe

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object h_2 {
    /** rememberNavController(*navigators), the composer last. */
    @JvmStatic
    fun b0(navigators: Array<out j3.L_2>, composer: androidx.compose.runtime.Composer): androidx.navigation.NavHostController =
        androidx.navigation.compose.rememberNavController(*navigators)

    /** Icons.Filled.KeyboardArrowDown. */
    @JvmStatic
    fun K(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.KeyboardArrowDown

    @JvmStatic
    fun <T> e0(elements: Array<out T>): Set<T> = setOf(*elements)

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun m(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: Function1<*, *>,
    ): SerialDescriptor {
        // The compiled builder blocks fill the builder under its minified name (Qd.a_2): elements and annotations.
        val elements = Qd.a_2(serialName)
        @Suppress("UNCHECKED_CAST")
        (builder as (Qd.a_2) -> Any?)(elements)
        return buildSerialDescriptor(serialName, kind, *typeParameters) {
            annotations = elements.b
            elements.names.forEachIndexed { index, name -> element(name, elements.descriptors[index] as SerialDescriptor) }
        }
    }

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun n(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    @JvmStatic
    fun n0(from: Int, to: Int): IntRange = from until to

    @JvmStatic
    fun s(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun v(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun w(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
