/*
 * Builds a pair that says whether an interaction is a press, keeping the incoming pair next to
 * that flag. invoke creates a fresh instance for each call, stores the two inputs in its fields
 * and runs invokeSuspend on it at once. invokeSuspend reads those fields back, so the fields are
 * the only hand-off between the two methods. The instance receiving invoke is never written to, so
 * one object can serve many calls.
 */
package app.flow4;

import java.util.Objects;

import app.auth2.FormatUtilsKt;
import app.coroutine.SuspendLambda;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.ComposableSlot;

import intrinsics.CoroutineSingletons;

import kotlin.Pair;
import lang.Unit;

import results.ResultKt;

/**
 * A three-argument suspend lambda (arity 3 in super) that maps an Interaction and a Pair to
 * Pair(isPress, pair). All four variants compute the same result.
 */
public final class PairSuspendLambda extends SuspendLambda implements ComposableSlot {
    /**
     * Passed unchanged to each instance invoke creates, except that values above 2 become 3.
     */
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Set by invoke on the new instance before invokeSuspend runs. On an instance that invoke did
     * not prepare, both fields stay null and the result would be (false, null).
     */
    public Interaction result;
    public Pair pair;

    /**
     * The caller's continuation goes straight to the super constructor together with the arity.
     */
    public PairSuspendLambda(CoroutineScope scope, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.scope = scope;
    }

    @Override // functions.ComposableSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast in order: the interaction, the pair, then the continuation.
        int i = this.variant;
        Interaction result = (Interaction) obj;
        Pair pair = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                // The new instance shares this scope and gets the same variant number, so its
                // invokeSuspend takes the matching branch.
                PairSuspendLambda pairSuspendLambda = new PairSuspendLambda(this.scope, continuation, 0);
                pairSuspendLambda.result = result;
                pairSuspendLambda.pair = pair;
                // Unit is passed as the resume value. Because the branch returns the pair
                // directly, invoke returns that pair to its caller.
                return pairSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                PairSuspendLambda pairSuspendLambda2 = new PairSuspendLambda(this.scope, continuation, 1);
                pairSuspendLambda2.result = result;
                pairSuspendLambda2.pair = pair;
                return pairSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                PairSuspendLambda pairSuspendLambda3 = new PairSuspendLambda(this.scope, continuation, 2);
                pairSuspendLambda3.result = result;
                pairSuspendLambda3.pair = pair;
                return pairSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            default:
                // Any variant other than 0, 1 or 2, for example 7 or -1, builds an instance with
                // variant 3. That instance takes the default branch below.
                PairSuspendLambda pairSuspendLambda4 = new PairSuspendLambda(this.scope, continuation, 3);
                pairSuspendLambda4.result = result;
                pairSuspendLambda4.pair = pair;
                return pairSuspendLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * No branch ever returns the suspension marker; each returns a new Pair in a single step.
     */
    @Override // app.coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                Interaction subscription = this.result;
                Object obj2 = this.pair;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value is checked before any field is read or the result is built.
                ResultKt.throwOnFailure(obj);
                FormatUtilsKt.classNameOf(coroutineScope);
                // Objects.toString returns "null" for a null argument, so a null interaction or
                // pair does not throw here.
                Objects.toString(subscription);
                Objects.toString(obj2);
                // For example, a Press interaction with pair (a, b) yields (true, (a,
                // b)). A null subscription yields false, because instanceof is false for null.
                return new Pair(Boolean.valueOf(subscription instanceof PressInteraction.Press), obj2);
            case 1:
                Interaction subscription2 = this.result;
                Object obj3 = this.pair;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FormatUtilsKt.classNameOf(coroutineScope);
                Objects.toString(subscription2);
                Objects.toString(obj3);
                // Same result as variant 0. For example, a PressInteraction.Release with pair p
                // yields (false, p), because Release is not a Press.
                return new Pair(Boolean.valueOf(subscription2 instanceof PressInteraction.Press), obj3);
            case 2:
                Interaction subscription3 = this.result;
                Object obj4 = this.pair;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FormatUtilsKt.classNameOf(coroutineScope);
                Objects.toString(subscription3);
                Objects.toString(obj4);
                // Same computation again; a PressInteraction.Cancel also yields false.
                return new Pair(Boolean.valueOf(subscription3 instanceof PressInteraction.Press), obj4);
            default:
                Interaction subscription4 = this.result;
                Object obj5 = this.pair;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FormatUtilsKt.classNameOf(coroutineScope);
                Objects.toString(subscription4);
                Objects.toString(obj5);
                // Reached by any variant that is not 0, 1 or 2, with the same result as the other
                // branches.
                return new Pair(Boolean.valueOf(subscription4 instanceof PressInteraction.Press), obj5);
        }
    }
}
