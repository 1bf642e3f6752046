package app.checkout;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener that shows its view when an animation starts and, for some kinds, hides it
 * when the animation ends. Kind 0 only makes the view visible. Kind 1 and any other kind also set
 * it to INVISIBLE at the end. Kinds 0 and 1 cast the view to SignInAction, so they require that
 * type, while other kinds accept any View.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final int kind;
    public final View $this_applyToButtonStates;

    public AnimationEndListener(View view, int i) {
        this.kind = i;
        this.$this_applyToButtonStates = view;
    }

    private final void emptyEnd(Animation animation) {
    }

    private final void emptyRepeat(Animation animation) {
    }

    private final void emptyStart(Animation animation) {
    }

    private final void emptyCallback(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Visibility 4 is View.INVISIBLE, which hides the view but keeps its layout space, unlike
        // GONE.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((SignInAction) this.$this_applyToButtonStates).setVisibility(4);
                break;
            default:
                this.$this_applyToButtonStates.setVisibility(4);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // Repeats leave visibility unchanged for every kind.
        int kind = this.kind;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                ((SignInAction) this.$this_applyToButtonStates).setVisibility(0);
                return;
            case 1:
                ((SignInAction) this.$this_applyToButtonStates).setVisibility(0);
                return;
            default:
                this.$this_applyToButtonStates.setVisibility(0);
                return;
        }
    }
}
