/*
 * Emits one clickable dropdown entry for each string in items, with a SelectDropdownItem click
 * handler bound to that string, selection and onSelect. The variant field picks between two
 * branches that differ only in the key passed to f0.d_2.d, the second argument to Bc.p_2 and the
 * last argument to SelectDropdownItem. Each handler is cached through composerImpl, and every call
 * returns cd.A_2.a.
 */
package app.ui3

import X.c0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.runtime.ComposerImpl

/**
 * Variant 0 takes the first branch of invoke; any other value, negative ones included, takes the
 * second.
 */
class DropdownMenuItems(
    @JvmField val items: List<String>,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val selection: c0_2,
    @JvmField val variant: Int
) : rd.e_2<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, composer: Any?, changed: Any?): Any? {
        // changed must be an Int or the cast throws. Its bits feed W below: flags 16 gives (16 and
        // 0x11) = 16, so the second argument is false, while flags 17 gives 17, so it is true.
        val flags = changed as Int
        when (variant) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags and 1, (flags and 0x11) != 16)) {
                    // An empty list emits no entries but still returns cd.A_2.a.
                    for (item in items) {
                        val modifier = N0_2.e(androidx.compose.ui.t_2.p0, 50f)
                        val text = f0.d_2.d(527114825, Bc.p_2(item, 4), composerImpl)
                        val onSelect = this.onSelect
                        // Uses or instead of ||, so g runs on both onSelect and item even when the
                        // first call returns true.
                        val callbacksChanged = composerImpl.g(onSelect) or composerImpl.g(item)
                        var onClick = composerImpl.T()
                        // A new SelectDropdownItem is built only when a g call returned true or T
                        // returned the X.l_2.a object. Otherwise the handler stored on an earlier
                        // pass is reused.
                        if (callbacksChanged || onClick === X.l_2.a) {
                            onClick = SelectDropdownItem(selection, onSelect, item, 1)
                            composerImpl.q0(onClick)
                        }
                        androidx.compose.material3.p_2.b(
                            text,
                            onClick as rd.a_2<*>,
                            modifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composerImpl,
                            390,
                            504
                        )
                    }
                } else {
                    composerImpl.Z()
                }
                return cd.A_2.a
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags and 1, (flags and 0x11) != 16)) {
                    for (item in items) {
                        val modifier = N0_2.e(androidx.compose.ui.t_2.p0, 50f)
                        val text = f0.d_2.d(770602638, Bc.p_2(item, 3), composerImpl)
                        val onSelect = this.onSelect
                        val callbacksChanged = composerImpl.g(onSelect) or composerImpl.g(item)
                        var onClick = composerImpl.T()
                        if (callbacksChanged || onClick === X.l_2.a) {
                            // Same path as the first branch, except that SelectDropdownItem gets 0
                            // here instead of 1.
                            onClick = SelectDropdownItem(selection, onSelect, item, 0)
                            composerImpl.q0(onClick)
                        }
                        androidx.compose.material3.p_2.b(
                            text,
                            onClick as rd.a_2<*>,
                            modifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composerImpl,
                            390,
                            504
                        )
                    }
                } else {
                    composerImpl.Z()
                }
                return cd.A_2.a
            }
        }
    }
}
