/*
 * Content body for an AnimatedVisibility block. It draws loadingOverlay on a modifier that fills
 * the whole available size and returns Unit. The third argument, the changed mask, is unboxed but
 * otherwise unused. One shared instance serves every call.
 */
package ui2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.vpn.ui.AppComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements Function3 {
    public static final AnimatedVisibilityContent instance = new AnimatedVisibilityContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The scope must be non-null even though the body never uses it.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        AppComposeKt.loadingOverlay(SizeKt.fillMaxSize(Modifier.Companion, 1f), 0L, composer, 6);
        return Unit.INSTANCE;
    }
}
