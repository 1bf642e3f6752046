/*
 * Starts delayed transitions on a view group: beginDelayedTransition records the root's current
 * state and pauses transitions already running on it, then leaves a SceneChangeListener to finish
 * on the next pre-draw. Static state is shared with that listener: pendingSceneRoots marks roots
 * waiting for that pre-draw, and getRunningTransitions hands out a per-thread map from root to its
 * running transitions.
 */
package transition;

import android.view.ViewGroup;

import com.velrevex.tallatro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final ArrayList pendingSceneRoots = new ArrayList();
    public static final TransitionSet defaultTransition;
    /**
     * Each thread keeps only a weak reference to its map, so the map can be collected once nothing
     * else holds it and is then recreated empty.
     */
    public static final ThreadLocal runningTransitions;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.ordering = false;
        transitionSet.addTransition(new Fade(2));
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList pendingRoots = pendingSceneRoots;
        // A root already waiting, or not yet laid out, is ignored, so at most one delayed
        // transition per root is pending.
        if (pendingRoots.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        pendingRoots.add(viewGroup);
        if (transition == null) {
            transition = defaultTransition;
        }
        // The listener gets the clone, not the given or default transition itself.
        Transition transitionClone = transition.clone();
        changeScene(viewGroup, transitionClone);
        viewGroup.setTag(R.id.transition_current_scene, null);
        SceneChangeListener sceneChangeListener = new SceneChangeListener();
        sceneChangeListener.transition = transitionClone;
        sceneChangeListener.sceneRoot = viewGroup;
        viewGroup.addOnAttachStateChangeListener(sceneChangeListener);
        viewGroup.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
    }

    public static w.e_2 getRunningTransitions() {
        w.e_2 transitions;
        ThreadLocal threadLocal = runningTransitions;
        WeakReference reference = (WeakReference) threadLocal.get();
        if (reference != null && (transitions = (w.e_2) reference.get()) != null) {
            return transitions;
        }
        w.e_2 newTransitions = new w.e_2(0);
        threadLocal.set(new WeakReference(newTransitions));
        return newTransitions;
    }

    public static void changeScene(ViewGroup viewGroup, Transition transition) {
        w.e_2 transitionsByRoot = getRunningTransitions();
        ArrayList transitions = (ArrayList) transitionsByRoot.get(viewGroup);
        if (transitions != null && transitions.size() > 0) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).pause(viewGroup);
            }
        }
        if (transition != null) {
            transition.captureValues(viewGroup, true);
        }
        // A root carrying a current-scene tag makes this throw ClassCastException;
        // beginDelayedTransition clears the tag only after this call.
        if (viewGroup.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }
    }
}
