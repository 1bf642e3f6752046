package app.payment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimatorListener that, on end, keeps [rotatingView] at rotation=0° for 1500ms
 * and then hands [onFinished] to an {@link AnimationEndListener}.
 */
public final class RotateAnimatorListener implements Animator.AnimatorListener {

    public final app.animation.LoaderAnimations owner;
    public final View rotatingView;           // view whose rotation is animated
    public final app.dispatch.TaskDispatcher onFinished;

    public RotateAnimatorListener(app.animation.LoaderAnimations owner,
                                  View rotatingView,
                                  app.dispatch.TaskDispatcher onFinished) {
        this.owner         = owner;
        this.rotatingView  = rotatingView;
        this.onFinished    = onFinished;
    }

    @Override public void onAnimationCancel(Animator animation) { }
    @Override public void onAnimationRepeat(Animator animation) { }
    @Override public void onAnimationStart (Animator animation) { }

    /**
     * On Android this also runs after the first animator is cancelled. A cancelled rotation still
     * gets the 1500ms hold before onFinished is reached.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Hold rotation at 0° for 1500ms, then notify
        ObjectAnimator reset = ObjectAnimator.ofFloat(rotatingView, "rotation", new float[]{0f, 0f});
        reset.setDuration(1500L);
        // onFinished is never called directly here. It is only reached through
        // AnimationEndListener once the hold animator ends.
        reset.addListener(new AnimationEndListener(onFinished));
        reset.start();
    }
}
