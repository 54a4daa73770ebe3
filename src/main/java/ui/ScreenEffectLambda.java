/*
 * Re-invokes one of six composables with three captured arguments, chosen by kind: GlitchText for
 * 0, VpnStatusCard for 1, PaymentScreen for 2, SplashScreen for 3, SubscriptionScreen for 4 and
 * ErrorDialog for any other value. The arguments are held as untyped Object fields and cast only
 * inside the chosen branch. A wrong pairing of kind and arguments therefore surfaces as
 * ClassCastException when invoke runs. Each branch forwards its three values in field order to the
 * target composable.
 */
package ui;

import com.callarix.domain.model.VpnState;
import com.callarix.presentation.screens.payment.PaymentViewModel;
import com.callarix.presentation.screens.splash.SplashViewModel;
import com.callarix.presentation.screens.subscription.SubscriptionViewModel;

import app.action.PaymentComposablesKt;
import app.screens.ScreenComposablesKt;
import app.subscription.SubscriptionComposablesKt;
import app.vpn.ui.AppComposeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenEffectLambda implements Function2 {
    public final int kind;
    /**
     * The first argument of the target composable. Its type varies by kind, from String to
     * VpnState to Function0.
     */
    public final Object first;
    public final Object second;
    /**
     * The third argument. It is a view model for kinds 2 to 4, a style for 0 and a callback for 1
     * and other kinds.
     */
    public final Object third;

    /**
     * arity is accepted but not stored. Unlike ScreenDispatchLambda, kind comes last here, after
     * the three values.
     */
    public ScreenEffectLambda(Object first, Object second, Object third, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Casting changedValue to Integer throws on null or on a non-Integer. Its value is
        // otherwise unused, and the flags passed on always come from RecomposeScopeImplKt.updateChangedFlags(1).
        switch (kind) {
            case 0: {
                String title = (String) first;
                Modifier modifier = (Modifier) second;
                // Branch 0 is the only one whose third value is a TextStyle.
                TextStyle style = (TextStyle) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposablesKt.GlitchText(title, modifier, style, composer, changed);
                break;
            }
            case 1: {
                VpnState status = (VpnState) first;
                Function0 onToggle = (Function0) second;
                // The two callbacks must be captured in toggle-then-select order, because both are
                // Function0 and a swap would pass the casts silently.
                Function0 onSelectNode = (Function0) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppComposeKt.VpnStatusCard(status, onToggle, onSelectNode, composer, changed);
                break;
            }
            case 2: {
                Function0 onBack = (Function0) first;
                // Swapping onPaid and the view model at construction would make the cast on the
                // next line throw.
                Function0 onPaid = (Function0) second;
                PaymentViewModel viewModel = (PaymentViewModel) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComposablesKt.PaymentScreen(onBack, onPaid, viewModel, composer, changed);
                break;
            }
            case 3: {
                Function0 onLoggedIn = (Function0) first;
                Function0 onLoggedOut = (Function0) second;
                // The login and logout callbacks share the type Function0, so their order is not
                // checked by any cast.
                SplashViewModel viewModel = (SplashViewModel) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposablesKt.SplashScreen(onLoggedIn, onLoggedOut, viewModel, composer, changed);
                break;
            }
            case 4: {
                Function0 onBack = (Function0) first;
                // Branch 4 is the only one whose second value is a Function1, so a plan choice can
                // carry an argument.
                Function1 onChoosePlan = (Function1) second;
                SubscriptionViewModel viewModel = (SubscriptionViewModel) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionComposablesKt.SubscriptionScreen(onBack, onChoosePlan, viewModel, composer, changed);
                break;
            }
            // Kind 5 and every other unlisted value, including negative ones, show ErrorDialog.
            default: {
                String errorTitle = (String) first;
                String errorMessage = (String) second;
                // The single confirm callback comes after the title and message strings, in
                // ErrorDialog's parameter order.
                Function0 onConfirm = (Function0) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionComposablesKt.ErrorDialog(errorTitle, errorMessage, onConfirm, composer, changed);
                break;
            }
        }
        // Every branch breaks to this point, so each kind returns Unit after its composable has
        // been called.
        return Unit.INSTANCE;
    }
}
