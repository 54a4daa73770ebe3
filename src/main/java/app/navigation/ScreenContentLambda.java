/*
 * Picks the screen for one navigation route. The id fixed at construction selects a branch, and
 * each call draws that screen with the stored navController and the composer taken from the third
 * argument. Seven of the ten ids call a route composable. Id 3 builds a ComposableSlot, and ids 4
 * and 5 build ScreenComposer with two NavigateActionLambda instances and authViewModel. The scope,
 * entry and changed arguments are not read, and every call returns Unit.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.auth.coroutines.ComposableSlot;
import app.auth.coroutines.ScreenComposer;
import app.screens.ScreenComposablesKt;
import app.vpn.ui.AppComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one route of NavHostLambda: id selects the screen, each drawn through its route
 * composable with the shared navController. Arguments: the AnimatedContentScope, the back-stack
 * entry, the composer and the changed flags.
 */
public final class ScreenContentLambda implements Function4 {

    /**
     * Fixed at construction; selects the branch in invoke.
     */
    public final int id;

    /**
     * Shared by every branch, so all screens navigate on the same controller.
     */
    public final NavHostController navController;

    public ScreenContentLambda(int id, NavHostController navController) {
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerValue, Object changed) {
        // The composer arrives as Object and is cast; any other type throws ClassCastException.
        Composer composer = (Composer) composerValue;
        switch (this.id) {
            case 2:
                ScreenComposablesKt.SplashRoute(this.navController, composer, 0);
                break;
            case 6:
                AppComposeKt.MainRoute(this.navController, composer, 0);
                break;
            case 3:
                // ComposableSlot with 0, 1 and NavigateActionLambda id 7, invoked at once with
                // this composer.
                new ComposableSlot(0, 1, new NavigateActionLambda(this.navController, 7)).invoke(composer, 0);
                break;
            case 4:
                // Ids 4 and 5 differ only in their navigation ids (8 and 9, or 10 and 11) and in
                // the last argument, 0 or 1.
                new ScreenComposer(new NavigateActionLambda(this.navController, 8), new NavigateActionLambda(this.navController, 9),
                        ScreenComposablesKt.authViewModel(composer, 0), 0, 0).invoke(composer, 0);
                break;
            case 5:
                new ScreenComposer(new NavigateActionLambda(this.navController, 10), new NavigateActionLambda(this.navController, 11),
                        ScreenComposablesKt.authViewModel(composer, 0), 0, 1).invoke(composer, 0);
                break;
            case 7:
                ScreenComposablesKt.NodesRoute(this.navController, composer, 0);
                break;
            case 8:
                ScreenComposablesKt.SubscriptionRoute(this.navController, composer, 0);
                break;
            case 0:
                ScreenComposablesKt.DevicesRoute(this.navController, composer, 0);
                break;
            case 9:
                app.action.PaymentComposablesKt.PaymentRoute(this.navController, composer, 0);
                break;
            case 1:
                app.action.SettingsComposablesKt.SettingsRoute(this.navController, composer, 0);
                break;
            default:
                // Every id that NavHostLambda registers has its case above; any other id shows nothing.
                break;
        }
        return Unit.INSTANCE;
    }
}
