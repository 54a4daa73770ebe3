/*
 * Wraps two callbacks and an AuthViewModel into a composable body that renders an AuthScreen. Kind
 * 0 uses the ComposeUtils version and any other kind uses the ScreenComposablesKt version; both
 * receive the same three arguments in the same order.
 */
package app.auth.coroutines;

import com.callarix.presentation.screens.auth.AuthViewModel;

import app.compose.ComposeUtils;
import app.screens.ScreenComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenComposer implements Function2 {
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final AuthViewModel viewModel;

    public ScreenComposer(Function0 function0, Function0 function02, AuthViewModel authViewModel, int i, int i2) {
        this.kind = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ComposeUtils.AuthScreen(this.primaryAction, this.secondaryAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ScreenComposablesKt.AuthScreen(this.primaryAction, this.secondaryAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
