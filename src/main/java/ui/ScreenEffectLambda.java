package ui;

import com.callarix.domain.model.VpnState;
import com.callarix.presentation.screens.payment.PaymentViewModel;
import com.callarix.presentation.screens.splash.SplashViewModel;
import com.callarix.presentation.screens.subscription.SubscriptionViewModel;

import app.action.PaymentComposablesKt;
import app.screens.ScreenComposablesKt;
import app.subscription.SubscriptionComposablesKt;
import app.vpn.ui.AppComposeKt;

import app.sync.p_2;

import z1.f0_2;

/**
 * One lambda type serves six composable calls. The kind picks the call and fixes how first, second
 * and third are cast, so a mismatched capture throws ClassCastException when invoked.
 */
public final class ScreenEffectLambda implements d5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenEffectLambda(Object first, Object second, Object third, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Casting changedValue to Integer throws on null or on a non-Integer. Its value is
        // otherwise unused, and the flags passed on always come from i0.d_2.V(1).
        switch (kind) {
            case 0: {
                String title = (String) first;
                u0.o_2 modifier = (u0.o_2) second;
                f0_2 style = (f0_2) third;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                ScreenComposablesKt.GlitchText(title, modifier, style, composer, changed);
                break;
            }
            case 1: {
                VpnState status = (VpnState) first;
                d5.a_2 onToggle = (d5.a_2) second;
                d5.a_2 onAbout = (d5.a_2) third;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                AppComposeKt.VpnStatusCard(status, onToggle, onAbout, composer, changed);
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0 currentScreen = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) second;
                PaymentViewModel viewModel = (PaymentViewModel) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComposablesKt.PaymentScreen(currentScreen, onNavigate, viewModel, composer, changed);
                break;
            }
            case 3: {
                d5.a_2 snackbarHostState = (d5.a_2) first;
                d5.a_2 onNavigate = (d5.a_2) second;
                SplashViewModel viewModel = (SplashViewModel) third;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                // Kind 3 goes through f6.d_2.k with the splash view model rather than through a
                // named screen function.
                f6.d_2.k(snackbarHostState, onNavigate, viewModel, composer, changed);
                break;
            }
            case 4: {
                kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1) second;
                SubscriptionViewModel viewModel = (SubscriptionViewModel) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionComposablesKt.SubscriptionScreen(onApply, onBack, viewModel, composer, changed);
                break;
            }
            // Every kind outside 0 to 4, negative ones included, shows ErrorDialog.
            default: {
                String errorTitle = (String) first;
                String errorMessage = (String) second;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionComposablesKt.ErrorDialog(errorTitle, errorMessage, onConfirm, composer, changed);
                break;
            }
        }
        return q4.n_2.a;
    }
}
