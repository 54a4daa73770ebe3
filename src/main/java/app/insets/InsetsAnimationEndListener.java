/*
 * Finishes an insets animation when its animator ends. It pins the shared progress fraction to 1
 * and then dispatches the end callback for the view, so end handlers read completed progress even
 * if the animator was cancelled early.
 */
package app.insets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimationState animation;
    public final View view;

    public InsetsAnimationEndListener(View view, InsetsAnimationState animation) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimationProgress progress = this.animation.progress;
        progress.setFraction(1.0f);
        InsetsUtils.dispatchOnEnd(this.view, this.animation);
    }
}
