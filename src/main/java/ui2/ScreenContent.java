/*
 * Composable content function that renders mainScreen with the three callbacks and the view model
 * captured at construction. The constructor's changed value is not stored, and the changed int
 * passed to invoke is unboxed but not used. Instead, the value from updateChangedFlags(1) is
 * passed to mainScreen on every call.
 */
package ui2;

import app.vpn.ui.AppComposeKt;

import com.callarix.presentation.screens.main.MainViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final Function0 onDismissDeviceLimit;
    public final Function0 onDismissTrafficBlock;
    public final Function0 onRetry;
    public final MainViewModel viewModel;

    public ScreenContent(Function0 onDismissDeviceLimit, Function0 onDismissTrafficBlock, Function0 onRetry, MainViewModel mainViewModel, int changed) {
        this.onDismissDeviceLimit = onDismissDeviceLimit;
        this.onDismissTrafficBlock = onDismissTrafficBlock;
        this.onRetry = onRetry;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppComposeKt.mainScreen(this.onDismissDeviceLimit, this.onDismissTrafficBlock, this.onRetry, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
