/*
 * Holds five loosely typed fields that each method casts to the types it needs, so a method works
 * only on an instance whose fields were filled to match. handleInteraction keeps a list of active
 * interactions in bounded and launches an animation whenever the newest one changes, relying on
 * the layout set by the two-argument constructor. drawLayer reads an alpha from radius. abort and
 * process use flag as a guard: abort runs its teardown once, while process refuses re-entrant
 * calls and reports its outcome as bit flags.
 */
package app.ui.ripple

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import java.io.IOException
import s5.d0_2
import y.F0_2
import y0.I_2

/** Shared holder; what each field stores depends on the constructor that was used. */
class RippleIndication {
    @JvmField
    var color: Any? = null
    @JvmField
    var radius: Any? = null
    @JvmField
    var bounded: Any? = null
    @JvmField
    var rippleSize: Any? = null
    /**
     * Its role depends on the method: a once-only latch in abort, a re-entrancy guard in process,
     * and a branch switch in drawLayer.
     */
    @JvmField
    var flag: Boolean = false

    constructor(color: C5.h_2?, radius: v5.i_2?, bounded: d0_2?, rippleSize: C5.p_2?, flag: Boolean) {
        this.color = color
        this.radius = radius
        this.bounded = bounded
        this.rippleSize = rippleSize
        this.flag = flag
    }

    constructor(flag: Boolean, alphaProvider: () -> U.f_2) {
        this.flag = flag
        color = alphaProvider
        radius = y.e_2.a(0.0f)
        bounded = ArrayList<E.j_2>()
    }

    /**
     * Leaves every field null and flag false; fields must be assigned before any method runs,
     * because casting a null field to a non-null type throws.
     */
    constructor()

    companion object {
        // Wraps radius.a in a v5.i_2 when both are non-null, otherwise passes null; rippleSize
        // starts null, so it must be set before abort or process.
        @JvmStatic
        fun create(
            color: C5.h_2?,
            radius: C5.B_2?,
            bounded: d0_2?,
            flag: Boolean
        ): RippleIndication {
            return RippleIndication(
                color,
                radius?.a?.let { v5.i_2(it) },
                bounded,
                null,
                flag
            )
        }
    }

    fun abort() {
        // rippleSize is the lock, so only the first of concurrent abort calls sets flag and goes
        // on to the teardown steps.
        synchronized(rippleSize as Wd.f_2) {
            if (flag) {
                return
            }
            flag = true
        }
        // This runs after flag is set, so a later abort returns early even if this step throws.
        Xd.c_2.b(radius as pe.E_2)

        // An IOException from this call is swallowed; any other exception still propagates.
        try {
            (color as Ka.b_2).a()
        } catch (e: IOException) {
            // failures while aborting are ignored
        }
    }

    fun process(event: a4.c_2, view: AndroidComposeView, isInLayout: Boolean): Int {
        val hitResult = rippleSize as y0.t_2
        // A call made while another is running returns 0, with no bits set.
        if (flag) {
            return 0
        }
        try {
            flag = true
            val internalEvent = (bounded as s2.c_2).q(event, view)
            val changes = internalEvent.c as w.s_2
            // isHover stays true only when no change has d or h set; in that case every change is
            // forwarded below, otherwise only those that v0.o_2.a accepts.
            var isHover = true
            for (i in 0 until changes.g()) {
                val change = changes.h(i) as v0.p_2
                if (change.d || change.h) {
                    isHover = false
                    break
                }
            }
            val tracker = radius as v0.c_2
            for (i in 0 until changes.g()) {
                val change = changes.h(i) as v0.p_2
                if (isHover || v0.o_2.a(change)) {
                    (color as LayoutNode).D(change.c, rippleSize as y0.t_2, change.i, true)
                    // hitResult is the same object as rippleSize, so D fills it and it is cleared
                    // after each handoff, keeping one change's results out of the next.
                    if (!hitResult.a.g()) {
                        tracker.a(change.a, hitResult, v0.o_2.a(change))
                        hitResult.clear()
                    }
                }
            }
            val dispatched = tracker.b(internalEvent, isInLayout)
            var positionChanged = false
            // Position change is checked only when internalEvent.b is false and needs a change
            // with a non-zero v0.o_2.i offset whose b() is true.
            if (!internalEvent.b) {
                for (i in 0 until changes.g()) {
                    val change = changes.h(i) as v0.p_2
                    if (!l0.b_2.c(v0.o_2.i(change, true), 0L) && change.b()) {
                        positionChanged = true
                        break
                    }
                }
            }
            // Example: dispatched, with a consumed change and no position change, returns 1 or 4,
            // which is 5.
            var anyConsumed = false
            for (i in 0 until changes.g()) {
                if ((changes.h(i) as v0.p_2).b()) {
                    anyConsumed = true
                    break
                }
            }
            // bit 0: dispatched, bit 1: position changed, bit 2: a change was consumed
            return (if (dispatched) 1 else 0) or
                ((if (positionChanged) 1 else 0) shl 1) or
                ((if (anyConsumed) 1 else 0) shl 2)
        } finally {
            // Resetting flag in finally lets the next call run even after an exception.
            flag = false
        }
    }

    fun drawLayer(drawScope: n0.d_2, x: Float, tint: Long) {
        val floatValue = ((radius as y.d_2).d() as Number).toFloat()
        // Nothing is drawn when the alpha read from radius is 0 or less.
        if (floatValue > 0.0f) {
            // The tint's own alpha is replaced, not multiplied: floatValue 0.5 draws at alpha 0.5
            // whatever the tint's alpha was.
            val colorWithAlpha = Color(tint.toULong()).copy(alpha = floatValue).value.toLong()
            // With flag set, the canvas is saved, drawContext.a.j receives the full bounds before
            // drawing, and X.j0_2.B gets previousSize in finally, so it runs even if drawing
            // throws.
            if (flag) {
                val width = l0.e_2.d((drawScope as I_2).a.b())
                val canvasScope = drawScope.a
                val height = l0.e_2.b(canvasScope.b())
                val drawContext = canvasScope.b
                val previousSize = drawContext.j()
                drawContext.f().save()
                try {
                    (drawContext.a as androidx.compose.foundation.text.input.internal.f_2).j(0.0f, 0.0f, width, height, 1)
                    n0.f_2.b0(drawScope, colorWithAlpha, x, 0L, null, 0, 124)
                } finally {
                    X.j0_2.B(drawContext, previousSize)
                }
            } else {
                n0.f_2.b0(drawScope, colorWithAlpha, x, 0L, null, 0, 124)
            }
        }
    }

    fun handleInteraction(interaction: E.j_2, scope: Dd.y_2) {
        val isEnter = interaction is E.h_2
        // Three types add themselves to the list, and four types remove the interaction they carry
        // in a; any other type returns before any animation.
        val interactions = bounded as ArrayList<E.j_2>
        if (isEnter) {
            interactions.add(interaction)
        } else if (interaction is E.i_2) {
            interactions.remove(interaction.a)
        } else if (interaction is E.d_2) {
            interactions.add(interaction)
        } else if (interaction is E.e_2) {
            interactions.remove(interaction.a)
        } else if (interaction is E.b_2) {
            interactions.add(interaction)
        } else if (interaction is E.c_2) {
            interactions.remove(interaction.a)
        } else {
            if (interaction !is E.a_2) {
                return
            }
            interactions.remove(interaction.a)
        }
        // The newest active interaction wins; rippleSize remembers the last one animated, so an
        // event that leaves the same top starts no animation.
        val newInteraction = interactions.lastOrNull()
        if ((rippleSize as E.j_2?) != newInteraction) {
            if (newInteraction != null) {
                val alpha = (color as () -> U.f_2).invoke()
                // The target follows the incoming interaction, not the list top: E.h_2 picks
                // alpha.c, E.d_2 picks alpha.b, E.b_2 picks alpha.a, and a removal that leaves
                // another interaction on top picks 0.0f.
                val targetAlpha = if (isEnter) alpha.c else if (interaction is E.d_2) alpha.b else if (interaction is E.b_2) alpha.a else 0.0f
                var spec = U.l_2.a
                // An E.d_2 or E.b_2 top gets F0_2(45, ...); any other top keeps U.l_2.a.
                if (newInteraction !is E.h_2) {
                    if (newInteraction is E.d_2) {
                        spec = F0_2(45, y.B_2.d, 2)
                    } else if (newInteraction is E.b_2) {
                        spec = F0_2(45, y.B_2.d, 2)
                    }
                }
                Dd.B_2.B(scope, null, null, U.q(this, targetAlpha, spec, null), 3)
            } else {
                // With the list empty, a previous E.b_2 gets F0_2(150, ...), and anything else
                // gets U.l_2.a.
                val previous = rippleSize as E.j_2?
                val spec = if (previous is E.b_2) F0_2(150, y.B_2.d, 2) else U.l_2.a
                Dd.B_2.B(scope, null, null, U.r_2(this, spec, null), 3)
            }
            // This is updated only after launching, so the spec choice above still sees the
            // previous value.
            rippleSize = newInteraction
        }
    }
}
