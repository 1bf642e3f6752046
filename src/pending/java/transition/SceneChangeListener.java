/*
 * Finishes a delayed transition on the first pre-draw after
 * TransitionManager.beginDelayedTransition registered it: it captures the scene root again, pairs
 * start and end snapshots view by view, cancels older animators the new values override, then
 * plays the transition. The listener is one-shot; whichever callback fires first, pre-draw or
 * detach, unregisters it from both hooks and takes the root out of
 * TransitionManager.pendingSceneRoots, which decides whether onPreDraw still has work. It shares
 * the per-thread running-transitions map with TransitionManager, whose changeScene paused the
 * root's earlier transitions, so both paths here resume them.
 */
package transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

import w.T;

public final class SceneChangeListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields are assigned by TransitionManager right after construction and must be set
     * before either callback runs; the transition held here is the clone made there.
     */
    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        View root = this.sceneRoot;
        // Unregistering comes first so a later draw or a detach cannot run this listener again.
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        ArrayList pendingRoots = TransitionManager.pendingSceneRoots;
        ViewGroup viewGroup = this.sceneRoot;
        // If the root is no longer pending, nothing is started; returning true lets this frame
        // draw as normal.
        if (!pendingRoots.remove(viewGroup)) {
            return true;
        }
        w.e_2 runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList transitions = (ArrayList) runningTransitions.get(viewGroup);
        // previousTransitions is a copy taken before the new transition is added, so only
        // transitions already running on the root are resumed below, not this one.
        ArrayList previousTransitions = null;
        if (transitions == null) {
            transitions = new ArrayList();
            // A root seen for the first time gets its own list in the shared map.
            runningTransitions.put(viewGroup, transitions);
        } else if (transitions.size() > 0) {
            previousTransitions = new ArrayList(transitions);
        }
        Transition transition = this.transition;
        transitions.add(transition);
        transition.addListener(new TransitionListenerAdapter(this, runningTransitions));
        // changeScene captured the root with true before the change; this second capture, with
        // false, runs after layout, just before drawing.
        transition.captureValues(viewGroup, false);
        // The earlier transitions resume only after the capture above.
        if (previousTransitions != null) {
            Iterator it = previousTransitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        // Fresh lists: every branch below adds to startValues and endValues together, so index k
        // of both describes the same view, with null on the side where that view has no snapshot.
        transition.startValues = new ArrayList();
        transition.endValues = new ArrayList();
        com.google.firebase.messaging.u_2 startMaps = transition.startState;
        com.google.firebase.messaging.u_2 endMaps = transition.endState;
        // Working copies of the two per-view maps; a view leaves its copy once paired, so each
        // snapshot ends up in at most one pair.
        T unmatchedStart = new w.e_2((w.e_2) startMaps.a);
        T unmatchedEnd = new w.e_2((w.e_2) endMaps.a);
        int orderIndex = 0;
        // The loop leaves only through the return at the end of the last branch, after every entry
        // of matchOrder has been applied in order.
        while (true) {
            int[] matchOrder = transition.matchOrder;
            if (orderIndex < matchOrder.length) {
                // 1: same view, 2: by name, 3: by view id, 4: by item id
                int match = matchOrder[orderIndex];
                // A match code other than 1 to 4 falls through every test and has no effect.
                if (match != 1) {
                    if (match != 2) {
                        if (match != 3) {
                            if (match == 4) {
                                w.s_2 startIds = (w.s_2) startMaps.c;
                                int idCount = startIds.g();
                                // Pairs are formed here as in the view-id pass: both views must be
                                // valid targets and both must still be unmatched, otherwise the
                                // start view stays for later passes.
                                for (int i = 0; i < idCount; i++) {
                                    View startView = (View) startIds.h(i);
                                    if (startView != null && transition.isValidTarget(startView)) {
                                        View endView = (View) ((w.s_2) endMaps.c).b(startIds.d(i));
                                        if (endView != null && transition.isValidTarget(endView)) {
                                            TransitionValues startMatch = (TransitionValues) unmatchedStart.get(startView);
                                            TransitionValues endMatch = (TransitionValues) unmatchedEnd.get(endView);
                                            if (startMatch != null && endMatch != null) {
                                                transition.startValues.add(startMatch);
                                                transition.endValues.add(endMatch);
                                                unmatchedStart.remove(startView);
                                                unmatchedEnd.remove(endView);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            SparseArray startIdViews = (SparseArray) startMaps.b;
                            SparseArray endIdViews = (SparseArray) endMaps.b;
                            // Views are paired when they share an Android view id: a start view
                            // stored under id 7 pairs with the end view stored under 7 in the end
                            // SparseArray.
                            int size = startIdViews.size();
                            for (int i = 0; i < size; i++) {
                                View startView = (View) startIdViews.valueAt(i);
                                if (startView != null && transition.isValidTarget(startView)) {
                                    View endView = (View) endIdViews.get(startIdViews.keyAt(i));
                                    if (endView != null && transition.isValidTarget(endView)) {
                                        TransitionValues startMatch = (TransitionValues) unmatchedStart.get(startView);
                                        TransitionValues endMatch = (TransitionValues) unmatchedEnd.get(endView);
                                        // Both snapshots must still be unmatched, so a view
                                        // already paired by an earlier entry of matchOrder is not
                                        // paired twice.
                                        if (startMatch != null && endMatch != null) {
                                            transition.startValues.add(startMatch);
                                            transition.endValues.add(endMatch);
                                            unmatchedStart.remove(startView);
                                            unmatchedEnd.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        w.e_2 startNames = (w.e_2) startMaps.d;
                        int nameCount = startNames.c;
                        // The by-name pass applies the same pairing rule to the d maps of both
                        // states.
                        for (int i = 0; i < nameCount; i++) {
                            View startView = (View) startNames.i(i);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) ((w.e_2) endMaps.d).get(startNames.f(i));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startMatch = (TransitionValues) unmatchedStart.get(startView);
                                    TransitionValues endMatch = (TransitionValues) unmatchedEnd.get(endView);
                                    if (startMatch != null && endMatch != null) {
                                        transition.startValues.add(startMatch);
                                        transition.endValues.add(endMatch);
                                        unmatchedStart.remove(startView);
                                        unmatchedEnd.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Same-view pass: the end snapshot stored under the very same View is removed
                    // from unmatchedEnd, and the pair is recorded only if that view is still a
                    // valid target; the index counts down from the last entry.
                    for (int i = unmatchedStart.c - 1; i >= 0; i--) {
                        View startView = (View) unmatchedStart.f(i);
                        if (startView != null && transition.isValidTarget(startView)) {
                            TransitionValues endMatch = (TransitionValues) unmatchedEnd.remove(startView);
                            if (endMatch != null && transition.isValidTarget(endMatch.view)) {
                                TransitionValues startMatch = (TransitionValues) unmatchedStart.g(i);
                                transition.startValues.add(startMatch);
                                transition.endValues.add(endMatch);
                            }
                        }
                    }
                }
                orderIndex++;
            } else {
                // A start snapshot left without a partner is recorded against a null end; invalid
                // targets are dropped.
                for (int i = 0; i < unmatchedStart.c; i++) {
                    TransitionValues startOnly = (TransitionValues) unmatchedStart.i(i);
                    if (transition.isValidTarget(startOnly.view)) {
                        transition.startValues.add(startOnly);
                        transition.endValues.add(null);
                    }
                }
                // Likewise an end snapshot left without a partner gets a null start; these come
                // after all start-only pairs, keeping the two lists the same length.
                for (int i = 0; i < unmatchedEnd.c; i++) {
                    TransitionValues endOnly = (TransitionValues) unmatchedEnd.i(i);
                    if (transition.isValidTarget(endOnly.view)) {
                        transition.endValues.add(endOnly);
                        transition.startValues.add(null);
                    }
                }
                // Animators already running are checked against the new values; the walk goes from
                // the last index down because entries are removed from runningAnimators during it.
                T runningAnimators = Transition.getRunningAnimators();
                int animatorCount = runningAnimators.c;
                WindowId windowId = viewGroup.getWindowId();
                for (int i = animatorCount - 1; i >= 0; i--) {
                    Animator animator = (Animator) runningAnimators.f(i);
                    if (animator != null) {
                        AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                        if (animationInfo != null) {
                            View animatedView = animationInfo.view;
                            // Only animators in the same window as the root are considered;
                            // getWindowId is read once above for this comparison.
                            if (animatedView != null && windowId.equals(animationInfo.windowId)) {
                                TransitionValues startValues = transition.getStartValues(animatedView, true);
                                TransitionValues matchedTransitionValues = transition.getMatchedTransitionValues(animatedView, true);
                                // When the new transition has neither snapshot for the view, the
                                // end-state map entry for that view is tried instead.
                                if (startValues == null && matchedTransitionValues == null) {
                                    matchedTransitionValues = (TransitionValues) ((w.e_2) transition.endState.a).get(animatedView);
                                }
                                if (startValues != null || matchedTransitionValues != null) {
                                    TransitionValues oldValues = animationInfo.values;
                                    Transition animatorTransition = animationInfo.transition;
                                    // isTransitionRequired compares the values the animator
                                    // recorded with the new ones; only then is the old animator
                                    // stopped.
                                    if (animatorTransition.isTransitionRequired(oldValues, matchedTransitionValues)) {
                                        // A transition with window state is handled fully here:
                                        // its animator is cancelled and removed from both lists,
                                        // and when the last one goes its transition reports CANCEL
                                        // and, once only thanks to the ended flag, END.
                                        if (animatorTransition.getRootTransition().windowState != null) {
                                            animator.cancel();
                                            ArrayList animators = animatorTransition.runningAnimators;
                                            animators.remove(animator);
                                            runningAnimators.remove(animator);
                                            if (animators.size() == 0) {
                                                animatorTransition.notifyEvent(animatorTransition, TransitionEvent.CANCEL, false);
                                                if (!animatorTransition.ended) {
                                                    animatorTransition.ended = true;
                                                    animatorTransition.notifyEvent(animatorTransition, TransitionEvent.END, false);
                                                }
                                            }
                                        } else if (animator.isRunning() || animator.isStarted()) {
                                            // Without window state, a running or started animator
                                            // is cancelled, while one that has not started is only
                                            // removed from the map below.
                                            animator.cancel();
                                        } else {
                                            runningAnimators.remove(animator);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // playTransition gets both state holders and the index-aligned lists built above.
                transition.playTransition(viewGroup, transition.startState, transition.endState, transition.startValues, transition.endValues);
                // Without window state the animators run at once; with it, work happens only on
                // SDK 34 or newer, and below that this branch does nothing.
                if (transition.windowState == null) {
                    transition.runAnimators();
                } else if (Build.VERSION.SDK_INT >= 34) {
                    transition.prepare();
                    WindowTransitionState windowTransitionState = transition.windowState;
                    TimedTransition timedTransition = windowTransitionState.target;
                    // a transition without duration starts at 1 instead of 0
                    long playTime = timedTransition.duration == 0L ? 1L : 0L;
                    // The previous playTime is passed along before being overwritten; e.g. a
                    // duration of 250 gives a new play time of 0, a duration of 0 gives 1.
                    timedTransition.setCurrentPlayTime(playTime, windowTransitionState.playTime);
                    windowTransitionState.playTime = playTime;
                    // ready is set last, after the play time is in place.
                    transition.windowState.ready = true;
                }
                return true;
            }
        }
    }

    /**
     * Attaching needs no work; only pre-draw and detach act.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Detach before the first pre-draw abandons this run: the listener unregisters, the root
     * leaves the pending list so beginDelayedTransition can accept it again, transitions paused by
     * changeScene resume, and this transition is cancelled.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        View root = this.sceneRoot;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        ArrayList pendingRoots = TransitionManager.pendingSceneRoots;
        ViewGroup viewGroup = this.sceneRoot;
        pendingRoots.remove(viewGroup);
        ArrayList transitions = (ArrayList) TransitionManager.getRunningTransitions().get(viewGroup);
        if (transitions != null && transitions.size() > 0) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(viewGroup);
            }
        }
        // The cancel comes after the resume loop.
        this.transition.cancel(true);
    }
}
