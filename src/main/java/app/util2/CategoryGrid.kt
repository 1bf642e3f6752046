/*
 * Defines an abstract base for numeric values whose subclasses supply the arithmetic and a
 * BigInteger view, from which the zero test, one test and hex rendering are derived. Its companion
 * holds static helpers that are used independently of one another. The Compose helpers build a
 * sheet screen: SheetBody collects the view model's flows and passes snapshots to SheetContent,
 * which lays out ContentColumn, WalletSection and PrimaryButtonHost, while SheetFrame wraps
 * content with a minimum height and a processing overlay. The remaining helpers cover
 * reflection-based serializer lookup, channel construction, packed-long geometry, nested parameter
 * flattening, thread pools and autofill registration.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2
import com.stripe.android.paymentsheet.ui.PrimaryButton
import constants.ElementConstants
import content.ContentBuilder
import elements.Attributes
import elements.Element
import elements.ElementOptions
import elements.ElementParent
import elements.ElementScope
import elements.ElementSource
import empty.EmptyState
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import layouts.HorizontalList
import products.ProductTypeItems
import text.AppText
import theme.ThemeLocals

/**
 * kind is fixed at construction and only affects toString: 1 prints the value in hex, and any
 * other value uses the default Object string.
 */
abstract class CategoryGrid(@JvmField val kind: Int) : ElementConstants, ContentBuilder {
    /**
     * The arithmetic methods (add, subtract, multiply, negate, square) each return a CategoryGrid
     * rather than mutating the receiver; what result type comes back is up to the subclass.
     */
    abstract fun add(other: CategoryGrid): CategoryGrid

    /**
     * The three compareAndSet hooks each take a future plus an expected and a replacement value
     * and report success as a Boolean; any atomicity comes from the subclass implementation.
     */
    abstract fun compareAndSetListeners(
        future: W0.h_2,
        expected: W0.d_2,
        update: W0.d_2
    ): Boolean

    abstract fun compareAndSetValue(
        future: W0.h_2,
        expected: Any?,
        update: Any?
    ): Boolean

    abstract fun compareAndSetWaiters(
        future: W0.h_2,
        expected: W0.g_2,
        update: W0.g_2
    ): Boolean

    /**
     * Element creation is abstract; createNamedElement additionally receives the name, attributes
     * and the parent to attach under.
     */
    abstract fun createElement(
        source: ElementSource,
        scope: ElementScope,
        options: ElementOptions
    ): Element

    abstract fun createNamedElement(
        name: String,
        attributes: Attributes,
        scope: ElementScope,
        options: ElementOptions,
        parent: ElementParent
    ): Element

    /**
     * accessorMethod, canonicalConstructor and componentNames are reflection hooks over a Class;
     * subclasses decide how the lookup is made and what is thrown when it fails.
     */
    abstract fun accessorMethod(type: Class<*>, field: Field): Method

    abstract fun canonicalConstructor(type: Class<*>): Constructor<*>

    abstract fun componentNames(type: Class<*>): Array<String>

    /**
     * divideInto and setWaiterThread return nothing, so their effect lies entirely in whatever the
     * subclass does to the waiter objects passed in.
     */
    abstract fun divideInto(waiter: W0.g_2, next: W0.g_2)

    abstract fun setWaiterThread(waiter: W0.g_2, thread: Thread)

    fun bitLength2(): Int {
        // Derived from toBigInteger on every call, so the cost of the subclass conversion is paid
        // each time; for example, the value 5 (binary 101) gives 3.
        return this.toBigInteger().bitLength()
    }

    fun isOne(): Boolean {
        // For a nonnegative value this is true only for 1, since 1 is the only such number with a
        // bit length of one; it goes through bitLength2, so it inherits its conversion cost.
        return this.bitLength2() == 1
    }

    abstract fun isInstanceOf(type: Class<*>): Boolean

    fun isZero(): Boolean {
        // signum returns -1, 0 or 1, so this is true only when the BigInteger view equals zero.
        return this.toBigInteger().signum() == 0
    }

    abstract fun subtract(other: CategoryGrid): CategoryGrid

    abstract fun multiply(other: CategoryGrid): CategoryGrid

    abstract fun negate(): CategoryGrid

    abstract fun square(): CategoryGrid

    /**
     * toBigInteger is the single source for bitLength2, isOne, isZero and the hex toString, so
     * every subclass must return the exact value it represents.
     */
    abstract fun toBigInteger(): BigInteger

    override fun toString(): String {
        return when (this.kind) {
            // BigInteger.toString(16) prints lowercase hex without a prefix and uses a minus sign
            // for negatives: 255 gives "ff" and -255 gives "-ff".
            1 -> this.toBigInteger().toString(16)
            else -> super.toString()
        }
    }

    companion object {
        /**
         * 0 does not select the hex branch of toString.
         */
        const val DEFAULT_KIND = 0

        /**
         * Passes the current context's theme to getColor, so colour resources that refer to theme
         * attributes resolve against the theme in effect at that point of the composition.
         */
        @Composable
        @JvmStatic
        fun colorResource(@ColorRes resId: Int): Color {
            val context = LocalContext.current
            val resources = LocalResources.current
            return Color(resources.getColor(resId, context.theme))
        }

        @JvmStatic
        fun toNavigationUri(uriPattern: String?): String =
            if (uriPattern != null) "android-app://androidx.navigation/$uriPattern" else ""

        @JvmStatic
        fun resourceName(context: e6.k, id: Int): String {
            // 16777215 is 0xFFFFFF, so ids that fit in the lower 24 bits (no package byte) are
            // printed as plain decimal without any resource lookup.
            return if (id <= 16777215) {
                id.toString()
            } else {
                try {
                    // The double !! turns a null there, or a null name, into a
                    // NullPointerException, which the catch below does not handle.
                    context.a!!.resources.getResourceName(id)!!
                } catch (e: Resources.NotFoundException) {
                    // An id that looks like a resource id but is absent from the resources falls
                    // back to its decimal form, so the method only throws for the null cases
                    // above.
                    id.toString()
                }
            }
        }

        /**
         * generateSequence starts with the receiver and calls the given function on each element
         * to get the next one, stopping at the first null; the sequence is lazy, so nothing is
         * computed until it is iterated.
         */
        @JvmStatic
        fun j3.t_2.destinationChain(): Sequence<j3.t_2> =
            generateSequence(this, io.intercom.android.sdk.survey.ui.components.d_2(9))

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> javaClassOf(type: KClass<T>): Class<T> {
            // Reads the Java class behind a Kotlin KClass directly; for Int::class this is the
            // primitive int class, not Integer.
            return (type as ClassBasedDeclarationContainer).jClass as Class<T>
        }

        @JvmStatic
        fun boxedClassOf(type: KClass<*>): Class<*> {
            val result = (type as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes are returned unchanged, so only the primitive classes reach
            // the name lookup below.
            if (!result.isPrimitive) return result
            // Maps a primitive to its wrapper by the JVM primitive name; for example Int::class
            // gives "int", which becomes java.lang.Integer. The else branch is reached only for a
            // primitive name not listed here.
            return when(result.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "long" -> java.lang.Long::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> result
            }
        }

        /**
         * Caches one wrapper per holder. The same database returns the stored wrapper, while a
         * different database replaces it, so the holder only ever keeps the wrapper for the most
         * recent database.
         */
        @JvmStatic
        fun cachedDatabaseHolder(
            refHolder: y8.c_2,
            sqLiteDatabase: SQLiteDatabase
        ): I3.b_2 {
            // The holder's field is untyped, so the cached value is cast back before being
            // compared with the requested database.
            var wrapper = refHolder.b as I3.b_2?
            if (wrapper == null || wrapper.a != sqLiteDatabase) {
                wrapper = I3.b_2(sqLiteDatabase)
                // Storing before returning means a second call with the same database reuses this
                // instance instead of creating another.
                refHolder.b = wrapper
            }
            return wrapper
        }

        @JvmStatic
        fun createDataStore(name: String, produceMigrations: Function1<Context, List<*>> = L1.a_2.b): L1.b_2 {
            // SupervisorJob keeps one failing child coroutine from cancelling the whole scope;
            // Dispatchers.IO runs its work off the main thread. The scope is created fresh on each
            // call.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return L1.b_2(name, null, produceMigrations, scope)
        }

        @JvmStatic
        fun rawClassOf(type: Type): Class<*> {
            // Strips generics down to a Class recursively: List<String> gives List, "? extends
            // Number" gives Number through its first upper bound, and List<String>[] gives List
            // through its component type.
            return when (type) {
                is Class<*> -> type
                is ParameterizedType -> rawClassOf(type.rawType)
                is WildcardType -> rawClassOf(type.upperBounds.first())
                is GenericArrayType -> rawClassOf(type.genericComponentType)
                else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument " + type + " has type " + type::class)
            }
        }

        @Composable
        @JvmStatic
        fun LoadingContainer(modifier: Modifier = Modifier) {
            // The container height comes from a dimension resource and is applied to the modifier,
            // together with a width fraction of 1.0, before it is handed to LoadingIndicator.
            val height = A1_2.t(currentComposer, R.dimen.stripe_paymentsheet_loading_container_height)
            LoadingIndicator(N0_2.e(N0_2.d(modifier, 1.0f), height))
        }

        /**
         * Tries three sources in order and returns the first hit: a generic serializer built from
         * the type and its argument serializers, then a built-in table keyed by the Kotlin class,
         * then a polymorphic serializer for interfaces. Anything else gives null.
         */
        @JvmStatic
        fun serializerForClass(
            module: Ma.h_2,
            type: Class<*>,
            argSerializers: List<KSerializer<*>>
        ): KSerializer<*>? {
            // The argument serializers are spread as varargs, so their order must match the
            // class's type parameters.
            val args = argSerializers.toTypedArray()
            val generic = Sd.U_2.d(type, *args)
            if (generic != null) {
                return generic
            }
            // The lookup uses type.kotlin as the key, so a primitive class and its wrapper resolve
            // to the same Kotlin class entry.
            val builtin = Sd.b0_2.a[type.kotlin] as KSerializer<*>?
            if (builtin != null) {
                return builtin
            }
            // A class that is neither generic-resolvable, built in nor an interface yields null,
            // leaving the caller to decide whether that is an error.
            return if (type.isInterface) Od.c_2(type.kotlin) else null
        }

        // Capacity -2 is the buffered default, -1 conflated, 0 rendezvous and Int.MAX_VALUE unlimited.
        @JvmStatic
        fun createChannel(capacity: Int = 0, onBufferOverflow: Fd.a_2 = Fd.a_2.SUSPEND): Fd.l_2 {
            // Each special capacity is checked before the general case, so Int.MAX_VALUE never
            // reaches the else branch.
            return when (capacity) {
                -2 -> if (onBufferOverflow == Fd.a_2.SUSPEND) {
                    // The buffered default with SUSPEND uses the channel type with the capacity
                    // constant Fd.o_2.b.
                    Fd.l_2(null, Fd.o_2.b)
                } else {
                    // The buffered default with any other overflow policy falls back to a buffer
                    // of one slot that applies that policy.
                    Fd.v_2(1, onBufferOverflow, null)
                }
                -1 -> {
                    // For example, createChannel(-1, DROP_LATEST) throws here, while
                    // createChannel(-1) builds a one-slot channel that drops the oldest element.
                    if (onBufferOverflow != Fd.a_2.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    Fd.v_2(1, Fd.a_2.DROP_OLDEST, null)
                }
                // A rendezvous channel can only keep SUSPEND; any other policy turns it into a
                // one-slot buffered channel with that policy.
                0 -> if (onBufferOverflow == Fd.a_2.SUSPEND) {
                    Fd.l_2(null, 0)
                } else {
                    Fd.v_2(1, onBufferOverflow, null)
                }
                // The unlimited capacity ignores onBufferOverflow entirely.
                Int.MAX_VALUE -> Fd.l_2(null, Int.MAX_VALUE)
                else -> if (onBufferOverflow == Fd.a_2.SUSPEND) {
                    // Any other capacity with SUSPEND is passed through unchanged, including
                    // negative values other than -1 and -2, which get no check in this method.
                    Fd.l_2(null, capacity)
                } else {
                    // A non-SUSPEND policy with an explicit capacity, such as 8 with DROP_OLDEST,
                    // uses the overflow-handling channel type with that capacity.
                    Fd.v_2(capacity, onBufferOverflow, null)
                }
            }
        }

        @JvmStatic
        fun setLightStatusBars(activity: ComponentActivity) {
            // Below API 30 this returns without touching the window; from API 30 upwards it makes
            // one call with the window and false.
            if (Build.VERSION.SDK_INT < 30) return
            f2_2.o0(activity.window, false)
        }

        @JvmStatic
        fun rectFromOffsets(offsets: Long, size: Long): IntRect {
            // The packed long holds x in the high 32 bits and y in the low 32; shr is arithmetic,
            // so a negative x keeps its sign.
            val x = offsets shr 32
            // The mask keeps the low 32 bits, and toInt below restores y's sign. For offsets (10
            // shl 32) or 20 and size (100 shl 32) or 50, the result is IntRect(10, 20, 110, 70).
            val y = offsets and 0x00000000ffffffffL
            return IntRect(x.toInt(), y.toInt(), (x + (size shr 32)).toInt(), (y + (size and 0x00000000ffffffffL)).toInt()
            )
        }

        /**
         * Math.round rounds halves towards positive infinity, so 1.5 becomes 2 and -1.5 becomes
         * -1; a Rect spanning -0.5 to 2.5 becomes -0 to 3.
         */
        @JvmStatic
        fun roundRect(rect: Rect): IntRect = IntRect(
            Math.round(rect.left),
            Math.round(rect.top),
            Math.round(rect.right),
            Math.round(rect.bottom)
        )

        @Composable
        @JvmStatic
        fun VerticalGrid(
            columns: GridCells,
            modifier: Modifier,
            state: LazyGridState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            content: Function1<*, *>
        ) {
            // The remembered slot calculation is rebuilt only when columns or
            // horizontalArrangement change, so scrolling and other recompositions reuse it.
            val slots = remember(columns, horizontalArrangement) {
                androidx.compose.foundation.lazy.grid.c_2(Bc.v_2(columns, horizontalArrangement))
            }
            // Every parameter is forwarded positionally, followed by the composer and fixed flag
            // values; verticalArrangement comes before horizontalArrangement here, so the order
            // must match the callee.
            z1_2.h(
                modifier, state, slots, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                overscrollEffect, verticalArrangement, horizontalArrangement, content, currentComposer, 0x30000, 0
            )
        }

        /**
         * failOnMissing selects the policy for nested types: when true, each component is resolved
         * through a8.b_2.M; when false, the first unresolved component makes the whole result
         * null.
         */
        @JvmStatic
        fun serializerForType(module: Ma.h_2, type: Type, failOnMissing: Boolean): KSerializer<*>? {
            when (type) {
                is GenericArrayType -> {
                    var componentType = type.genericComponentType
                    // A wildcard array component such as "? extends Foo" is replaced by its first
                    // upper bound before lookup.
                    if (componentType is WildcardType) {
                        componentType = componentType.upperBounds.first()
                    }
                    val elementSerializer = if (failOnMissing) {
                        a8.b_2.M(module, componentType)
                    } else {
                        // The elvis return exits serializerForType itself with null as soon as the
                        // element type has no serializer.
                        serializerForType(module, componentType, false) ?: return null
                    }
                    // The element class is needed to build the array serializer; a parameterized
                    // component uses its raw class, and any other kind of component throws
                    // IllegalStateException.
                    val elementClass: KClass<*> = when (componentType) {
                        is ParameterizedType -> (componentType.rawType as Class<*>).kotlin
                        is KClass<*> -> componentType
                        else -> throw IllegalStateException("unsupported type in GenericArray: " + componentType::class)
                    }
                    @Suppress("UNCHECKED_CAST")
                    return Sd.c0_2(elementClass as KClass<Any>, elementSerializer)
                }
                is Class<*> -> {
                    // Arrays of reference types such as String[] get an array serializer over the
                    // element serializer; primitive arrays like int[] fall through to
                    // serializerForClass.
                    if (type.isArray && !type.componentType.isPrimitive) {
                        val componentType = type.componentType
                        val elementSerializer = if (failOnMissing) {
                            a8.b_2.M(module, componentType)
                        } else {
                            serializerForType(module, componentType, false) ?: return null
                        }
                        return Sd.c0_2(componentType.kotlin, elementSerializer)
                    }
                    // A plain non-array class is looked up with no type argument serializers.
                    return serializerForClass(module, type, emptyList())
                }
                is ParameterizedType -> {
                    val rawType = type.rawType as Class<*>
                    val typeArguments = type.actualTypeArguments
                    // Argument serializers are collected in declaration order, so index 0 is the
                    // first type argument; for Map<String, List<Int>> they are String and then
                    // List<Int>.
                    val argSerializers = ArrayList<KSerializer<*>>(typeArguments.size)
                    if (failOnMissing) {
                        for (argument in typeArguments) {
                            argSerializers.add(a8.b_2.M(module, argument))
                        }
                    } else {
                        for (argument in typeArguments) {
                            // The elvis return abandons the whole lookup with null at the first
                            // unresolved argument, leaving the list partly filled but unused.
                            argSerializers.add(serializerForType(module, argument, false) ?: return null)
                        }
                    }
                    // The checks run top to bottom, and Set comes before List/Collection because
                    // every Set is also a Collection; a HashSet therefore gets the set serializer.
                    return when {
                        // Set, List, Collection, Map.Entry and Pair index argSerializers without
                        // checking its size, so a raw type with fewer type arguments than expected
                        // throws IndexOutOfBoundsException.
                        Set::class.java.isAssignableFrom(rawType) -> Sd.d_2(argSerializers[0], 1)
                        List::class.java.isAssignableFrom(rawType) || Collection::class.java.isAssignableFrom(rawType) ->
                            s5.h0_2.q(argSerializers[0])
                        // Map uses argument 0 for keys and argument 1 for values.
                        Map::class.java.isAssignableFrom(rawType) -> s5.h0_2.s(argSerializers[0], argSerializers[1])
                        // Map.Entry and Pair share the same constructor and differ only in the
                        // trailing flag, 0 or 1.
                        Map.Entry::class.java.isAssignableFrom(rawType) -> Sd.O_2(argSerializers[0], argSerializers[1], 0)
                        Pair::class.java.isAssignableFrom(rawType) -> Sd.O_2(argSerializers[0], argSerializers[1], 1)
                        Triple::class.java.isAssignableFrom(rawType) ->
                            Sd.j0_2(argSerializers[0], argSerializers[1], argSerializers[2])
                        else -> serializerForClass(module, rawType, ArrayList<KSerializer<*>>(argSerializers))
                    }
                }
                is WildcardType -> return serializerForType(module, type.upperBounds.first(), true)
                else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument " + type + " has type " + type::class)
            }
        }

        @Composable
        @JvmStatic
        fun DefaultVerticalGrid(
            columns: GridCells,
            modifier: Modifier,
            state: LazyGridState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            content: Function1<*, *>
        ) {
            // Padding, reverse layout, fling behaviour and scrolling always use their defaults here.
            val decay = androidx.compose.animation.H0_2.a(currentComposer)
            // The fling behaviour is rebuilt only when the decay spec read above changes.
            val defaultFling = remember(decay) { androidx.compose.foundation.gestures.K_2(decay) }
            // The overscroll effect is read from the composition on each call and passed through
            // to VerticalGrid.
            VerticalGrid(
                columns, modifier, state, PaddingValues(0.dp), false, verticalArrangement, horizontalArrangement,
                defaultFling, true, androidx.compose.foundation.N0_2.a(currentComposer), content
            )
        }

        @JvmStatic
        fun setObjectArgument(operations: Y.L_2, index: Int, value: Any?) {
            // The slot is found relative to a base computed as h minus the b of the last entry in
            // c, so d must be at least 1. For example, h = 10, that b = 3 and index 1 write slot
            // 8.
            operations.g[operations.h - operations.c[operations.d - 1].b + index] = value
        }

        /**
         * The default colour is read from a composition local through a cast, so calling without a
         * colour needs that local to hold the expected type.
         */
        @Composable
        @JvmStatic
        fun LoadingIndicator(
            modifier: Modifier,
            color: Long = (androidx.compose.material.i0_2.a.current as androidx.compose.material.g0_2).f()
        ) {
            // Both the size and the stroke width come from dimension resources; the indicator is
            // centred inside a Box that carries the caller's modifier.
            val size = A1_2.t(currentComposer, R.dimen.stripe_paymentsheet_loading_indicator_size)
            val strokeWidth = A1_2.t(currentComposer, R.dimen.stripe_paymentsheet_loading_indicator_stroke_width)
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                z1_2.a(N0_2.n(Modifier, size), color, strokeWidth, 0L, currentComposer, 0, 0)
            }
        }

        @JvmStatic
        fun setObjectArguments(operations: Y.L_2, firstIndex: Int, first: Any?, secondIndex: Int, second: Any?) {
            // The base offset is computed once and shared by both writes, which then land at base
            // plus each index.
            val base = operations.h - operations.c[operations.d - 1].b
            val objectArgs = operations.g
            objectArgs[firstIndex + base] = first
            objectArgs[base + secondIndex] = second
        }

        @Composable
        @JvmStatic
        fun SheetContent(
            viewModel: Ob.c_2,
            header: N9.c_2?,
            walletsState: Kb.a0_2?,
            processingState: Kb.X_2?,
            error: N9.c_2?,
            screen: Ab.u_2,
            mandate: zb.c_2?
        ) {
            // Only ordinals 0 and 1 are handled; any other value of screen.d() throws
            // NoWhenBranchMatchedException.
            when (screen.d().ordinal) {
                // For ordinal 0 the modifier built with I_2.a goes straight to ContentColumn,
                // which applies it to both its Column and its trailing Box.
                0 -> ContentColumn(
                    viewModel, header, walletsState, processingState, error, screen, mandate,
                    androidx.compose.animation.I_2.a(Modifier, null, 3)
                )
                // For ordinal 1 that modifier wraps everything in an outer Column, and
                // ContentColumn gets a plain Modifier.
                1 -> Column(androidx.compose.animation.I_2.a(Modifier, null, 3)) {
                    ContentColumn(viewModel, header, walletsState, processingState, error, screen, mandate, Modifier)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * [SheetContent] under the name and in the compiled form its Java restart lambda (the first commit's
         * app/ui/DeferredContent kind 3) calls it by.
         */
        @JvmStatic
        fun ProductTypeSection(viewModel: products.ProductCategory, header: countries.CountryOption?, walletsState: sections.SectionModel?,
                               processingState: sections.SectionOptions?, error: countries.CountryOption?, screen: app.dispatch2.SectionContent,
                               mandate: entries.SectionEntries?, composer: runtime.Composer?, changed: Int) =
            SheetContent(viewModel as Ob.c_2, header as N9.c_2?, walletsState as Kb.a0_2?, processingState as Kb.X_2?, error as N9.c_2?,
                         screen as Ab.u_2, mandate as zb.c_2?)

        /** [ContentColumn] under the name and in the compiled form its Java restart lambda calls it by. */
        @JvmStatic
        fun SettingsScreen(viewModel: headers.HeaderState, header: countries.CountryOption?, walletsState: preferences.PreferencesState?,
                           processingState: preferences.PreferencesActions?, error: countries.CountryOption?, screen: app.dispatch2.SectionContent,
                           mandate: dialogs.DismissAction?, modifier: androidx.compose.ui.t_2, composer: runtime.Composer?, changed: Int) =
            ContentColumn(viewModel as Ob.c_2, header as N9.c_2?, walletsState as Kb.a0_2?, processingState as Kb.X_2?, error as N9.c_2?,
                          screen as Ab.u_2, mandate as zb.c_2?, modifier as Modifier)

        @Composable
        @JvmStatic
        fun ContentColumn(
            viewModel: Ob.c_2,
            header: N9.c_2?,
            walletsState: Kb.a0_2?,
            processingState: Kb.X_2?,
            error: N9.c_2?,
            screen: Ab.u_2,
            mandate: zb.c_2?,
            modifier: Modifier
        ) {
            // The horizontal padding is read once and reused by the header, the mandate text and
            // the error text, so they all line up.
            val horizontalPadding = nc.s_2.j()
            // The bottom padding comes from screen.g() and is applied after the caller's modifier.
            Column(modifier.padding(bottom = screen.g().dp)) {
                // Each optional part is skipped when its argument is null, so a screen with no
                // header, wallets, mandate or error shows only the main body and the button.
                if (header != null) {
                    val headerText = dd.w_2.X(header, currentComposer)
                    H6.e_2.d(
                        Modifier.padding(bottom = 16.dp).padding(horizontalPadding),
                        headerText, currentComposer, 0, 0
                    )
                }
                if (walletsState != null) {
                    // The wallet section's bottom padding is screen.m() minus screen.j(), while
                    // the full m() value is used as the divider spacing inside that section; with
                    // m = 24 and j = 8, the padding is 16 and the spacing 24.
                    val bottomPadding = screen.m() - screen.j()
                    val dividerSpacing = screen.m()
                    WalletSection(
                        walletsState, processingState, walletsState.e, walletsState.f, dividerSpacing,
                        Modifier.padding(bottom = bottomPadding.dp), Ga.t_2(viewModel.a.q)
                    )
                }
                Column(N0_2.d(Modifier, 1.0f)) {
                    z1_2.c(viewModel.b, f0.d_2.d(-134733669, Aa.e_2(6, screen), currentComposer), currentComposer, 48)
                }
                // The mandate appears above the primary button when mandate.b is true and below it
                // when mandate.b is false, and only when screen.l() is true; the two branches
                // never show together.
                if (mandate != null && mandate.b && screen.l()) {
                    val text = mandate.a
                    val mandateText = if (text == null) null else dd.w_2.X(text, currentComposer)
                    Ke.d_2.f(
                        mandateText,
                        Modifier.padding(horizontalPadding).padding(bottom = 8.dp)
                            .testTag("PAYMENT_SHEET_MANDATE_TEXT_TEST_TAG"),
                        0, 0, null, currentComposer, 0, 28
                    )
                }
                // The error text sits last inside the column, after the mandate and directly above
                // the primary button.
                if (error != null) {
                    H5.e0_2.b(
                        dd.w_2.X(error, currentComposer),
                        Modifier.padding(horizontalPadding).padding(top = 2.dp, bottom = 8.dp).testTag("PAYMENT_SHEET_ERROR"),
                        currentComposer, 0
                    )
                }
            }
            // The button and the Box that follows are emitted into the caller's layout scope, not
            // inside the Column above.
            PrimaryButtonHost(viewModel)
            // The Box reuses the caller's modifier, so a modifier with size or padding applies to
            // both the Column and this Box.
            Box(modifier) {
                if (mandate != null && !mandate.b && screen.l()) {
                    val text = mandate.a
                    val mandateText = if (text == null) null else dd.w_2.X(text, currentComposer)
                    Ke.d_2.f(
                        mandateText,
                        Modifier.padding(top = 8.dp).padding(horizontalPadding)
                            .testTag("PAYMENT_SHEET_MANDATE_TEXT_TEST_TAG"),
                        0, 0, null, currentComposer, 0, 28
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun SheetFrame(
            viewModel: Ob.c_2,
            scrollState: ScrollState,
            showsProcessingOverlay: Boolean = true,
            content: f0.c_2
        ) {
            // Both flows are collected into Compose state, so the frame recomposes when the
            // processing flag or the processing state changes.
            val processing = zc.h_2.a(viewModel.n, currentComposer, 0)
            val processingState = zc.h_2.a(viewModel.q(), currentComposer, 0)
            val density = LocalDensity.current
            // The content height starts at zero and is updated by the positioning callback below;
            // the overlay lambda reads it from there.
            val contentHeight = remember { mutableStateOf(T0.f_2(0)) }
            val baseHeight = Lb.n1_2.a
            // The minimum height is a value read from the current composition's insets plus the
            // fixed base height Lb.n1_2.a.
            val minHeight = androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.layout.k.d(currentComposer).e, currentComposer
            ).a() + baseHeight
            Ad.s_2.e(processing.value as Boolean, currentComposer, 0)
            // The positioning callback is keyed on density, so a density change rebuilds it.
            val onPositioned = remember(density) { Lb.Y0_2(density, contentHeight, 0) }
            val modifier = N0_2.g(androidx.compose.ui.layout.J_2.o(Modifier, onPositioned), minHeight, 0.0f, 2)
            Ad.s_2.a(
                f0.d_2.d(-407364710, Ca.M_2(6, viewModel, processing), currentComposer),
                f0.d_2.d(-815388325, Cb.G_2(1, content, showsProcessingOverlay), currentComposer),
                modifier, scrollState, currentComposer, 0x36, 0
            )
            // The overlay condition is true when showsProcessingOverlay is false, or when the
            // state is non-null and not Kb.V_2; with the overlay enabled and a null state it is
            // false.
            val state = processingState.value as Kb.X_2?
            androidx.compose.animation.F_2.e(
                !showsProcessingOverlay || state != null && state !is Kb.V_2,
                null,
                androidx.compose.animation.e0_2.e(null, 0.0f, 3),
                androidx.compose.animation.e0_2.f(null, 0.0f, 3),
                null,
                f0.d_2.d(2038663105, Lb.b1_2(contentHeight, showsProcessingOverlay, processingState, 0), currentComposer),
                currentComposer, 200064, 18
            )
        }

        /**
         * [SheetFrame] under the name and in the compiled form its Java restart lambda (app.payment.ScreenContentLambda2 0)
         * calls it by: the only function of that shape (view model, scroll state, flag, content); [default] bit 2 leaves
         * showsProcessingOverlay to its default.
         */
        @JvmStatic
        fun ScrollableContent(viewModel: app.listeners.ChangeListener, scrollState: ScrollState, showsProcessingOverlay: Boolean,
                              content: app.composables.ComposableContent, composer: androidx.compose.runtime.Composer?, changed: Int,
                              default: Int) =
            SheetFrame(viewModel as Ob.c_2, scrollState, if (default and 4 != 0) true else showsProcessingOverlay, content as f0.c_2)

        @JvmStatic
        fun toRgba(color: Int): String {
            val red = android.graphics.Color.red(color)
            val green = android.graphics.Color.green(color)
            val blue = android.graphics.Color.blue(color)
            // Alpha is scaled into 0..1 with three decimals, and Locale.US keeps a dot as the
            // decimal separator.
            val alpha = android.graphics.Color.alpha(color)
            // For example 0x80FF0000 gives "rgba(255,0,0,0.502)", since 128 / 255 is 0.50196.
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                red, green, blue, alpha / 255.0
            )
        }

        @Composable
        @JvmStatic
        fun SimpleSheet(viewModel: rb.W_2) {
            val scrollState = rememberScrollState()
            // showsProcessingOverlay is left at its default of true here, and the scroll state is
            // remembered across recompositions.
            SheetFrame(
                viewModel, scrollState,
                content = f0.d_2.d(2045923221, Ca.M_2(5, viewModel, scrollState), currentComposer)
            )
        }

        // Values are one-based, so the index of a value is one less than the value itself.
        @JvmStatic
        fun indexOneBased(value: Int): Int {
            // Values 0 to 5 return value plus one (for example 2 gives 3); any other value,
            // including negatives and 9, falls through to 1.
            for (pattern in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (pattern - 1 == value) return pattern
            }
            return 1
        }

        @Composable
        @JvmStatic
        fun ProcessingSheet(viewModel: rb.N1_2) {
            // Unlike SimpleSheet, the overlay flag here follows viewModel.T, so the overlay can be
            // switched on and off while the sheet is shown.
            val showsProcessing = zc.h_2.a(viewModel.T, currentComposer, 0)
            val scrollState = rememberScrollState()
            SheetFrame(
                viewModel, scrollState, showsProcessing.value as Boolean,
                f0.d_2.d(280630614, Ca.M_2(4, viewModel, scrollState), currentComposer)
            )
        }

        @JvmStatic
        fun finishWriter(writer: Y1_2, outputBytes: ByteArray): X1_2 {
            // Finishing requires writer.d and writer.e to be equal; otherwise an
            // IllegalStateException is thrown before any result is built.
            if (writer.d - writer.e != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            return X1_2(outputBytes)
        }

        /** [SheetBody] under the name and in the compiled form its Java restart lambda (kind 3) calls it by. */
        @JvmStatic
        fun ScrollLayout(viewModel: screen.ScreenState, mode: app.payment.ReturnItem, modifier: Modifier?, scrollState: ScrollState,
                         composer: androidx.compose.runtime.Composer?, changed: Int) =
            SheetBody(viewModel as Ob.c_2, mode as Lb.V0_2, modifier ?: Modifier, scrollState)

        @Composable
        @JvmStatic
        fun SheetBody(viewModel: Ob.c_2, mode: Lb.V0_2, modifier: Modifier = Modifier, scrollState: ScrollState) {
            val walletsState = zc.h_2.a(viewModel.r(), currentComposer, 0)
            val processingState = zc.h_2.a(viewModel.q(), currentComposer, 0)
            val error = zc.h_2.a(viewModel.m(), currentComposer, 0)
            val mandate = zc.h_2.a(viewModel.q_2.f, currentComposer, 0)
            val screen = zc.h_2.a(viewModel.k.g, currentComposer, 0)
            // ScrollReset runs before the layout below, with the current screen value.
            ScrollReset(scrollState, screen.value as Ab.u_2)
            // The wallet-visibility flow is recomputed only when the screen or the mode changes;
            // the Complete mode passes true.
            val showsWalletsFlow = remember(screen.value, mode) {
                (screen.value as Ab.u_2).p(mode == Lb.V0_2.Complete)
            }
            val showsWallets = zc.h_2.a(showsWalletsFlow, currentComposer, 0)
            // Wallets are treated as absent whenever the visibility flow says false, even if the
            // wallets flow holds a value.
            var wallets = walletsState.value as Kb.a0_2?
            if (!(showsWallets.value as Boolean)) {
                wallets = null
            }
            val hasWallets = wallets != null
            // hasWallets is part of the key, so the header flow is rebuilt when wallets appear or
            // disappear, as well as on a screen or mode change.
            val headerFlow = remember(screen.value, mode, hasWallets) {
                (screen.value as Ab.u_2).f(mode == Lb.V0_2.Complete, wallets != null)
            }
            val header = zc.h_2.a(headerFlow, currentComposer, 0)
            // The column uses the caller's modifier.
            Column(modifier) {
                // Every value is a snapshot of a collected flow, so SheetContent recomposes
                // whenever any of them emits.
                SheetContent(
                    viewModel,
                    header.value as N9.c_2?,
                    wallets,
                    processingState.value as Kb.X_2?,
                    error.value as N9.c_2?,
                    screen.value as Ab.u_2,
                    mandate.value as zb.c_2?
                )
                Ad.s_2.k(0.0f, currentComposer, 0, 1)
            }
        }

        @Composable
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun PrimaryButtonHost(viewModel: Ob.c_2) {
            // The button state flow is collected so that semantics, updates and effects below
            // react to each emission.
            val buttonState = zc.h_2.a(viewModel.p(), currentComposer, 0)
            val modifier = Modifier.padding(nc.s_2.j()).testTag("PRIMARY_BUTTON")
            // The semantics properties are rebuilt when buttonState changes; the cast treats them
            // as a semantics receiver lambda.
            val properties = remember(buttonState) { Gb.f_2(buttonState, 4) }
            val semanticsModifier = modifier.semantics(false, properties as (SemanticsPropertyReceiver.() -> Unit))
            // This state holds the hosted Android view once the factory has created it, so it
            // stays null until the first layout.
            val buttonView = remember { mutableStateOf<PrimaryButton?>(null) }
            val context = LocalContext.current
            // The factory is keyed on the view model and the context, so a new view model or
            // context creates a new view.
            val factory = remember(viewModel, context) { Fd.c_2(viewModel, context, buttonView, 1) }
            // The update lambda is rebuilt for each button state and applies that state to the
            // view held in buttonView.
            val update = remember(buttonState) { Bc.V_2(8, buttonView, buttonState) }
            androidx.compose.ui.viewinterop.p_2.c(factory, semanticsModifier, update, currentComposer, 0)
            val button = buttonView.value
            // The effect reruns when the view model or the view instance changes, which covers the
            // gap between the first composition, when the button is null, and the composition
            // after the view exists.
            val stateUpdater = remember(viewModel) { Lb.c1_2(viewModel, buttonView, null) }
            LaunchedEffect(viewModel, button, stateUpdater as (suspend CoroutineScope.() -> Unit))
        }

        /**
         * Shows the title and a 16-unit spacer first; an empty list then shows the empty state in
         * place of the row.
         */
        @Composable
        @JvmStatic
        fun ProductTypeSection(
            modifier: Modifier = Modifier,
            productTypeList: List<*>,
            onProductTypeClick: Function1<*, *>
        ) {
            Column(modifier) {
                AppText.show(
                    G1_2.z0(currentComposer, R.string.shop_by_product),
                    Modifier.padding(start = 20.dp),
                    0L, null, 0, false, 0, 0, null,
                    ThemeLocals.LocalAppTheme.current.typography.title,
                    currentComposer, 48, 508
                )
                androidx.compose.foundation.layout.c_2.h(currentComposer, N0_2.e(Modifier, 16f))
                if (productTypeList.isEmpty()) {
                    EmptyState.show(null, currentComposer, 0)
                    // Column is inline, so this return leaves ProductTypeSection itself, and no
                    // list is built for an empty input.
                    return
                }
                // The row items are rebuilt only when the list or the click handler changes.
                val items = remember(productTypeList, onProductTypeClick) {
                    ProductTypeItems(productTypeList, 1, onProductTypeClick)
                }
                HorizontalList.show(
                    null, null, PaddingValues(horizontal = 20.dp), false, Arrangement.spacedBy(16.dp),
                    null, null, false, null, items, currentComposer, 24960, 491
                )
            }
        }

        /** The category grid under the name the dashboard calls: [ProductTypeSection] of [categories]. */
        @Composable
        @JvmStatic
        fun Categories(modifier: Modifier?, categories: List<*>, onCategoryClick: (com.velrevex.tallatro.model.v2.Category) -> Unit) =
            ProductTypeSection(modifier ?: Modifier, categories, onCategoryClick)

        /**
         * Animated content is keyed by the processing state, so a new state value triggers a
         * transition; isProcessing is captured in the content lambda.
         */
        @Composable
        @JvmStatic
        fun ProcessingStateContent(isProcessing: Boolean, state: Kb.X_2?) {
            androidx.compose.animation.m_2.a(
                state, null, null, null, "AnimatedProcessingState", null,
                f0.d_2.d(-1139061802, Lb.e1_2(isProcessing), currentComposer),
                currentComposer, 0x186000, 46
            )
        }

        @Composable
        @JvmStatic
        fun ProgressSpinner() {
            val color = (androidx.compose.material.i0_2.a.current as androidx.compose.material.g0_2).f()
            val strokeWidth = A1_2.t(currentComposer, R.dimen.stripe_paymentsheet_loading_indicator_stroke_width)
            // Uses the same stroke-width dimension as LoadingIndicator but a fixed size of 48.
            z1_2.a(N0_2.j(Modifier, 48f), color, strokeWidth, 0L, currentComposer, 0, 6)
        }

        @Composable
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ScrollReset(scrollState: ScrollState, screen: Ab.u_2) {
            // rememberSaveable keeps the last seen screen class name across configuration changes,
            // so a restored screen of the same class does not reset the scroll.
            val lastScreenName = rememberSaveable(init = B.c_2(23)) as MutableState<String?>
            val name = screen.javaClass.name
            // Screens are compared by class name, so two different instances of the same screen
            // class count as the same screen.
            if (name != lastScreenName.value) {
                lastScreenName.value = name
                // The scroll job is remembered per scroll state, and the effect is keyed on the
                // screen so that a new screen starts a new run.
                val scrollToTop = remember(scrollState) { Lb.f1_2(scrollState, null) }
                LaunchedEffect(screen, scrollToTop as (suspend CoroutineScope.() -> Unit))
            }
        }

        @Composable
        @JvmStatic
        fun RemoteImage(
            url: String,
            imageLoader: vc.y_2,
            modifier: Modifier,
            contentScale: androidx.compose.ui.layout.s_2 = androidx.compose.ui.layout.r_2.b,
            colorFilter: androidx.compose.ui.graphics.s_2? = null,
            placeholder: p0.a_2? = null,
            alignment: Alignment = Alignment.Center,
            animated: Boolean = false,
            transform: rd.e_2<*, *, *, *> = vc.b_2.a,
            onState: rd.e_2<*, *, *, *> = vc.b_2.b
        ) {
            // Color filter and placeholder are never forwarded.
            androidx.compose.foundation.layout.c_2.a(
                null, null, false,
                f0.d_2.d(
                    1080821659,
                    vc.o_2(url, imageLoader, animated, null, transform, onState, modifier, alignment, contentScale, null),
                    currentComposer
                ),
                currentComposer, 3072, 7
            )
        }

        /** [WalletSection] under the name and in the compiled form its Java restart lambda calls it by. */
        @JvmStatic
        fun SettingsSheet(state: preferences.PreferencesState, processingState: preferences.PreferencesActions?, onButtonsClick: rd.a_2<*>,
                          onButtonClick: rd.a_2<*>, dividerSpacing: Float, modifier: androidx.compose.ui.t_2, buttonTheme: palette.SheetColors,
                          composer: runtime.Composer?, changed: Int) =
            WalletSection(state as Kb.a0_2, processingState as Kb.X_2?, onButtonsClick, onButtonClick, dividerSpacing, modifier as Modifier, buttonTheme as Ga.t_2)

        @Composable
        @JvmStatic
        fun WalletSection(
            state: Kb.a0_2,
            processingState: Kb.X_2?,
            onButtonsClick: rd.a_2<*>,
            onButtonClick: rd.a_2<*>,
            dividerSpacing: Float,
            modifier: Modifier,
            buttonTheme: Ga.t_2
        ) {
            Column(modifier.padding(nc.s_2.j())) {
                val buttons = state.b
                // The button row appears only when state.b is non-null, and the single button only
                // when state.a is non-null.
                if (buttons != null) {
                    Ke.d_2.c(buttons.b, buttons.a, buttons.c, state.c, onButtonsClick, null, buttonTheme, currentComposer, 0x1006)
                }
                val button = state.a
                if (button != null) {
                    // The 8-unit spacer is added only when both the row and the single button are
                    // shown.
                    if (buttons != null) {
                        androidx.compose.foundation.layout.c_2.h(currentComposer, N0_2.h(Modifier, 8f))
                    }
                    va.q.a(button.a, state.c, onButtonClick, null, currentComposer, 0)
                }
                // A message is shown only for a Kb.V_2 processing state with a non-null message;
                // every other state shows nothing here.
                if (processingState is Kb.V_2) {
                    val message = processingState.a
                    if (message != null) {
                        H5.e0_2.b(
                            dd.w_2.X(message, currentComposer),
                            androidx.compose.foundation.layout.c_2.H(1, 3, Modifier),
                            currentComposer, 0
                        )
                    }
                }
                // The divider spacing is applied before the text from state.d, so ContentColumn's
                // value for it sets the gap.
                androidx.compose.foundation.layout.c_2.h(currentComposer, N0_2.h(Modifier, dividerSpacing))
                ug.h_2.i(G1_2.z0(currentComposer, state.d), currentComposer, 0)
            }
        }

        @JvmStatic
        fun containsPosition(target: androidx.compose.ui.draganddrop.f_2, position: Long): Boolean {
            val attached = target.node.isAttached
            var contains = false
            // A detached node returns false without reading its coordinates.
            if (attached) {
                val coordinator: y0.d0_2 = y0.g_2.v(target).D.d as y0.v_2
                // The coordinator must also pass v() before its position is read, otherwise the
                // method returns false.
                if (coordinator.v()) {
                    val topLeft = coordinator.l0(0L)
                    // The top-left position is two floats packed into one long as raw bits, x high
                    // and y low; Float.fromBits restores them.
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                    val size = target.d
                    // The size is two packed ints, not floats, so they are converted with toInt
                    // before being added to the float position.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    // The bounds are inclusive: with the top-left at (10, 20) and a size of 100 by
                    // 50, x must lie in 10..110 and y in 20..70.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            contains = true
                        }
                    }
                }
            }
            return contains
        }

        @JvmStatic
        fun newThreadPool(daemon: Boolean): ExecutorService {
            val factory = R3.b_2(daemon)
            // The thread count is the core count minus one, clamped to 2..4: 8 cores give 4, 4
            // cores give 3, and 2 cores give 2.
            return Executors.newFixedThreadPool(max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory)
        }

        /**
         * Walks nested maps depth-first and writes flat bracketed keys into result; the
         * LinkedHashMap keeps the order in which entries are met.
         */
        @JvmStatic
        fun flattenParams(params: Map<*, *>, keyPrefix: String, result: LinkedHashMap<qc.e0_2, String?>) {
            for (entry in params.entries) {
                val value = entry.value
                // A null value is kept as a key with a null value rather than dropped.
                if (value == null) {
                    result[qc.d0_2.b(joinKey(keyPrefix, entry.key as String))] = null
                    continue
                }
                // Strings are stored as they are; for example {"card": {"number": "42"}} with an
                // empty prefix produces "card[number]" mapped to "42".
                if (value is String) {
                    result[qc.d0_2.b(joinKey(keyPrefix, entry.key as String))] = entry.value as String
                    continue
                }
                // Nested maps recurse with the joined key as the new prefix; values of any other
                // type, such as numbers or lists, are skipped. Every key is cast to String, so a
                // non-string key throws ClassCastException.
                if (value is Map<*, *>) {
                    flattenParams(entry.value as Map<*, *>, joinKey(keyPrefix, entry.key as String), result)
                }
            }
        }

        /**
         * Only the first level has an empty prefix, so top-level keys stay bare and deeper ones
         * are bracketed: "a" plus "b" gives "a[b]".
         */
        @JvmStatic
        fun joinKey(parentKey: String, childKey: String): String =
            if (parentKey.isNotEmpty()) "$parentKey[$childKey]" else childKey

        @Composable
        @JvmStatic
        fun Modifier.withAutofill(autofillTypes: List<AutofillType>, onFill: (String) -> Unit): Modifier {
            // rememberUpdatedState lets the remembered node always call the latest onFill without
            // being rebuilt when the lambda changes.
            val currentOnFill = rememberUpdatedState(onFill)
            val node = remember(autofillTypes) {
                AutofillNode(autofillTypes = autofillTypes, onFill = { currentOnFill.value(it) })
            }
            val autofill = LocalAutofill.current
            // The node is put into the autofill tree under its id on every composition, and a
            // repeated id overwrites the same entry.
            LocalAutofillTree.current.children[node.id] = node
            val onPositioned = remember(node) { ob.a_2(20, node) }
            val positioned = androidx.compose.ui.layout.J_2.o(this, onPositioned)
            // The focus callback is rebuilt when the node or the autofill service changes, and it
            // is attached after the positioning callback.
            val onFocusChanged = remember(node, autofill) { i5.b_2(28, node, autofill) }
            return androidx.compose.ui.focus.c_2.v(positioned, onFocusChanged)
        }
    }
}
