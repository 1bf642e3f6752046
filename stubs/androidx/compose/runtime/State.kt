// Stands in for Compose's snapshot state: state holders whose writes make the scopes that read them compose again.
package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

/** Its other names (runtime.MutableState...) are its supertypes, so a state passes under each. */
interface MutableState<T> : State<T>, runtime.MutableState<T>, app.runtime.MutableState<T>,
    app.runtime.SnapshotMutableState<T>, composeruntime.MutableState<T>, composeruntime.StateHolder<T>, composestate.MutableState<T>,
    compose.MutableState<T>, state.MutableState<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?>, runtime.EmptyMarker {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a === b
}

fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = false
}

/** Tells the scopes that read [state][written] and snapshot flows that it was written. */
object StateWrites {
    val observers = CopyOnWriteArrayList<() -> Unit>()

    fun written(state: Any) {
        StateReaders.written(state)
        for (observer in observers) observer()
    }
}

/** The one mutable state class; X.c0_2 and the other names of a mutable state extend it. */
open class SnapshotMutableStateImpl<T>(
    initial: T,
    val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : androidx.compose.runtime.snapshots.StateObjectImpl(), MutableState<T> {
    @Volatile
    private var held: T = initial

    override var value: T
        get() {
            ComposerImpl.active?.let {
                recordReadIn(1)
                it.read(this)
            }
            return held
        }
        set(value) {
            if (policy.equivalent(held, value)) return
            // The new value goes straight into one field that every thread sees at once, with no
            // snapshot isolation, unlike Compose, where a write inside a snapshot stays hidden
            // from others until that snapshot is applied.
            held = value
            StateWrites.written(this)
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString(): String = "MutableState(value=$held)"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    X.c0_2(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(value) {
            longValue = value
        }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
    /** floatValue (compiled callers' name). */
    fun b(): Float = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
}

class SnapshotMutableIntStateImpl(initial: Int) : MutableIntState {
    private val state = SnapshotMutableStateImpl(initial)
    override var intValue: Int
        get() = state.value
        set(value) {
            state.value = value
        }
    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
}

class SnapshotMutableLongStateImpl(initial: Long) : MutableLongState {
    private val state = SnapshotMutableStateImpl(initial)
    override var longValue: Long
        get() = state.value
        set(value) {
            state.value = value
        }
    override fun component1(): Long = longValue
    override fun component2(): (Long) -> Unit = { longValue = it }
}

class SnapshotMutableFloatStateImpl(initial: Float) : MutableFloatState, runtime.MutableFloatCell {
    override fun readFloat(): Float = floatValue
    private val state = SnapshotMutableStateImpl(initial)
    override var floatValue: Float
        get() = state.value
        set(value) {
            state.value = value
        }
    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

/** A state computed from other state on each read. */
open class DerivedState<T>(private val calculation: () -> T) : State<T> {
    /**
     * The calculation runs again on every read and nothing is cached, unlike Compose's
     * derivedStateOf, which keeps its last result and recomputes only after a state it read has
     * changed.
     */
    override val value: T get() = calculation()
}

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = X.C_2(calculation) as State<T>

/** Emits [block]'s value now and again after each state write that changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val writes = Channel<Unit>(Channel.CONFLATED)
    // Every state write wakes this flow and runs block again, not only writes to states that block
    // read, as in Compose; distinctUntilChanged then drops the results that did not change.
    val observer: () -> Unit = { writes.trySend(Unit) }
    StateWrites.observers.add(observer)
    try {
        emit(block())
        for (write in writes) emit(block())
    } finally {
        StateWrites.observers.remove(observer)
    }
}.distinctUntilChanged()

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateListOf(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    h0.o_2() as androidx.compose.runtime.snapshots.SnapshotStateList<T>

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    mutableStateListOf<T>().apply { addAll(elements) }
