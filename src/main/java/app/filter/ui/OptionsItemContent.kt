/*
 * Renders one lazy-list item with a product option picker, chosen by kind. Kind 0 passes the
 * product's size options and current size to SizeLayouts.SizeList. Any other kind first adds a 16
 * dp spacer, then passes the magnification options and current magnification option to z1_2.i.
 * Both branches build two callbacks, one around the onSelect flag and one around onChange, and
 * cache each in the composer so recompositions reuse the same objects.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.EventCallback
import com.google.android.gms.internal.measurement.z1_2
import sizes.SizeLayouts
import app.tallatro.state.ProductDetailState
import app.ui.components.StateClickAction

/**
 * Lazy-list item content with the product's option picker:
 * [kind] 0 shows the size options, any other kind the magnification options.
 */
class OptionsItemContent(
    val state: ProductDetailState,
    val onSelect: MutableState<Boolean>,
    val onChange: (Any?) -> Unit,
    val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * rt carries the item's change bits. The first shouldExecute argument is false only when its
     * 0x11 bits equal 16. For example, rt = 16 gives 16 and 17 = 16, which lets the composer skip
     * the body if skipping is allowed. rt = 0 or rt = 17 forces the body to run.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, rt: Int) {
        when (kind) {
            0 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    val state = this.state
                    val sizeOptions = state.product.sizeOptions
                    val onSelect = this.onSelect
                    val selectChanged = composer.changed(onSelect)
                    // Remembered slots are read by position, so the click action must stay the
                    // first remembered value and the change callback the second. Adding or
                    // reordering remember calls shifts which cached object each read returns.
                    var onOptionClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The action is rebuilt only when a different onSelect state is passed, or on
                    // first composition while the slot still holds Composer.Empty. Otherwise the
                    // cached action is reused, so SizeList receives the same instance.
                    if (selectChanged || onOptionClick === empty) {
                        onOptionClick = StateClickAction(onSelect, 16)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    val onChange = this.onChange
                    val changeChanged = composer.changed(onChange)
                    var onSelectionChanged = composer.rememberedValue()
                    if (changeChanged || onSelectionChanged === empty) {
                        onSelectionChanged = EventCallback(onChange, 16)
                        composer.updateRememberedValue(onSelectionChanged)
                    }
                    SizeLayouts.SizeList(
                        sizeOptions, state.selectedSize, onOptionClick as () -> Unit,
                        onSelectionChanged as (Any?) -> Unit, null, composer, 0
                    )
                } else {
                    // Nothing here was invalidated, so the group's previous output is kept
                    // unchanged.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    Spacer(Modifier.height(16.dp), composer, 0)
                    val state = this.state
                    val magnificationOptions = state.product.magnificationOptions
                    val onSelect = this.onSelect
                    val selectChanged = composer.changed(onSelect)
                    var onOptionClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || onOptionClick === empty) {
                        onOptionClick = StateClickAction(onSelect, 17)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    val onChange = this.onChange
                    val changeChanged = composer.changed(onChange)
                    var onSelectionChanged = composer.rememberedValue()
                    if (changeChanged || onSelectionChanged === empty) {
                        onSelectionChanged = EventCallback(onChange, 17)
                        composer.updateRememberedValue(onSelectionChanged)
                    }
                    z1_2.i(
                        magnificationOptions, state.selectedMagnificationOption, onOptionClick as () -> Unit,
                        onSelectionChanged as (Any?) -> Unit, null, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
