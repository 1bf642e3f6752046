/*
 * When a view animation ends, starts an ObjectAnimator that slides the view along translationX.
 * RotateAnimatorListener then takes over with the same animation info, view and finish task.
 */
package app.payment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

public final class ViewSlideAnimationListener implements Animation.AnimationListener {
    public final animations.AnimationInfo animationInfo;
    public final app.dispatch.TaskDispatcher onFinished;
    public final int slideDistance;
    public final View view;

    public ViewSlideAnimationListener(View view, animations.AnimationInfo animationInfo, int slideDistance, app.dispatch.TaskDispatcher onFinished) {
        this.view = view;
        this.animationInfo = animationInfo;
        this.slideDistance = slideDistance;
        this.onFinished = onFinished;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // 0 is View.VISIBLE, so the view is shown at both the start and the end of the animation.
        this.view.setVisibility(0);
        // The end offset is minus (view center x in parent minus slideDistance/2). For example,
        // left 100, right 300 and slideDistance 200 give 200 − 100, so translationX runs from 0 to
        // −100.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
            this.view, "translationX",
            0.0f, -(((this.view.getLeft() + (this.view.getRight() - this.view.getLeft()) / 2.0f) - (this.slideDistance / 2.0f)))
        );
        animator.setDuration(this.animationInfo.duration);
        // onFinished is not run here; it is handed to RotateAnimatorListener.
        animator.addListener(new RotateAnimatorListener(this.animationInfo, this.view, this.onFinished));
        animator.start();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        this.view.setVisibility(0);
    }
}
