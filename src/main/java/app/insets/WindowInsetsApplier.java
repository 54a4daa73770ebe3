/*
 * Turns changes in a view's window insets into an animated insets transition. It keeps the last
 * insets seen. On each dispatch for a laid-out view it compares the new insets type by type,
 * builds a mask of the changed types and picks an interpolator. It then wires a 160 ms
 * ValueAnimator, with an updater and an end listener, which a pre-draw hook starts. The raw
 * WindowInsets are forwarded through InsetsUtils on every return.
 */
package app.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

import n6.PreDrawStarter;
import t.ViewInsetsTag;
import app.util.Insets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final ViewInsetsTag listener;
    /**
     * Baseline for the next comparison. It stays null until either the root insets or a first
     * dispatch supplies a value.
     */
    public InsetsCompat lastInsets;

    public WindowInsetsApplier(View view, ViewInsetsTag viewInsetsTag) {
        this.listener = viewInsetsTag;
        InsetsCompat rootInsets = ViewRootInsets.getRootWindowInsets(view);
        // The root insets are rebuilt through the builder that matches the SDK level, or left null
        // if the view has none yet.
        this.lastInsets = rootInsets != null ? (Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30(rootInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderBase(rootInsets)).build() : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout there is nothing on screen to animate, so the insets are only recorded as
        // the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.fromWindowInsets(view, windowInsets);
            return InsetsUtils.forwardToViewIfNeeded(view, windowInsets);
        }
        InsetsCompat newInsets = InsetsCompat.fromWindowInsets(view, windowInsets);
        InsetsSnapshot insetsSnapshot = newInsets.snapshot;
        // Falls back to the root insets. If those are also missing, the current insets become the
        // baseline and no animation runs.
        if (this.lastInsets == null) {
            this.lastInsets = ViewRootInsets.getRootWindowInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return InsetsUtils.forwardToViewIfNeeded(view, windowInsets);
        }
        ViewInsetsTag callback = InsetsUtils.getCallback(view);
        // If the view's callback already holds an equal WindowInsets, the dispatch passes through
        // without animating and without moving the baseline.
        if (callback != null && Objects.equals(callback.insets, windowInsets)) {
            return InsetsUtils.forwardToViewIfNeeded(view, windowInsets);
        }
        InsetsCompat insetsCompat = this.lastInsets;
        int changedTypes = 0;
        // Builds the mask of types whose insets differ. For example, if only types 1 and 8
        // changed, changedTypes is 9.
        for (int type = 1; type <= 256; type <<= 1) {
            if (!insetsSnapshot.getInsets(type).equals(insetsCompat.snapshot.getInsets(type))) {
                changedTypes |= type;
            }
        }
        if (changedTypes == 0) {
            return InsetsUtils.forwardToViewIfNeeded(view, windowInsets);
        }
        // Type 8 is the keyboard: a growing bottom inset means it is being shown.
        Interpolator interpolator = (changedTypes & 8) != 0 ? insetsSnapshot.getInsets(8).bottom > insetsCompat.snapshot.getInsets(8).bottom ? InsetsUtils.SHOW_IME_INTERPOLATOR : InsetsUtils.HIDE_IME_INTERPOLATOR : InsetsUtils.DEFAULT_INTERPOLATOR;
        // The 160 ms duration is read back from the progress object for the animator, and the
        // fraction starts at 0 before any frame runs.
        InsetsAnimationState insetsAnimationState = new InsetsAnimationState(changedTypes, interpolator, 160L);
        insetsAnimationState.progress.setFraction(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimationState.progress.getDurationMillis());
        Insets newTypeInsets = insetsSnapshot.getInsets(changedTypes);
        Insets oldTypeInsets = insetsCompat.snapshot.getInsets(changedTypes);
        // The bounds take the per-side minimum and maximum of old and new over the whole mask. For
        // example, an old bottom of 0 and a new bottom of 800 give a lower bottom of 0 and an
        // upper bottom of 800.
        Insets lowerBound = Insets.of(Math.min(newTypeInsets.left, oldTypeInsets.left), Math.min(newTypeInsets.top, oldTypeInsets.top), Math.min(newTypeInsets.right, oldTypeInsets.right), Math.min(newTypeInsets.bottom, oldTypeInsets.bottom));
        Insets upperBound = Insets.of(Math.max(newTypeInsets.left, oldTypeInsets.left), Math.max(newTypeInsets.top, oldTypeInsets.top), Math.max(newTypeInsets.right, oldTypeInsets.right), Math.max(newTypeInsets.bottom, oldTypeInsets.bottom));
        InsetsBounds bounds = new InsetsBounds(lowerBound, 0, upperBound);
        // The prepare callback is dispatched before the animator gets its listeners and before
        // anything can start it.
        InsetsUtils.dispatchOnPrepare(view, windowInsets, false);
        // The updater takes the new insets as the end and the previous baseline as the start.
        animator.addUpdateListener(new InsetsAnimationUpdater(insetsAnimationState, newInsets, insetsCompat, changedTypes, view));
        animator.addListener(new InsetsAnimationEndListener(view, insetsAnimationState));
        // The animator is not started here. It is handed to PreDrawStarter, whose wrapper is
        // registered as both a pre-draw listener and an attach-state listener.
        PreDrawStarter preDrawStarter = new PreDrawStarter(view, insetsAnimationState, bounds, animator);
        PreDrawAttachListener preDrawAttachListener = new PreDrawAttachListener(view, preDrawStarter);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawAttachListener);
        view.addOnAttachStateChangeListener(preDrawAttachListener);
        // The target insets become the baseline at once, so a later change is compared against
        // them rather than against an in-flight value.
        this.lastInsets = newInsets;
        return InsetsUtils.forwardToViewIfNeeded(view, windowInsets);
    }
}
