/*
 * Routes many unrelated callbacks through one Function1, where the integer lambdaType picks a body
 * inside invoke and the three untyped fields features, context and extra carry what that body
 * needs. Callers build an instance with one of four constructors, and these place their arguments
 * into the fields in different orders. Each branch casts the fields back to the types it expects,
 * so a wrong argument shows up as a ClassCastException only when invoke runs. Branches 17, 27 and
 * 28 hand off to private helpers. Branch 18 builds a type-15 instance of this same class and feeds
 * every span through it.
 */
package app.compose.lambdas

import X.Q0

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.M0_2
import androidx.compose.foundation.gestures.B2_2
import androidx.compose.foundation.gestures.D1_2
import androidx.compose.foundation.text.B0_2
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.graphics.Color

import coil.request.NullRequestDataException

import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract

import events.ScreenEvent
import app.flow4.FieldState
import graphs.MyAccountGraph
import graphs.ReturnsDestination
import lists.ContentTypeProvider
import models.ListContent
import navigation.Screen
import rows.ItemContent
import screens.MarketPlaceAction
import screens.MarketPlaceClick
import screens.MarketPlaceDestination
import screens.MarketPlaceSelection
import screens.ScreenEventJob
import screens.ScreenViewModel
import screens.WebViewNavAction
import webview.WebViewState

import java.util.concurrent.CancellationException

/**
 * One function object for many small callbacks; [lambdaType] selects which body [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda : Function1<Any?, Any?> {

    /**
     * Selects the invoke branch. The constructor taking typed scroll arguments always sets it to
     * 11, the others copy their type argument unchanged, and a value that no branch matches
     * reaches the final else.
     */
    @JvmField
    val lambdaType: Int

    /**
     * Its meaning depends on lambdaType. Like features and context, it is cast back inside invoke,
     * so what is stored here must match the type the chosen branch reads.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val features: Any?

    @JvmField
    val context: Any?

    constructor(type: Int, extra: Any?, features: Any?, context: Any?, flag: Boolean) {
        // Keeps the parameter order, so extra, features and context land in the fields of the same
        // name.
        this.lambdaType = type
        this.extra = extra
        this.features = features
        this.context = context
    }

    /**
     * Builds the scroll-consumption callback read by branch 11: the scrollable goes to features,
     * the job to context and the scroll scope to extra, which is where that branch looks for them.
     */
    constructor(
        scrollable: androidx.compose.foundation.gestures.H_2,
        scrollLogic: B2_2,
        job: Dd.f0_2,
        scrollScope: D1_2
    ) {
        // Fixed to 11, so instances built this way always run the scroll branch.
        this.lambdaType = 11
        this.features = scrollable
        this.context = job
        this.extra = scrollScope
    }

    /**
     * Puts the second argument in extra and the third in context. The other four-argument
     * constructor below puts its second argument in context and its third in extra. Kotlin
     * overload resolution picks this one only when the second argument is statically a Dd.y_2, so
     * swapping types at a call site silently swaps fields.
     */
    constructor(owner: Any?, scope: Dd.y_2, label: Any?, type: Int) {
        this.lambdaType = type
        this.features = owner
        this.extra = scope
        this.context = label
    }

    /**
     * Maps first to features, second to context and third to extra. Branch 18 relies on this when
     * it calls DispatchLambda(pinned, range, mergedStyle, 15), which branch 15 then reads as
     * features, context and extra.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.lambdaType = type
        this.features = first
        this.context = second
        this.extra = third
    }

    // Applies a hardware-keyboard command to the text field's prepared selection.
    private fun handleKeyCommand(arg: Any?): Any? {
        // The argument is the selection object to change, features holds the command, extra a flag
        // holder and context the key-input object. The command's ordinal is translated through the
        // mapping array into the branch numbers below, and a mapped value not listed throws
        // NoWhenBranchMatchedException.
        val selection = arg as androidx.compose.foundation.text.selection.V_2
        val command = features as androidx.compose.foundation.text.U_2
        // Indexing by ordinal ties this array to the declaration order of the command type, so
        // reordering that type changes which branch runs.
        val branch = androidx.compose.foundation.text.u0_2.`$EnumSwitchMapping$0`[command.ordinal]
        val handled = extra as kotlin.jvm.internal.t_2
        // Only branches 46 and 47 assign this. It holds the M0.y_2 value handed to keyInput.k
        // after an entry moves between manager.b and manager.c.
        var undoValue: M0.y_2? = null
        val keyInput = context as androidx.compose.foundation.text.v0_2
        when (branch) {
            // Branches 1 to 3 act on keyInput.b alone and do not touch selection.
            1 -> keyInput.b.d(false)
            2 -> keyInput.b.o()
            3 -> keyInput.b.f()
            4 -> {
                // Branches that move within the text clear selection.e.a first. The length check
                // on selection.g.b means an empty text leaves the offsets untouched.
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    // When H0.P_2.d(selection.f) holds, selection.i() does the work. Otherwise
                    // selection.f() picks the offset: true takes H0.P_2.g, false takes H0.P_2.f,
                    // and that single offset is passed as both bounds to selection.q.
                    if (H0.P_2.d(selection.f)) {
                        selection.i()
                    } else if (selection.f()) {
                        val start = H0.P_2.g(selection.f)
                        selection.q(start, start)
                    } else {
                        val end = H0.P_2.f(selection.f)
                        selection.q(end, end)
                    }
                }
            }
            5 -> {
                // Mirror of branch 4: selection.m() replaces selection.i(), and the f()-true and
                // f()-false cases swap H0.P_2.f and H0.P_2.g.
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (H0.P_2.d(selection.f)) {
                        selection.m()
                    } else if (selection.f()) {
                        val end = H0.P_2.f(selection.f)
                        selection.q(end, end)
                    } else {
                        val start = H0.P_2.g(selection.f)
                        selection.q(start, start)
                    }
                }
            }
            6 -> {
                // selection.f() decides whether e() or d() supplies the offset. A null result
                // leaves the selection unchanged, and the Number is narrowed with toInt before it
                // is used for both bounds of q.
                val preparedState = selection.e
                preparedState.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.e()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.d()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
            }
            7 -> {
                // Same structure as branch 6 with e() and d() swapped, so for the same f() value
                // the two branches take their offsets from opposite methods.
                val preparedState = selection.e
                preparedState.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.d()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.e()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
            }
            // Branches 8, 9, 14 and 15 call one selection method each, with no empty-text guard
            // and no clearing of selection.e.a.
            8 -> selection.l()
            9 -> selection.j()
            10 -> {
                if (selection.g.b.length > 0) {
                    // Branches 10 and 11 pass selection.c with -1 or 1 to selection.g and do
                    // nothing when c is null. Branches 12 and 13 do the same with selection.i and
                    // selection.h.
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, -1)
                        selection.q(offset, offset)
                    }
                }
            }
            11 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, 1)
                        selection.q(offset, offset)
                    }
                }
            }
            12 -> {
                if (selection.g.b.length > 0) {
                    val layoutResult = selection.i
                    if (layoutResult != null) {
                        val offset = selection.h(layoutResult, -1)
                        selection.q(offset, offset)
                    }
                }
            }
            13 -> {
                if (selection.g.b.length > 0) {
                    val layoutResult = selection.i
                    if (layoutResult != null) {
                        val offset = selection.h(layoutResult, 1)
                        selection.q(offset, offset)
                    }
                }
            }
            14 -> selection.o()
            15 -> selection.n()
            16 -> {
                // Branches 16 and 17 choose between o() and n() by selection.f(), in opposite
                // orders, behind the same empty-text guard.
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.o()
                    } else {
                        selection.n()
                    }
                }
            }
            17 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.n()
                    } else {
                        selection.o()
                    }
                }
            }
            18 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    // Passing 0 for both bounds puts the offset at the start. For the text "abc",
                    // branch 19 passes (3, 3) instead.
                    selection.q(0, 0)
                }
            }
            19 -> {
                selection.e.a = null
                val text = selection.g
                if (text.b.length > 0) {
                    val length = text.b.length
                    selection.q(length, length)
                }
            }
            20 -> {
                // Branches 20 to 25 differ only in the M0_2 argument. selection.a may return null,
                // and then nothing is sent to keyInput.a.
                val list = selection.a(M0_2(24))
                if (list != null) {
                    keyInput.a(list)
                }
            }
            21 -> {
                val list = selection.a(M0_2(25))
                if (list != null) {
                    keyInput.a(list)
                }
            }
            22 -> {
                val list = selection.a(M0_2(26))
                if (list != null) {
                    keyInput.a(list)
                }
            }
            23 -> {
                val list = selection.a(M0_2(27))
                if (list != null) {
                    keyInput.a(list)
                }
            }
            24 -> {
                val list = selection.a(M0_2(28))
                if (list != null) {
                    keyInput.a(list)
                }
            }
            25 -> {
                val list = selection.a(M0_2(29))
                if (list != null) {
                    keyInput.a(list)
                }
            }
            26 -> {
                // When keyInput.e is false, a one-character "\n" edit wrapped by Ke.d_2.g0 goes to
                // keyInput.a. Otherwise handled.a takes the boolean from
                // keyboardActionRunner.b.q_2.d(keyInput.l).
                if (!keyInput.e) {
                    keyInput.a(Ke.d_2.g0(M0.a_2("\n", 1)))
                } else {
                    val keyboardActionRunner = keyInput.a.w
                    handled.a = keyboardActionRunner.b.q_2.d(keyInput.l)
                }
            }
            27 -> {
                // Same split as branch 26 with "\t", but when keyInput.e is true it sets handled.a
                // to false instead of consulting the action runner.
                if (!keyInput.e) {
                    keyInput.a(Ke.d_2.g0(M0.a_2("\t", 1)))
                } else {
                    handled.a = false
                }
            }
            28 -> {
                selection.e.a = null
                val text = selection.g
                if (text.b.length > 0) {
                    // Passes 0 and the full length, so for "hello" the range (0, 5) covers the
                    // whole text.
                    selection.q(0, text.b.length)
                }
            }
            29 -> {
                // Branches 29 to 44 end with selection.p(), which runs even when the empty-text or
                // null-layout guards skip the move. Branches 29 and 30 call i() and m() without
                // the checks of branches 4 and 5. Each of 31 to 44 repeats one of branches 6 to 19
                // first: 35 repeats 14 and 39 repeats 10.
                selection.i()
                selection.p()
            }
            30 -> {
                selection.m()
                selection.p()
            }
            31 -> {
                val preparedState = selection.e
                preparedState.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.e()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.d()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
                selection.p()
            }
            32 -> {
                val preparedState = selection.e
                preparedState.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.d()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        preparedState.a = null
                        if (selection.g.b.length > 0) {
                            val number = selection.e()
                            if (number != null) {
                                val offset = number.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
                selection.p()
            }
            33 -> {
                selection.l()
                selection.p()
            }
            34 -> {
                selection.j()
                selection.p()
            }
            35 -> {
                selection.o()
                selection.p()
            }
            36 -> {
                selection.n()
                selection.p()
            }
            37 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.o()
                    } else {
                        selection.n()
                    }
                }
                selection.p()
            }
            38 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.n()
                    } else {
                        selection.o()
                    }
                }
                selection.p()
            }
            39 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            40 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, 1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            41 -> {
                if (selection.g.b.length > 0) {
                    val layoutResult = selection.i
                    if (layoutResult != null) {
                        val offset = selection.h(layoutResult, -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            42 -> {
                if (selection.g.b.length > 0) {
                    val layoutResult = selection.i
                    if (layoutResult != null) {
                        val offset = selection.h(layoutResult, 1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            43 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    selection.q(0, 0)
                }
                selection.p()
            }
            44 -> {
                selection.e.a = null
                val text = selection.g
                if (text.b.length > 0) {
                    val length = text.b.length
                    selection.q(length, length)
                }
                selection.p()
            }
            45 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    // Takes the low 32 bits of the packed selection.f as the offset. For f = (3L
                    // shl 32) or 7, the offset is 7, and it is used for both bounds.
                    val end = (selection.f and 0xffffffffL).toInt()
                    selection.q(end, end)
                }
            }
            46 -> {
                // Branch 46 first records a snapshot built from selection.h, g and f through
                // undoManager.a, then steps back one entry on the same manager.
                val undoManager = keyInput.h
                if (undoManager != null) {
                    undoManager.a(M0.y_2.a(selection.h, selection.g, selection.f, 4))
                }
                val manager = keyInput.h
                if (manager != null) {
                    // manager.b heads a chain of N4.j_2 nodes, where b links to the next node and
                    // c carries an M0.y_2. The head is popped only when a next node exists, so a
                    // single remaining node is never removed here.
                    val current = manager.b
                    if (current != null) {
                        val previous = current.b as N4.j_2?
                        if (previous != null) {
                            manager.b = previous
                            // d drops by the popped value's text length, and the popped value is
                            // pushed onto manager.c so that branch 47 can move it back. Popping a
                            // value with 4 characters of text from d = 10 leaves 6.
                            manager.d -= (current.c as M0.y_2).a.b.length
                            val redoValue = current.c as M0.y_2
                            manager.c = N4.j_2(8, manager.c, redoValue)
                            undoValue = previous.c as M0.y_2
                        }
                    }
                    if (undoValue != null) {
                        // keyInput.k receives the new head's value only when a pop happened;
                        // otherwise it is not called.
                        keyInput.k.invoke(undoValue)
                    }
                }
            }
            47 -> {
                val manager = keyInput.h
                if (manager != null) {
                    // Reverse of branch 46: it takes the head of manager.c, pushes its value onto
                    // manager.b and adds its text length to d, so a 4-character value raises d
                    // from 6 to 10. A null manager.c leaves everything unchanged.
                    val next = manager.c
                    if (next != null) {
                        manager.c = next.b as N4.j_2?
                        val redoValue = next.c as M0.y_2
                        manager.b = N4.j_2(8, manager.b, redoValue)
                        manager.d = redoValue.a.b.length + manager.d
                        undoValue = next.c as M0.y_2
                    }
                    if (undoValue != null) {
                        keyInput.k.invoke(undoValue)
                    }
                }
            }
            // Branches 48 and 49 change nothing and still return Unit.
            48, 49 -> {
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Always returns Unit. Effects reach the caller only through selection, keyInput and the
        // handled flag.
        return Unit
    }

    /**
     * Registers extra under the key held in context; the argument is ignored. If holder.b.b
     * reports the key, it throws IllegalArgumentException with the key in the message. Otherwise
     * the key is removed from holder.a, stored with the registry through holder.b.m, and a g_2
     * over holder, key and registry is returned.
     */
    private fun putUniqueKey(arg: Any?): Any? {
        val holder = features as g0.c_2
        val key = context
        if (holder.b.b(key)) {
            throw IllegalArgumentException("Key " + key + " was used multiple times ")
        }
        holder.a.remove(key)
        val registry = extra as g0.h_2
        holder.b.m(key, registry)
        return androidx.compose.animation.g_2(holder, key, registry, 2)
    }

    /**
     * Adds two blocks to the lazy scope through lazyScope.s: first one entry per content.items,
     * then one per content.sections, so items always come before sections. Each block gets its
     * count, a ContentTypeProvider over its list (selector 1 for items, 2 for sections) and a
     * wrapped content lambda. features is the item callback and context the section callback, and
     * an empty list still makes a call with count 0.
     */
    private fun buildLazyList(arg: Any?): Any? {
        val scope = arg as androidx.compose.foundation.lazy.s_2
        val content = extra as ListContent
        val items = content.items
        val itemCount = items.size
        val itemTypes = ContentTypeProvider(items, 1)
        val itemContent = ItemContent(0, items, features as Function1<Any?, Any?>)
        val itemLambda = f0.c_2(802480018, itemContent, true)
        val lazyScope = scope as androidx.compose.foundation.lazy.i_2
        lazyScope.s(itemCount, null, itemTypes, itemLambda)
        val sections = content.sections
        val sectionCount = sections.size
        val sectionTypes = ContentTypeProvider(sections, 2)
        val sectionContent = SectionContent(sections, content, context as Function1<Any?, Any?>, 1)
        lazyScope.s(sectionCount, null, sectionTypes, f0.c_2(802480018, sectionContent, true))
        return Unit
    }

    /**
     * Runs the body chosen by lambdaType. Branches 1, 3, 4, 5, 15, 24 and 27 and the final else
     * return a computed value; every other branch returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (lambdaType) {
            0 -> {
                // Calls features with the option first, then hands Dd.B_2.B the scope from extra
                // and a CallbackJob wrapping context. The immediate callback therefore runs before
                // the job is created.
                val option = input as Option
                (features as Function1<Any?, Any?>).invoke(option)
                val callback = context as Function1<Any?, Any?>
                Dd.B_2.B(extra as Dd.y_2, null, null, CallbackJob(callback, null), 3)
                return Unit
            }
            1 -> {
                // args.a picks one of two launchers. Each passes a key string, a
                // CollectBankAccountContract and a callback bound to host to
                // activityResultRegistry.d, and the two paths use different key strings.
                val activity = context as g.j_2
                val host = features as Cb.T
                val args = host.a
                val instantDebits = args.a
                val publishableKey = args.m
                val launcher: gb.e_2
                // The true path passes args.n as configuration. The false path builds its
                // configuration with pb.a_2.a(null), and the two launcher builders take
                // publishableKey and configuration in swapped positions.
                if (instantDebits) {
                    val callback = Aa.i_2(
                        1, host, Cb.T::class.java, "handleInstantDebitsResult",
                        "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V",
                        0, 16
                    )
                    val registration = activity.activityResultRegistry
                        .d(
                            "CollectBankAccountForInstantDebitsLauncher",
                            CollectBankAccountContract(),
                            H4.n0_2(3, callback)
                        )
                    val configuration = args.n
                    launcher = Ue.h_2(registration, configuration, publishableKey, 26)
                } else {
                    val callback = Aa.i_2(
                        1, host, Cb.T::class.java, "handleCollectBankAccountResult",
                        "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                        0, 17
                    )
                    val registration = activity.activityResultRegistry
                        .d("CollectBankAccountLauncher", CollectBankAccountContract(), Y9.k(1, callback))
                    val configuration = pb.a_2.a(null)
                    launcher = Ue.d_2(registration, publishableKey, configuration, 26)
                }
                // host.D is set on both paths before Cb.s_2 is built from extra and host.
                host.D = launcher
                return Cb.s_2(0, extra as Cb.w_2, host)
            }
            2 -> {
                // Walks the item list from features by index and adds one menu entry per supported
                // item. J.d_2 items get a leading icon only when item.c is non-zero. J.h_2 items
                // need a non-null Context in context and are skipped otherwise. J.f_2 items append
                // C.b_2.a directly, and items of any other type add nothing.
                val menuScope = input as C.f_2
                val items = (features as J.c_2).a
                val count = (items as Collection<*>).size
                for (index in 0 until count) {
                    val item = (items as List<*>)[index] as J.b_2
                    if (item is J.d_2) {
                        val label = Aa.e_2(2, item)
                        val leadingIcon = if (item.c == 0) {
                            null
                        } else {
                            f0.c_2(-1930700965, Ba.l_2(5, item), true)
                        }
                        C.f_2.b(menuScope, label, leadingIcon, Ab.d_2(9, item, extra as J.g_2), 6)
                    } else if (item is J.h_2) {
                        val androidContext = context as Context?
                        if (androidContext != null) {
                            // A negative position makes the entry stand for the classification
                            // itself, labelled and iconed from it. Position 0 or more picks
                            // classification.actions[position]. Position 0 always shows an icon,
                            // while position 2 shows one only if action.shouldShowIcon() returns
                            // true.
                            val position = item.c
                            val classification = item.b
                            if (position < 0) {
                                val label = Aa.e_2(3, classification)
                                val icon = classification.icon
                                val leadingIcon = if (icon != null) {
                                    f0.c_2(-1123224187, Ba.l_2(6, icon), true)
                                } else {
                                    null
                                }
                                C.f_2.b(menuScope, label, leadingIcon, Ab.d_2(10, androidContext, classification), 6)
                            } else {
                                val action = classification.actions[position]
                                val isFirst = position == 0
                                val label = Aa.e_2(4, action)
                                val leadingIcon = if (!isFirst && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    f0.c_2(-1261173016, Ba.l_2(7, action), true)
                                }
                                C.f_2.b(menuScope, label, leadingIcon, A4.a_2(19, action), 6)
                            }
                        }
                    } else if (item is J.f_2) {
                        menuScope.a.add(C.b_2.a)
                    }
                }
                return Unit
            }
            3 -> {
                // Forwards the text with features, context and extra to ug.h_2.s and returns that
                // result unchanged.
                val text = input as String
                return ug.h_2.s(features as Ob.c_2, context as Ga.n_2, text, extra as Nb.a_2)
            }
            4 -> {
                // Builds an observer from context and the state in extra, adds it through
                // owner.lifecycle.a, and returns a Cb.s_2 that holds both the owner and that
                // observer.
                val state = extra as X.c0_2
                val lifecycleObserver = context as androidx.lifecycle.z_2
                val observer = X1.d_2(0, lifecycleObserver, state)
                val owner = features as androidx.lifecycle.L_2
                owner.lifecycle.a(observer)
                return Cb.s_2(2, owner, observer)
            }
            5 -> {
                // Creates two Xa.u_2 objects from the factory in extra with selectors 0 and 1. It
                // reads enabled and the origin set from the two Pc.i_2 providers through get(),
                // then passes all of them, with context as a nullable Int, to qb.B_2.
                val hostActivityLauncher = input as g.d_2
                val factory = extra as bd.a_2
                val first = Xa.u_2(factory, 0)
                val second = Xa.u_2(factory, 1)
                val providers = (features as qb.C_2).a
                val enabled = (providers.a as Pc.i_2).get() as Boolean
                val origins = (providers.b as Pc.i_2).get() as Set<String>
                return qb.B_2(first, second, hostActivityLauncher, context as Int?, enabled, origins)
            }
            6 -> {
                // Registers routes on the builder in this order: Store, ProductList,
                // ProductDetail, a nested Returns graph, the MyAccountMarketPlace graph and
                // MyEyeCare. The MarketPlaceDestination selector ties each route to its content (0
                // Store, 2 ProductList, 3 ProductDetail, 1 MyEyeCare), so changing a selector
                // moves content between routes.
                val builder = input as j3.v_2
                val activity = context as MarketPlaceActivity
                val state = extra as X.c0_2
                dd.w_2.n(
                    builder, Screen.Store.route, null, null, null, null, null,
                    f0.c_2(771435889, MarketPlaceDestination(activity, state, 0), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ProductList.route, null, null, null, null, null,
                    f0.c_2(-1567473190, MarketPlaceDestination(activity, state, 2), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ProductDetail.route, null, null, null, null, null,
                    f0.c_2(771347193, MarketPlaceDestination(activity, state, 3), true), 254
                )
                // state.value is read once while the graph is built, so the Returns graph gets the
                // code as it is at this moment.
                val code = state.value as Int?
                val popMyAccount = MarketPlaceAction(activity, 6)
                val navController = features as j3.x_2
                // A type-9 instance from the four-argument constructor puts navController in
                // features, the action in context and the code in extra, which is exactly where
                // branch 9 reads them.
                val returnStartCallback = DispatchLambda(navController, popMyAccount, code, 9)
                dd.w_2.N(builder, Screen.ReturnsStart.route, Screen.Returns.route, returnStartCallback)

                // The user and the selected code are also read at build time. The eleven
                // MyAccountGraph arguments are positional, so their order must match that
                // constructor.
                val user = activity.viewModel.session.user
                val selectedCode = state.value as Int?
                val popMyOrder = MarketPlaceAction(activity, 0)
                val backNavigation = Q0(4, navController)
                val account = MarketPlaceAction(activity, 1)
                val is_success = MarketPlaceSelection(activity, 0)
                val orderSelected = MarketPlaceSelection(activity, 1)
                val orderStatusNavigation = MarketPlaceSelection(activity, 2)
                val resetNavigationToHomepage = MarketPlaceAction(activity, 5)
                val onOrderCardClick = MarketPlaceClick(activity, 1)
                dd.w_2.N(
                    builder,
                    Screen.MyAccountMarketPlace.route,
                    Screen.AccountManagement.route,
                    MyAccountGraph(
                        user,
                        selectedCode,
                        popMyOrder,
                        orderStatusNavigation,
                        orderSelected,
                        account,
                        is_success,
                        navController,
                        backNavigation,
                        resetNavigationToHomepage,
                        onOrderCardClick
                    )
                )
                dd.w_2.n(
                    builder, Screen.MyEyeCare.route, null, null, null, null, null,
                    f0.c_2(-1184799720, MarketPlaceDestination(activity, state, 1), true), 254
                )
                return Unit
            }
            7 -> {
                // Hands Dd.B_2.B the scope from extra and a ScreenEventJob carrying the event, the
                // view model from features and the state from context. The only work done inline
                // is creating the job.
                val event = input as ScreenEvent
                val viewModel = features as ScreenViewModel
                val state = context as X.c0_2
                Dd.B_2.B(extra as Dd.y_2, null, null, ScreenEventJob(event, viewModel, state, null), 3)
                return Unit
            }
            8 -> {
                val builder = input as j3.v_2
                // Registers two routes: WebView, whose content comes from H4.x_2 over the
                // activity, the WebViewState and the reference in extra, and
                // QuestionnaireComplete, whose content comes from Cb.K_2. Unlike branches 6 and 9,
                // both pass WebViewNavAction objects in the fourth and fifth arguments of
                // dd.w_2.n, where those branches pass null.
                val activity = features as TallatroWebViewActivity
                val temp1 = WebViewNavAction(activity, 6)
                val popBackStack = WebViewNavAction(activity, 0)
                val webViewState = context as WebViewState
                val urlRef = extra as kotlin.jvm.internal.x_2
                val webViewContent = H4.x_2(activity, webViewState, urlRef, 1)
                dd.w_2.n(
                    builder, Screen.WebView.route, null, temp1, popBackStack, null, null,
                    f0.c_2(-266830198, webViewContent, true), 230
                )
                val completeEnter = WebViewNavAction(activity, 1)
                val completeExit = WebViewNavAction(activity, 2)
                val completeContent = Cb.K_2(7, activity)
                dd.w_2.n(
                    builder, Screen.QuestionnaireComplete.route, null, completeEnter, completeExit, null, null,
                    f0.c_2(-1432831, completeContent, true), 230
                )
                return Unit
            }
            9 -> {
                // Registers seven Returns routes, each with a ReturnsDestination over the same
                // action, code and navController. ReturnsStart uses the three-argument
                // constructor, and the other six use trailing selectors 1 to 6 to pick their
                // content.
                val builder = input as j3.v_2
                val action = context as MarketPlaceAction
                val navController = features as j3.x_2
                val code = extra as Int?
                dd.w_2.n(
                    builder, Screen.ReturnsStart.route, null, null, null, null, null,
                    f0.c_2(-370755238, ReturnsDestination(navController, action, code), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ReturnsReason.route, null, null, null, null, null,
                    f0.c_2(-1889737135, ReturnsDestination(action, code, navController, 1), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ReturnsQuestion.route, null, null, null, null, null,
                    f0.c_2(319387346, ReturnsDestination(action, code, navController, 2), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ReturnsIneligible.route, null, null, null, null, null,
                    f0.c_2(-1766455469, ReturnsDestination(action, code, navController, 3), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ReturnsShipment.route, null, null, null, null, null,
                    f0.c_2(442669012, ReturnsDestination(action, code, navController, 4), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ReturnsReview.route, null, null, null, null, null,
                    f0.c_2(-1643173803, ReturnsDestination(action, code, navController, 5), true), 254
                )
                dd.w_2.n(
                    builder, Screen.ReturnsQR.route, null, null, null, null, null,
                    f0.c_2(565950678, ReturnsDestination(action, code, navController, 6), true), 254
                )
                return Unit
            }
            10 -> {
                // Looks up annotations tagged privacy_policy and terms at the tapped offset, each
                // through text.c(offset, offset, tag) and dd.l_2.M0. The checks are independent,
                // so an offset covered by both tags runs both callbacks, context first.
                val offset = input as Int
                val text = features as H0.g_2
                if ((dd.l_2.M0(text.c(offset, offset, "privacy_policy")) as H0.e_2?) != null) {
                    (context as rd.a_2<*>).invoke()
                }
                if ((dd.l_2.M0(text.c(offset, offset, "terms")) as H0.e_2?) != null) {
                    (extra as rd.a_2<*>).invoke()
                }
                return Unit
            }
            11 -> {
                // Multiplies delta by sign (1 when scrollable.c is true, -1 otherwise), converts
                // it with logic.j and logic.g, applies it through extra's a, and converts the
                // result back with logic.g and logic.i before multiplying by sign again. With
                // delta 10 and 4 returned, |4| < |10|, so the job in context gets a
                // CancellationException ending "(4.0 < 10.0)". A result equal in size to delta
                // leaves the job alone.
                val delta = input as Float
                val scrollable = features as androidx.compose.foundation.gestures.H_2
                val sign = if (scrollable.c) 1.0f else -1.0f
                val scaledDelta = sign * delta
                val logic = scrollable.b
                val offset = logic.g(logic.j(scaledDelta))
                val consumed = logic.i(logic.g((extra as D1_2).a(offset))) * sign
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        delta + ")"
                    val job = context as Dd.f0_2
                    val exception = CancellationException(message)
                    // Sets the cause to null explicitly; since Throwable accepts initCause only
                    // once, no cause can be attached afterward.
                    exception.initCause(null)
                    job.b(exception)
                }
                return Unit
            }
            12 -> {
                // Adds the pointer change to the tracker through A1_2.f. It then reads velocity
                // from the two axis trackers, using the view configuration value on both axes as
                // the limit. Both trackers and tracker.a are reset, and if the j0_2 in extra has a
                // non-null e, the velocity wrapped in S is passed to its y.
                val change = input as v0.p_2
                val tracker = features as W6.l_2
                A1_2.f(tracker, change, 0L)
                val maxVelocity = (context as v0.t_2).viewConfiguration.e()
                val limit = G1_2.W(maxVelocity, maxVelocity)
                // A limit that is not greater than zero on either axis is reported through
                // x0.a_2.c, with T0.q.g(limit) in the message.
                if (!(T0.q.b(limit) > 0.0f) || !(T0.q.c(limit) > 0.0f)) {
                    x0.a_2.c("maximumVelocity should be a positive value. You specified=" + T0.q.g(limit))
                }
                val limitX = T0.q.b(limit)
                val xTracker = tracker.b as w0.c_2
                val velocityX = xTracker.b(limitX)
                val limitY = T0.q.c(limit)
                val yTracker = tracker.c as w0.c_2
                val velocity = G1_2.W(velocityX, yTracker.b(limitY))
                // The resets come after both velocity reads, so neither read sees cleared tracker
                // state.
                dd.k.o0(xTracker.d, null)
                xTracker.e = 0
                dd.k.o0(yTracker.d, null)
                yTracker.e = 0
                tracker.a = 0L
                val channel = (extra as androidx.compose.foundation.gestures.j0_2).e
                if (channel != null) {
                    // NaN on either axis becomes 0, so a velocity of (NaN, 300) is passed on as
                    // (0, 300).
                    val settled = G1_2.W(
                        if (T0.q.b(velocity).isNaN()) 0.0f else T0.q.b(velocity),
                        if (!T0.q.c(velocity).isNaN()) T0.q.c(velocity) else 0.0f
                    )
                    channel.y(androidx.compose.foundation.gestures.S(settled))
                }
                return Unit
            }
            13 -> {
                // Stores the full value in context, then copies its text into the string state in
                // extra. features is called with that text only when the text differs from the
                // previous string. If the text stays "ab" while the rest of the value changes,
                // both states update but the callback is skipped, and a null previous string
                // counts as a change.
                val newValue = input as M0.y_2
                (context as X.c0_2).value = newValue
                val textState = extra as X.c0_2
                val unchanged = (textState.value as String?) == newValue.a.b
                val text = newValue.a
                textState.value = text.b
                if (!unchanged) {
                    (features as Function1<Any?, Any?>).invoke(text.b)
                }
                return Unit
            }
            14 -> {
                // Draws nothing when state.d() returns null. Otherwise it paints at most one
                // highlight, checked in this order: state.z's range if H0.P_2.d is false for it,
                // else state.A's range, else the range in context's M0.y_2. The state.A highlight
                // uses Color.b(base, Color.d(base) * 0.2f), where base is the text color unless
                // its j() equals 16L, in which case Color.a. Each range goes through
                // offsetMapping.n and is skipped when both ends map to the same offset.
                val drawScope = input as n0.f_2
                val state = features as LegacyTextFieldState
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.c0().f()
                    val selection = (state.z.value as H0.P_2).a
                    val deletionPreview = (state.A.value as H0.P_2).a
                    val highlightColor = state.y
                    val collapsed = H0.P_2.d(selection)
                    val textLayout = layoutResult.a
                    val offsetMapping = extra as M0.r_2
                    val layoutInput = textLayout.a
                    val highlightPaint = state.x
                    if (!collapsed) {
                        highlightPaint.e(highlightColor)
                        val start = offsetMapping.n(H0.P_2.g(selection))
                        val end = offsetMapping.n(H0.P_2.f(selection))
                        if (start != end) {
                            canvas.c(textLayout.h(start, end), highlightPaint)
                        }
                    } else if (!H0.P_2.d(deletionPreview)) {
                        val textColor = Color(layoutInput.b.b())
                        val specifiedColor = if (textColor.j() != 16L) textColor else null
                        val baseColor = if (specifiedColor != null) specifiedColor.j() else Color.a
                        highlightPaint.e(Color.b(baseColor, Color.d(baseColor) * 0.2f))
                        val start = offsetMapping.n(H0.P_2.g(deletionPreview))
                        val end = offsetMapping.n(H0.P_2.f(deletionPreview))
                        if (start != end) {
                            canvas.c(textLayout.h(start, end), highlightPaint)
                        }
                    } else {
                        val value = context as M0.y_2
                        if (!H0.P_2.d(value.b)) {
                            highlightPaint.e(highlightColor)
                            val range = value.b
                            val start = offsetMapping.n(H0.P_2.g(range))
                            val end = offsetMapping.n(H0.P_2.f(range))
                            if (start != end) {
                                canvas.c(textLayout.h(start, end), highlightPaint)
                            }
                        }
                    }
                    // The upper 32 bits of textLayout.c give width and the lower 32 the second
                    // extent. For width 200 and a lower value of 50, clipping happens if
                    // paragraph.d exceeds 200, paragraph.c is true or paragraph.e exceeds 50, and
                    // F6.a_2.y(layoutInput.f, 3) is false.
                    val size = textLayout.c
                    val width = (size shr 32).toInt().toFloat()
                    val paragraph = textLayout.b
                    // Clip only when the text overflows its bounds and overflow is not visible.
                    val clip = (width < paragraph.d || paragraph.c || (size and 0xffffffffL).toInt() < paragraph.e) &&
                        !F6.a_2.y(layoutInput.f, 3)
                    if (clip) {
                        // Builds a packed long with the float bits of width in the upper half and
                        // the float bits of the lower extent in the lower half, and passes it to
                        // D5.o_2.n with 0L as the first argument.
                        val bounds = D5.o_2.n(
                            0L,
                            (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and
                                    0xffffffffL)
                        )
                        // save() pairs with canvas.p() in the finally block below, which runs only
                        // when clip is true and also runs when drawing throws.
                        canvas.save()
                        androidx.compose.ui.graphics.r_2.a(canvas, bounds)
                    }
                    val style = layoutInput.b.a
                    // Null decoration, shadow and draw style fall back to S0.l_2.b, P_2.d and
                    // n0.i_2.a, so the paragraph draw calls never receive null for these.
                    val decoration = style.m ?: S0.l_2.b
                    val foreground = style.a
                    val shadow = style.n ?: androidx.compose.ui.graphics.P_2.d
                    val drawStyle = style.p ?: n0.i_2.a
                    try {
                        // A non-null brush from the foreground selects H0.q.j, with foreground.c()
                        // as its float. Otherwise H0.q.i is used with foreground.a(). In both
                        // cases, a foreground identical to S0.n_2.a substitutes 1.0f or Color.a.
                        val brush = foreground.b()
                        val unspecified = S0.n_2.a
                        if (brush != null) {
                            H0.q.j(
                                paragraph, canvas, brush,
                                if (foreground !== unspecified) foreground.c() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            H0.q.i(
                                paragraph, canvas,
                                if (foreground !== unspecified) foreground.a() else Color.a,
                                shadow, decoration, drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.p()
                        }
                    }
                }
                return Unit
            }
            15 -> {
                // Keeps state across calls on one instance: features.a records whether the
                // previous span equalled original. A span that comes right after original, whose
                // item is an H0.H_2 and whose b and c match original's, gets the style from extra,
                // or a default H0.H_2 when extra is null. For spans [L(2,6), S(2,6)] with original
                // L, L passes through and sets the flag, then S becomes the style at (2,6) and the
                // flag clears.
                val range = input as H0.e_2
                val matchedBefore = features as kotlin.jvm.internal.t_2
                val original = context as H0.e_2
                val result: H0.e_2
                if (matchedBefore.a && range.a is H0.H_2 && range.b == original.b && range.c == original.c) {
                    val style = (extra as H0.H_2?)
                        ?: H0.H_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    result = H0.e_2(range.b, range.c, style)
                } else {
                    result = range
                }
                matchedBefore.a = original == range
                return result
            }
            16 -> {
                // Applies the command list through features.b and passes the new value to the
                // session in extra's reference when it is non-null. The callback in context then
                // always receives the value, even when there is no session.
                val commands = input as List<*>
                val session = (extra as kotlin.jvm.internal.x_2).a as M0.D_2?
                val newValue = (features as a4.e_2).b(commands)
                if (session != null) {
                    session.a(null, newValue)
                }
                (context as androidx.compose.foundation.text.A_2).invoke(newValue)
                return Unit
            }
            17 -> return handleKeyCommand(input)
            18 -> {
                // Combines link styles by interaction bits: bit 1 adds styles.b, bit 2 adds
                // styles.c and bit 4 adds styles.d, each joined to the previous result through
                // H0.H_2.c. For intValue 5, the base is joined with styles.b, that result is
                // joined with null, and then with styles.d. The outcome restyles matching spans of
                // builder.a through a type-15 instance and is written back to builder.b.
                val builder = input as androidx.compose.foundation.text.m0_2
                val range = context as H0.e_2
                val link = range.a
                val linkStyles = (link as H0.n_2).b()
                val baseStyle = linkStyles?.a
                val interaction = (extra as androidx.compose.foundation.text.d0_2).b
                var focusedStyle: H0.H_2? = null
                if ((interaction.intValue and 1) != 0) {
                    val styles = (link as H0.n_2).b()
                    if (styles != null) {
                        focusedStyle = styles.b
                    }
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                var hoveredStyle: H0.H_2? = null
                if ((interaction.intValue and 2) != 0) {
                    val styles = (link as H0.n_2).b()
                    if (styles != null) {
                        hoveredStyle = styles.c
                    }
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                var pressedStyle: H0.H_2? = null
                if ((interaction.intValue and 4) != 0) {
                    val styles = (link as H0.n_2).b()
                    if (styles != null) {
                        pressedStyle = styles.d
                    }
                }
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
                // A new t_2 is made on every call, so the flag inside the type-15 instance is
                // never shared between builds.
                val pinned = kotlin.jvm.internal.t_2()
                val restyle = DispatchLambda(pinned, range, mergedStyle, 15)
                val text = builder.a
                val annotatedBuilder = H0.d_2(text)
                val spans = annotatedBuilder.c
                val size = spans.size
                for (index in 0 until size) {
                    // Spans are visited in list order, which branch 15 depends on because its flag
                    // links each span to the one before. Each span is converted with
                    // a(Int.MIN_VALUE) before restyling and rebuilt from the returned a, b, c and
                    // d.
                    val updated = restyle.invoke((spans[index] as H0.c_2).a(Int.MIN_VALUE)) as H0.e_2
                    spans[index] = H0.c_2(updated.a, updated.b, updated.c, updated.d)
                }
                builder.b = annotatedBuilder.j()
                return Unit
            }
            19 -> {
                // When features.c accepts the change position with the layout coordinates from
                // context, it calls change.a() and sets extra's flag to true. A rejected position
                // leaves both untouched, so this branch never sets the flag to false.
                val change = input as v0.p_2
                val position = change.c
                val layoutCoordinates = context as a8.j_2
                if ((features as androidx.compose.foundation.text.selection.j_2).c(position, layoutCoordinates)) {
                    change.a()
                    (extra as kotlin.jvm.internal.t_2).a = true
                }
                return Unit
            }
            20 -> {
                val menuBuilder = input as I.a_2
                val separator = J.f_2.b
                menuBuilder.a.a(separator)
                val manager = features as androidx.compose.foundation.text.selection.g0_2
                val canCut = !H0.P_2.d(manager.m().b) && (manager.m.value as Boolean) && manager.f !is M0.s_2
                val cutAction = androidx.compose.foundation.text.selection.l0_2(manager, null)
                val scope = extra as Dd.y_2
                // Each action is wrapped in an X_2 over the scope from extra and then in k0_2. The
                // wrappers are built whether or not the entry is shown.
                val cutLauncher = androidx.compose.foundation.X_2(scope, cutAction)
                val androidContext = context as Context
                val resources = androidContext.resources
                val onCut = androidx.compose.foundation.text.selection.k0_2(cutLauncher, null, 0)
                val items = menuBuilder.a
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    items.a(J.d_2(J.e_2.a, label, android.R.attr.actionModeCutDrawable, onCut))
                }
                val canCopy = !H0.P_2.d(manager.m().b) && manager.f !is M0.s_2
                val copyAction = androidx.compose.foundation.text.selection.m0_2(manager, null)
                val copyLauncher = androidx.compose.foundation.X_2(scope, copyAction)
                val copyResources = androidContext.resources
                val onCopy = androidx.compose.foundation.text.selection.k0_2(copyLauncher, null, 0)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.a(J.d_2(J.e_2.b, label, android.R.attr.actionModeCopyDrawable, onCopy))
                }
                val clipEntry = if (manager.m.value as Boolean) {
                    manager.x.value as androidx.compose.ui.platform.g0_2?
                } else {
                    null
                }
                val canPaste = clipEntry != null && clipEntry.a.description.hasMimeType("text/*")
                val pasteAction = androidx.compose.foundation.text.selection.n0_2(manager, null)
                val pasteLauncher = androidx.compose.foundation.X_2(scope, pasteAction)
                val pasteResources = androidContext.resources
                val onPaste = androidx.compose.foundation.text.selection.k0_2(pasteLauncher, null, 0)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.a(J.d_2(J.e_2.c, label, android.R.attr.actionModePasteDrawable, onPaste))
                }
                // For a five-character text, select all is hidden when H0.P_2.e returns 5 and
                // shown when it returns 3.
                val canSelectAll = H0.P_2.e(manager.m().b) != manager.m().a.b.length
                val selectAllClose = androidx.compose.foundation.text.selection.j0_2(manager, 0)
                val selectAllAction = androidx.compose.foundation.text.selection.j0_2(manager, 1)
                val selectAllResources = androidContext.resources
                val onSelectAll = androidx.compose.foundation.text.selection.k0_2(selectAllAction, selectAllClose, 0)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.a(J.d_2(J.e_2.d, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
                }
                val canAutofill = (manager.m.value as Boolean) && H0.P_2.d(manager.m().b)
                val autofillAction = androidx.compose.foundation.text.selection.j0_2(manager, 2)
                val autofillResources = androidContext.resources
                val onAutofill = androidx.compose.foundation.text.selection.k0_2(autofillAction, null, 0)
                if (canAutofill) {
                    val label = autofillResources.getString(android.R.string.autofill)
                    // Autofill passes 0 as its icon attribute, while the other entries use the
                    // platform actionMode drawables.
                    items.a(J.d_2(J.e_2.e, label, 0, onAutofill))
                }
                items.a(separator)
                return Unit
            }
            21 -> {
                val view = input as View
                // Fetches the object stored under R.id.binding_reference and hands it to features.
                // A missing tag or one of another type makes this non-null cast throw.
                val binding = view.getTag(R.id.binding_reference) as P3.a_2
                (features as Function1<Any?, Any?>).invoke(binding)
                val group = view as? ViewGroup
                if (group != null) {
                    // Takes the fragment manager from the fragment in context when there is one,
                    // otherwise from extra when that Context is an N_2. The result may be null,
                    // and it is passed to B0_2 for the ViewGroup.
                    val fragment = context as androidx.fragment.app.I_2?
                    val fragmentManager = fragment?.childFragmentManager
                        ?: ((extra as Context?) as? androidx.fragment.app.N_2)?.supportFragmentManager
                    androidx.compose.ui.viewinterop.p_2.k(group, B0_2(6, fragmentManager))
                }
                return Unit
            }
            22 -> {
                // Writes the flag to the state in extra before calling features with the
                // FeatureConfig's feature and the flag, so the callback runs after the state has
                // changed.
                val enabled = input as Boolean
                (extra as X.c0_2).value = enabled
                val feature = (context as FeatureConfig).feature
                (features as rd.d_2<Any?, Any?, Any?>).invoke(feature, enabled)
                return Unit
            }
            23 -> {
                // Routes each state to the optional callback for its kind: f_2 to features, g_2 to
                // context and e_2 to extra. A null callback is skipped, d_2 calls none, and any
                // other subtype throws NoWhenBranchMatchedException.
                val state = input as coil.compose.h_2
                if (state is coil.compose.f_2) {
                    val onLoading = features as Function1<Any?, Any?>?
                    if (onLoading != null) {
                        onLoading.invoke(state)
                    }
                } else if (state is coil.compose.g_2) {
                    val onSuccess = context as Function1<Any?, Any?>?
                    if (onSuccess != null) {
                        onSuccess.invoke(state)
                    }
                } else if (state is coil.compose.e_2) {
                    val onError = extra as Function1<Any?, Any?>?
                    if (onError != null) {
                        onError.invoke(state)
                    }
                } else if (state !is coil.compose.d_2) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            24 -> {
                // Returns a state whose painter may be swapped. An f_2 gets the painter in
                // features, an e_2 whose result.c is a NullRequestDataException gets the one in
                // context, and any other e_2 gets the one in extra. A null chosen painter, or any
                // other kind of state, returns the input unchanged.
                var state = input as coil.compose.h_2
                if (state is coil.compose.f_2) {
                    val placeholder = features as p0.a_2?
                    if (placeholder != null) {
                        state = coil.compose.f_2(placeholder)
                    }
                } else if (state is coil.compose.e_2) {
                    val result = state.b
                    if (result.c is NullRequestDataException) {
                        val fallback = context as p0.a_2?
                        if (fallback != null) {
                            state = coil.compose.e_2(fallback, result)
                        }
                    } else {
                        val errorPainter = extra as p0.a_2?
                        if (errorPainter != null) {
                            state = coil.compose.e_2(errorPainter, result)
                        }
                    }
                }
                return state
            }
            25 -> {
                // Passes the first field's validity, the second field's validity and the second
                // field's text to features, in that order.
                val firstValid = ((context as X.c0_2).value as FieldState).isValid
                val secondState = extra as X.c0_2
                val secondValid = (secondState.value as FieldState).isValid
                val secondText = (secondState.value as FieldState).textFieldValue.a.b
                (features as rd.e_2<Any?, Any?, Any?, Any?>).invoke(firstValid, secondValid, secondText)
                return Unit
            }
            26 -> {
                // Acts only when both FieldStates are valid: it calls actionScope.a(7), then
                // passes the parent text and the content text to extra. If either field is
                // invalid, nothing happens.
                val actionScope = input as androidx.compose.foundation.text.a0_2
                val parentState = features as X.c0_2
                if ((parentState.value as FieldState).isValid) {
                    val contentState = context as X.c0_2
                    if ((contentState.value as FieldState).isValid) {
                        actionScope.a(7)
                        val parentText = (parentState.value as FieldState).textFieldValue.a.b
                        val contentText = (contentState.value as FieldState).textFieldValue.a.b
                        (extra as rd.d_2<Any?, Any?, Any?>).invoke(parentText, contentText)
                    }
                }
                return Unit
            }
            27 -> return putUniqueKey(input)
            28 -> return buildLazyList(input)
            else -> {
                // Reached for any lambdaType not matched above. Builds an ha.e_2 from the Context
                // in features, the environment input, a q9.f_2 built with Min, the configuration
                // in context and the logger in extra.
                val environment = input as ha.h_2
                val config = q9.f_2(false, q9.e_2.Min, false)
                val androidContext = features as Context
                val paymentConfiguration = context as lb.f_2
                val logger = extra as E9.d_2
                return ha.e_2(androidContext, environment, config, true, true, paymentConfiguration, logger)
            }
        }
    }
}
