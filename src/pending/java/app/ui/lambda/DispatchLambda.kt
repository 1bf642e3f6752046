/*
 * Packs many small callbacks into one function type: the kind fixed at construction picks a
 * branch, which casts captured and the argument to the types that branch expects. Branches return
 * Unit after a side effect, a Boolean for predicates, or a built value such as a color, pixel
 * offset, dispose action or traversal decision. Kinds outside 0–28 fall to the last branch, and a
 * captured value of the wrong type fails with ClassCastException.
 */
package app.ui.lambda

import android.content.res.Resources
import android.os.CancellationSignal
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.W1_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.a2_2
import androidx.compose.material3.internal.y_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.s0_2
import androidx.compose.material3.v0_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.S
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.layout.k0_2
import androidx.compose.ui.layout.q0_2
import androidx.compose.ui.platform.J_2
import androidx.compose.ui.platform.p0_2
import androidx.compose.ui.platform.t0_2
import androidx.compose.ui.platform.u0_2
import anim.LabVector
import anim.ProgressSource
import anim.TargetHolder
import channels.SignalChannel
import colorspace.ColorSpaceModel
import colorspace.ColorSpaceRegistry
import common.ValueHolder
import concurrent.ResultFuture
import coroutines.Launcher
import datastore.FailedState
import datastore.FileStorageConnection
import datastore.StoreConnection
import datastore.StoreImpl
import dimension.DensityScope
import dimension.DpValue
import dimension.PixelOffset
import drawing.DrawingScope
import effects.DisposeAction
import futures.PendingFuture
import geometry.PackedOffset
import host.HostComponent
import input.ConnectionHolder
import java.io.File
import java.util.concurrent.CancellationException
import layers.GraphicsLayerHandle
import lookup.NodeLookup
import maths.MathUtils
import node.TraversalDecision
import packing.IntPacking
import runtime.EffectScope
import runtime.MutableFloatCell
import runtime.ValueState
import screen.ScreenController
import semantics.RoleBox
import semantics.SemanticsEntry
import semantics.SemanticsReceiver
import semantics.SemanticsWriters
import storage.StorageFactory
import work.FutureBridge

/**
 * Shared function body: [kind] selects the behaviour, [captured] holds the captured value.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Always builds kind 8 with the controller captured; the host is not kept.
     */
    constructor(controller: ScreenController, host: HostComponent) : this(8, controller)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null argument leaves the signal untouched; any non-null argument cancels it.
                if (p1 != null) (captured as CancellationSignal).cancel()
                return Unit
            }
            1 -> {
                SemanticsWriters.writeRole(p1 as SemanticsReceiver, (captured as RoleBox).value)
                return Unit
            }
            2 -> {
                (p1 as MutableList<Float>).add((captured as j0_2).invoke() as Float)
                // Appends the result of invoking the captured j0_2 as a Float, and returns true
                // rather than Unit.
                return true
            }
            3 -> {
                var th = p1 as Throwable?
                val firstItem = captured as StoreImpl
                // A failure is recorded in the store state only for a non-null throwable; the
                // connection is closed in both cases.
                if (th != null) {
                    firstItem.state.update(FailedState(th))
                }
                // Checking isInitialized first means only an already created connection is closed,
                // so none is created just to close it.
                if (firstItem.connection.isInitialized()) {
                    (firstItem.connection.getValue() as StoreConnection).close()
                }
                return Unit
            }
            4 -> {
                var file = p1 as File
                return FileStorageConnection((captured as StorageFactory).serializer, file)
            }
            // Passing false cancels without requesting interruption; kind 7 does the same for a
            // PendingFuture.
            5 -> {
                (captured as ResultFuture).cancel(false)
                return Unit
            }
            6 -> {
                val job = p1 as Throwable?
                val continuation = captured as FutureBridge
                // A null throwable means normal completion, which requires the future to be done
                // already; otherwise IllegalArgumentException is thrown.
                if (job == null) {
                    if (!continuation.future.isDone()) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (job is CancellationException) {
                    continuation.future.cancel(true)
                } else {
                    // Other failures unwrap one level: a throwable whose cause is an IOException
                    // fails the future with that IOException, and a throwable with no cause is set
                    // as it is.
                    continuation.future.setException(job.cause ?: job)
                }
                return Unit
            }
            7 -> {
                (captured as PendingFuture).cancel(false)
                return Unit
            }
            8 -> {
                val result = p1 as EffectScope
                // The EffectScope argument is only cast; the result is a DisposeAction of kind 2
                // over the captured controller.
                return DisposeAction(2, captured as ScreenController)
            }
            9 -> {
                // This predicate uses equals, not identity.
                return p1 == captured
            }
            10 -> {
                val hsl = p1 as LabVector
                // The components are clamped before building an Oklab color: lightness and alpha
                // into 0–1, greenRed and blueYellow into -0.5–0.5, so a lightness of 1.2 becomes
                // 1. The color then goes with the captured ColorSpaceModel to Color.a.
                val converted = Color.a(
                    ColorKt.Color(
                        hsl.lightness.coerceIn(0f, 1f),
                        hsl.greenRed.coerceIn(-0.5f, 0.5f),
                        hsl.blueYellow.coerceIn(-0.5f, 0.5f),
                        hsl.alpha.coerceIn(0f, 1f),
                        ColorSpaceRegistry.oklab,
                    ),
                    captured as ColorSpaceModel,
                )
                return Color(converted)
            }
            11 -> return p1 != (captured as TargetHolder).target.getValue()
            12 -> {
                val state = (p1 as PackedOffset).packed
                val nav = captured as v0_2
                // Launches s0_2 with the packed offset on the coroutine scope of the captured
                // v0_2.
                Launcher.launch(nav.getCoroutineScope(), null, null, s0_2(nav, state, null), 3)
                return Unit
            }
            13 -> {
                val request = p1 as SemanticsReceiver
                SemanticsWriters.writeText((captured as ValueHolder).value as String, request)
                return Unit
            }
            14 -> {
                val scope = p1 as androidx.compose.ui.graphics.N_2
                val pagerState = captured as ProgressSource
                val pageOffset = (pagerState.current() as Number).toFloat()
                val scaleX = q3_2.d(scope, pageOffset)
                val scaleY = q3_2.e(scope, pageOffset)
                // The two q3_2 values for the current progress are divided for n, with 1 used when
                // the divisor is 0, so the float division cannot yield Infinity or NaN.
                scope.n(if (scaleY != 0f) scaleX / scaleY else 1f)
                scope.x(q3_2.c)
                return Unit
            }
            15 -> {
                val measure = p1 as DensityScope
                val handler = (captured as Z1_2).a
                val fraction = handler.j.b()
                // The offset is chosen in this order: the rounded fraction when it is a number, 0
                // when the state is Open, and otherwise minus W1_2.b in pixels. For example, a NaN
                // fraction, a closed state and 300 px give -300, packed as x with y 0.
                val offset = if (!fraction.isNaN()) {
                    MathUtils.roundToInt(fraction)
                } else if (handler.g.getValue() as a2_2 == a2_2.Open) {
                    0
                } else {
                    -measure.roundToPx(W1_2.b)
                }
                return PixelOffset(IntPacking.pack(offset, 0))
            }
            16 -> {
                val anchors = p1 as y_2
                A3_2.a
                // Closed is anchored at the float read from the captured cell, and Open at 0.
                anchors.a(a2_2.Closed, (captured as MutableFloatCell).readFloat())
                anchors.a(a2_2.Open, 0f)
                return Unit
            }
            17 -> {
                val measure = p1 as DensityScope
                val delta = captured as ValueState<*>
                // Rounds the state's Dp value to pixels for the current density and packs it as x,
                // with y 0.
                return PixelOffset(IntPacking.pack(measure.roundToPx((delta.getValue() as DpValue).value), 0))
            }
            18 -> {
                val node = p1 as androidx.compose.ui.draganddrop.f_2
                // A detached node is skipped along with its subtree and left untouched. For an
                // attached node, x0 is called on c with the captured c_2 when c is set; c and b
                // are then cleared and traversal continues.
                val removed = if (!node.getNode().isAttached()) {
                    TraversalDecision.SkipSubtreeAndContinueTraversal
                } else {
                    node.c?.x0(captured as androidx.compose.ui.draganddrop.c_2)
                    node.c = null
                    node.b = null
                    TraversalDecision.ContinueTraversal
                }
                return removed
            }
            19 -> {
                val layer = p1 as androidx.compose.ui.graphics.N_2
                val modifier = captured as ShadowGraphicsLayerElement
                val elevation = modifier.getElevation_D9Ej5fM()
                // Elevation is scaled by density before o, so an elevation of 4 at density 2.5
                // gives 10; the shape, clip and both colors are copied unchanged.
                layer.o(layer.getDensity() * elevation)
                layer.t(modifier.getShape())
                layer.e(modifier.getClip())
                layer.c(modifier.getAmbientColor_0d7_KjU())
                layer.v(modifier.getSpotColor_0d7_KjU())
                return Unit
            }
            20 -> {
                val layer = p1 as androidx.compose.ui.graphics.N_2
                val state = captured as S
                layer.j(state.a)
                layer.n(state.b)
                layer.a(state.c)
                layer.y(state.d)
                layer.C(state.e)
                layer.o(state.f)
                layer.g(state.g)
                layer.h(state.h)
                layer.i(state.i)
                val cameraDistance = state.j
                // Camera distance, compositing strategy, blend mode and shape are written straight
                // to fields. Each is compared first, and only a change ORs its own bit into the
                // mask in a.
                if (layer.m != cameraDistance) {
                    layer.a = layer.a or 0x800
                    layer.m = cameraDistance
                }
                layer.x(state.k)
                layer.t(state.l)
                layer.e(state.m)
                layer.f(state.n)
                layer.c(state.o)
                layer.v(state.p)
                val compositingStrategy = state.q
                if (!androidx.compose.ui.graphics.w_2.a(layer.q, compositingStrategy)) {
                    layer.a = layer.a or 0x8000
                    layer.q = compositingStrategy
                }
                val blendMode = state.r
                if (!androidx.compose.ui.graphics.l_2.a(layer.w, blendMode)) {
                    layer.a = layer.a or 0x80000
                    layer.w = blendMode
                }
                val shape = state.s
                if (layer.v != shape) {
                    layer.a = layer.a or 0x40000
                    layer.v = shape
                }
                return Unit
            }
            21 -> {
                val spatialBounds = p1 as androidx.compose.ui.spatial.d_2
                val mutationResult = captured as H_2
                mutationResult.javaClass
                throw NullPointerException()
            }
            22 -> {
                val spatialBounds = p1 as androidx.compose.ui.spatial.d_2
                val capturedBounds = captured as k0_2
                // Passes the element's own b, together with the incoming bounds, to z0; kind 23
                // does the same for a q0_2.
                capturedBounds.z0(capturedBounds.b, spatialBounds)
                return Unit
            }
            23 -> {
                val spatialBounds = p1 as androidx.compose.ui.spatial.d_2
                val capturedBounds = captured as q0_2
                capturedBounds.z0(capturedBounds.b, spatialBounds)
                return Unit
            }
            24 -> {
                val theme2 = p1 as SemanticsEntry
                val colorGroups = theme2.id
                return (captured as NodeLookup).find(colorGroups)
            }
            25 -> return J_2.e(p1 as SemanticsEntry, captured as Resources)
            26 -> {
                val navBackStackEntry = p1 as EffectScope
                // As in kind 8, the argument is only cast; a DisposeAction, here of kind 9, wraps
                // the captured value.
                return DisposeAction(9, captured as p0_2)
            }
            27 -> {
                // Only the call that switches the shared flag t0_2.b from false to true signals
                // the channel; while the flag stays true, later calls send nothing.
                if (t0_2.b.compareAndSet(false, true)) (captured as SignalChannel).trySignal(Unit)
                return Unit
            }
            28 -> {
                val event = p1 as DrawingScope
                val canvas = event.drawContext().canvas()
                val fps = (captured as u0_2).d
                // Draws only when the captured d is set, passing it the canvas and the draw
                // context's layer.
                if (fps != null) fps.invoke(canvas, event.drawContext().layer as GraphicsLayerHandle)
                return Unit
            }
            else -> {
                val disabledInputConnection = p1 as ConnectionHolder
                val inputConnection = disabledInputConnection.connection
                if (inputConnection != null) {
                    disabledInputConnection.closeConnection(inputConnection)
                    disabledInputConnection.connection = null
                }
                val connectedInputConnection = captured as androidx.compose.ui.platform.v0_2
                val mutator = connectedInputConnection.d
                val array = mutator.items
                val size = mutator.size
                // Finds the first list position holding this holder by equality, or -1 when it is
                // absent.
                var index = -1
                for (i in 0 until size) {
                    if (array[i] == disabledInputConnection) {
                        index = i
                        break
                    }
                }
                val mutator2 = connectedInputConnection.d
                if (index >= 0) mutator2.removeAt(index)
                // b runs whenever the list ends up empty, even when the holder was not in it. With
                // [A, B] and holder B, B is removed, one item remains and b is not called.
                if (mutator2.size == 0) connectedInputConnection.b.invoke()
                return Unit
            }
        }
    }
}
