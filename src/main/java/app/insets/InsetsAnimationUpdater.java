/*
 * Per-frame update listener for an insets animation. On each frame it writes the animator's raw
 * fraction into the shared animation progress and reads back the interpolated fraction. It then
 * rebuilds insets that blend from the start snapshot toward the end snapshot for the types in the
 * mask, and dispatches them to the view. Types outside the mask keep their end values unchanged.
 */
package app.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;

import app.util.Insets;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationState animation;
    public final InsetsCompat endInsets;
    public final InsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimationState insetsAnimationState, InsetsCompat insetsCompat, InsetsCompat insetsCompat2, int i, View view) {
        this.animation = insetsAnimationState;
        this.endInsets = insetsCompat;
        this.startInsets = insetsCompat2;
        this.typeMask = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The raw fraction has to be stored before the interpolated one is read, because the
        // progress object derives one from the other.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        InsetsAnimationState insetsAnimationState = this.animation;
        InsetsAnimationProgress insetsAnimationProgress = insetsAnimationState.progress;
        insetsAnimationProgress.setFraction(animatedFraction);
        InsetsCompat insetsCompat = this.endInsets;
        InsetsSnapshot insetsSnapshot = insetsCompat.snapshot;
        float fraction = insetsAnimationProgress.getInterpolatedFraction();
        // The builder is picked by SDK level and seeded from the end insets, so each type it is
        // not given keeps its end value.
        InsetsBuilder insetsBuilderApi30 = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30(insetsCompat) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29(insetsCompat) : new InsetsBuilderBase(insetsCompat);
        // Walks the single-bit type flags 1, 2, 4 up to 256, nine types in all.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((this.typeMask & type) == 0) {
                insetsBuilderApi30.setInsets(type, insetsSnapshot.getInsets(type));
            } else {
                Insets typeInsets = insetsSnapshot.getInsets(type);
                Insets startTypeInsets = this.startInsets.snapshot.getInsets(type);
                int left = typeInsets.left;
                int top = typeInsets.top;
                int right = typeInsets.right;
                int bottom = typeInsets.bottom;
                int leftDelta = left - startTypeInsets.left;
                float remaining = 1.0f - fraction;
                // Each offset is the part of the move not yet covered. For example, with end left
                // 100, start left 40 and fraction 0.25, remaining is 0.75, the offset is (int)(45
                // + 0.5) = 45, and the new left is 55. Adding 0.5 before the cast rounds positive
                // offsets to the nearest integer.
                int leftOffset = (int) ((leftDelta * remaining) + 0.5d);
                int topOffset = (int) (((top - startTypeInsets.top) * remaining) + 0.5d);
                int rightOffset = (int) (((right - startTypeInsets.right) * remaining) + 0.5d);
                int bottomOffset = (int) ((remaining * (bottom - startTypeInsets.bottom)) + 0.5d);
                // Clamping at 0 keeps a side from going negative when the start value exceeds the
                // end value.
                int newLeft = Math.max(0, left - leftOffset);
                int newTop = Math.max(0, top - topOffset);
                int newRight = Math.max(0, right - rightOffset);
                int newBottom = Math.max(0, bottom - bottomOffset);
                // The end Insets object is reused unless some side actually moved.
                if (newLeft != left || newTop != top || newRight != right || newBottom != bottom) {
                    typeInsets = Insets.of(newLeft, newTop, newRight, newBottom);
                }
                insetsBuilderApi30.setInsets(type, typeInsets);
            }
        }
        InsetsCompat progressInsets = insetsBuilderApi30.build();
        Collections.singletonList(insetsAnimationState);
        // The blended insets go out as a progress dispatch on each animator frame.
        InsetsUtils.dispatchOnProgress(this.view, progressInsets);
    }
}
