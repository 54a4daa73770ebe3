/*
 * Adapts a Function0 into a two-argument composable body that renders one of three screens chosen
 * by kind. Kind 0 renders TelegramHintLink, kind 1 renders WelcomeScreen, and any other value
 * renders OnboardingSlide3, each receiving the stored action.
 */
package app.auth.coroutines;

import app.compose.ComposeUtils;
import app.screens.ScreenComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableSlot implements Function2 {
    public final int kind;
    public final Function0 action;

    public ComposableSlot(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ComposeUtils.TelegramHintLink(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ScreenComposablesKt.WelcomeScreen(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ScreenComposablesKt.OnboardingSlide3(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
