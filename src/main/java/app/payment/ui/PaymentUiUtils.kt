/*
 * Static helpers: GF(256) matrix and tensor arithmetic (products from GfTables.multiplication,
 * sums by xor), byte packing and slicing, saturating rounds and clamps, token and
 * theme-interpolator parsing, a reflective attribute setter, and composables. Most composables
 * cast their ComposerApi to ComposerImpl, fold per-parameter comparisons into three-bit slots of a
 * dirty mask, take either the impl.Z() branch or the emitting one, then store a restarter holding
 * their arguments. They nest: UpdatePaymentMethodUi drives the subtitle, checkbox and buttons;
 * BankAccount and SepaDebitUi feed BillingDetailsFields, which feeds LabeledField;
 * LinkInlineSignup feeds LinkInlineSignupFields; NewPaymentMethodRowButton feeds
 * PaymentMethodRowButton.
 */
@file:Suppress("UNCHECKED_CAST")

package app.payment.ui

import activityresult.Launchers
import adapters.ComposableRestarter
import adapters.ReferenceFunction0
import adapters.ReferenceFunction1
import analytics.EventReporter
import analytics.FieldInteractionReporter
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.D0_2
import androidx.compose.foundation.gestures.Q0
import androidx.compose.foundation.gestures.q0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.M1_2
import androidx.compose.material.S1_2
import androidx.compose.material.g3_2
import androidx.compose.material.i0_2
import androidx.compose.material.j1_2
import androidx.compose.material.k
import androidx.compose.material.m_2
import androidx.compose.material.q
import androidx.compose.material.q1_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.focus.u_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.J_2
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.t_2
import androidx.fragment.app.J0_2
import anim.AnimationSpecs
import bankaccount.BankAccountFormArgs
import bankaccount.BankAccountFormViewModel
import bankaccount.BankFormScreenState
import bankaccount.CollectEffect
import bankaccount.CompletionEffect
import bankaccount.ReferenceFunction2
import bankaccount.ResultEffect
import bankaccount.ScreenEffect
import bankaccount.SignupFieldsRestarter
import bankaccount.StateEffect
import bankaccount.StateToggleLambda
import bankui.BankAccountRestarter
import callbacks.CallbackLambda
import callbacks.ContentLambda
import callbacks.LabeledFieldRestarter
import cards.CardDetailsEditor
import clicks.RowClickLambda
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2
import com.stripe.android.core.exception.StripeException
import common.SharedHelper
import components.SharedComponents
import composelambda.ComposableLambdas
import config.ValueConfig
import custom.CustomAttribute
import debug.ViewNames
import dialogs.ConfirmRemoveLambda
import dialogs.DialogStateInit
import elements.MandateElement
import elements.StyledText
import errors.ErrorMessages
import fields.ChildElement
import fields.EmailFieldUi
import fields.FormElement
import fields.PhoneNumberController
import fields.SectionError
import fields.SectionGroup
import fields.TextFieldController
import fields.ToggleLambda
import flows.FlowStates
import flows.StateMappers
import flows.StateSource
import galois.GfTables
import groups.GroupHelpers
import handlers.SelectionHolder
import helpers.CommonFunctions
import intl.LocaleLists
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import lifecyclestate.CollectLifecycleLambda
import lifecyclestate.LifecycleLocals
import link.SignupMode
import link.WarningRestarter
import link.WarningStyles
import linkstyle.WarningStyle
import linktheme.LinkThemeLocals
import mandate.MandateRestarter
import metadata.MethodMetadata
import model.LinkBankAccount
import model.LinkCard
import model.SepaDebitDetails
import model.Token
import model.TokenType
import node.NodeUpdaters
import nodehash.NodeHelpers
import org.json.JSONObject
import parsers.JsonParsers
import parsing.PathParser
import paths.PathNode
import pointer.EventAwaiter
import pointer.EventPass
import pointer.InputChange
import pointer.InputEvent
import preconditions.Checks
import references.SelectionUpdater
import restarters.FieldsRestarter
import rowbutton.DisplayablePaymentMethod
import rowbutton.PaymentRowRestarter
import rowbutton.RowIconContent
import rowbutton.SelectionHandler
import rows.RowButtons
import runtime.ComposerApi
import runtime.FocusHelpers
import runtime.LaunchedEffectRunner
import runtime.MutableValue
import runtime.ProduceStateLambda
import runtime.RuntimeHelpers
import runtime.Slots
import saveable.Saveables
import savedpm.DefaultConfirmLambda
import savedpm.FormHelper
import savedpm.FormHelperFactory
import savedpm.RowButtonStyle
import savedpm.SavedCard
import savedpm.SavedLink
import savedpm.SavedSepaDebit
import savedpm.SavedUnexpected
import savedpm.SavedUsBankAccount
import screens.ScreenRestarter
import sections.SectionController
import selection.LinkSelection
import selection.LinkState
import selection.PaymentSelection
import selection.SavedSelection
import selection.SavedState
import selection.SelectionState
import selection.WalletSelection
import selection.WalletState
import semantic.SemanticsModifiers
import semanticstext.StateDescriptionLambda
import serial.ClassCheckingInputStream
import shared.CardJson
import shared.LayoutFunctions
import sheet.BottomSheetState
import sheet.KeyboardHandler
import signup.EmailSectionRestarter
import signup.FocusClearEffect
import signup.FocusEffect
import signup.InlineSignupRestarter
import signup.InlineSignupViewModel
import signup.InlineSignupViewState
import signup.SignupField
import signup.SignupFieldsUi
import signup.SignupSemanticsLambda
import signup.StateChangeEffect
import signupstate.SignupStage
import strings.IdString
import strings.Resolvable
import strings.ResolvableStrings
import strings.Resolvers
import subtitle.SubtitleRestarter
import text.TextLambda
import text.Weight
import textui.TextComponents
import theme.InitialStateLambda
import theme.ThemeAccess
import themeattr.ThemeAttrs
import titles.TitleRestarter
import typo.TypographyLocals
import units.ConstraintBits
import updatepm.CheckboxLambda
import updatepm.CheckboxRestarter
import updatepm.FormInteractor
import updatepm.ModifierRestarter
import updatepm.RowButtonRestarter
import updatepm.SaveLambda
import updatepm.UpdatePaymentMethodInteractor
import updatepm.UpdateState
import updatepm.UpdateStatus
import viewmodel.SheetViewModel

abstract class PaymentUiUtils : SharedHelper {
    companion object {

        /**
         * Runs [block] in its own scope; an [AnchoredDragFinishedSignal] ends it quietly.
         */
        @JvmStatic
        suspend fun restartable(inputs: Function0<*>, block: Function2<*, *, *>) {
            try {
                // The lambda returned by q(inputs, block, null) is cast to a suspending
                // CoroutineScope extension and run inside coroutineScope. That call returns only
                // after the body and every child it launched have finished, and it rethrows a
                // failure from any of them. So an AnchoredDragFinishedSignal raised by a child is
                // swallowed just like one raised by the body, while every other exception still
                // propagates.
                coroutineScope(q(inputs, block, null) as suspend CoroutineScope.() -> Unit)
            } catch (signal: AnchoredDragFinishedSignal) {
            }
        }

        /**
         * Adds two matrices over GF(256), which is an element-wise xor.
         */
        @JvmStatic
        fun addMatrices(left: Array<ShortArray>, right: Array<ShortArray>): Array<ShortArray> {
            // Shapes must match: equal row counts, and equal widths of row 0. Only row 0 is
            // measured, so every row is expected to have that width. An empty left matrix fails at
            // left[0] with an index exception instead of the RuntimeException below.
            if (left.size == right.size) {
                val firstRow = left[0]
                if (firstRow.size == right[0].size) {
                    val sum = Array(left.size) { ShortArray(firstRow.size) }
                    for (row in left.indices) {
                        for (column in left[0].indices) {
                            // Addition in GF(256) is xor with no carry, so each cell stays in
                            // 0..255 when both inputs do; for example 0x53 and 0xCA give 0x99.
                            // Neither input is modified, and a fresh array is returned.
                            sum[row][column] = (left[row][column].toInt() xor right[row][column].toInt()).toShort()
                        }
                    }
                    return sum
                }
            }
            throw RuntimeException("Addition is not possible!")
        }

        /**
         * Returns M + Mᵀ over GF(256). The check requires a square matrix, meaning the row count
         * equals the width of row 0. Because x xor x is 0, the result is symmetric with a zero
         * diagonal. For example, [[1,2],[3,4]] plus its transpose [[1,3],[2,4]] gives
         * [[0,1],[1,0]].
         */
        @JvmStatic
        fun addTranspose(matrix: Array<ShortArray>): Array<ShortArray> {
            if (matrix.size != matrix[0].size) {
                throw RuntimeException("Addition is not possible!")
            }
            return addMatrices(matrix, transpose(matrix))
        }

        /**
         * Maps offset relative to the range start..end; the order of the tests depends on
         * reversed. Not reversed: an offset at or past start returns offset - start; an offset
         * below start returns offset itself when it is under the length end - start, and 0
         * otherwise. Reversed: an offset under the length returns offset; otherwise an offset at
         * or past start returns offset - start; otherwise the length is returned. With start=2 and
         * end=10, forward offsets 5 and 1 give 3 and 1, and reversed offsets 5 and 9 give 5 and 7.
         */
        @JvmStatic
        fun adjustOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
            if (start < end) {
                if (if (!reversed) start <= offset else end - start > offset) {
                    return if (reversed) offset else offset - start
                }
                if (if (reversed) start <= offset else end - start > offset) {
                    return if (!reversed) offset else offset - start
                }
                if (!reversed) {
                    return 0
                }
            } else if (reversed) {
                // This line is reached only for an empty or inverted range (start >= end) with
                // reversed set. The same range without reversed falls through to end - start,
                // which is then zero or negative.
                return 0
            }
            return end - start
        }

        /**
         * Forwards to q0_2.a to build the draggable modifier for a material anchored state. Bit 3
         * (value 8) of defaults marks reverseDirection as not supplied, and it then resolves to
         * false. The sixth argument is true exactly while state.l holds a non-null value. state.f
         * and the block k(state, null, 0) are taken from the same state.
         */
        @JvmStatic
        fun anchoredDraggable(
            modifier: t_2,
            state: androidx.compose.material.B_2,
            orientation: Q0,
            enabled: Boolean,
            reverseDirection: Boolean,
            defaults: Int
        ): t_2 {
            val reverse = if ((defaults and 8) != 0) false else reverseDirection
            val dragInProgress = state.l.value != null
            return q0_2.a(modifier, state.f, orientation, enabled, null, dragInProgress, k(state, null, 0), reverse, 32)
        }

        /**
         * Suspends in state.b with target and D0_2.Default. velocity is not passed to b directly;
         * it is captured inside the m_2 block built from the same state.
         */
        @JvmStatic
        suspend fun animateTo(state: androidx.compose.material.B_2, target: Any?, velocity: Float) {
            state.b(target, D0_2.Default, m_2(state, velocity, null, 0))
        }

        /**
         * Reads the first [length] bytes of [input] as a big-endian number.
         */
        @JvmStatic
        fun bytesToLong(length: Int, input: ByteArray?): Long {
            if (input == null) {
                throw NullPointerException("in == null")
            }
            var value = 0L
            // Each step shifts the running value left by one byte and ors in the next byte masked
            // with 0xff. The mask stops a negative byte from sign-extending over the bits already
            // collected. For length 3 and bytes 01 FF 10, the value goes 0x01, 0x1FF, 0x1FF10
            // (130832). A length of 0 returns 0. A length beyond 8 pushes the earliest bytes out
            // of the 64 bits. A length beyond input.size fails with an index exception.
            for (index in 0 until length) {
                value = (value shl 8) or (input[index].toLong() and 0xff)
            }
            return value
        }

        /**
         * Clamps [value] to 0..255 without branching.
         */
        @JvmStatic
        fun clampToByte(value: Int): Int {
            // value shr 31 is -1 for negatives and 0 otherwise, so anding with its inverse turns
            // negatives into 0 and leaves other values alone. 255 is then subtracted.
            val capped = (value and (value shr 31).inv()) - 255
            // capped shr 31 keeps capped only when it is negative, which means the input was below
            // 255; adding 255 back restores that input. Anything at or above 255 collapses to 0
            // and then becomes 255. Traces: 100 gives -155, which is kept, then 100. 300 gives 45,
            // which is dropped to 0, then 255. -7 gives 0, then -255, then 0.
            return (capped and (capped shr 31)) + 255
        }

        /**
         * Returns a new array with the same length and bytes, so later writes to either array do
         * not reach the other. A null input throws NullPointerException with the message "in ==
         * null". An empty input yields an empty copy.
         */
        @JvmStatic
        fun cloneArray(input: ByteArray?): ByteArray {
            if (input == null) {
                throw NullPointerException("in == null")
            }
            val copy = ByteArray(input.size)
            System.arraycopy(input, 0, copy, 0, input.size)
            return copy
        }

        /**
         * Copies one level deep: the result is a new outer array whose rows are fresh byte arrays
         * with the same contents. The input is first scanned for null rows, so nothing is
         * allocated when any row is null. A null array and a null row end in the same
         * NullPointerException. Rows may differ in length, and each copy keeps its own row's size.
         */
        @JvmStatic
        fun cloneArray2d(input: Array<ByteArray?>?): Array<ByteArray?> {
            if (input != null) {
                var hasNull = false
                for (index in input.indices) {
                    if (input[index] == null) {
                        hasNull = true
                        break
                    }
                }
                if (!hasNull) {
                    val copy = arrayOfNulls<ByteArray>(input.size)
                    for (index in input.indices) {
                        val source = input[index]!!
                        val target = ByteArray(source.size)
                        copy[index] = target
                        System.arraycopy(source, 0, target, 0, source.size)
                    }
                    return copy
                }
            }
            throw NullPointerException("in has null pointers")
        }

        /**
         * Turns a StateFlow into a composition value that follows the lifecycle owner read from
         * LifecycleLocals.lifecycleOwner, with STARTED as the minimum state and no extra coroutine
         * context. Three stored objects are built in a fixed order: a CollectLifecycleLambda
         * producer, the state holder, and a ProduceStateLambda. A LaunchedEffectRunner is then
         * registered for the effect. Each impl.T() read is followed by a cast to the type written
         * at that position, so the reads must stay in this order.
         */
        @JvmStatic
        fun collectAsStateWithLifecycle(flow: StateFlow<*>, composer: ComposerApi): MutableValue {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val owner: androidx.lifecycle.L_2 = (composer as ComposerImpl).k(LifecycleLocals.lifecycleOwner)
            val minActiveState = androidx.lifecycle.A_2.STARTED
            val context = EmptyCoroutineContext
            // The current value is read on every call but used only when the holder's slot is
            // empty. A value sampled on a later pass never overwrites a stored holder.
            val initial = flow.value
            val lifecycle = owner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            val impl = composer
            // The producer is rebuilt when any of lifecycle, the minimum state (compared by
            // ordinal), context or flow reports a change, or when nothing is stored yet. The calls
            // are joined with the non-short-circuit or, so every comparison runs on every pass.
            val changed = impl.i(lifecycle) or impl.e(minActiveState.ordinal) or impl.i(context) or impl.i(flow)
            var producerValue = impl.T()
            val empty = Slots.EMPTY
            if (changed || producerValue === empty) {
                val producer = CollectLifecycleLambda(lifecycle, minActiveState, context, flow, null)
                impl.q0(producer)
                producerValue = producer
            }
            val producer = producerValue as Function2<*, *, *>
            var stateValue = impl.T()
            // The holder is created only when its slot is empty and is never replaced here, even
            // when the flow argument changes. Instead, a new producer and effect are built around
            // the same holder.
            if (stateValue === empty) {
                stateValue = RuntimeHelpers.stateOf(initial)
                impl.q0(stateValue)
            }
            val state = stateValue as MutableValue
            val effectKeys = keys.copyOf(4)
            val producerChanged = impl.i(producer)
            var effectValue = impl.T()
            // The effect depends only on the producer instance. Because the producer is rebuilt on
            // any key change, a new effect follows whenever it is.
            if (producerChanged || effectValue === empty) {
                effectValue = ProduceStateLambda(producer, state, null)
                impl.q0(effectValue)
            }
            val effect = effectValue as Function2<*, *, *>
            val allKeys = effectKeys.copyOf(effectKeys.size)
            var keysChanged = false
            // All four keys (flow, lifecycle, minimum state, context) go through impl.g joined
            // with or, so each key is checked on every pass. The runner is replaced whenever any
            // key differs or nothing is stored yet, and it is handed impl.P together with the
            // effect.
            for (key in allKeys) {
                keysChanged = keysChanged or impl.g(key)
            }
            val launched = impl.T()
            if (keysChanged || launched === empty) {
                impl.q0(LaunchedEffectRunner(impl.P, effect))
            }
            return state
        }

        /** collectAsStateWithLifecycle typed as its flow, under the name the returns screens call. */
        @JvmStatic
        fun <T> rememberLifecycleState(flow: StateFlow<T>, composer: ComposerApi): androidx.compose.runtime.State<T> =
            collectAsStateWithLifecycle(flow, composer) as androidx.compose.runtime.State<T>

        /**
         * Copies all of source into destination, starting at offset, byte by byte. Every check
         * runs before any write, so a failing call leaves destination untouched. For example, a
         * 3-byte source at offset 2 fits a destination of size 5 and fills indices 2 to 4, but the
         * same call throws for size 4. A negative offset and a null source are each rejected with
         * their own exception. An empty source writes nothing.
         */
        @JvmStatic
        fun copyBytesAt(offset: Int, destination: ByteArray, source: ByteArray?) {
            if (source == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (source.size + offset > destination.size) {
                throw IllegalArgumentException("src length + offset must not be greater than size of destination")
            }
            for (index in source.indices) {
                destination[offset + index] = source[index]
            }
        }

        /**
         * Builds a FormInteractor wired to the sheet view model, to a FormHelper created for the
         * given metadata, and to the field-interaction and event reporters. Each callback is a
         * reference object given its receiver, the method name and its JVM signature. The
         * selection holder starts from the selection details in metadataFlow at this moment, or
         * from null when that flow holds no metadata. Later changes to that flow are not read
         * here.
         */
        @JvmStatic
        fun createFormInteractor(viewModel: SheetViewModel, paymentMethodMetadata: MethodMetadata): FormInteractor {
            // Each interactor gets a new scope on the main dispatcher with a SupervisorJob.
            // Nothing here cancels that scope, so its lifetime belongs to whoever holds the
            // returned FormInteractor. The SupervisorJob keeps one failed child from cancelling
            // its siblings.
            val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            val formHelper = FormHelperFactory.create(viewModel, paymentMethodMetadata)
            val updateSelection = SelectionUpdater(
                1, viewModel, SheetViewModel::class.java, "updateSelection",
                "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 1
            )
            val metadata = viewModel.metadataFlow.value
            val details = metadata?.selectionDetails
            val selectionHolder = SelectionHolder(details)
            val selectionHandler = SelectionHandler(updateSelection, selectionHolder)
            val initialCode = viewModel.initialCode()
            val supportedCodes = paymentMethodMetadata.supportedCodes()
            val createFormArguments = ReferenceFunction1(
                1, formHelper, FormHelper::class.java, "createFormArguments",
                "createFormArguments(Ljava/lang/String;)Lcom/stripe/android/paymentsheet/paymentdatacollection/FormArguments;",
                0, 23
            )
            val formElementsForCode = ReferenceFunction1(
                1, formHelper, FormHelper::class.java, "formElementsForCode",
                "formElementsForCode(Ljava/lang/String;)Ljava/util/List;", 0, 24
            )
            val clearErrorMessages = ReferenceFunction0(
                0, viewModel, SheetViewModel::class.java, "clearErrorMessages", "clearErrorMessages()V", 0, 17
            )
            val fieldReporter = viewModel.fieldReporter
            val reportFieldInteraction = ReferenceFunction1(
                1, fieldReporter, FieldInteractionReporter::class.java, "reportFieldInteraction",
                "reportFieldInteraction(Ljava/lang/String;)V", 0, 25
            )
            val onFormFieldValuesChanged = ReferenceFunction2(
                2, formHelper, FormHelper::class.java, "onFormFieldValuesChanged",
                "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V",
                0, 1
            )
            val eventReporter = viewModel.eventReporter
            val onSelectPaymentMethod = ReferenceFunction1(
                1, eventReporter, EventReporter::class.java, "onSelectPaymentMethod",
                "onSelectPaymentMethod(Ljava/lang/String;)V", 0, 26
            )
            // selectionHolder is reachable both through this callback's selectionHandler and
            // through heldSelection passed below. The callback and the interactor therefore work
            // on one holder.
            val selectionCallback = CallbackLambda(viewModel, paymentMethodMetadata, selectionHandler, 3)
            val isLiveMode = paymentMethodMetadata.intent.isLiveMode()
            val processing = viewModel.processingFlow
            val selection = viewModel.selectionFlow
            val heldSelection = selectionHolder.state
            // Arguments are positional and must follow the FormInteractor constructor's order.
            // Several of them share types, such as the flows and the reference functions, so
            // swapping two would still compile.
            return FormInteractor(
                initialCode, processing, selection, heldSelection, supportedCodes, createFormArguments,
                formElementsForCode, clearErrorMessages, reportFieldInteraction, onFormFieldValuesChanged,
                onSelectPaymentMethod, selectionCallback, scope, isLiveMode
            )
        }

        /**
         * Deserializes [data], accepting only an instance of [type] with nothing left over.
         */
        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        fun deserialize(data: ByteArray, type: Class<*>): Any? {
            val input = ByteArrayInputStream(data)
            // ClassCheckingInputStream receives the expected type along with the bytes. The checks
            // below apply to whatever readObject returns.
            val stream: ObjectInputStream = ClassCheckingInputStream(type, input)
            val result = stream.readObject()
            // Any bytes left after the first object make the call fail, so input carrying a second
            // object or trailing data is rejected even when the first object is valid.
            if (stream.available() != 0) {
                throw IOException("unexpected data found at end of ObjectInputStream")
            }
            // isInstance returns false for null, so a serialized null also ends in this
            // IOException.
            if (!type.isInstance(result)) {
                throw IOException("unexpected class found in ObjectInputStream")
            }
            return result
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            // Plain Int equality.
            return first == second
        }

        /**
         * Returns a new array holding length bytes of source, starting at offset. All checks run
         * before allocation. With a 6-byte source and offset 4, length 2 returns bytes 4 and 5,
         * length 3 throws, and length 0 returns an empty array.
         */
        @JvmStatic
        fun extractBytes(source: ByteArray?, offset: Int, length: Int): ByteArray {
            if (source == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (length < 0) {
                throw IllegalArgumentException("length hast to be >= 0")
            }
            if (offset + length > source.size) {
                throw IllegalArgumentException("offset + length must not be greater then size of source array")
            }
            val result = ByteArray(length)
            for (index in 0 until length) {
                result[index] = source[offset + index]
            }
            return result
        }

        /**
         * Returns a new list of the elements that isHidden reports as visible, in their original
         * order; the input is not modified. Every element is cast to FormElement, so any other
         * type throws ClassCastException. A section whose children are all hidden is dropped as a
         * whole.
         */
        @JvmStatic
        fun filterOutHidden(list: List<*>, hiddenIdentifiers: Set<*>): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            for (element in list) {
                if (!isHidden(element as FormElement, hiddenIdentifiers)) {
                    result.add(element)
                }
            }
            return result
        }

        /**
         * Computes the constraints passed on for text layout. && binds tighter than ||, so the
         * maximum width becomes Int.MAX_VALUE in two cases: the incoming width is unbounded, or
         * softWrap is off and overflow is none of 2, 4 or 5. In every other case the incoming
         * maximum is kept.
         */
        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val maxWidth: Int
            if (!softWrap && !SharedComponents.sameValue(overflow, 2) && !SharedComponents.sameValue(overflow, 4)
                && !SharedComponents.sameValue(overflow, 5) || !ConstraintBits.hasBoundedWidth(constraints)
            ) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintBits.maxWidth(constraints)
            }
            val minWidth = ConstraintBits.minWidth(constraints)
            // When the minimum and maximum widths already agree there is only one legal width.
            // Otherwise the value q.p returns for maxIntrinsicWidth is clamped into the range. For
            // example, with min 0 and max 300, a q.p result of 420 yields 300 and a result of 120
            // yields 120.
            val width = if (minWidth != maxWidth) {
                androidx.compose.foundation.text.q.p(maxIntrinsicWidth).coerceIn(minWidth, maxWidth)
            } else {
                maxWidth
            }
            return LayoutFunctions.constraints(0, width, 0, ConstraintBits.maxHeight(constraints))
        }

        /**
         * Parses one easing control point and requires it to lie in 0..1 inclusive. String.toFloat
         * trims surrounding whitespace, so "0.4, 0, 0.2, 1" still works after splitting on commas.
         * Text that is not a number throws NumberFormatException before the range check runs.
         */
        @JvmStatic
        fun controlPoint(parts: Array<String>, index: Int): Float {
            val value = parts[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        /**
         * Maps a failure to a short analytics label. StripeException is tested first and yields
         * its own a() value. Any other IOException yields "ioException", and everything else,
         * including runtime exceptions, yields "unknown".
         */
        @JvmStatic
        fun errorAnalyticsValue(error: Throwable): String {
            return if (error is StripeException) {
                error.a()
            } else if (error is IOException) {
                "ioException"
            } else {
                "unknown"
            }
        }

        /**
         * A section counts as hidden when all of its children are hidden.
         */
        @JvmStatic
        fun isHidden(element: FormElement, hiddenIdentifiers: Set<*>): Boolean {
            // A section is decided by its children, recursively, so nested groups are hidden only
            // when every leaf below them is hidden.
            if (element is SectionGroup) {
                val children = element.children as Iterable<*>
                // An empty collection counts as hidden. A non-collection Iterable with no elements
                // gets the same result through the loop below, which returns true when no visible
                // child is found.
                if (children is Collection<*> && children.isEmpty()) {
                    return true
                }
                for (child in children) {
                    if (!isHidden(child as ChildElement, hiddenIdentifiers)) {
                        return false
                    }
                }
                return true
            }
            // A leaf is hidden when its identifier is in hiddenIdentifiers; the lookup uses the
            // set's own equality.
            return hiddenIdentifiers.contains(element.identifier())
        }

        /**
         * Accepts index when it is below 2^height; for height 10, indices 0..1023 pass and 1024
         * fails. A negative index throws IllegalStateException instead of returning false. The
         * bound is computed as 1L shl height, which gives 2^height for heights 0 to 62.
         */
        @JvmStatic
        fun isIndexValid(height: Int, index: Long): Boolean {
            if (index < 0L) {
                throw IllegalStateException("index must not be negative")
            }
            return index < (1L shl height)
        }

        @JvmStatic
        fun isMotionEasingType(value: String, type: String): Boolean {
            // Only the outer form "type(...)" is tested. The text between the parentheses is not
            // checked, so "path()" matches type "path".
            return value.startsWith("$type(") && value.endsWith(")")
        }

        /**
         * Multiplies two matrices over GF(256).
         */
        @JvmStatic
        fun multiplyMatrices(left: Array<ShortArray>, right: Array<ShortArray>): Array<ShortArray> {
            // Only the inner dimensions are checked: the width of left's row 0 against right's row
            // count. The product has left's row count and right's row-0 width, and every row is
            // expected to be as wide as its row 0.
            if (left[0].size != right.size) {
                throw RuntimeException("Multiplication is not possible!")
            }
            val product = Array(left.size) { ShortArray(right[0].size) }
            for (row in left.indices) {
                for (inner in right.indices) {
                    for (column in right[0].indices) {
                        // Each product is looked up in GfTables.multiplication, indexed by the two
                        // entries, so entries must be valid indices into that table. The looked-up
                        // value is masked to its low 8 bits and added into the running cell by
                        // xor. Each cell builds up over several passes of the inner loop, which
                        // works because xor does not depend on order.
                        val term = GfTables.multiplication[left[row][inner].toInt()][right[inner][column].toInt()].toInt() and 0xff
                        product[row][column] = (term xor product[row][column].toInt()).toShort()
                    }
                }
            }
            return product
        }

        /**
         * Multiply [tensor] with [matrix] and add [state].
         *
         * Throws a RuntimeException if the multiplication is not possible!
         */
        @JvmStatic
        fun multiplyTensor(
            matrix: Array<ShortArray>,
            tensor: Array<Array<ShortArray>>,
            state: Array<Array<ShortArray>>
        ): Array<Array<ShortArray>> {

            // Shapes: matrix is m by n, tensor is n layers of X by Y, and state is m layers of X
            // by Y. Only row 0 of each is compared. The product has state's shape, and state
            // itself is not modified.
            if (tensor[0].size != state[0].size || tensor[0][0].size != state[0][0].size
                || tensor.size != matrix[0].size || state.size != matrix.size
            ) {
                throw RuntimeException("Multiplication not possible!")
            }

            val product = Array(state.size) {
                Array(state[0].size) {
                    ShortArray(
                        state[0][0]
                            .size
                    )
                }
            }


            for (xCounter in tensor[0].indices) {
                for (yCounter in tensor[0][0].indices) {
                    for (zCounter in matrix.indices) {
                        //Initialize with the state value
                        product[zCounter][xCounter][yCounter] =
                            state[zCounter][xCounter][yCounter]
                        // Adds matrix[z][c] times tensor[c][x][y] onto the cell for every c. Each
                        // output cell is therefore state[z][x][y] xor the GF(256) dot product of
                        // row z with the tensor values at (x, y).
                        for (counter in matrix[0].indices) {
                            product[zCounter][xCounter][yCounter] = (product[zCounter][xCounter][yCounter].toInt() xor
                                    (GfTables.multiplication[matrix[zCounter][counter].toInt()][tensor[counter][xCounter][yCounter].toInt()].toInt() and 0xff)).toShort()
                        }
                    }
                }
            }
            return product
        }

        /**
         * Builds a Token from a JSON object. It returns null unless id, created, and a type whose
         * code matches "type" are all present. used and livemode default to false when absent.
         * created is read as seconds and converted to a Date through milliseconds, so 90 becomes
         * 90000 ms.
         */
        @JvmStatic
        fun parseToken(json: JSONObject): Token? {
            val id = CommonFunctions.optStringOrNull(json, "id")
            val created: Long? = if (!json.has("created")) null else json.optLong("created")
            var token: Token? = null
            val typeCode = CommonFunctions.optStringOrNull(json, "type")
            var type: TokenType? = null
            for (entry in TokenType.entries) {
                if (entry.code == typeCode) {
                    type = entry
                    break
                }
            }
            if (type != null && id != null && created != null) {
                val used = json.has("used") && json.optBoolean("used", false)
                val livemode = json.has("livemode") && json.optBoolean("livemode", false)
                val date = Date(TimeUnit.SECONDS.toMillis(created))
                val ordinal = type.ordinal
                // The type's ordinal chooses the payload. Ordinal 0, the branch that uses
                // TokenType.Card, requires a "card" object. Ordinal 1, which uses
                // TokenType.BankAccount, requires a "bank_account" object. Each of these returns
                // null when its object is missing, and every other type gets a Token without a
                // payload. The logic depends on the declaration order of the TokenType entries.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        token = Token(id, type, date, livemode, used, null, null, 96)
                    } else {
                        val bankAccountType = TokenType.BankAccount
                        val bankAccountJson = json.optJSONObject("bank_account")
                        if (bankAccountJson != null) {
                            val bankAccount = JsonParsers.parseBankAccount(bankAccountJson)
                            token = Token(id, bankAccountType, date, livemode, used, bankAccount, null, 64)
                        }
                    }
                } else {
                    val cardType = TokenType.Card
                    val cardJson = json.optJSONObject("card")
                    if (cardJson != null) {
                        val card = CardJson.parse(cardJson)
                        token = Token(id, cardType, date, livemode, used, null, card, 32)
                    }
                }
            }
            return token
        }

        /**
         * Shows stripe_au_becs_mandate formatted with the element's merchant name, or with an
         * empty string when the name is null, in the subtitle color. Each parameter owns three
         * bits of changed and dirty: element uses bits 1 to 3 and modifier bits 4 to 6. When the
         * caller left a slot at 0, it is filled from a comparison: 4 when impl.i or impl.g returns
         * true, and 2 when it returns false.
         */
        @JvmStatic
        fun MandateText(element: MandateElement, modifier: t_2, composer: ComposerApi, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(1258453288)
            var dirty = if ((changed and 6) == 0) (if (impl.i(element)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            // Masking with 0x13 keeps bit 0 and the low bit of each slot, and the result equals 18
            // only when bit 0 is clear and both slots hold 2. For example, element and modifier
            // both at 2 give 2 | 16 = 18, so impl.Z() runs when impl.I() also returns true. A 4 in
            // either slot forces the content branch.
            if ((dirty and 0x13) == 18 && impl.I()) {
                impl.Z()
            } else {
                val merchantName = element.merchantName
                // dirty and 0x70 passes the modifier's slot through unchanged, because modifier is
                // also the second argument of z1_2.d and occupies the same bits there.
                z1_2.d(
                    G1_2.y0(R.string.stripe_au_becs_mandate, arrayOf<Any?>(merchantName ?: ""), impl), modifier, null,
                    ThemeAccess.colors(impl).subtitle, q1_2.d(impl).j, false, null, 0, null, impl, dirty and 0x70, 484
                )
            }
            // Runs after either branch. When impl.v() returns non-null, its restart field receives
            // a MandateRestarter holding this call's element, modifier and changed.
            impl.v()?.restart = MandateRestarter(element, modifier, changed, 2)
        }

        /**
         * Builds a BottomSheetState that pairs a material sheet state starting at S1_2.Hidden with
         * a KeyboardHandler. When bit 1 of changed is set, confirmValueChange is replaced by a
         * DefaultConfirmLambda(10) that is built only once. The handler and the final state are
         * created only when their slots are empty. Later passes therefore return the same
         * BottomSheetState, even if the keyboard controller or the sheet state obtained on that
         * pass differ.
         */
        @JvmStatic
        fun rememberBottomSheetState(
            confirmValueChange: Function1<*, *>?,
            composer: ComposerApi,
            changed: Int
        ): BottomSheetState {
            var confirm = confirmValueChange
            val impl = composer as ComposerImpl
            impl.f0(2070707701)
            val hidden = S1_2.Hidden
            val empty = Slots.EMPTY
            if ((changed and 2) != 0) {
                impl.f0(-21688856)
                var remembered = impl.T()
                if (remembered === empty) {
                    remembered = DefaultConfirmLambda(10)
                    impl.q0(remembered)
                }
                confirm = remembered as Function1<*, *>
                impl.r(false)
            }
            val sheetState = M1_2.c(hidden, AnimationSpecs.tween(0, 0, null, 7), confirm, true, impl, 3120, 0)
            impl.f0(1251392408)
            val insets = androidx.compose.foundation.layout.k.d(impl)
            impl.k(m0_2.h)
            // IME visibility is computed as insets.c.e().d being positive and passed through
            // RuntimeHelpers.updatedState. The KeyboardHandler receives that holder rather than a
            // plain Boolean.
            val imeVisible = RuntimeHelpers.updatedState(insets.c.e().d > 0, impl)
            val keyboardController = impl.k(m0_2.p)
            impl.f0(726699122)
            var handlerValue = impl.T()
            if (handlerValue === empty) {
                handlerValue = KeyboardHandler(keyboardController, imeVisible)
                impl.q0(handlerValue)
            }
            val keyboardHandler = handlerValue as KeyboardHandler
            impl.r(false)
            // Every f0 call above is closed by one r(false), in matching order. The counts must
            // stay balanced when groups are added or removed.
            impl.r(false)
            impl.f0(-21677788)
            var stateValue = impl.T()
            if (stateValue === empty) {
                stateValue = BottomSheetState(sheetState, keyboardHandler)
                impl.q0(stateValue)
            }
            val bottomSheetState = stateValue as BottomSheetState
            impl.r(false)
            impl.r(false)
            return bottomSheetState
        }

        /**
         * Draws a bordered card whose content, ContentLambda(9, valueText, labelText), shows the
         * value and its label. Slot order differs from parameter order: valueText owns bits 1 to
         * 3, labelText bits 4 to 6, and modifier bits 7 to 9. Bit 2 (value 4) of defaults means
         * modifier was not supplied. Its slot is then set to 0x180 without a comparison, and
         * t_2.p0 is used in its place.
         */
        @JvmStatic
        fun LabeledField(
            modifier: t_2?,
            valueText: String?,
            labelText: String?,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(1006809205)
            var dirty = if ((changed and 6) == 0) (if (impl.g(valueText)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(labelText)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var fieldModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each of the three slots. A result of 146 (2 + 16
            // + 128) means all three slots hold 2.
            if ((dirty and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                if (modifierDefault != 0) {
                    fieldModifier = t_2.p0
                }
                // (dirty shr 6) and 0xe moves the modifier's slot from bits 7 to 9 down to bits 1
                // to 3, because modifier is card's first argument. An unchanged 128 becomes 2, and
                // a changed 256 becomes 4.
                SharedComponents.card(
                    fieldModifier, null, 0L, ThemeAccess.border(false, impl, 48), 0,
                    ComposableLambdas.composableLambda(-783242280, ContentLambda(9, valueText, labelText), impl), impl,
                    ((dirty shr 6) and 0xe) or 0x1b0000, 14
                )
            }
            impl.v()?.restart = LabeledFieldRestarter(valueText, labelText, fieldModifier, changed, defaults)
        }

        /**
         * Returns the theme's integer value for [attr], or [defaultValue] when it is not an integer.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = ThemeAttrs.resolve(context, attr)
            // Accepts only a resolved value whose type code is exactly 16. A missing attribute
            // (null) or any other type code returns defaultValue.
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        /**
         * Shows a bank account as billing fields: the optional name and email, then the
         * stripe_title_bank_account label over a line formatted from bankName and last4, tagged
         * update_payment_method_bank_account_ui. Four slots are tracked (name, email, bankName,
         * last4), and 0x493 == 1170 is the all-unchanged test for them.
         */
        @JvmStatic
        fun BankAccount(
            name: String?,
            email: String?,
            bankName: String?,
            last4: String?,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(1706605851)
            var dirty = if ((changed and 6) == 0) (if (impl.g(name)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(email)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(bankName)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.g(last4)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.I()) {
                impl.Z()
            } else {
                val bankSubtitle = Resolvers.resolve(
                    ResolvableStrings.format(
                        R.string.stripe_paymentsheet_bank_account_info, arrayOf<Any?>(bankName, last4), emptyList<Any>()
                    ),
                    impl
                )
                // Only the name and email slots are forwarded; they sit at bits 1 to 6, the same
                // positions in BillingDetailsFields. The label and formatted-text slots are left
                // at 0, so BillingDetailsFields compares those values itself. 0x6000 fills its
                // modifier slot at bits 13 to 15.
                BillingDetailsFields(
                    name, email, G1_2.z0(impl, R.string.stripe_title_bank_account), bankSubtitle,
                    J_2.x(t_2.p0, "update_payment_method_bank_account_ui"), impl,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70)
                )
            }
            impl.v()?.restart = BankAccountRestarter(name, email, changed, 1, bankName, last4)
        }

        /**
         * Reads the interpolator for [attr]: a cubic-bezier(...) or path(...) string, or an interpolator resource.
         */
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attr: Int, fallback: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // With resolveRefs set to true, references are followed. An attribute absent from the
            // theme returns fallback without any parsing.
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return fallback
            }
            // Type 3 is TypedValue.TYPE_STRING, and any other type is rejected. Both easing
            // strings and interpolator resources pass this check; they are told apart below.
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            if (!isMotionEasingType(easing, "cubic-bezier") && !isMotionEasingType(easing, "path")) {
                // A string that is neither cubic-bezier(...) nor path(...) is treated as an
                // interpolator resource and loaded through AnimationUtils using value.resourceId.
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: PathInterpolator
            if (isMotionEasingType(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the final ")" is cut off. For example,
                // "cubic-bezier(0.4,0.0,0.2,1)" splits into 0.4, 0.0, 0.2 and 1, giving
                // PathInterpolator(0.4, 0.0, 0.2, 1). dropLastWhile removes trailing empty pieces,
                // so a trailing comma still leaves four points.
                val points = easing.substring(13, easing.length - 1).split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + points.size)
                }
                // The values are parsed in order as x1, y1, x2 and y2. controlPoint throws if any
                // of them falls outside 0..1.
                val x1 = controlPoint(points, 0)
                val y1 = controlPoint(points, 1)
                val x2 = controlPoint(points, 2)
                val y2 = controlPoint(points, 3)
                interpolator = PathInterpolator(x1, y1, x2, y2)
            } else {
                if (!isMotionEasingType(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // 5 is the length of "path(". The inner text is parsed into nodes, which are then
                // drawn into a new Path. Only the drawing step is wrapped, so a failure there
                // becomes a RuntimeException naming the path data. A failure inside
                // PathParser.createNodes propagates unchanged.
                val pathData = easing.substring(5, easing.length - 1)
                val path = Path()
                val nodes = PathParser.createNodes(pathData)
                try {
                    PathNode.toPath(nodes, path)
                } catch (e: RuntimeException) {
                    throw RuntimeException("Error in parsing $pathData", e)
                }
                interpolator = PathInterpolator(path)
            }
            return interpolator
        }

        /**
         * Lays out up to three LabeledField rows in a column. The name and email rows appear only
         * when their values are non-null, and the address row, labelled by addressLabel, always
         * appears. Five slots are tracked (name, email, addressLabel, address, and modifier at
         * bits 13 to 15); 0x2493 == 9362 tests that all five hold 2.
         */
        @JvmStatic
        fun BillingDetailsFields(
            name: String?,
            email: String?,
            addressLabel: String?,
            address: String?,
            modifier: t_2,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(2062362472)
            var dirty = if ((changed and 6) == 0) (if (impl.g(name)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(email)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(addressLabel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.g(address)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (impl.g(modifier)) 16384 else 8192) else dirty
            if ((dirty2 and 0x2493) == 9362 && impl.I()) {
                impl.Z()
            } else {
                val policy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, impl, 0
                )
                val compositeKeyHash = impl.R.hashCode()
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                // Node setup order: after the impl.B() check comes j0(). impl.Q then chooses
                // between impl.l(nodeFactory) and impl.t0(). Next the measure policy, the
                // composition locals, the composite key hash and the materialized modifier are
                // applied, before any child is emitted. The key hash is applied again only when
                // impl.Q is true or the stored value differs.
                if (impl.B() == null) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(nodeFactory)
                } else {
                    impl.t0()
                }
                RuntimeHelpers.set(impl, policy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.set(impl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.Q || impl.T() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.set(impl, materialized, NodeUpdaters.setModifier)
                impl.f0(-2082143547)
                if (name != null) {
                    // LabeledField's first slot belongs to valueText, so the name's bits 1 to 3
                    // pass straight through. defaults 4 leaves LabeledField to resolve its own
                    // default modifier.
                    LabeledField(null, name, G1_2.z0(impl, R.string.stripe_address_label_full_name), impl, dirty2 and 0xe, 4)
                }
                impl.r(false)
                impl.f0(-2082136272)
                if (email != null) {
                    val emailLabel = G1_2.z0(impl, R.string.stripe_email)
                    // This row's modifier is built by c_2.I with 8f, so 0x180 marks LabeledField's
                    // modifier slot as fixed. (dirty2 shr 3) and 0xe moves the email's slot from
                    // bits 4 to 6 to valueText's bits 1 to 3.
                    LabeledField(
                        androidx.compose.foundation.layout.c_2.I(t_2.p0, 0.0f, 8f, 1), email, emailLabel, impl,
                        ((dirty2 shr 3) and 0xe) or 0x180, 0
                    )
                }
                impl.r(false)
                // Here address is the value and addressLabel is the label. The address slot (bits
                // 10 to 12) shifts right by 9 to bits 1 to 3, and the addressLabel slot (bits 7 to
                // 9) shifts right by 3 to labelText's bits 4 to 6.
                LabeledField(null, address, addressLabel, impl, ((dirty2 shr 9) and 0xe) or ((dirty2 shr 3) and 0x70), 4)
                // r(true) pairs with the j0() call above. The f0/r(false) pairs around the
                // optional rows run even when a row is skipped, so both outcomes produce the same
                // sequence of groups.
                impl.r(true)
            }
            impl.v()?.restart = FieldsRestarter(name, email, addressLabel, address, modifier, changed, 3)
        }

        /**
         * Saturates first and then rounds half up with Math.round, so 2.5 gives 3 and -2.5 gives
         * -2. Values above Int.MAX_VALUE give Int.MAX_VALUE, and values below Int.MIN_VALUE give
         * Int.MIN_VALUE, so toInt never receives an out-of-range Long. NaN is rejected with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > 2.147483647E09) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E09) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        /**
         * Shows the remove button, and the removal confirmation dialog while a saveable Boolean is
         * true. TextLambda(9) maps the interactor's state to an UpdateStatus, which is then
         * collected. The button is enabled only in Idle and shows progress only in Removing, so
         * any other status disables it without progress. StateToggleLambda(removeDialogShowing, 6)
         * is the click handler, built over the same holder the dialog callbacks use.
         */
        @JvmStatic
        fun PaymentMethodRemoveSection(viewState: UpdatePaymentMethodInteractor, composer: ComposerApi, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(-339950287)
            // For viewState, bit 3 of changed (value 8) chooses impl.i instead of impl.g. The same
            // bit is read again when deciding whether to rebuild the confirm lambda.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(viewState) else impl.i(viewState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && impl.I()) {
                impl.Z()
            } else {
                val keys = arrayOfNulls<Any>(0)
                impl.f0(512314161)
                var initValue = impl.T()
                val empty = Slots.EMPTY
                if (initValue === empty) {
                    initValue = DialogStateInit(28)
                    impl.q0(initValue)
                }
                val initializer = initValue as Function0<*>
                impl.r(false)
                // The initializer DialogStateInit(28) is stored once and passed to
                // rememberSaveable with no keys, so an argument change never resets the holder.
                val removeDialogShowing: MutableValue = Saveables.rememberSaveable(keys, null, null, initializer, impl, 3072, 6)
                impl.f0(512316581)
                var mapperValue = impl.T()
                if (mapperValue === empty) {
                    mapperValue = TextLambda(9)
                    impl.q0(mapperValue)
                }
                val toStatus = mapperValue as Function1<*, *>
                impl.r(false)
                // The mapper captures only a constant, so it is stored once. StateMappers.mapState
                // is called on every pass, with viewState.state and that stored mapper.
                val confirmRemoveState = FlowStates.collectAsState(StateMappers.mapState(viewState.state, toStatus), impl, 0)
                val label = ResolvableStrings.of(R.string.stripe_remove)
                val color = impl.k(i0_2.a).c()
                val status = confirmRemoveState.value as UpdateStatus
                val enabled = status == UpdateStatus.Idle
                val showProgress = confirmRemoveState.value as UpdateStatus == UpdateStatus.Removing
                impl.f0(512326840)
                val dialogChanged = impl.g(removeDialogShowing)
                var showValue = impl.T()
                if (dialogChanged || showValue === empty) {
                    showValue = StateToggleLambda(removeDialogShowing, 6)
                    impl.q0(showValue)
                }
                val onRemoveClick = showValue as Function0<*>
                impl.r(false)
                f2_2.L(label, color, enabled, showProgress, onRemoveClick, impl, 196608)
                if (removeDialogShowing.value as Boolean) {
                    impl.f0(512334643)
                    // The confirm lambda captures both the dialog holder and viewState. It is
                    // rebuilt when the holder reports a change, when viewState's slot holds 4, or,
                    // with bit 3 set, when impl.i reports a change.
                    val confirmChanged = impl.g(removeDialogShowing) or
                            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.i(viewState)))
                    var confirmValue = impl.T()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = ConfirmRemoveLambda(14, removeDialogShowing, viewState)
                        impl.q0(confirmValue)
                    }
                    val onConfirm = confirmValue as Function0<*>
                    impl.r(false)
                    impl.f0(512340205)
                    val dismissChanged = impl.g(removeDialogShowing)
                    var dismissValue = impl.T()
                    if (dismissChanged || dismissValue === empty) {
                        dismissValue = StateToggleLambda(removeDialogShowing, 7)
                        impl.q0(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<*>
                    impl.r(false)
                    // The dialog is composed only while the flag is true. Its confirm and dismiss
                    // callbacks both capture removeDialogShowing, and the dismiss callback is
                    // StateToggleLambda variant 7.
                    ResolvableStrings.removeDialog(viewState.savedPaymentMethod, onConfirm, onDismiss, impl, 0)
                }
            }
            impl.v()?.restart = app.payment.NavigationLambda(viewState, changed, 2)
        }

        /**
         * Math.round(Float) rounds half up and already saturates at the Int bounds, so only NaN
         * needs a check. 2.5f gives 3, -2.5f gives -2, and 3e10f gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Picks one line saying which details can be changed and draws it, tagged
         * update_payment_method_subtitle, with a modifier from c_2.K. Slots: interactor at bits 1
         * to 3 (bit 3 chooses impl.i), canChangeCbc at 4 to 6, and context at 7 to 9. 0x93 == 146
         * is the all-unchanged test.
         */
        @JvmStatic
        fun UpdatePaymentMethodSubtitle(
            interactor: UpdatePaymentMethodInteractor,
            canChangeCbc: Boolean,
            context: Context,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(1804106837)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(interactor) else impl.i(interactor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(canChangeCbc)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.i(context)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                // canChangeBrand requires both the caller's canChangeCbc and the interactor's
                // cardBrandChangeable. It affects only saved cards.
                val canChangeBrand = canChangeCbc && interactor.cardBrandChangeable
                val details = interactor.savedPaymentMethod.details
                var message: IdString? = null
                var messageRes = R.string.stripe_paymentsheet_card_details_cannot_be_changed
                val resId: Int?
                if (details is SavedCard) {
                    // A saved card gets the brand-only message when canChangeBrand is true, and
                    // the generic card message otherwise. For Link, a bank account gets the
                    // bank-account message, a Link card keeps the card message, and any other Link
                    // detail throws NoWhenBranchMatchedException.
                    resId = if (canChangeBrand) R.string.stripe_paymentsheet_only_card_brand_can_be_changed else messageRes
                } else if (details is SavedLink) {
                    val linkDetails = details.linkPaymentDetails
                    if (linkDetails is LinkBankAccount) {
                        messageRes = R.string.stripe_paymentsheet_bank_account_details_cannot_be_changed
                    } else if (linkDetails !is LinkCard) {
                        throw NoWhenBranchMatchedException()
                    }
                    resId = messageRes
                } else if (details is SavedUsBankAccount) {
                    resId = R.string.stripe_paymentsheet_bank_account_details_cannot_be_changed
                } else if (details is SavedSepaDebit) {
                    resId = R.string.stripe_paymentsheet_sepa_debit_details_cannot_be_changed
                } else {
                    // SavedUnexpected yields no message, so nothing is drawn. Any detail type
                    // outside the handled ones throws NoWhenBranchMatchedException during
                    // composition.
                    if (details != SavedUnexpected) {
                        throw NoWhenBranchMatchedException()
                    }
                    resId = null
                }
                if (resId != null) {
                    message = ResolvableStrings.of(resId)
                }
                if (message != null) {
                    // The message is resolved with the Context argument rather than through the
                    // composer, which is why context is one of the tracked slots.
                    val text = message.resolve(context)
                    val style = q1_2.d(impl).h
                    val color = ThemeAccess.colors(impl).subtitle
                    val weight = Weight.subtitle
                    g3_2.b(
                        text,
                        J_2.x(
                            androidx.compose.foundation.layout.c_2.K(t_2.p0, 0.0f, 8f, 0.0f, 0.0f, 13),
                            "update_payment_method_subtitle"
                        ), color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, impl, 196656, 0, 65496
                    )
                }
            }
            impl.v()?.restart = SubtitleRestarter(interactor, canChangeCbc, context, changed, 3)
        }

        /**
         * Math.round(Double) rounds half up and saturates at the Long bounds itself, so only NaN
         * is rejected. 1e20 gives Long.MAX_VALUE, and -0.5 gives 0.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Lays out a row holding the email field, an extra element while the stage is
         * VerifyingEmail, and optional trailing content. Slots: enabled 1 to 3, emailController 4
         * to 6, signUpState 7 to 9, imeAction 10 to 12, focusRequester 13 to 15, readOnly 16 to
         * 18, trailingContent 19 to 21. readOnly's slot is filled with 0x30000 without any
         * comparison.
         */
        @JvmStatic
        fun EmailCollectionSection(
            enabled: Boolean,
            emailController: TextFieldController,
            signUpState: SignupStage,
            imeAction: Int,
            focusRequester: u_2,
            readOnly: Boolean,
            trailingContent: Function2<Any?, Any?, Any?>?,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-1449184955)
            var dirty = if ((changed and 6) == 0) (if (impl.h(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(emailController)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(signUpState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.e(imeAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.g(focusRequester)) 16384 else 8192)
            }
            var dirty2 = 0x30000 or dirty
            val trailingDefault = defaults and 0x40
            var trailing = trailingContent
            var isReadOnly = readOnly
            // Bit 6 (0x40) of defaults means trailingContent was not supplied. Both the readOnly
            // and trailing slots are then set (0x1b0000), and trailing becomes null in the content
            // branch.
            if (trailingDefault != 0) {
                dirty2 = 0x1b0000 or dirty
            } else if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (impl.i(trailingContent)) 1048576 else 524288)
            }
            // 0x92493 == 599186 is the all-unchanged test across all seven slots.
            if ((dirty2 and 0x92493) == 599186 && impl.I()) {
                impl.Z()
            } else {
                val empty = Slots.EMPTY
                trailing = if (trailingDefault != 0) null else trailing
                val companion = t_2.p0
                val rowModifier = N0_2.d(companion, 1.0f)
                val alignment = androidx.compose.ui.d_2.k
                val policy = G0_2.a(androidx.compose.foundation.layout.q.a, alignment, impl, 48)
                val compositeKeyHash = impl.R.hashCode()
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.d(impl, rowModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                if (impl.B() == null) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(nodeFactory)
                } else {
                    impl.t0()
                }
                RuntimeHelpers.set(impl, policy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.set(impl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.Q || impl.T() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.set(impl, materialized, NodeUpdaters.setModifier)
                if (!(1.0f > 0.0f)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // The field takes weight 1.0 with fill enabled inside the row. That modifier and
                // focusRequester then go through focus.c_2.l.
                val fieldModifier = androidx.compose.ui.focus.c_2.l(
                    companion.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)), focusRequester
                )
                val shifted = dirty2 shr 3
                // Remaps the flags into emailField's argument order (controller, enabled,
                // imeAction). The controller's slot moves down from bits 4 to 6 to bits 1 to 3.
                // enabled moves up from bits 1 to 3 to bits 4 to 6. imeAction moves down from bits
                // 10 to 12 to bits 7 to 9.
                EmailFieldUi.emailField(
                    emailController, enabled, imeAction, fieldModifier, null, 0, 0, null, false, false, impl,
                    (shifted and 0xe) or ((dirty2 shl 3) and 0x70) or (shifted and 0x380), 1008
                )
                impl.f0(-1293860752)
                // Only VerifyingEmail adds the z1_2.a element. It sits inside a 32f-size modifier
                // given 0, 8, 16 and 8 by c_2.J, with semantics from SignupSemanticsLambda(2). The
                // surrounding f0/r pair runs in every stage.
                if (signUpState == SignupStage.VerifyingEmail) {
                    val sized = N0_2.n(companion, 32f)
                    val padding = 8f
                    val padded = androidx.compose.foundation.layout.c_2.J(sized, 0f, padding, 16f, padding)
                    impl.f0(-1293852465)
                    var semanticsValue = impl.T()
                    if (semanticsValue === empty) {
                        semanticsValue = SignupSemanticsLambda(2)
                        impl.q0(semanticsValue)
                    }
                    val semantics = semanticsValue as Function1<*, *>
                    impl.r(false)
                    z1_2.a(SemanticsModifiers.semantics(padded, false, semantics), impl.k(i0_2.a).g(), 2f, 0L, impl, 0, 384)
                }
                impl.r(false)
                impl.f0(-1293845499)
                if (trailing != null) {
                    // (dirty2 shr 18) and 0xe passes trailing's slot (bits 19 to 21) as the
                    // lambda's first slot.
                    trailing.invoke(impl, (dirty2 shr 18) and 0xe)
                }
                impl.r(false)
                impl.r(true)
                // readOnly is set to false only on the emitting branch, and the restarter below
                // receives that value. After impl.Z(), the restarter receives the caller's
                // readOnly instead.
                isReadOnly = false
            }
            impl.v()?.restart = EmailSectionRestarter(
                enabled, emailController, signUpState, imeAction, focusRequester, isReadOnly, trailing, changed, defaults
            )
        }

        /**
         * Applies interpolated [values] to the custom attribute's setter on [view].
         * Colors are converted from linear to gamma space.
         */
        @JvmStatic
        fun setInterpolatedValue(attribute: CustomAttribute, view: View, values: FloatArray) {
            val viewClass = view.javaClass
            // The setter is looked up by reflection on the view's runtime class as "set" +
            // attribute.name, taking one parameter of the type the case needs. For example, a name
            // of Alpha with a float case looks up setAlpha(float).
            val methodName = "set" + attribute.name
            try {
                // The index returned by l4_2.e picks the case. 0 and 1 pass values[0] as an int or
                // a float. 2 and 3 build a color for an int setter or for a ColorDrawable setter.
                // 4 throws. 5 passes values[0] > 0.5 as a Boolean. 6 passes values[0] as a float.
                // Any other index does nothing.
                when (l4_2.e(attribute.type)) {
                    // toInt truncates toward zero, so 2.9 sets 2 and -2.9 sets -2.
                    0 -> viewClass.getMethod(methodName, Int::class.javaPrimitiveType).invoke(view, values[0].toInt())
                    1 -> viewClass.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
                    2 -> {
                        val method = viewClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        // Each RGB channel is raised to the power 0.4545... before being scaled to
                        // 0..255. The alpha in values[3] is scaled linearly, and clampToByte pins
                        // out-of-range results at 0 or 255. For example, (1, 0.5, 0, 1) gives red
                        // 255, green 0.5^0.4545 ≈ 0.73 × 255 = 186, blue 0 and alpha 255, packed
                        // as 0xFFFFBA00.
                        val red = clampToByte((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampToByte((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampToByte((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (red shl 16) or (clampToByte((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        method.invoke(view, color)
                    }
                    3 -> {
                        val method = viewClass.getMethod(methodName, Drawable::class.java)
                        val red = clampToByte((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampToByte((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampToByte((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (red shl 16) or (clampToByte((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        val drawable = ColorDrawable()
                        drawable.color = color
                        method.invoke(view, drawable)
                    }
                    // This RuntimeException is not one of the caught types, so it reaches the
                    // caller. The same is true of an index exception from a values array too short
                    // for the chosen case. The catch blocks below only log missing, inaccessible
                    // or throwing setters under the tag CustomSupport, then return normally.
                    4 -> throw RuntimeException("unable to interpolate strings " + attribute.name)
                    5 -> viewClass.getMethod(methodName, Boolean::class.javaPrimitiveType).invoke(view, values[0] > 0.5f)
                    6 -> viewClass.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
                    else -> {
                    }
                }
            } catch (e: NoSuchMethodException) {
                Log.e(
                    "CustomSupport",
                    J0_2.o("No method ", methodName, " on View \"").append(ViewNames.name(view)).append("\"").toString(), e
                )
            } catch (e: IllegalAccessException) {
                Log.e(
                    "CustomSupport",
                    J0_2.o("Cannot access method ", methodName, " on View \"").append(ViewNames.name(view)).append("\"").toString(),
                    e
                )
            } catch (e: java.lang.reflect.InvocationTargetException) {
                Log.e(
                    "CustomSupport",
                    J0_2.o("Cannot invoke method ", methodName, " on View \"").append(ViewNames.name(view)).append("\"").toString(),
                    e
                )
            }
        }

        /**
         * Draws a warning row: the stripe_ic_sail_warning_circle icon tinted with iconTint from
         * LinkThemeLocals.colors, followed by the text in textColor. Bit 1 (2) of defaults stands
         * for modifier and bit 2 (4) for style. A defaulted slot is filled without comparison
         * (0x30 or 0x180) and resolved to t_2.p0 or WarningStyles.default in the content branch.
         * 0x93 == 146 is the all-unchanged test.
         */
        @JvmStatic
        fun WarningMessage(
            text: String,
            modifier: t_2?,
            style: WarningStyle?,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-779530573)
            var dirty = if ((changed and 6) == 0) (if (impl.g(text)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            val styleDefault = defaults and 4
            var currentStyle = style
            if (styleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.g(style)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = t_2.p0
                }
                if (styleDefault != 0) {
                    currentStyle = WarningStyles.default
                }
                val alignment = androidx.compose.ui.d_2.k
                val policy = G0_2.a(androidx.compose.foundation.layout.q.e, alignment, impl, 54)
                val compositeKeyHash = impl.R.hashCode()
                val localMap = impl.m()
                // Precondition: when bit 1 of defaults is clear, modifier must be non-null, or
                // this !! throws NullPointerException. The same applies to style at the !! further
                // down.
                val materialized = androidx.compose.ui.a_2.d(impl, currentModifier!!)
                val nodeFactory = NodeUpdaters.nodeFactory
                if (impl.B() == null) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(nodeFactory)
                } else {
                    impl.t0()
                }
                RuntimeHelpers.set(impl, policy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.set(impl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.Q || impl.T() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.set(impl, materialized, NodeUpdaters.setModifier)
                val icon = z1_2.D(R.drawable.stripe_ic_sail_warning_circle, impl, 0)
                val iconModifier = currentStyle!!.iconModifier()
                impl.f0(-443512897)
                // The colors local is read twice, once for the icon and once for the text. Each
                // read sits inside its own f0/r(false) pair with the same key.
                val colorsLocal = LinkThemeLocals.colors
                val iconColors = impl.k(colorsLocal)
                impl.r(false)
                j1_2.a(icon, null, iconModifier, iconColors.iconTint, impl, 48, 0)
                val textModifier = currentStyle.textModifier()
                impl.f0(-443512897)
                val textColors = impl.k(colorsLocal)
                impl.r(false)
                // dirty and 0xe passes the text's slot straight through, because text is also
                // StyledText.render's first argument.
                StyledText.render(text, textModifier, textColors.textColor, currentStyle.textStyle(), impl, dirty and 0xe)
                impl.r(true)
            }
            // After an emitting pass the restarter receives the resolved modifier and style; after
            // impl.Z() it receives the caller's values. In both cases it also gets the original
            // defaults.
            impl.v()?.restart = WarningRestarter(text, currentModifier, currentStyle, changed, defaults)
        }

        /**
         * True when [value] is one of the configured values (ignoring case) and, if
         * [requireLabel] is set, the configuration also has a non-blank label.
         */
        @JvmStatic
        fun isSupportedValue(config: ValueConfig, value: String?, requireLabel: Boolean): Boolean {
            // Compares without regard to case: both the allowed values and value are lowercased
            // with the current primary locale before comparing, so allowed values US and CA accept
            // ca. A null allowed list or a null value gives no match.
            val allowed = config.allowedValues()
            var matches = false
            if (allowed != null) {
                val lowered = ArrayList<String?>(allowed.size)
                for (item in allowed as Iterable<String>) {
                    val lowerItem = item.lowercase(LocaleLists.INSTANCE.current().primary().locale)
                    lowered.add(lowerItem)
                }
                val lowerValue: String? = value?.lowercase(LocaleLists.INSTANCE.current().primary().locale)
                matches = lowered.contains(lowerValue)
            }
            // With requireLabel set, a null, empty or whitespace-only label makes the result false
            // even when the value matches. Without requireLabel, the label is ignored.
            var hasLabel = !requireLabel
            if (requireLabel) {
                val label = config.label()
                if (label != null && !label.isBlank()) {
                    hasLabel = true
                }
            }
            return matches && hasLabel
        }

        /**
         * Writes value least significant byte first into output[offset] through output[offset +
         * 3]; 0x12345678 at offset 0 becomes 78 56 34 12. toByte keeps only the low 8 bits of each
         * shifted value. With fewer than four bytes after offset, earlier bytes are already
         * written when ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun writeIntLittleEndian(output: ByteArray, value: Int, offset: Int) {
            output[offset] = value.toByte()
            output[offset + 1] = (value ushr 8).toByte()
            output[offset + 2] = (value ushr 16).toByte()
            output[offset + 3] = (value ushr 24).toByte()
        }

        /**
         * The value comes first and the key second, but the Pair holds the key first; pairOf(5,
         * "count") gives ("count", 5).
         */
        @JvmStatic
        fun pairOf(value: Any?, key: String): Pair<String, Any?> {
            return Pair(key, value)
        }

        /**
         * Draws stripe_link_logo_knockout_black when ThemeAccess.isBright reports the surface
         * color as bright, and stripe_link_logo_knockout_white otherwise. The description is
         * stripe_link, and the semantics come from a SignupSemanticsLambda(1) that is stored once.
         * Only modifier is tracked (bits 1 to 3), and (dirty and 3) == 2 is its unchanged test.
         */
        @JvmStatic
        fun LinkLogo(modifier: t_2, composer: ComposerApi, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(-572223225)
            val dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && impl.I()) {
                impl.Z()
            } else {
                val logo = z1_2.D(
                    if (ThemeAccess.isBright(ThemeAccess.colors(impl).surface)) R.drawable.stripe_link_logo_knockout_black
                    else R.drawable.stripe_link_logo_knockout_white, impl, 0
                )
                val description = G1_2.z0(impl, R.string.stripe_link)
                impl.f0(-881755055)
                var semanticsValue = impl.T()
                if (semanticsValue === Slots.EMPTY) {
                    semanticsValue = SignupSemanticsLambda(1)
                    impl.q0(semanticsValue)
                }
                val semantics = semanticsValue as Function1<*, *>
                impl.r(false)
                j1_2.a(logo, description, SemanticsModifiers.semantics(modifier, false, semantics), Color.l, impl, 3072, 0)
            }
            impl.v()?.restart = ModifierRestarter(changed, 11, modifier)
        }

        /**
         * Writes the lowest [length] bytes of [value] in big-endian order.
         */
        @JvmStatic
        fun longToBytes(length: Int, value: Long): ByteArray {
            // Fills the array from the last index backwards, taking the low byte each time and
            // shifting with ushr so zeros come in from the top. Length 3 with 0x01020304 gives 02
            // 03 04, dropping the highest byte. Length 10 with 0x0102 gives eight zero bytes
            // followed by 01 02. For lengths up to 8 this is the inverse of bytesToLong.
            var remaining = value
            val bytes = ByteArray(length)
            for (index in length - 1 downTo 0) {
                bytes[index] = remaining.toInt().toByte()
                remaining = remaining ushr 8
            }
            return bytes
        }

        /**
         * Lays out the inline signup fields and the terms text in a column. Ten slots are tracked,
         * from sectionController at bits 1 to 3 up to modifier at bits 28 to 30. Bit 3 (8) and bit
         * 9 (0x200) choose impl.i for sectionController and phoneNumberController. 0x12492493 ==
         * 306783378 is the all-unchanged test over all ten slots.
         */
        @JvmStatic
        fun LinkInlineSignupFields(
            sectionController: SectionController,
            emailController: TextFieldController,
            phoneNumberController: PhoneNumberController,
            nameController: TextFieldController,
            isShowingPhoneFirst: Boolean,
            signUpState: SignupStage,
            enabled: Boolean,
            requiresNameCollection: Boolean,
            errorMessage: String?,
            modifier: t_2,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(1871214805)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(sectionController) else impl.i(sectionController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(emailController)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(phoneNumberController) else impl.i(phoneNumberController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.i(nameController)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(isShowingPhoneFirst)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.g(signUpState)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.h(requiresNameCollection)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (impl.g(errorMessage)) 67108864 else 33554432)
            }
            val dirty2 = if ((0x30000000 and changed) == 0) dirty or (if (impl.g(modifier)) 536870912 else 268435456) else dirty
            if ((0x12492493 and dirty2) == 306783378 && impl.I()) {
                impl.Z()
            } else {
                val policy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, impl, 0
                )
                val compositeKeyHash = impl.R.hashCode()
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                if (impl.B() == null) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(nodeFactory)
                } else {
                    impl.t0()
                }
                RuntimeHelpers.set(impl, policy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.set(impl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.Q || impl.T() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.set(impl, materialized, NodeUpdaters.setModifier)
                // Stored here: a bring-into-view requester created once, and three focus
                // requesters. Each focus requester comes from GroupHelpers.nextRemembered unless
                // that returns Slots.EMPTY, in which case FocusHelpers.rememberFocusRequester
                // supplies it.
                impl.f0(726212203)
                var requesterValue = impl.T()
                val empty = Slots.EMPTY
                if (requesterValue === empty) {
                    requesterValue = androidx.compose.foundation.relocation.c_2()
                    impl.q0(requesterValue)
                }
                val bringIntoViewRequester = requesterValue as androidx.compose.foundation.relocation.a_2
                val emailFocusValue = GroupHelpers.nextRemembered(726214499, impl, false)
                val emailFocusRequester = (if (emailFocusValue === empty) FocusHelpers.rememberFocusRequester(impl) else emailFocusValue) as u_2
                val phoneFocusValue = GroupHelpers.nextRemembered(726216547, impl, false)
                val phoneFocusRequester = (if (phoneFocusValue === empty) FocusHelpers.rememberFocusRequester(impl) else phoneFocusValue) as u_2
                val nameFocusValue = GroupHelpers.nextRemembered(726218563, impl, false)
                val nameFocusRequester = (if (nameFocusValue === empty) FocusHelpers.rememberFocusRequester(impl) else nameFocusValue) as u_2
                impl.r(false)
                val keys = arrayOfNulls<Any>(0)
                impl.f0(726221119)
                var initValue = impl.T()
                if (initValue === empty) {
                    initValue = InitialStateLambda(23)
                    impl.q0(initValue)
                }
                val initializer = initValue as Function0<*>
                impl.r(false)
                // expanded starts from InitialStateLambda(23) and is saved with no keys, so
                // argument changes do not reset it. ToggleLambda(expanded, 3), rebuilt when
                // expanded reports a change, is handed to the fields as the toggle.
                val expanded: MutableValue = Saveables.rememberSaveable(keys, null, null, initializer, impl, 3072, 6)
                val sectionError = FlowStates.collectAsState(sectionController.errorState as StateSource, impl, 0)
                impl.f0(726225175)
                // FocusEffect is launched only in the InputtingRemainingFields stage, keyed on
                // signUpState. It is rebuilt when the requester or the email controller reports a
                // change, or when the slot for isShowingPhoneFirst (bits 13 to 15) or
                // requiresNameCollection (bits 22 to 24) holds 4.
                if (signUpState == SignupStage.InputtingRemainingFields) {
                    impl.f0(726228234)
                    val effectChanged = impl.i(bringIntoViewRequester) or impl.i(emailController) or
                            ((dirty2 and 0xe000) == 16384) or ((dirty2 and 0x1c00000) == 8388608)
                    var effectValue = impl.T()
                    if (effectChanged || effectValue === empty) {
                        val effect = FocusEffect(
                            bringIntoViewRequester, emailController, isShowingPhoneFirst, emailFocusRequester,
                            phoneFocusRequester, nameFocusRequester, requiresNameCollection, null
                        )
                        impl.q0(effect)
                        effectValue = effect
                    }
                    val focusEffect = effectValue as Function2<*, *, *>
                    impl.r(false)
                    RuntimeHelpers.launchedEffect(impl, signUpState, focusEffect)
                }
                impl.r(false)
                val error = sectionError.value as SectionError?
                val errorRes: Int? = if (error != null) Integer.valueOf(error.messageRes) else null
                val isExpanded = expanded.value as Boolean
                impl.f0(726272609)
                val expandedChanged = impl.g(expanded)
                var toggleValue = impl.T()
                if (expandedChanged || toggleValue === empty) {
                    toggleValue = ToggleLambda(expanded, 3)
                    impl.q0(toggleValue)
                }
                val onToggle = toggleValue as Function0<*>
                impl.r(false)
                val shifted = dirty2 shr 3
                // Remaps the flags for SignupFieldsUi.fields, whose first argument errorRes is new
                // and whose slots follow its own argument order. The three controller slots keep
                // bits 4 to 12. signUpState and enabled each move down one slot (shift right 3),
                // isShowingPhoneFirst moves up two (shift left 6), and requiresNameCollection
                // stays at bits 22 to 24. errorMessage moves up one slot (shift left 3), and
                // 0x6000000 marks the constant false argument as fixed.
                SignupFieldsUi.fields(
                    errorRes, emailController, phoneNumberController, nameController, signUpState, enabled,
                    isShowingPhoneFirst, requiresNameCollection, false, errorMessage, isExpanded, onToggle, null,
                    emailFocusRequester, phoneFocusRequester, nameFocusRequester, impl,
                    (dirty2 and 0x70) or 0x6000200 or (dirty2 and 0x380) or (dirty2 and 0x1c00) or (shifted and 0xe000) or
                            (shifted and 0x70000) or (0x380000 and (dirty2 shl 6)) or (dirty2 and 0x1c00000) or
                            ((dirty2 shl 3) and 0x70000000),
                    224256, 4096
                )
                // The terms mode is InlineOptionalWithPhoneFirst or InlineOptional, chosen by
                // isShowingPhoneFirst. The terms modifier is built from bringIntoViewRequester,
                // the same requester FocusEffect receives.
                LayoutFunctions.linkTerms(
                    if (isShowingPhoneFirst) SignupMode.InlineOptionalWithPhoneFirst else SignupMode.InlineOptional,
                    androidx.compose.foundation.relocation.d_2.a(
                        androidx.compose.foundation.layout.c_2.K(t_2.p0, 0.0f, 8f, 0.0f, 0.0f, 13), bringIntoViewRequester
                    ), 5, impl, 0
                )
                impl.r(true)
            }
            impl.v()?.restart = SignupFieldsRestarter(
                sectionController, emailController, phoneNumberController, nameController, isShowingPhoneFirst,
                signUpState, enabled, requiresNameCollection, errorMessage, modifier, changed
            )
        }

        /**
         * Wallet and Link selections map to their singleton states. A saved selection becomes
         * SavedState with its id (a null id becomes an empty string) and a flag that is true when
         * canBeUsed() or usable is true. Any other selection gives null. The checks run in this
         * order, so a selection matching several types takes the first branch it matches.
         */
        @JvmStatic
        fun toSelectionState(selection: PaymentSelection): SelectionState? {
            return if (selection is WalletSelection) {
                WalletState
            } else if (selection is LinkSelection) {
                LinkState
            } else if (selection is SavedSelection) {
                val paymentMethod = selection.paymentMethod
                SavedState(paymentMethod.id ?: "", paymentMethod.canBeUsed() || paymentMethod.usable)
            } else {
                null
            }
        }

        /**
         * Connects InlineSignupViewModel to LinkInlineSignupFields: it collects viewState and
         * errorMessage, runs two effects, and derives the field flags. Slots: viewModel 1 to 3,
         * enabled 4 to 6, onStateChanged 7 to 9, modifier 10 to 12. 0x493 == 1170 is the
         * all-unchanged test.
         */
        @JvmStatic
        fun LinkInlineSignup(
            viewModel: InlineSignupViewModel,
            enabled: Boolean,
            onStateChanged: Function1<*, *>,
            modifier: t_2,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-1868616687)
            var dirty = if ((changed and 6) == 0) (if (impl.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(onStateChanged)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.I()) {
                impl.Z()
            } else {
                val viewState = FlowStates.collectAsState(viewModel.viewState, impl, 0)
                val errorMessageState = FlowStates.collectAsState(viewModel.errorMessage, impl, 0)
                val currentViewState = viewState.value as InlineSignupViewState
                impl.f0(-233531408)
                // StateChangeEffect captures onStateChanged, so it is rebuilt when that slot holds
                // 4 (0x380 == 256) or when the collected state holder reports a change. The effect
                // is keyed on the current InlineSignupViewState value.
                val callbackChanged = ((dirty and 0x380) == 256) or impl.g(viewState)
                var stateEffectValue = impl.T()
                val empty = Slots.EMPTY
                if (callbackChanged || stateEffectValue === empty) {
                    stateEffectValue = StateChangeEffect(viewState, null, onStateChanged)
                    impl.q0(stateEffectValue)
                }
                val stateEffect = stateEffectValue as Function2<*, *, *>
                impl.r(false)
                RuntimeHelpers.launchedEffect(impl, currentViewState, stateEffect)
                val focusManager = impl.k(m0_2.i)
                val keyboardController = impl.k(m0_2.p)
                val stage = (viewState.value as InlineSignupViewState).signUpState
                impl.f0(-233524718)
                // FocusClearEffect is keyed on the signup stage rather than the whole view state.
                // It is rebuilt when the state holder, the focus manager or the keyboard
                // controller reports a change.
                val focusChanged = impl.g(viewState) or impl.i(focusManager) or impl.g(keyboardController)
                var focusEffectValue = impl.T()
                if (focusChanged || focusEffectValue === empty) {
                    focusEffectValue = FocusClearEffect(focusManager, keyboardController, viewState, null)
                    impl.q0(focusEffectValue)
                }
                val clearFocusEffect = focusEffectValue as Function2<*, *, *>
                impl.r(false)
                RuntimeHelpers.launchedEffect(impl, stage, clearFocusEffect)
                val currentStage = (viewState.value as InlineSignupViewState).signUpState
                // The phone field comes first only when the first configured field is Phone, and
                // an empty field list gives false. requiresNameCollection comes from the
                // configuration's required fields, not from viewState.
                val isShowingPhoneFirst = (viewState.value as InlineSignupViewState).fields.firstOrNull() == SignupField.Phone
                val requiresNameCollection = viewModel.configuration.requiredFields.contains(SignupField.Name)
                val message = errorMessageState.value as Resolvable?
                impl.f0(-233502768)
                val errorText: String? = if (message != null) Resolvers.resolve(message, impl) else null
                impl.r(false)
                val phoneNumberController = viewModel.phoneController
                val nameController = viewModel.nameController
                // Remaps the flags: enabled's slot moves from bits 4 to 6 to bits 19 to 21 (shift
                // left 15), and modifier's moves from bits 10 to 12 to bits 28 to 30 (shift left
                // 18). 0x1248 sets bit 3 within each of the first four slots.
                // LinkInlineSignupFields reads bit 3 (8) and bit 9 (0x200) to choose impl.i for
                // sectionController and phoneNumberController.
                LinkInlineSignupFields(
                    viewModel.sectionController, viewModel.emailController, phoneNumberController, nameController,
                    isShowingPhoneFirst, currentStage, enabled, requiresNameCollection, errorText, modifier, impl,
                    ((dirty shl 15) and 0x380000) or 0x1248 or ((dirty shl 18) and 0x70000000)
                )
            }
            impl.v()?.restart = InlineSignupRestarter(viewModel, enabled, onStateChanged, modifier, changed, 1)
        }

        /**
         * Formats [value] rounded half up to one decimal place.
         */
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            // Scales by 10, truncates toward zero, adds one when the dropped fraction is at least
            // 0.5, then divides back. 1.25 goes 12.5, 12, 13 and returns "1.3". Because truncation
            // moves toward zero, a negative value's fraction is never at least 0.5, so -1.25
            // becomes -12 and returns "-1.2".
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Wraps RowButtons.rowButton with an icon built from iconRes, iconUrl, imageLoader and the
         * tinting flag. Thirteen parameters need two flag words: changed covers the first ten in
         * three-bit slots, and changed1 covers modifier, trailingContent and style. The skip
         * branch needs both words to pass their all-unchanged tests, 0x12492493 == 306783378 and
         * 0x93 == 146.
         */
        @JvmStatic
        fun PaymentMethodRowButton(
            isEnabled: Boolean,
            isSelected: Boolean,
            iconRes: Int,
            iconUrl: String?,
            imageLoader: Any,
            title: String,
            subtitle: String?,
            promoText: String?,
            iconRequiresTinting: Boolean,
            onClick: Function0<*>,
            modifier: t_2,
            trailingContent: Function3<*, *, *, *>?,
            style: RowButtonStyle?,
            composer: ComposerApi,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(55108718)
            var dirty = if ((changed and 6) == 0) (if (impl.h(isEnabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(isSelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.e(iconRes)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.g(iconUrl)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // imageLoader's type is Any, and bit 15 (0x8000) chooses impl.i over impl.g for
                // it. style uses bit 9 (0x200) of changed1 in the same way.
                dirty = dirty or (if (if ((0x8000 and changed) == 0) impl.g(imageLoader) else impl.i(imageLoader)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.g(title)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.g(subtitle)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.g(promoText)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.h(iconRequiresTinting)) 67108864 else 33554432)
            }
            val dirty2 = if ((changed and 0x30000000) == 0) dirty or (if (impl.i(onClick)) 536870912 else 268435456) else dirty
            var dirty3 = if ((changed1 and 6) == 0) changed1 or (if (impl.g(modifier)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty3 = dirty3 or (if (impl.i(trailingContent)) 32 else 16)
            }
            val dirty4 = if ((changed1 and 0x180) == 0) {
                dirty3 or (if (if ((changed1 and 0x200) == 0) impl.g(style) else impl.i(style)) 256 else 128)
            } else {
                dirty3
            }
            if ((dirty2 and 0x12492493) == 306783378 && (dirty4 and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                impl.b0()
                if ((changed and 1) != 0 && !impl.F()) {
                    impl.Z()
                }
                impl.s()
                // rowButton's third and fourth arguments are constant false. Relative to this
                // function's flags, the enabled, selected, title, subtitle and promoText slots
                // keep their bits, while onClick moves down one slot (shift right 3). 0x6c00 marks
                // the fourth slot and the icon lambda's slot as fixed. In the second word,
                // modifier stays in slot 1, style moves down to slot 2, and trailingContent moves
                // up to slot 3.
                RowButtons.rowButton(
                    isEnabled, isSelected, false, false,
                    ComposableLambdas.composableLambda(
                        1411453836, RowIconContent(iconRes, iconUrl, imageLoader, iconRequiresTinting, modifier), impl
                    ),
                    title, subtitle, promoText, onClick, null, modifier, style, trailingContent, impl,
                    (dirty2 and 0xe) or 0x6c00 or (dirty2 and 0x70) or (dirty2 and 0x70000) or (dirty2 and 0x380000) or
                            (dirty2 and 0x1c00000) or (0xe000000 and (dirty2 shr 3)),
                    (dirty4 and 0xe) or ((dirty4 shr 3) and 0x70) or ((dirty4 shl 3) and 0x380), 516
                )
            }
            impl.v()?.restart = PaymentRowRestarter(
                isEnabled, isSelected, iconRes, iconUrl, imageLoader, title, subtitle, promoText, iconRequiresTinting,
                onClick, modifier, trailingContent, style, changed, changed1
            )
        }

        /**
         * Returns a new matrix with rows and columns swapped; a 2 by 3 input becomes 3 by 2. The
         * width is taken from row 0, so every row must be at least that wide. An empty outer array
         * fails at matrix[0].
         */
        @JvmStatic
        fun transpose(matrix: Array<ShortArray>): Array<ShortArray> {
            val transposed = Array(matrix[0].size) { ShortArray(matrix.size) }
            for (row in matrix.indices) {
                for (column in matrix[0].indices) {
                    transposed[column][row] = matrix[row][column]
                }
            }
            return transposed
        }

        /**
         * Turns a DisplayablePaymentMethod into the arguments of PaymentMethodRowButton: the
         * themed icon resource, an icon URL chosen by surface luminance, the resolved title and
         * subtitle, a test tag carrying the method's code, and a click lambda. The modifier and
         * trailingContent slots (bits 13 to 18) are filled with 0x36000 without comparison. style
         * (bits 19 to 21, with bit 21 choosing impl.i) and the first four parameters are compared.
         */
        @JvmStatic
        fun NewPaymentMethodRowButton(
            isEnabled: Boolean,
            isSelected: Boolean,
            displayablePaymentMethod: DisplayablePaymentMethod,
            imageLoader: Any,
            modifier: t_2,
            trailingContent: Function3<*, *, *, *>?,
            style: RowButtonStyle?,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(805862142)
            var dirty = if ((changed and 6) == 0) (if (impl.h(isEnabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(isSelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(displayablePaymentMethod)) 256 else 128)
            }
            var dirty2 = (if ((changed and 0xc00) == 0) {
                dirty or (if (if ((changed and 0x1000) == 0) impl.g(imageLoader) else impl.i(imageLoader)) 2048 else 1024)
            } else {
                dirty
            }) or 0x36000
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (if ((0x200000 and changed) == 0) impl.g(style) else impl.i(style)) 1048576 else 524288)
            }
            val rowModifier: t_2
            val trailing: Function3<*, *, *, *>?
            if ((0x92493 and dirty2) == 599186 && impl.I()) {
                impl.Z()
                rowModifier = modifier
                trailing = trailingContent
            } else {
                impl.b0()
                if ((changed and 1) != 0 && !impl.F()) {
                    impl.Z()
                    rowModifier = modifier
                    trailing = trailingContent
                } else {
                    rowModifier = t_2.p0
                    trailing = null
                }
                impl.s()
                impl.f0(-1609013721)
                val lightThemeIconRes = displayablePaymentMethod.lightThemeIconRes
                val darkThemeIconRes = displayablePaymentMethod.darkThemeIconRes
                val iconRes = Resolvers.iconResource(displayablePaymentMethod.iconResource, lightThemeIconRes, darkThemeIconRes, impl)
                impl.r(false)
                impl.f0(475424180)
                impl.f0(-201455451)
                impl.f0(-1529074886)
                // A surface luminance below 0.5 counts as dark. The dark URL is used only when the
                // surface is dark and a dark URL exists, so a dark surface without one still gets
                // the light URL.
                val isDark = ThemeAccess.colors(impl).surface.luminance() < 0.5f
                impl.r(false)
                val darkIconUrl = if (isDark) displayablePaymentMethod.darkThemeIconUrl else null
                val iconUrl = if (!isDark || darkIconUrl == null) displayablePaymentMethod.lightThemeIconUrl else darkIconUrl
                impl.r(false)
                impl.r(false)
                val title = Resolvers.resolve(displayablePaymentMethod.displayName, impl)
                impl.f0(-1560062245)
                val subtitleValue = displayablePaymentMethod.subtitle
                val subtitle: String? = if (subtitleValue != null) Resolvers.resolve(subtitleValue, impl) else null
                impl.r(false)
                // The tag is the fixed prefix followed by the method's code; the code card gives
                // TEST_TAG_NEW_PAYMENT_METHOD_ROW_BUTTON_card.
                val taggedModifier = J_2.x(rowModifier, "TEST_TAG_NEW_PAYMENT_METHOD_ROW_BUTTON_" + displayablePaymentMethod.code)
                impl.f0(-1560057012)
                val methodChanged = impl.i(displayablePaymentMethod)
                var clickValue = impl.T()
                // RowClickLambda(26, ...) captures the method, so it is rebuilt when
                // displayablePaymentMethod reports a change.
                if (methodChanged || clickValue === Slots.EMPTY) {
                    clickValue = RowClickLambda(26, displayablePaymentMethod)
                    impl.q0(clickValue)
                }
                val onClick = clickValue as Function0<*>
                impl.r(false)
                // isEnabled and isSelected slots pass through as is (0x7e). imageLoader's slot
                // moves from bits 10 to 12 to bits 13 to 15, and 0x8000 forces impl.i there. The
                // second word takes bits 16 to 21 shifted right by 12, so trailingContent and
                // style land in changed1's slots 2 and 3, and bit 21 becomes the 0x200 style
                // selector. changed1's modifier slot stays 0.
                PaymentMethodRowButton(
                    isEnabled, isSelected, iconRes, iconUrl, imageLoader, title, subtitle,
                    displayablePaymentMethod.promoText, displayablePaymentMethod.iconRequiresTinting, onClick,
                    taggedModifier, trailing, style, impl,
                    (dirty2 and 0x7e) or 0x8000 or ((dirty2 shl 3) and 0xe000), (dirty2 shr 12) and 0x3f0
                )
            }
            impl.v()?.restart = RowButtonRestarter(
                isEnabled, isSelected, displayablePaymentMethod, imageLoader, rowModifier, trailing, style, changed
            )
        }

        /**
         * The inverse of writeIntLittleEndian: the byte at offset supplies the lowest 8 bits and
         * the byte at offset + 3 the highest. Each byte is masked with 0xff so it cannot
         * sign-extend into higher bits. 78 56 34 12 reads as 0x12345678, and 00 00 00 80 reads as
         * Int.MIN_VALUE.
         */
        @JvmStatic
        fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
            val low = bytes[offset].toInt() and 0xff
            val middle = ((bytes[offset + 1].toInt() and 0xff) shl 8) or low or ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return ((bytes[offset + 3].toInt() and 0xff) shl 24) or middle
        }

        /**
         * Same layout as BankAccount, but labelled stripe_paymentsheet_iban, with a line formatted
         * from paymentDetails.last4, and tagged update_payment_method_sepa_debit_ui.
         * paymentDetails is tracked in bits 7 to 9, with bit 9 (0x200) choosing impl.i. Only the
         * name and email slots are forwarded to BillingDetailsFields, and 0x6000 fills its
         * modifier slot.
         */
        @JvmStatic
        fun SepaDebitUi(
            name: String?,
            email: String?,
            paymentDetails: SepaDebitDetails,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(2025714736)
            var dirty = if ((changed and 6) == 0) (if (impl.g(name)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(email)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(paymentDetails) else impl.i(paymentDetails)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                val bankSubtitle = Resolvers.resolve(
                    ResolvableStrings.format(
                        R.string.stripe_paymentsheet_bank_account_last_4, arrayOf<Any?>(paymentDetails.last4), emptyList<Any>()
                    ),
                    impl
                )
                BillingDetailsFields(
                    name, email, G1_2.z0(impl, R.string.stripe_paymentsheet_iban), bankSubtitle,
                    J_2.x(t_2.p0, "update_payment_method_sepa_debit_ui"), impl,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70)
                )
            }
            impl.v()?.restart = ComposableRestarter(name, email, paymentDetails, changed, 11)
        }

        /**
         * Draws the stripe_set_as_default_payment_method checkbox with a modifier from c_2.K
         * (12f), tagged update_payment_method_set_as_default_checkbox. Three slots are tracked
         * (checked, enabled, onCheckedChanged), and 0x93 == 146 is their unchanged test.
         */
        @JvmStatic
        fun SetAsDefaultCheckbox(
            checked: Boolean,
            enabled: Boolean,
            onCheckedChanged: Function1<*, *>,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(667432056)
            var dirty = if ((changed and 6) == 0) (if (impl.h(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(onCheckedChanged)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                val text = Resolvers.resolve(ResolvableStrings.of(R.string.stripe_set_as_default_payment_method), impl)
                val modifier = J_2.x(
                    androidx.compose.foundation.layout.c_2.K(t_2.p0, 0.0f, 12f, 0.0f, 0.0f, 13),
                    "update_payment_method_set_as_default_checkbox"
                )
                val shifted = dirty shl 9
                // Remaps the flags into labeledCheckbox(modifier, null, checked, text, enabled,
                // onCheckedChanged). 6 fills the modifier slot as fixed, and checked moves from
                // bits 1 to 3 to bits 7 to 9 (shift left 6). enabled and onCheckedChanged move
                // from bits 4 to 9 to bits 13 to 18 (shift left 9). The text slot is left at 0.
                CommonFunctions.labeledCheckbox(
                    modifier, null, checked, text, enabled, onCheckedChanged, impl,
                    ((dirty shl 6) and 0x380) or 6 or (0xe000 and shifted) or (shifted and 0x70000), 2
                )
            }
            impl.v()?.restart = CheckboxRestarter(checked, enabled, onCheckedChanged, changed)
        }

        /**
         * Draws a column with the title in the typography's title style, then the description text
         * built by J0_2.h with 12f, then the 24f element from l4_2.d unless hideBottomSpacer is
         * true. Bit 3 (8) of defaults stands for hideBottomSpacer, which then defaults to false.
         * The modifier slot (bits 7 to 9) is always filled with 0x180 without comparison.
         */
        @JvmStatic
        fun TitledDescription(
            titleRes: Int,
            descriptionRes: Int,
            modifier: t_2?,
            hideBottomSpacer: Boolean,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(1749789627)
            var dirty = if ((changed and 6) == 0) (if (impl.e(titleRes)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.e(descriptionRes)) 32 else 16)
            }
            var dirty2 = dirty or 0x180
            val spacerDefault = defaults and 8
            var hideSpacer = hideBottomSpacer
            if (spacerDefault != 0) {
                dirty2 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (impl.h(hideBottomSpacer)) 2048 else 1024)
            }
            val columnModifier: t_2?
            if (impl.W(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
                // This branch runs when impl.W returns true. Its first argument is bit 0 of the
                // flags, and its second is true unless all four slots pass the 0x493 == 1170
                // unchanged test.
                val companion = t_2.p0
                if (spacerDefault != 0) {
                    hideSpacer = false
                }
                val policy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, impl, 0
                )
                val compositeKeyHash = impl.R.hashCode()
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.d(impl, companion)
                val nodeFactory = NodeUpdaters.nodeFactory
                if (impl.B() == null) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(nodeFactory)
                } else {
                    impl.t0()
                }
                RuntimeHelpers.set(impl, policy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.set(impl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.Q || impl.T() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.set(impl, materialized, NodeUpdaters.setModifier)
                TextComponents.text(
                    G1_2.z0(impl, titleRes), null, 0L, null, 0, false, 0, 0, null,
                    impl.k(TypographyLocals.typography).styles.title, impl, 0, 510
                )
                TextComponents.text(
                    J0_2.h(companion, 12f, impl, descriptionRes, impl), null, 0L, null, 0, false, 0, 0, null, null, impl, 0,
                    1022
                )
                // Both outcomes open and close a group, each with its own f0 key, so the element's
                // presence changes which group is produced, not whether one is produced.
                if (!hideSpacer) {
                    impl.f0(-1312259653)
                    l4_2.d(companion, 24f, impl, false)
                } else {
                    impl.f0(-1313331695)
                    impl.r(false)
                }
                impl.r(true)
                columnModifier = companion
            } else {
                impl.Z()
                columnModifier = modifier
            }
            impl.v()?.restart = TitleRestarter(titleRes, descriptionRes, columnModifier, hideSpacer, changed, defaults)
        }

        /**
         * Runs the bank account form's side effects and draws nothing itself. After collecting
         * currentScreenState and requiredFieldsComplete, it starts ScreenEffect, ResultEffect and
         * CollectEffect under the constant key Unit. It adds a CompletionEffect keyed on the
         * completion Boolean and a StateEffect keyed on the screen state and the completion flag
         * together. Finally it registers a disposable effect built from CallbackLambda variant 1
         * with the launcher host.
         */
        @JvmStatic
        fun BankAccountFormEffects(
            viewModel: BankAccountFormViewModel,
            usBankAccountFormArgs: BankAccountFormArgs,
            onFormCompleted: Function0<*>,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(-947794794)
            var dirty = if ((changed and 6) == 0) (if (impl.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(usBankAccountFormArgs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(onFormCompleted)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.I()) {
                impl.Z()
            } else {
                val screenState = FlowStates.collectAsState(viewModel.currentScreenState, impl, 0)
                val requiredFieldsComplete = FlowStates.collectAsState(viewModel.requiredFieldsComplete, impl, 0)
                val launcherHost = Launchers.current(impl)
                val key = Unit
                impl.f0(1934804376)
                // Each effect lambda is rebuilt when an object it captures reports a change, while
                // its key, Unit, stays the same on every pass.
                val screenChanged = impl.i(viewModel) or impl.i(usBankAccountFormArgs)
                var screenValue = impl.T()
                val empty = Slots.EMPTY
                if (screenChanged || screenValue === empty) {
                    screenValue = ScreenEffect(viewModel, usBankAccountFormArgs, null)
                    impl.q0(screenValue)
                }
                val screenEffect = screenValue as Function2<*, *, *>
                impl.r(false)
                RuntimeHelpers.launchedEffect(impl, key, screenEffect)
                impl.f0(1934809732)
                val resultChanged = impl.i(viewModel) or impl.i(usBankAccountFormArgs)
                var resultValue = impl.T()
                if (resultChanged || resultValue === empty) {
                    resultValue = ResultEffect(viewModel, usBankAccountFormArgs, null)
                    impl.q0(resultValue)
                }
                val resultEffect = resultValue as Function2<*, *, *>
                impl.r(false)
                RuntimeHelpers.launchedEffect(impl, key, resultEffect)
                val complete = requiredFieldsComplete.value as Boolean
                impl.f0(1934817726)
                // CompletionEffect is rebuilt when onFormCompleted's slot holds 4 (0x380 == 256)
                // or when the completion holder reports a change. It is keyed on the Boolean read
                // just before, so a flip of the flag gives a new key.
                val completionChanged = ((dirty and 0x380) == 256) or impl.g(requiredFieldsComplete)
                var completionValue = impl.T()
                if (completionChanged || completionValue === empty) {
                    completionValue = CompletionEffect(onFormCompleted, requiredFieldsComplete, null)
                    impl.q0(completionValue)
                }
                val completionEffect = completionValue as Function2<*, *, *>
                impl.r(false)
                RuntimeHelpers.launchedEffect(impl, complete, completionEffect)
                impl.f0(1934821165)
                val collectChanged = impl.i(viewModel) or impl.i(usBankAccountFormArgs)
                var collectValue = impl.T()
                if (collectChanged || collectValue === empty) {
                    collectValue = CollectEffect(viewModel, usBankAccountFormArgs, null)
                    impl.q0(collectValue)
                }
                val collectEffect = collectValue as Function2<*, *, *>
                impl.r(false)
                RuntimeHelpers.launchedEffect(impl, key, collectEffect)
                val currentScreen = screenState.value as BankFormScreenState
                val hasRequiredFields = requiredFieldsComplete.value as Boolean
                impl.f0(1934826060)
                val stateChanged = impl.i(usBankAccountFormArgs) or impl.g(screenState) or
                        impl.g(requiredFieldsComplete) or impl.i(viewModel)
                var stateValue = impl.T()
                if (stateChanged || stateValue === empty) {
                    val effect = StateEffect(usBankAccountFormArgs, viewModel, screenState, requiredFieldsComplete, null)
                    impl.q0(effect)
                    stateValue = effect
                }
                val stateEffect = stateValue as Function2<*, *, *>
                impl.r(false)
                // launchedEffect2 takes two keys, the current screen state and the completion
                // flag, both read from the same holders that StateEffect captures.
                RuntimeHelpers.launchedEffect2(currentScreen, hasRequiredFields, stateEffect, impl)
                impl.f0(1934835064)
                // The disposable callback also captures the host from Launchers.current, so a
                // change of host rebuilds the callback while the key stays Unit.
                val disposeChanged = impl.i(viewModel) or impl.i(launcherHost) or impl.i(usBankAccountFormArgs)
                var disposeValue = impl.T()
                if (disposeChanged || disposeValue === empty) {
                    disposeValue = CallbackLambda(viewModel, launcherHost, usBankAccountFormArgs, 1)
                    impl.q0(disposeValue)
                }
                val disposeEffect = disposeValue as Function1<*, *>
                impl.r(false)
                RuntimeHelpers.disposableEffect(key, disposeEffect, impl)
            }
            impl.v()?.restart = ComposableRestarter(viewModel, usBankAccountFormArgs, onFormCompleted, changed, 3)
        }

        /**
         * Shows the save button when interactor.canUpdate is true, preceded by an element with 32f
         * spacing. Shows the remove section when canRemove is true, preceded by 16f when the save
         * button is present and 32f when it is not. canUpdate is read once, so both decisions see
         * the same value. Each child receives interactor's slot, dirty and 0xe, as its first slot.
         */
        @JvmStatic
        fun UpdatePaymentMethodButtons(interactor: UpdatePaymentMethodInteractor, composer: ComposerApi, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(1266436192)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(interactor) else impl.i(interactor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && impl.I()) {
                impl.Z()
            } else {
                impl.f0(-1749805493)
                val canUpdate = interactor.canUpdate
                if (canUpdate) {
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.h(t_2.p0, 32f))
                    SaveButton(interactor, impl, dirty and 0xe)
                }
                impl.r(false)
                if (interactor.canRemove) {
                    val spacing = if (canUpdate) 16f else 32f
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.h(t_2.p0, spacing))
                    PaymentMethodRemoveSection(interactor, impl, dirty and 0xe)
                }
            }
            impl.v()?.restart = app.payment.NavigationLambda(interactor, changed, 1)
        }

        /**
         * Builds the update screen column: the editor for the saved method's details, an optional
         * subtitle, an optional set-as-default checkbox, an optional error, and the action
         * buttons. interactor.state is collected once and read for both the checkbox value and the
         * error. interactor occupies bits 1 to 3, with bit 3 choosing impl.i, and modifier
         * occupies bits 4 to 6.
         */
        @JvmStatic
        fun UpdatePaymentMethodUi(
            interactor: UpdatePaymentMethodInteractor,
            modifier: t_2,
            composer: ComposerApi,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.h0(233170768)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(interactor) else impl.i(interactor)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty2 = if ((changed and 0x30) == 0) dirty or (if (impl.g(modifier)) 32 else 16) else dirty
            if ((dirty2 and 0x13) == 18 && impl.I()) {
                impl.Z()
            } else {
                val context: Context = impl.k(AndroidCompositionLocals_androidKt.b)
                val padding = ThemeAccess.outerPadding()
                val state = FlowStates.collectAsState(interactor.state, impl, 0)
                val savedPaymentMethod = interactor.savedPaymentMethod
                val isDefault = interactor.isDefaultPaymentMethod
                // canChangeCbc requires both isEditable(isDefault) and card brand choice. It is
                // passed to the subtitle, which additionally requires cardBrandChangeable.
                val canChangeCbc = savedPaymentMethod.isEditable(isDefault) && savedPaymentMethod.hasCardBrandChoice()
                val screenModifier = J_2.x(androidx.compose.foundation.layout.c_2.F(modifier, padding), "update_payment_method_screen")
                val policy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, impl, 0
                )
                val compositeKeyHash = impl.R.hashCode()
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.d(impl, screenModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                if (impl.B() == null) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(nodeFactory)
                } else {
                    impl.t0()
                }
                RuntimeHelpers.set(impl, policy, NodeUpdaters.setMeasurePolicy)
                RuntimeHelpers.set(impl, localMap, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.Q || impl.T() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeHelpers.set(impl, materialized, NodeUpdaters.setModifier)
                val details = savedPaymentMethod.details
                val cardEditState = interactor.cardEditState
                // A card or a Link card gets CardDetailsEditor with the current cardEditState
                // value. A Link bank account or a US bank account gets BankAccount, and SEPA debit
                // gets SepaDebitUi. SavedUnexpected draws nothing, and any other type throws the
                // exception J0_2.r returns. Each branch opens its own keyed group.
                if (details is SavedCard) {
                    impl.f0(-1141122961)
                    CardDetailsEditor.editor(cardEditState.value, impl, 0)
                    impl.r(false)
                } else if (details is SavedLink) {
                    impl.f0(-1140910053)
                    val linkDetails = details.linkPaymentDetails
                    if (linkDetails is LinkBankAccount) {
                        impl.f0(-1140804994)
                        // 54 fills the name and email slots (6 and 0x30) as fixed, because both
                        // arguments are the constant null.
                        BankAccount(null, null, linkDetails.bankName, linkDetails.last4, impl, 54)
                        impl.r(false)
                    } else {
                        if (linkDetails !is LinkCard) {
                            throw J0_2.r(1210122983, impl, false)
                        }
                        impl.f0(-1140430545)
                        CardDetailsEditor.editor(cardEditState.value, impl, 0)
                        impl.r(false)
                    }
                    impl.r(false)
                } else {
                    val paymentMethod = savedPaymentMethod.paymentMethod
                    if (details is SavedSepaDebit) {
                        impl.f0(1210146519)
                        val billingDetails = paymentMethod.billingDetails
                        // 512 is bit 9, which makes SepaDebitUi compare paymentDetails with
                        // impl.i. Name and email come from the payment method's billing details
                        // and are null when those details are missing.
                        SepaDebitUi(billingDetails?.name, billingDetails?.email, details.sepaDetails, impl, 512)
                        impl.r(false)
                    } else if (details is SavedUsBankAccount) {
                        impl.f0(1210157413)
                        val billingDetails = paymentMethod.billingDetails
                        val name = billingDetails?.name
                        val email = billingDetails?.email
                        val bankAccount = details.bankAccount
                        BankAccount(name, email, bankAccount.bankName, bankAccount.last4, impl, 0)
                        impl.r(false)
                    } else {
                        if (details != SavedUnexpected) {
                            throw J0_2.r(1210112924, impl, false)
                        }
                        impl.f0(-1139430361)
                        impl.r(false)
                    }
                }
                // The subtitle shows unless it is hidden or the method is both editable and the
                // default. An editable default hides it, while a non-editable default or an
                // editable non-default shows it.
                val showSubtitle = !interactor.subtitleHidden && (!savedPaymentMethod.isEditable(isDefault) || !isDefault)
                impl.f0(1210177089)
                if (showSubtitle) {
                    UpdatePaymentMethodSubtitle(interactor, canChangeCbc, context, impl, dirty2 and 0xe)
                }
                impl.r(false)
                impl.f0(1210182128)
                if (interactor.showSetAsDefault) {
                    val checked = (state.value as UpdateState).setAsDefaultChecked
                    impl.f0(1210190164)
                    // The checked-change lambda captures interactor, so it is rebuilt when
                    // interactor's slot holds 4 or, with bit 3 set, when impl.i reports a change.
                    val interactorChanged = (dirty2 and 0xe) == 4 || ((dirty2 and 8) != 0 && impl.i(interactor))
                    var checkedValue = impl.T()
                    if (interactorChanged || checkedValue === Slots.EMPTY) {
                        checkedValue = CheckboxLambda(interactor, 3)
                        impl.q0(checkedValue)
                    }
                    val onCheckedChanged = checkedValue as Function1<*, *>
                    impl.r(false)
                    SetAsDefaultCheckbox(checked, interactor.setAsDefaultEnabled, onCheckedChanged, impl, 0)
                }
                impl.r(false)
                val error = (state.value as UpdateState).error
                impl.f0(1210198698)
                if (error != null) {
                    ErrorMessages.errorText(
                        error.resolve(context),
                        J_2.x(
                            androidx.compose.foundation.layout.c_2.K(t_2.p0, 0.0f, 12f, 0.0f, 0.0f, 13),
                            "update_payment_method_error_message"
                        ), impl, 48
                    )
                }
                impl.r(false)
                // dirty2 and 0xe passes interactor's slot, including bit 3, on to the buttons
                // section.
                UpdatePaymentMethodButtons(interactor, impl, dirty2 and 0xe)
                impl.r(true)
            }
            impl.v()?.restart = ScreenRestarter(interactor, modifier, changed, 14)
        }

        /**
         * Draws the save button: it shows loading while the status is Updating, takes enabled from
         * saveEnabled, is tagged update_payment_method_save_button, and gets the state description
         * isLoading=true or isLoading=false. SaveLambda(interactor, 1) is rebuilt when
         * interactor's slot holds 4 or, with bit 3 set, when impl.i reports a change.
         */
        @JvmStatic
        fun SaveButton(interactor: UpdatePaymentMethodInteractor, composer: ComposerApi, changed: Int) {
            val impl = composer as ComposerImpl
            impl.h0(1663653971)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.g(interactor) else impl.i(interactor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && impl.I()) {
                impl.Z()
            } else {
                val state = FlowStates.collectAsState(interactor.state, impl, 0)
                val isLoading = (state.value as UpdateState).status == UpdateStatus.Updating
                val label = G1_2.z0(impl, R.string.stripe_paymentsheet_save)
                val enabled = (state.value as UpdateState).saveEnabled
                val tagged = J_2.x(t_2.p0, "update_payment_method_save_button")
                val stateDescription = "isLoading=$isLoading"
                val buttonModifier = SemanticsModifiers.semantics(tagged, false, StateDescriptionLambda(stateDescription, 2))
                impl.f0(-800830923)
                val interactorChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.i(interactor))
                var clickValue = impl.T()
                if (interactorChanged || clickValue === Slots.EMPTY) {
                    clickValue = SaveLambda(interactor, 1)
                    impl.q0(clickValue)
                }
                val onClick = clickValue as Function0<*>
                impl.r(false)
                com.google.android.gms.internal.measurement.A1_2.b(label, enabled, onClick, buttonModifier, isLoading, false, impl, 0, 32)
            }
            impl.v()?.restart = app.payment.NavigationLambda(interactor, changed, 0)
        }

        /**
         * Reads an int marker first. A nonzero marker means a value follows, and creator builds it
         * from this parcel at the current position. Zero means null, and nothing more is read. The
         * writer must have written the matching int before the object, or every later read is
         * misaligned.
         */
        @JvmStatic
        fun Parcel.readParcelable(creator: Parcelable.Creator<*>): Any? =
            if (readInt() != 0) {
                creator.createFromParcel(this)
            } else {
                null
            }

        /**
         * Waits for a pointer event in which every change is a new, unconsumed press and returns its first change.
         */
        @JvmStatic
        @JvmName("awaitMainReady")
        suspend fun awaitFirstDownChange(scope: EventAwaiter): Any? {
            while (true) {
                val event = scope.awaitEvent(EventPass.Main) as InputEvent
                // Events whose typeFlags share no bit with 0x42 are skipped without inspecting
                // their changes.
                if ((event.typeFlags and 0x42) != 0) {
                    val changes = event.changes
                    val count = (changes as Collection<*>).size
                    var allNewPresses = true
                    for (index in 0 until count) {
                        val change = (changes as List<*>)[index] as InputChange
                        // A change disqualifies its event if it is consumed, was already pressed
                        // before, or is not pressed now. One such change rejects the whole event,
                        // and the loop waits for the next one.
                        if (change.isConsumed() || change.previousPressed || !change.pressed) {
                            allNewPresses = false
                            break
                        }
                    }
                    if (allNewPresses) {
                        return (changes as List<*>)[0]
                    }
                }
            }
        }

        /**
         * Runs [block] up to [times] times, trying again only when it is cancelled.
         */
        @JvmStatic
        suspend fun retryOnCancellation(times: Int, block: suspend () -> Any?) {
            var attempt = 0
            // A normal return ends the loop at once. Only CancellationException uses up an
            // attempt, and any other exception leaves immediately. With times 3, two cancellations
            // followed by a success run the block three times, while three cancellations end the
            // loop without rethrowing. A times value of 0 or less never runs the block. The caught
            // class is also the one kotlinx.coroutines uses for cancellation, so the caller's own
            // cancellation is caught here as well.
            while (attempt < times) {
                try {
                    block()
                    return
                } catch (e: CancellationException) {
                    attempt++
                }
            }
        }

        /**
         * A screen's header in the compiled form its callers use: the title above the subtitle, both
         * string resources. Bit 2 of [defaults] gives [modifier] its default; [flag] is left at its
         * default (false) by every caller and changes nothing here.
         */
        @JvmStatic
        fun ScreenHeader(titleRes: Int, subtitleRes: Int, modifier: androidx.compose.ui.Modifier?, flag: Boolean, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
            screenHeader(titleRes, subtitleRes, if (defaults and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
    }
}
