/*
 * Runs one of several two-argument composable lambda bodies, chosen by kind, all sharing the
 * single onSelect callback. Every branch except kind 7 casts p1 to ComposerImpl and p2 to an Int
 * of changed flags. It then builds or reuses a handler wrapping onSelect and passes it to
 * ComponentKit.ChoiceBar with a fixed ChoiceBarOption. Kind 7 takes a FilterType and a String
 * instead, and forwards them to onSelect as an OnFilterClick. Every path returns Unit.
 */
package app.cart.ui

import androidx.compose.runtime.ComposerImpl
import com.velrevex.tallatro.model.v2.FilterType
import app.ui.components.ComponentKit
import functions.ComposableLambda
import app.cart.ui.ChoiceBarOption as ChoiceOption
import runtime.ComposerEmpty
import app.tallatro.state.OnFilterClick

// One class backs several two-argument lambdas; `kind` picks the body to run.
class NavigationLambda(
    @JvmField val onSelect: Function1<Any?, Unit>,
    @JvmField val kind: Int,
) : ComposableLambda {
    /**
     * The suppression covers the casts of r to Function1<Any?, Unit>, which rely on the value from
     * composer.T or the handler just built having that shape.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 8 have their own branches; any other kind, negatives included, falls to
        // else. The branches differ only in the option, the wrapper class and the integer given to
        // it. Kinds 0 and 2 to 5 show Profile, kind 1 shows PersonalCard, and kinds 6, 8 and else
        // show Store.
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the arguments come in another order or
                // type; this branch expects the composer first and the flag Int second.
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                // W receives bit 0 of changed and whether bits 0 to 1 differ from 2. For changed =
                // 2 the second argument is false; for 0, 1 or 3 it is true. When W returns false
                // the body is skipped and only composer.Z runs.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Profile
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    // A new handler is built when g reports true for onSelect or when T returned
                    // the ComposerEmpty.empty sentinel. Otherwise r stays the value T returned.
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CategoryClickHandler(trailingLambda, 6)
                        // The new handler goes to composer.q0 and also replaces r, so ChoiceBar
                        // receives the handler just built.
                        composer.q0(value)
                        r = value
                    }
                    // ChoiceBar gets null first, then the option, the handler, the composer and
                    // the fixed int 48.
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            // This is the same sequence as kind 0, but with PersonalCard and
            // CategoryClickHandler(onSelect, 10).
            1 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.PersonalCard
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CategoryClickHandler(trailingLambda, 10)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            // Kinds 2 to 5 all show Profile and differ only in the integer given to
            // CallbackWrapper: 4, 5, 6 and 7.
            2 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Profile
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 4)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            3 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Profile
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 5)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            4 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Profile
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 6)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            5 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Profile
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 7)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            // Kind 6 switches to Store with CallbackWrapper(onSelect, 15); kind 8 and else follow
            // with 20 and 24.
            6 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Store
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 15)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            7 -> {
                // Wraps the chosen filter option into an event for the callback.
                val type = p1 as FilterType
                // Here p1 is the FilterType and p2 the String, the reverse of the composer
                // branches' roles, so passing a composer here throws ClassCastException.
                val value = p2 as String
                val filter = OnFilterClick(type, value)
                // No composer or changed flags are involved, so this kind calls onSelect on every
                // invocation.
                onSelect(filter)
                return Unit
            }

            8 -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Store
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 20)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }

            else -> {
                val changed = p2 as Int
                val composer = p1 as ComposerImpl
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val option = ChoiceOption.Store
                    val trailingLambda = onSelect
                    val identity = composer.g(trailingLambda)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = CallbackWrapper(trailingLambda, 24)
                        composer.q0(value)
                        r = value
                    }
                    ComponentKit.ChoiceBar(null, option, r as Function1<Any?, Unit>, composer, 48)
                } else composer.Z()
                return Unit
            }
        }
    }
}
