/*
 * Bridges an Animator to a TaskDispatcher: the end callback runs the stored task, while start,
 * repeat and cancel do nothing.
 */
package app.payment;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final app.dispatch.TaskDispatcher onAnimationEnd;

    public AnimationEndListener(app.dispatch.TaskDispatcher onAnimationEnd) {
        this.onAnimationEnd = onAnimationEnd;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled Animator still reports onAnimationEnd afterward, so the task also runs after
        // a cancel.
        this.onAnimationEnd.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
