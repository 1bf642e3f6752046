// Stands in for kotlinx.serialization's SerializersKt under its minified name a8.b_2: serializer(module, type), which throws when none is found;
// Compose UI's Offset.round (L) and the payment library's ElementsBottomSheetLayout (g) merged under the same name.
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

    /** ElementsBottomSheetLayout(state, modifier, a float setting, onDismissed, content): bottomsheet.SheetHost.show under this name. */
    @JvmStatic fun g(state: sheetstate.DetailState, modifier: Any?, setting: Float, onDismissed: rd.a_2<*>, content: f0.c_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        bottomsheet.SheetHost.show(state, modifier, setting, onDismissed, content, composer, changed, defaults)

    @JvmStatic fun M(module: SerializersModule, type: Type): KSerializer<*> = module.serializer(type)
}
