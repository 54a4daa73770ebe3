package ui2;

import animation.AnimatedVisibilityScope;

import app.vpn.ui.AppComposeKt;

import core.Unit;

import functions.TripleFunction;

import internal.Intrinsics;

import app.sync.Composer;

/**
 * A shared AnimatedVisibility body that draws the loading overlay. The third argument is unboxed
 * but otherwise not used.
 */
public final class AnimatedVisibilityContent implements TripleFunction {
    public static final AnimatedVisibilityContent instance = new AnimatedVisibilityContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        AppComposeKt.loadingOverlay(androidx.compose.foundation.layout.b_2.b, 0L, composer, 6);
        return Unit.INSTANCE;
    }
}
